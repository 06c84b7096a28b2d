/*
 * Gives online flight rows the FlightOpener that opens them; ChecklistsActivity builds it around
 * itself.
 */
package listeners;

import callbacks.ItemHandler;

/**
 * Owner of the online flights list: FlightItemClickListener opens the tapped flight through target.
 */
public final class FlightClickContext implements ItemHandler {
    public final FlightOpener target;

    public FlightClickContext(FlightOpener target) {
        this.target = target;
    }
}
