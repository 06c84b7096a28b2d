/*
 * Applies a colour reported through StatusBarColorListener to one of four activities chosen by
 * kind. Kind 0 is AddChecklistActivity, 1 is ChecklistsActivity, 2 is OfflineChecklistActivity,
 * and anything else is ReminderActivity. Each branch sets the window's status bar colour and gives
 * the activity's app bar a status-bar foreground drawable.
 */
package com.android.flightchecklist;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.shape.MaterialShapeDrawable;

import statusbar.StatusBarColorListener;

public final class StatusBarColorUpdater implements StatusBarColorListener {

    public final int kind;
    public final AppCompatActivity activity;

    public StatusBarColorUpdater(AppCompatActivity activity, int kind) {

        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void applyStatusBarColor(int color) {

        // kind must match the activity's real class, or the cast in its branch throws
        // ClassCastException.
        switch (kind){

            case 0:{

                AddChecklistActivity adac = (AddChecklistActivity) activity;
                adac.getWindow().setStatusBarColor(color);
                // The foreground is a MaterialShapeDrawable with an elevation overlay at elevation
                // 0, which the app bar draws in the status bar region.
                adac.binding.appBarLayout.setStatusBarForeground(MaterialShapeDrawable.createWithElevationOverlay(adac, 0));
                break;
            }

            case 1:{

                ChecklistsActivity ca = (ChecklistsActivity) activity;
                ca.getWindow().setStatusBarColor(color);
                ca.binding.appBarLayout.setStatusBarForeground(MaterialShapeDrawable.createWithElevationOverlay(ca, 0));
                break;
            }

            case 2:{

                OfflineChecklistActivity ofca = (OfflineChecklistActivity) activity;
                ofca.getWindow().setStatusBarColor(color);
                ofca.binding.appBarLayout.setStatusBarForeground(MaterialShapeDrawable.createWithElevationOverlay(ofca, 0));
                break;
            }

            default:{

                ReminderActivity ra = (ReminderActivity) activity;
                ra.getWindow().setStatusBarColor(color);
                ra.binding.appBarLayout.setStatusBarForeground(MaterialShapeDrawable.createWithElevationOverlay(ra, 0));

            }
        }

    }

}
