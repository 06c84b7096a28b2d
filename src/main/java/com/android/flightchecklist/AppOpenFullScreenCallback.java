/*
 * Reacts to the end of a full-screen app open ad by updating the shared AppOpenAdManager.
 * Dismissal and failure to show are handled the same way: the ad is dropped, and the showing flag
 * is cleared so showAdIfAvailable works again. The listener is then told to continue, and a new
 * load starts. Showing the ad needs no action.
 */
package com.android.flightchecklist;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final AdFinishedListener callback;
    public final Activity activity;

    public AppOpenFullScreenCallback(Activity activity1, AppOpenAdManager manager1, AdFinishedListener adFinishedListener1) {
        manager = manager1;
        callback = adFinishedListener1;
        activity = activity1;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Set the reference to null so isAdAvailable() returns false.
        AppOpenAdManager adManager = manager;
        adManager.appOpenAd = null;
        adManager.isShowingAd = false;
        callback.onAdFinished();
        // loadAd returns early while isAdAvailable is true, so the reload works only because
        // appOpenAd was set to null first.
        adManager.loadAd(activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AppOpenAdManager adManager = manager;
        adManager.appOpenAd = null;
        adManager.isShowingAd = false;
        callback.onAdFinished();
        adManager.loadAd(activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
    }
}
