/*
 * Shows the reminder screen, with a toolbar back control and an app bar whose lifted colour the
 * status bar follows.
 */
package com.android.flightchecklist;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.tower.flight.checklist.R;

import binding.ScreenBinding;

public final class ReminderActivity extends AppCompatActivity {
    public ScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only appBarLayout is used from this binding; contentView and emptyView are null if the
        // layout lacks those ids.
        binding = new ScreenBinding(getLayoutInflater().inflate(R.layout.activity_reminder, null));
        setContentView(binding.root);
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(new ActionClickListener(this, 5));
        binding.appBarLayout.addLiftOnScrollListener(new StatusBarColorUpdater(this, 3));
    }
}
