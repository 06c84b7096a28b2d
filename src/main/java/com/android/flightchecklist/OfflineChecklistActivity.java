/*
 * Shows the checklist of a flight kept on the phone. The rows are read once from that flight's own
 * store. The same helper, list and adapter are shared with the row owner and with the add button's
 * listener, so both work on what is shown.
 */
package com.android.flightchecklist;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.tower.flight.checklist.R;

import java.util.ArrayList;

import binding.ScreenBinding;

/**
 * The checklist of App.currentFlight, kept in a database of the phone named by the flight's key.
 */
public final class OfflineChecklistActivity extends AppCompatActivity {
    public ScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new ScreenBinding(getLayoutInflater().inflate(R.layout.activity_offline_checklist, null));
        setContentView(binding.root);
        // App.currentFlight must be set before launch; its database key picks which store on the
        // phone is opened.
        FlightDatabaseHelper dbHelper = new FlightDatabaseHelper(this, 0, App.currentFlight.getDatabase());
        ArrayList<CheckList> checkLists = dbHelper.getChecklists();
        ChecklistAdapter adapter = new ChecklistAdapter(this, 1, checkLists);
        // The owner gets the same helper, list and adapter that go to the add button below, so the
        // edit sheet and the add sheet change one shared list.
        adapter.owner = new ChecklistClickContext(this, dbHelper, checkLists, adapter);
        ((RecyclerView) binding.contentView).setAdapter(adapter);
        // Chosen once from the rows read here: no rows shows only the placeholder.
        binding.contentView.setVisibility(checkLists.isEmpty() ? View.GONE : View.VISIBLE);
        binding.emptyView.setVisibility(checkLists.isEmpty() ? View.VISIBLE : View.GONE);
        findViewById(R.id.addButton).setOnClickListener(new ShowDialogClickListener(this, dbHelper, checkLists, adapter, 1));
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(App.currentFlight.getFlightName());
        // Each screen passes its own kind number to ActionClickListener and StatusBarColorUpdater.
        toolbar.setNavigationOnClickListener(new ActionClickListener(this, 4));
        binding.appBarLayout.addLiftOnScrollListener(new StatusBarColorUpdater(this, 2));
    }
}
