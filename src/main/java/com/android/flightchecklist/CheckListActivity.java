/*
 * Shows an online flight's checklist. onCreate wires an empty list into a CheckListAdapter and
 * asks the database for the node named by the flight's database field. When the answer arrives,
 * onSuccess fills the list. The activity is also the adapter's listener: onListChanged shows a
 * toast once every checkable row is ticked.
 */
package com.android.flightchecklist;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnSuccessListener;
import com.tower.flight.checklist.R;

import java.util.ArrayList;
import java.util.Map;

import database.Database;

/**
 * Checks through App.selectedFlight's checklist, read from the node that its database field names.
 */
public final class CheckListActivity extends AppCompatActivity implements ChecklistUpdateListener, OnSuccessListener<Object> {
    public final ArrayList<CheckList> checkLists = new ArrayList<>();
    public CheckListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_list);
        ((Toolbar) findViewById(R.id.toolbar)).setTitle(App.selectedFlight.getFlightName());
        adapter = new CheckListAdapter(this, checkLists);
        adapter.listener = this;
        ((RecyclerView) findViewById(R.id.contentView)).setAdapter(adapter);
        // App.selectedFlight must be set before this screen starts, since its database field names
        // the child node read here.
        Database.getInstance().getReference().child(App.selectedFlight.getDatabase()).get().addOnSuccessListener(this);
    }

    @Override
    public void onSuccess(Object value) {
        // Any answer that is not a Map leaves the list empty; the adapter is still notified below.
        if (value instanceof Map) {
            for (Object entry : ((Map) value).entrySet()) {
                Map fields = (Map) ((Map.Entry) entry).getValue();
                // Each entry's key becomes the row id. viewType goes through String.valueOf
                // because the stored value need not be a String, so a stored 1 becomes "1" for
                // getViewType to parse.
                checkLists.add(new CheckList((String) ((Map.Entry) entry).getKey(), (String) fields.get("todo"),
                        (String) fields.get("callOut"), String.valueOf(fields.get("viewType"))));
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onListChanged(ArrayList<CheckList> checklists) {
        // Title rows (type 0) are skipped, and the first checkable row still unticked ends the
        // check with no message. For rows typed 0, 1 ticked and 1 unticked, the loop returns at
        // the third row. An empty list reaches the toast at once.
        for (CheckList item : checklists) {
            if (item.getViewType() != 0 && !item.isChecked()) {
                return;
            }
        }
        Toast.makeText(this, "Checklist complete", Toast.LENGTH_SHORT).show();
    }
}
