/*
 * Drives AppOpenAdManager directly through its fields and callbacks under Robolectric. The tests
 * cover the four-hour freshness rule, loadAd's skip while a load runs or a fresh ad is held, the
 * reset after a failed load, and that showing with no ad, or after dismissal or a failed show,
 * tells the listener and requests the next ad. JUnit makes a new instance for each test, so each
 * starts with a new manager and a zero counter.
 */
package com.android.flightchecklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdManagerTest {
    /**
     * One hour in milliseconds, the unit of loadTime and of Date.getTime().
     */
    private static final long HOUR = 3600000;

    private final AppOpenAdManager manager = new AppOpenAdManager();
    /**
     * A fully set-up MainActivity, because loadAd and showAdIfAvailable take an Activity.
     */
    private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private int finished;
    /**
     * Counts onAdFinished calls, so a test can check the caller was told exactly once, or not at
     * all.
     */
    private final AdFinishedListener counter = new AdFinishedListener() {
        @Override
        public void onAdFinished() {
            finished++;
        }
    };

    @Test
    public void anAdIsFreshForFourHours() {
        assertFalse(manager.isAdAvailable());
        manager.appOpenAd = new AppOpenAd();
        // Loaded one minute short of four hours ago still counts as fresh; one millisecond past
        // four hours, below, does not, which pins the limit at exactly four hours.
        manager.loadTime = new Date().getTime() - 4 * HOUR + 60000;
        assertTrue(manager.isAdAvailable());
        manager.loadTime = new Date().getTime() - 4 * HOUR - 1;
        assertFalse(manager.isAdAvailable());
    }

    @Test
    public void loadAdWaitsForARunningLoadOrAFreshAd() {
        // While a load is marked as running, loadAd must not start another, so no ad appears.
        manager.isLoading = true;
        manager.loadAd(activity);
        assertNull(manager.appOpenAd);

        manager.isLoading = false;
        manager.loadAd(activity);
        // After one completed load, a second call keeps the same ad because it is still fresh.
        AppOpenAd fresh = manager.appOpenAd;
        assertTrue(manager.isAdAvailable());
        manager.loadAd(activity);
        assertSame(fresh, manager.appOpenAd);

        // a stale ad is replaced
        manager.loadTime -= 5 * HOUR;
        // Moving loadTime back five hours makes the ad older than the four-hour limit, so this
        // call fetches another.
        manager.loadAd(activity);
        assertNotSame(fresh, manager.appOpenAd);
    }

    @Test
    public void aFailedLoadAllowsTheNextOne() {
        manager.isLoading = true;
        // The error's code and message are not examined; only the cleared isLoading and the absent
        // ad are.
        new AppOpenAdLoadCallback(manager).onAdFailedToLoad(new LoadAdError(3, "No fill"));
        assertFalse(manager.isLoading);
        assertNull(manager.appOpenAd);
    }

    @Test
    public void withoutAnAdTheCallerGoesOnAndALoadStarts() {
        // With nothing loaded, the caller is told at once instead of waiting, and a load starts
        // that completes in time for isAdAvailable to be true.
        manager.showAdIfAvailable(activity, counter);
        assertEquals(1, finished);
        assertTrue(manager.isAdAvailable());
        assertFalse(manager.isShowingAd);
    }

    @Test
    public void aShowingAdIsNotShownAgain() {
        manager.loadAd(activity);
        // An ad already marked as on screen makes showAdIfAvailable return without telling the
        // listener.
        manager.isShowingAd = true;
        manager.showAdIfAvailable(activity, counter);
        assertEquals(0, finished);
    }

    @Test
    public void aDismissedOrFailedAdResetsTheManagerAndTellsTheListener() {
        // Runs once for a dismissal and once for a failed show; finished grows by one each pass,
        // to 1 and then 2.
        for (int i = 0; i < 2; i++) {
            manager.loadAd(activity);
            AppOpenAd shown = manager.appOpenAd;
            manager.isShowingAd = true;
            // Built directly with the activity, manager and listener, so the test plays the ad
            // SDK's part by calling the callbacks itself.
            AppOpenFullScreenCallback callback = new AppOpenFullScreenCallback(activity, manager, counter);
            if (i == 0) {
                callback.onAdDismissedFullScreenContent();
            } else {
                callback.onAdFailedToShowFullScreenContent(new AdError(0, "Already shown"));
            }
            assertEquals(i + 1, finished);
            assertFalse(manager.isShowingAd);
            // the used ad is dropped and the next one requested
            assertNotSame(shown, manager.appOpenAd);
            assertFalse(manager.isLoading);
        }
    }
}
