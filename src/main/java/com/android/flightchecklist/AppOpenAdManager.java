package com.android.flightchecklist;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.tower.flight.checklist.R;

import java.util.Date;

/**
 * Loads and shows app open ads.
 */
public final class AppOpenAdManager {
    /**
     * These fields are written by the load and full-screen callbacks as well as by this class.
     */
    public AppOpenAd appOpenAd = null;
    public boolean isLoading = false;
    public boolean isShowingAd = false;
    public long loadTime = 0;

    /**
     * Check if an ad is loaded and was loaded less than n hours ago.
     */
    public final boolean isAdAvailable() {
        // An ad counts as fresh for 4 hours: 4 * 3,600,000 = 14,400,000 ms since loadTime.
        long wasLoadTimeLessThanNHoursAgo = 4;
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (appOpenAd != null
                && dateDifference < (numMilliSecondsPerHour * wasLoadTimeLessThanNHoursAgo));
    }

    /**
     * Request an ad.
     */
    public final void loadAd(Context context) {
        // Do not load ad if there is an unused ad or one is already loading.
        if (isLoading || isAdAvailable()) {
            return;
        }
        // Set before load() so a second call made while loading returns early.
        isLoading = true;
        AdRequest request = new AdRequest.Builder().build();
        // Requests a portrait ad using the unit id in the open_app_ad_id string resource.
        AppOpenAd.load(context, context.getString(R.string.open_app_ad_id), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAdLoadCallback(this));
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public final void showAdIfAvailable(final Activity activity, AdFinishedListener callback) {
        // If the app open ad is already showing, do not show the ad again.
        if (isShowingAd) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
            return;
        }

        // If the app open ad is not available yet, invoke the callback then load the ad.
        if (!isAdAvailable()) {
            // With no fresh ad, the caller proceeds at once and a load starts for next time.
            callback.onAdFinished();
            loadAd(activity);
            return;
        }

        // The callback is attached before show() so that dismissal or failure can reset
        // isShowingAd and notify the caller.
        appOpenAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(activity, this, callback));
        isShowingAd = true;
        appOpenAd.show(activity);
    }
}
