/*
 * Shows the splash layout and starts a timer. The screen goes on only when onAdFinished is called,
 * whether an ad was shown or not.
 */
package com.android.flightchecklist;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tower.flight.checklist.R;

/**
 * The launcher screen: its timer ends in an app-open ad or goes straight on to MainActivity.
 */
public final class SplashActivity extends AppCompatActivity implements AdFinishedListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new SplashCountDownTimer(this).start();
    }

    @Override
    public void onAdFinished() {
        // The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is needed to start
        // MainActivity from it; LaunchTest therefore finds this intent on the application.
        startActivity(new Intent(getApplicationContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // Finishing keeps the splash out of the back stack; LaunchTest asserts the splash is
        // finishing before it follows on.
        finish();
    }
}
