/*
 * Gives the phone's flight rows the activity they open from; AddChecklistActivity passes itself.
 */
package flightlist;

import android.app.Activity;

import callbacks.ItemHandler;

/**
 * Owner of the list of flights kept on the phone: a tapped row opens its checklist from activity.
 */
public final class FlightClickContext implements ItemHandler {
    public final Activity activity;

    public FlightClickContext(Activity activity) {
        this.activity = activity;
    }
}
