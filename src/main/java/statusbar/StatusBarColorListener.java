/*
 * Lets an implementer write only applyStatusBarColor. The default onUpdate ignores the elevation
 * and forwards the app bar's current background colour.
 */
package statusbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Takes the colour that the app bar hands over as it lifts on scroll, for the status bar.
 */
public interface StatusBarColorListener extends AppBarLayout.LiftOnScrollListener {

    void applyStatusBarColor(int color);

    @Override
    default void onUpdate(float elevation, int backgroundColor) {
        applyStatusBarColor(backgroundColor);
    }
}
