/*
 * Robolectric tests of the aircraft request dialog opened from the main screen, whose sends write
 * entries under requestList in a JSON file, and of the SQLite cache helper. Each test starts with
 * the dialog open and database.file naming a file not yet created in a new temporary folder, so a
 * test can tell whether anything was written at all. requestKeys reads the file back after a send.
 * Keys come from PushIds, whose static time and random digits a test can preset to get a known
 * key.
 */
package com.android.flightchecklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.tower.flight.checklist.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import database.Database;
import util.PushIds;

@RunWith(RobolectricTestRunner.class)
public class RequestTest {
    private File file;
    private AlertDialog dialog;

    @Before
    public void openRequestDialog() throws Exception {
        // The folder exists but the file does not, which lets the first test see that a refused
        // send writes nothing.
        file = new File(Files.createTempDirectory("db").toFile(), "db.json");
        System.setProperty("database.file", file.getPath());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.requestAircraft).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @After
    public void clearFile() {
        System.clearProperty("database.file");
    }

    /**
     * Returns the Send button, so callers can read its label after the click.
     */
    private TextView send(String name) {
        ((TextView) dialog.findViewById(R.id.aircraftNameET)).setText(name);
        TextView sendButton = dialog.findViewById(R.id.sendRequest);
        sendButton.performClick();
        return sendButton;
    }

    /**
     * Fails unless every key is 20 characters long and every request names Cessna 172, the only
     * aircraft these tests send.
     */
    private ArrayList<String> requestKeys() throws Exception {
        JSONObject requests = new JSONObject(new String(Files.readAllBytes(file.toPath()))).getJSONObject("requestList");
        ArrayList<String> keys = new ArrayList<>();
        for (Iterator<String> it = requests.keys(); it.hasNext(); ) {
            String key = it.next();
            assertEquals(20, key.length());
            assertEquals("Cessna 172", requests.getJSONObject(key).getString("aircraft"));
            keys.add(key);
        }
        return keys;
    }

    @Test
    public void aRequestIsWrittenUnderANewKeyAndTheDialogCloses() throws Exception {
        // An empty name is refused with an error, and even after the looper runs, the file is
        // never created.
        send("");
        assertEquals("Please type an aircraft name", ((TextInputLayout) dialog.findViewById(R.id.aircraftNameLayout)).getError());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(file.exists());

        // The button reads "Sending..." and the dialog stays open until the looper runs the
        // completion of the write, which closes it.
        assertEquals("Sending...", send("Cessna 172").getText().toString());
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        // A second send adds a second key, and the later key sorts after the first, as push keys
        // are ordered by time.
        send("Cessna 172");
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<String> keys = requestKeys();
        assertEquals(2, keys.size());
        assertTrue(keys.get(0).compareTo(keys.get(1)) < 0);
    }

    @Test
    public void aFailedWriteIsShownOnTheForm() {
        // Pointing at a file inside a folder that does not exist makes the write fail. The dialog
        // stays open with an error on the field, and the button goes back to Send.
        System.setProperty("database.file", new File(file.getParentFile(), "missing/db.json").getPath());
        TextView sendButton = send("Cessna 172");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertNotNull(((TextInputLayout) dialog.findViewById(R.id.aircraftNameLayout)).getError());
        assertEquals("Send", sendButton.getText().toString());
    }

    @Test
    public void theCloseButtonDismissesTheDialog() {
        dialog.findViewById(R.id.closeDialog).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void keysOfOneMillisecondCountUpInTheirRandomDigits() throws Exception {
        // The clock is fixed at the same millisecond as lastTime, so the generator reuses the
        // preset random digits plus one instead of drawing new ones.
        long time = 64 * 64 + 1;
        Database.getInstance().repository.clock = Clock.fixed(Instant.ofEpochMilli(time), ZoneOffset.UTC);
        PushIds.lastTime = time;
        // Adding one turns the last two digits, 5 and 63, into 6 and 0. In the key alphabet 0
        // prints as "-" and 6 as "5".
        int[] random = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 63};
        System.arraycopy(random, 0, PushIds.lastRandomChars, 0, 12);
        send("Cessna 172");
        shadowOf(Looper.getMainLooper()).idle();
        // time 4097 is "0-0" in base 64; the last digit wraps and carries into the one before
        assertEquals(Arrays.asList("-----0-0" + "----------5-"), requestKeys());
    }

    @Test
    public void theCacheDatabaseHasItsTablesAndRefusesOtherUpgrades() {
        // At version 2 the helper must create all four cache tables.
        FlightDatabaseHelper helper = new FlightDatabaseHelper(RuntimeEnvironment.getApplication(), 2, "cache");
        SQLiteDatabase db = helper.getWritableDatabase();
        Cursor tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name IN (?, ?, ?, ?)",
                new String[]{"serverCache", "writes", "trackedQueries", "trackedKeys"});
        assertEquals(4, tables.getCount());
        tables.close();
        // An upgrade from 1 to 3 fails a require check, and even 2 to 2 fails with its own
        // message, so both calls are refused. The AssertionError messages are checked word for
        // word.
        try {
            helper.onUpgrade(db, 1, 3);
            fail();
        } catch (AssertionError expected) {
            assertEquals("require failed: Why is onUpgrade() called with a different version?", expected.getMessage());
        }
        try {
            helper.onUpgrade(db, 2, 2);
            fail();
        } catch (AssertionError expected) {
            assertEquals("We don't handle upgrading to 2", expected.getMessage());
        }
    }
}
