/*
 * Lists the flights stored online under one node. onCreate sets up the empty list, its adapter and
 * the row owner, then starts the read. onSuccess turns each child into a Flight and refreshes the
 * adapter. The rows stay empty until that read succeeds.
 */
package com.android.flightchecklist;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnSuccessListener;
import com.tower.flight.checklist.R;

import java.util.ArrayList;
import java.util.Map;

import binding.ScreenBinding;
import database.Database;
import listeners.FlightClickContext;
import listeners.FlightOpener;

/**
 * The flights kept online under "flights", each with its image and name.
 */
public final class ChecklistsActivity extends AppCompatActivity implements OnSuccessListener<Object> {
    public ScreenBinding binding;
    public final ArrayList<Flight> flights = new ArrayList<>();
    public ChecklistAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new ScreenBinding(getLayoutInflater().inflate(R.layout.activity_checklists, null));
        setContentView(binding.root);
        adapter = new ChecklistAdapter(this, 0, flights);
        // Taps go through a FlightOpener on this activity, wrapped in the listeners-package
        // FlightClickContext, which is the type the online rows' listener casts owner to.
        adapter.owner = new FlightClickContext(new FlightOpener(this));
        ((RecyclerView) binding.contentView).setAdapter(adapter);
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(new ActionClickListener(this, 2));
        binding.appBarLayout.addLiftOnScrollListener(new StatusBarColorUpdater(this, 1));
        Database.getInstance().getReference().child("flights").get().addOnSuccessListener(this);
    }

    @Override
    public void onSuccess(Object value) {
        if (value instanceof Map) {
            // Only the child values are used and their keys are dropped; the rows follow the map's
            // own iteration order.
            for (Object item : ((Map) value).values()) {
                Map fields = (Map) item;
                // Each child must itself be a Map; a field it lacks leaves that Flight property
                // null.
                Flight flight = new Flight();
                flight.setFlightName((String) fields.get("flightName"));
                flight.setDatabase((String) fields.get("database"));
                flight.setFlightImage((String) fields.get("flightImage"));
                flight.setWiki((String) fields.get("wiki"));
                flights.add(flight);
            }
        }
        // Runs even when nothing was added, so the adapter always reflects the list after the
        // read.
        adapter.notifyDataSetChanged();
    }
}
