/*
 * Carries the offline checklist screen's shared objects to its row listeners, so a tapped row's
 * edit sheet can change the store, the list and the adapter together.
 */
package com.android.flightchecklist;

import java.util.ArrayList;

import callbacks.ItemHandler;

/**
 * Owner of OfflineChecklistActivity's list: what the edit sheet of a tapped row works on.
 */
public final class ChecklistClickContext implements ItemHandler {
    public final OfflineChecklistActivity activity;
    public final FlightDatabaseHelper dbHelper;
    public final ArrayList<CheckList> checkLists;
    public final ChecklistAdapter adapter;

    /**
     * OfflineChecklistActivity passes the very list and adapter it displays, so changes made
     * through these fields show on that screen.
     */
    public ChecklistClickContext(OfflineChecklistActivity activity, FlightDatabaseHelper dbHelper,
                                 ArrayList<CheckList> checkLists, ChecklistAdapter adapter) {
        this.activity = activity;
        this.dbHelper = dbHelper;
        this.checkLists = checkLists;
        this.adapter = adapter;
    }
}
