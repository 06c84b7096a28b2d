/*
 * Robolectric tests of the online checklists, read from a JSON database file written before each
 * test: it holds one flight, A320, whose checklist is a title and two checkable items. The first
 * test goes from the main screen through the flight list, the flight page and its wiki link to the
 * checklist, and checks every item. The second sets the checkboxes directly and checks the row
 * tints and the completion toast. The database.file system property points the database at the
 * temporary file and is cleared after each test.
 */
package com.android.flightchecklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.tower.flight.checklist.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class OnlineChecklistTest {

    /**
     * The image is a real 4 by 4 PNG, so its file URI can be loaded into the row's ImageView. The
     * key "flights" lists the aircraft with its database key A320, and the children of A320, keyed
     * 1 to 3, are the rows: viewType "0" for the title and "1" for the items.
     */
    @Before
    public void writeDatabase() throws Exception {
        File image = File.createTempFile("a320", ".png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", image);
        File file = File.createTempFile("online", ".json");
        Files.write(file.toPath(), ("{\"flights\": {\"a320\": {\"flightName\": \"Airbus A320\", \"wiki\": \"https://example.org/a320\","
                + " \"flightImage\": \"" + image.toURI() + "\", \"database\": \"A320\"}},"
                + " \"A320\": {\"1\": {\"todo\": \"Before start\", \"callOut\": \"\", \"viewType\": \"0\"},"
                + " \"2\": {\"todo\": \"Battery\", \"callOut\": \"On\", \"viewType\": \"1\"},"
                + " \"3\": {\"todo\": \"Beacon\", \"callOut\": \"On\", \"viewType\": \"1\"}}}").getBytes());
        // The property must be set before any screen reads the database.
        System.setProperty("database.file", file.getPath());
    }

    @After
    public void clearFile() {
        System.clearProperty("database.file");
    }

    /**
     * Idles the main looper first, so anything posted to the main thread runs before the list is
     * laid out.
     */
    private static RecyclerView rows(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return OfflineChecklistTest.list(activity);
    }

    private static CheckItemViewHolder checkable(RecyclerView rows, int position) {
        return (CheckItemViewHolder) rows.findViewHolderForAdapterPosition(position);
    }

    /**
     * Maps the state view's tint to 1 for green and 0 for red and fails on any other colour, so
     * tests can compare plain numbers.
     */
    private static int tint(Activity activity, CheckItemViewHolder row) {
        int color = row.stateView.getBackgroundTintList().getDefaultColor();
        assertTrue(color == activity.getColor(android.R.color.holo_green_light) || color == activity.getColor(android.R.color.holo_red_light));
        return color == activity.getColor(android.R.color.holo_green_light) ? 1 : 0;
    }

    @Test
    public void aFlightIsOpenedFromTheListAndItsChecklistCheckedThrough() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.checklists).performClick();
        ChecklistsActivity flights = (ChecklistsActivity) LaunchTest.follow(main);
        RecyclerView list = rows(flights);
        FlightViewHolder row = (FlightViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Airbus A320", row.title.getText().toString());
        // The image arrives asynchronously, so this polls up to 100 times, 50 ms apart (about five
        // seconds), and idles the looper each time to let the result land.
        for (int wait = 0; row.image.getDrawable() == null && wait < 100; wait++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(row.image.getDrawable());
        row.root.performClick();
        assertEquals("Airbus A320", App.selectedFlight.getFlightName());
        // The flight page must be started for a result with a non-null options bundle.
        assertNotNull(shadowOf(flights).peekNextStartedActivityForResult().options);
        FlightActivity page = (FlightActivity) LaunchTest.follow(flights);
        // Pressing back on the list after leaving it finishes the list.
        MainScreenTest.back(flights);
        assertTrue(flights.isFinishing());

        assertEquals("Airbus A320", ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());
        // The wiki button opens an ACTION_VIEW intent on the flight's wiki URL.
        page.findViewById(R.id.wiki).performClick();
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.org/a320", browser.getDataString());
        page.findViewById(R.id.openChecklist).performClick();
        CheckListActivity checklist = (CheckListActivity) LaunchTest.follow(page);
        MainScreenTest.back(page);
        assertTrue(page.isFinishing());

        RecyclerView items = rows(checklist);
        DefaultItemViewHolder title = (DefaultItemViewHolder) items.findViewHolderForAdapterPosition(0);
        assertEquals("Before start", title.title.getText().toString());
        assertEquals(View.GONE, title.callOut.getVisibility());
        // Clicking the two item rows checks both, and that completes the checklist: the title at
        // position 0 is not needed.
        for (int position = 1; position < 3; position++) {
            checkable(items, position).root.performClick();
        }
        assertEquals("Checklist complete", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowsAreTintedByStateAndTheChecklistCompletesOnlyWhenAllAreChecked() {
        // Sets App.selectedFlight directly and builds the checklist screen, which skips the flight
        // list.
        Flight flight = new Flight();
        flight.setFlightName("Airbus A320");
        flight.setDatabase("A320");
        App.selectedFlight = flight;
        CheckListActivity checklist = Robolectric.buildActivity(CheckListActivity.class).setup().get();
        RecyclerView items = rows(checklist);
        CheckItemViewHolder battery = checkable(items, 1);
        CheckItemViewHolder beacon = checkable(items, 2);
        // An unchecked row starts with the red tint.
        assertEquals(0, tint(checklist, battery));

        // Checking one of two items turns that row green but shows no toast.
        battery.checkBox.setChecked(true);
        assertEquals(1, tint(checklist, battery));
        assertEquals(0, ShadowToast.shownToastCount());

        // Unchecking battery while checking beacon still leaves one item unchecked, so again no
        // toast appears.
        battery.checkBox.setChecked(false);
        beacon.checkBox.setChecked(true);
        assertEquals(0, tint(checklist, battery));
        assertEquals(0, ShadowToast.shownToastCount());

        // With both checked exactly one toast shows. Unchecking afterwards adds no second toast,
        // and the model at index 1 follows the box back to unchecked.
        battery.checkBox.setChecked(true);
        assertEquals(1, ShadowToast.shownToastCount());
        battery.checkBox.setChecked(false);
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(((CheckList) checklist.checkLists.get(1)).isChecked());
    }
}
