/*
 * Builds the page of the flight chosen online, giving each of its three controls a
 * FlightActivityClickListener with a kind of its own.
 */
package com.android.flightchecklist;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.tower.flight.checklist.R;

/**
 * The page of App.selectedFlight: its name and image, its wiki and its checklist.
 */
public final class FlightActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Reads App.selectedFlight directly, so it must be set before this activity starts.
        toolbar.setTitle(App.selectedFlight.getFlightName());
        toolbar.setNavigationOnClickListener(new FlightActivityClickListener(this, 0));
        // Glide fetches the image in the background, tied to this activity's lifecycle, so the
        // image may appear after the rest of the screen.
        Glide.with(this).load(App.selectedFlight.getFlightImage()).into((ImageView) findViewById(R.id.flightImage));
        findViewById(R.id.wiki).setOnClickListener(new FlightActivityClickListener(this, 1));
        findViewById(R.id.openChecklist).setOnClickListener(new FlightActivityClickListener(this, 2));
    }
}
