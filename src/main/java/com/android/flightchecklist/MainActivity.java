/*
 * Wires each home button to a MainClickListener whose kind number picks what that button does.
 */
package com.android.flightchecklist;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tower.flight.checklist.R;

/**
 * The home screen: flights on the phone, online checklists, an aircraft request, the reminder.
 */
public final class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // MainScreenTest checks that kinds 0, 1 and 3 open AddChecklistActivity,
        // ChecklistsActivity and ReminderActivity with the slide-in-left transition.
        findViewById(R.id.myFlights).setOnClickListener(new MainClickListener(this, 0));
        findViewById(R.id.checklists).setOnClickListener(new MainClickListener(this, 1));
        findViewById(R.id.requestAircraft).setOnClickListener(new MainClickListener(this, 2));
        findViewById(R.id.reminder).setOnClickListener(new MainClickListener(this, 3));
    }
}
