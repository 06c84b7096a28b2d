/*
 * Keeps the activity that a tapped online flight is opened from.
 */
package listeners;

import android.app.Activity;

/**
 * The screen that opens a tapped flight.
 */
public final class FlightOpener {
    public final Activity activity;

    public FlightOpener(Activity activity) {
        this.activity = activity;
    }
}
