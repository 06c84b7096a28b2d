/*
 * Reads the flights stored on the phone once, at creation, and shows them through a
 * ChecklistAdapter whose owner lets a tapped row open that flight. Either the list or the empty
 * placeholder is shown. The add button's listener gets the same helper, list and adapter, so it
 * works on the very objects this screen displays.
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
import flightlist.FlightClickContext;

/**
 * The flights kept on the phone; a new one is added through add_flight_dialog.
 */
public final class AddChecklistActivity extends AppCompatActivity {
    public ScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new ScreenBinding(getLayoutInflater().inflate(R.layout.activity_add_checklist, null));
        setContentView(binding.root);
        FlightDatabaseHelper dbHelper = new FlightDatabaseHelper(this);
        ArrayList<Flight> flights = dbHelper.getFlights();
        ChecklistAdapter adapter = new ChecklistAdapter(this, 2, flights);
        // Row listeners cast owner to the type their screen expects, so each screen sets its own
        // ItemHandler: flightlist.FlightClickContext here, listeners.FlightClickContext for online
        // flights, and ChecklistClickContext for checklist rows. It is set before the adapter is
        // attached, so the first bound rows already see it.
        adapter.owner = new FlightClickContext(this);
        ((RecyclerView) binding.contentView).setAdapter(adapter);
        // Chosen once from the list read here: zero flights hides the list and shows the
        // placeholder, and one or more does the reverse.
        binding.contentView.setVisibility(flights.isEmpty() ? View.GONE : View.VISIBLE);
        binding.emptyView.setVisibility(flights.isEmpty() ? View.VISIBLE : View.GONE);
        // findViewById on the activity only finds views once setContentView above has run.
        findViewById(R.id.addButton).setOnClickListener(new ShowDialogClickListener(this, dbHelper, flights, adapter, 0));
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(new ActionClickListener(this, 0));
        binding.appBarLayout.addLiftOnScrollListener(new StatusBarColorUpdater(this, 0));
    }
}
