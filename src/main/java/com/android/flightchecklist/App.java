/*
 * Starts the Mobile Ads SDK once per process. It keeps state that must outlive a single screen in
 * static fields and in one manager instance.
 */
package com.android.flightchecklist;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

/**
 * Holds the flight that the screens pass on, and the app-open ad manager of the splash.
 */
public final class App extends Application {
    /** The online flight opened from ChecklistsActivity. */
    public static Flight selectedFlight;
    /** The flight kept on the phone opened from AddChecklistActivity. */
    public static Flight currentFlight;

    /**
     * There is one manager per App, so an ad loaded during one splash is still held for the next,
     * as LaunchTest checks.
     */
    public final AppOpenAdManager appOpenAdManager = new AppOpenAdManager();

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, new ActivityLoadListener(0));
    }
}
