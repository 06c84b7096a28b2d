/*
 * Checks where the home buttons lead and that each app-bar screen's status bar follows its app bar
 * when it lifts. back finds the toolbar's navigation button by its content description, because it
 * has no id to look up.
 */
package com.android.flightchecklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.tower.flight.checklist.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

import binding.ScreenBinding;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** Taps a screen's back control, the navigation button of its toolbar. */
    static void back(Activity activity) {
        ArrayList<View> found = new ArrayList<>();
        // Matches views whose content description is "Back"; get(0) needs at least one match, or
        // IndexOutOfBoundsException fails the test.
        activity.getWindow().getDecorView().findViewsWithText(found, "Back", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
    }

    @Test
    public void mainButtonsOpenTheirScreensWithTheSlide() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Buttons and expected screens are paired by index; requestAircraft is not among them.
        int[] buttons = {R.id.myFlights, R.id.checklists, R.id.reminder};
        Class<?>[] screens = {AddChecklistActivity.class, ChecklistsActivity.class, ReminderActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // Each click must have asked for slide_in_left as the entering animation.
            assertEquals(android.R.anim.slide_in_left, shadowOf(main).getPendingTransitionEnterAnimationResourceId());
            // follow builds the activity the click started, so its class can be compared with the
            // expected screen.
            assertEquals(screens[i], LaunchTest.follow(main).getClass());
        }
    }

    @Test
    public void reminderBackControlClosesIt() {
        ReminderActivity reminder = Robolectric.buildActivity(ReminderActivity.class).setup().get();
        back(reminder);
        assertTrue(reminder.isFinishing());
    }

    @Test
    public void statusBarTakesTheAppBarColourAsItLifts() {
        // OfflineChecklistActivity dereferences App.currentFlight in onCreate, so it is not built
        // plainly like the other three.
        AppCompatActivity[] activities = {
                Robolectric.buildActivity(AddChecklistActivity.class).setup().get(),
                Robolectric.buildActivity(ChecklistsActivity.class).setup().get(),
                OfflineChecklistTest.open("C172"),
                Robolectric.buildActivity(ReminderActivity.class).setup().get()};
        ScreenBinding[] bindings = {((AddChecklistActivity) activities[0]).binding, ((ChecklistsActivity) activities[1]).binding,
                ((OfflineChecklistActivity) activities[2]).binding, ((ReminderActivity) activities[3]).binding};
        for (int i = 0; i < activities.length; i++) {
            AppBarLayout appBar = bindings[i].appBarLayout;
            // Cleared to zero first, so a matching non-zero colour afterwards can only come from
            // the lift.
            activities[i].getWindow().setStatusBarColor(0);
            appBar.setLifted(true);
            // One second of looper time lets the lift animation run and the listener fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The colour the app bar's background resolved to once lifted, which
            // StatusBarColorListener.onUpdate hands on.
            int handed = ((MaterialShapeDrawable) appBar.getBackground()).getResolvedTintColor();
            // Guards against the check passing trivially with both colours still zero.
            assertNotEquals(0, handed);
            assertEquals(handed, activities[i].getWindow().getStatusBarColor());
            assertTrue(appBar.getStatusBarForeground() instanceof MaterialShapeDrawable);
        }
    }
}
