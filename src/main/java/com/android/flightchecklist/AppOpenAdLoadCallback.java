/*
 * Reports the result of an app open ad load back to the shared AppOpenAdManager. On success it
 * stores the ad, clears isLoading and records the load time. On failure it only clears isLoading,
 * so a later loadAd call can try again.
 */
package com.android.flightchecklist;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenAdLoadCallback(AppOpenAdManager manager1) {
        manager = manager1;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        manager.isLoading = false;
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        AppOpenAdManager adManager = manager;
        adManager.appOpenAd = appOpenAd;
        adManager.isLoading = false;
        adManager.loadTime = new Date().getTime();
    }
}
