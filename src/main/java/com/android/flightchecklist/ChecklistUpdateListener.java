/*
 * Receives the whole checklist after an item in it is checked.
 */
package com.android.flightchecklist;

import java.util.ArrayList;

public interface ChecklistUpdateListener {
    void onListChanged(ArrayList<CheckList> checklists);
}
