/*
 * Waits six seconds on the splash screen and does nothing on each one-second tick. If the
 * application is an App, it then asks the App's ad manager to show an app open ad. Otherwise it
 * opens MainActivity and closes the splash.
 */
package com.android.flightchecklist;

import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;

public final class SplashCountDownTimer extends CountDownTimer {
    public final SplashActivity activity;

    @Override
    public final void onFinish() {
        SplashActivity splash = activity;
        Application context1 = splash.getApplication();
        if (context1 instanceof App) {
            App app = (App) context1;
            // splash is also the AdFinishedListener, so it is told to continue once the ad closes,
            // or at once if no ad is ready.
            app.appOpenAdManager.showAdIfAvailable(splash, splash);
        } else {
            splash.startActivity(
                    new Intent(splash.getApplicationContext(), MainActivity.class).addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK));
            splash.finish();
        }
    }

    public SplashCountDownTimer(SplashActivity activity1) {
        super(6000, 1000);
        activity = activity1;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
