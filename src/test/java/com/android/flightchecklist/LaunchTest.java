/*
 * Replays the real start-up path under Robolectric. The launcher intent builds SplashActivity, the
 * main looper runs past the splash timer, and the activity the splash started is then built from
 * its intent. follow and launch are also used by MainScreenTest, which calls follow to check where
 * a button leads.
 */
package com.android.flightchecklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as a phone's launcher would and prints the screen the user lands on; README's
 * start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** Builds the activity that the last started one asked for, as the system would. */
    static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // An activity started through the application context is recorded on the application, not
        // on the activity, so SplashActivity's intent is found here.
        if (next == null) {
            next = shadowOf(from.getApplication()).getNextStartedActivity();
        }
        return build(next);
    }

    private static Activity build(Intent intent) {
        try {
            // The intent's component names the class; building it with that intent and calling
            // setup runs it through create, start and resume, as the system would.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            // Turns a class the intent names but the classpath lacks into a test failure, instead
            // of needing a throws clause.
            throw new AssertionError(e);
        }
    }

    /** Opens the launcher's activity and lets its splash timer run out. */
    static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Asks the package manager for the launcher intent, so the test follows the manifest
        // rather than naming SplashActivity itself.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = build(intent);
        assertTrue(splash instanceof SplashActivity);
        // Six seconds of simulated time let the splash timer, and any ad callbacks queued on the
        // main looper, run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // isFinishing shows that onAdFinished ran and called finish before the next activity is
        // built.
        assertTrue(splash.isFinishing());
        return follow(splash);
    }

    @Test
    public void launcherLandsOnMainActivity() {
        Activity main = launch();
        assertTrue(main instanceof MainActivity);
        StringBuilder screen = new StringBuilder("Screen: " + main.getClass().getSimpleName());
        printButtons(main.findViewById(android.R.id.content), screen);
        System.out.println(screen);
        // The label is matched as printed, inside brackets.
        assertTrue(screen.toString().contains("[My flights]"));
    }

    @Test
    public void secondSplashShowsTheAdLoadedDuringTheFirst() {
        launch();
        // The manager lives on the App, so the ad loaded while the first splash waited is still
        // held for the second launch.
        AppOpenAdManager manager = ((App) RuntimeEnvironment.getApplication()).appOpenAdManager;
        assertTrue(manager.isAdAvailable());
        // The second launch finds a fresh ad, shows it, and still lands on MainActivity once the
        // ad is dismissed.
        assertTrue(launch() instanceof MainActivity);
        // the shown ad was dismissed, and the next one loaded at once
        assertEquals(false, manager.isShowingAd);
        assertTrue(manager.isAdAvailable());
    }

    private static void printButtons(View view, StringBuilder out) {
        // A depth-first walk: buttons add their text, view groups recurse into each child, and
        // every other view is skipped.
        if (view instanceof Button) {
            out.append("\n  [").append(((Button) view).getText()).append(']');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printButtons(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
