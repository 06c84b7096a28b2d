/*
 * Robolectric tests that drive the offline checklist screens through their views: creating flights
 * on the flights screen, adding, editing and removing checklist items for each flight, refusing an
 * item whose id is not numeric, and the end-icon click actions of text fields. The helpers do the
 * shared work. list lays out the contentView RecyclerView so its view holders exist, tap clicks a
 * view and returns the newest dialog, and open sets App.currentFlight before it builds the
 * checklist screen. Saved data outlives a screen because each flight has its own store, named by
 * setDatabase, so opening a flight again shows what was saved.
 */
package com.android.flightchecklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tower.flight.checklist.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import endicons.ClearTextIconDelegate;
import endicons.DropdownIconDelegate;
import endicons.PasswordToggleIconDelegate;

@RunWith(RobolectricTestRunner.class)
public class OfflineChecklistTest {

    /**
     * Measuring and laying out at a fixed 1000 by 2000 pixels makes the RecyclerView bind its rows
     * now, so findViewHolderForAdapterPosition can return them. Call it again after the adapter
     * changes to rebind, as the removal loop does.
     */
    static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.contentView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /**
     * Returns the newest dialog Robolectric has seen. That is the one the click opened only if the
     * click opened one; otherwise it is an older dialog.
     */
    private static Dialog tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Text is set through the view, so text watchers on the field run, and the helper-text checks
     * rely on that.
     */
    private static void type(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    /**
     * The list and the empty view must always be in opposite states: the assertion fails the test
     * when both show or both hide.
     */
    private static boolean showsList(Activity activity) {
        boolean shown = activity.findViewById(R.id.contentView).getVisibility() == View.VISIBLE;
        assertEquals(shown, activity.findViewById(R.id.emptyView).getVisibility() == View.GONE);
        return shown;
    }

    /**
     * The flight name is also its database name here, so every name gets a separate store.
     * App.currentFlight must be set before the build, because the new screen shows that flight.
     */
    static OfflineChecklistActivity open(String name) {
        Flight flight = new Flight();
        flight.setFlightName(name);
        flight.setDatabase(name);
        App.currentFlight = flight;
        return Robolectric.buildActivity(OfflineChecklistActivity.class).setup().get();
    }

    /**
     * Fills in the add sheet and submits it without checking that it closed, so an invalid entry
     * leaves the sheet open and adds nothing, with no failure.
     */
    private static void add(OfflineChecklistActivity activity, String type, String todo, String callOut) {
        Dialog sheet = tap(activity, R.id.addButton);
        type(sheet, R.id.viewTypeET, type);
        type(sheet, R.id.todoET, todo);
        type(sheet, R.id.calloutET, callOut);
        sheet.findViewById(R.id.addChecklistItem).performClick();
    }

    @Test
    public void flightsAreAddedKeptAndOpened() {
        // The click on myFlights must lead to AddChecklistActivity, or the cast fails.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.myFlights).performClick();
        AddChecklistActivity screen = (AddChecklistActivity) LaunchTest.follow(main);
        assertFalse(showsList(screen));

        Dialog dialog = tap(screen, R.id.addButton);
        // A name of spaces only counts as empty: the error shows, the dialog stays open and no
        // flight is added.
        type(dialog, R.id.aircraftNameET, "   ");
        dialog.findViewById(R.id.addFlight).performClick();
        assertEquals("This field cannot be empty", ((TextInputLayout) dialog.findViewById(R.id.aircraftNameLayout)).getError());
        assertTrue(dialog.isShowing());
        assertFalse(showsList(screen));
        dialog.findViewById(R.id.closeDialog).performClick();
        assertFalse(dialog.isShowing());

        // The second name holds punctuation, to show below that the title keeps it while the
        // database name keeps only letters, digits and spaces: "B-7+3^7:M,A.X 8" becomes "B737MAX
        // 8".
        for (String name : new String[]{"C172", "B-7+3^7:M,A.X 8"}) {
            dialog = tap(screen, R.id.addButton);
            type(dialog, R.id.aircraftNameET, name);
            dialog.findViewById(R.id.addFlight).performClick();
            assertFalse(dialog.isShowing());
        }
        assertTrue(showsList(screen));

        // A newly built screen must list both flights in the order they were added, which shows
        // they were stored and not only kept by the first screen's adapter.
        AddChecklistActivity again = Robolectric.buildActivity(AddChecklistActivity.class).setup().get();
        RecyclerView flights = list(again);
        assertEquals(2, flights.getAdapter().getItemCount());
        assertEquals("B-7+3^7:M,A.X 8", ((ImageTitleViewHolder) flights.findViewHolderForAdapterPosition(1)).title.getText().toString());
        // Clicking a row makes that flight App.currentFlight and opens the offline checklist for
        // it.
        flights.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("B737MAX 8", App.currentFlight.getDatabase());
        assertEquals(OfflineChecklistActivity.class, LaunchTest.follow(again).getClass());

        MainScreenTest.back(again);
        assertTrue(again.isFinishing());
    }

    @Test
    public void itemsAreAddedEditedAndRemovedPerFlight() {
        OfflineChecklistActivity screen = open("C172");
        assertFalse(showsList(screen));

        Dialog sheet = tap(screen, R.id.addButton);
        assertTrue(((MaterialAutoCompleteTextView) sheet.findViewById(R.id.viewTypeET)).getAdapter().getCount() == 2);
        type(sheet, R.id.viewTypeET, "Title");
        assertEquals("Example: Taxi Checklist", ((TextInputLayout) sheet.findViewById(R.id.todoLayout)).getHelperText());
        type(sheet, R.id.viewTypeET, "");
        assertEquals("Example: Battery Master", ((TextInputLayout) sheet.findViewById(R.id.todoLayout)).getHelperText());
        // Adding with no type is refused with an error on the type field. Discard then closes the
        // sheet without adding, as the count of two later confirms.
        sheet.findViewById(R.id.addChecklistItem).performClick();
        assertEquals("This field is required!", ((TextInputLayout) sheet.findViewById(R.id.viewTypeLayout)).getError());
        sheet.findViewById(R.id.discard).performClick();
        assertFalse(sheet.isShowing());

        // A title with an empty call-out hides its description view, while an item shows its
        // call-out.
        add(screen, "Title", "Before start", "");
        add(screen, "Item", "Battery", "On");
        assertTrue(showsList(screen));
        RecyclerView items = list(screen);
        // The adapter picks the holder by row type, so these casts also check that a title and an
        // item got the right holders.
        DefaultCheckListViewHolder title = (DefaultCheckListViewHolder) items.findViewHolderForAdapterPosition(0);
        assertEquals("Before start", title.titleView.getText().toString());
        assertEquals(View.GONE, title.descView.getVisibility());
        CheckListViewHolder battery = (CheckListViewHolder) items.findViewHolderForAdapterPosition(1);
        assertEquals("On", battery.callOutView.getText().toString());

        // edit: discard writes nothing, save writes the edit under the same type rule
        battery.itemView.performClick();
        sheet = ShadowDialog.getLatestDialog();
        assertEquals("Battery", ((TextView) sheet.findViewById(R.id.todoET)).getText().toString());
        assertEquals("Item", ((TextView) sheet.findViewById(R.id.viewTypeET)).getText().toString());
        type(sheet, R.id.todoET, "Changed");
        sheet.findViewById(R.id.discard).performClick();
        assertFalse(sheet.isShowing());
        items.findViewHolderForAdapterPosition(1).itemView.performClick();
        sheet = ShadowDialog.getLatestDialog();
        ((AutoCompleteTextView) sheet.findViewById(R.id.viewTypeET)).setText("Title", false);
        type(sheet, R.id.todoET, "Engine start");
        sheet.findViewById(R.id.saveChecklistItem).performClick();
        assertFalse(sheet.isShowing());
        // After the edit the type is Title, and the row is saved with viewType 0.
        CheckList saved = (CheckList) ((ChecklistAdapter) items.getAdapter()).items.get(1);
        assertEquals("Engine start", saved.getTodo());
        assertEquals(0, saved.getViewType());

        // Another flight has its own store, which is still empty.
        assertFalse(showsList(open("PA28")));

        // Reopening C172 shows both saved rows, so the add and the edit reached the store.
        OfflineChecklistActivity reopened = open("C172");
        items = list(reopened);
        assertEquals(2, items.getAdapter().getItemCount());
        // saving an edit without choosing the type again keeps the type it had
        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        sheet = ShadowDialog.getLatestDialog();
        assertEquals("Title", ((TextView) sheet.findViewById(R.id.viewTypeET)).getText().toString());
        sheet.findViewById(R.id.saveChecklistItem).performClick();
        assertFalse(sheet.isShowing());
        // The save changed the adapter, so the list is laid out again to rebind its holders.
        items = list(reopened);
        // Each pass opens the top row and removes it. list relays the rows out in between, so
        // position 0 holds the next row, and two passes empty the list.
        for (int i = 0; i < 2; i++) {
            items.findViewHolderForAdapterPosition(0).itemView.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.remove).performClick();
            list(reopened);
        }
        assertEquals(0, items.getAdapter().getItemCount());
        assertFalse(showsList(reopened));
        MainScreenTest.back(reopened);
        assertTrue(reopened.isFinishing());
    }

    @Test
    public void aNonNumericIdIsRefusedBeforeAnyWrite() {
        OfflineChecklistActivity screen = open("C150");
        add(screen, "Item", "Battery", "On");
        RecyclerView items = list(screen);
        ChecklistAdapter adapter = (ChecklistAdapter) items.getAdapter();
        // Replaces the first row in memory only, with one whose id is not numeric, while the
        // stored row keeps its real id.
        adapter.items.set(0, new CheckList("one", "Battery", "On", "1"));
        adapter.notifyDataSetChanged();
        list(screen).findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        type(sheet, R.id.todoET, "Changed");
        ((AutoCompleteTextView) sheet.findViewById(R.id.viewTypeET)).setText("Item", false);
        // Both save and remove must throw NumberFormatException while reading the id and leave the
        // sheet open.
        for (int id : new int[]{R.id.saveChecklistItem, R.id.remove}) {
            try {
                sheet.findViewById(id).performClick();
                fail();
            } catch (NumberFormatException expected) {
                assertTrue(sheet.isShowing());
            }
        }
        // Reading the store directly still gives "Battery", so the failure came before any write.
        assertEquals("Battery", ((CheckList) new FlightDatabaseHelper(screen, 0, "C150").getChecklists().get(0)).getTodo());
    }

    @Test
    public void endIconActionsWorkOnTheirTargets() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fields are built in code, and empty is given no EditText at all, to test a target
        // with nothing to act on.
        LinearLayout root = new LinearLayout(activity);
        TextInputLayout empty = new TextInputLayout(activity);
        TextInputLayout field = new TextInputLayout(activity);
        TextInputEditText text = new TextInputEditText(field.getContext());
        field.addView(text);
        MaterialAutoCompleteTextView dropdown = new MaterialAutoCompleteTextView(activity);
        dropdown.setSimpleItems(R.array.view_types);
        root.addView(empty);
        root.addView(field);
        root.addView(dropdown);
        activity.setContentView(root);

        // Clearing a layout that has no EditText must do nothing and must not throw.
        new ActionClickListener(new ClearTextIconDelegate(empty), 6).onClick(null);
        assertNull(empty.getEditText());
        text.setText("abc");
        new ActionClickListener(new ClearTextIconDelegate(field), 6).onClick(null);
        assertEquals("", text.getText().toString());

        // The same listener opens the dropdown popup on one click and closes it on the next.
        ActionClickListener toggle = new ActionClickListener(new DropdownIconDelegate(dropdown), 7);
        toggle.onClick(null);
        assertTrue(dropdown.isPopupShowing());
        toggle.onClick(null);
        assertFalse(dropdown.isPopupShowing());

        // The toggle removes the password transformation to show the text and restores it on the
        // next click, and the cursor set at 3 stays there.
        text.setText("secret");
        text.setTransformationMethod(PasswordTransformationMethod.getInstance());
        text.setSelection(3);
        ActionClickListener password = new ActionClickListener(new PasswordToggleIconDelegate(field), 9);
        password.onClick(null);
        assertNull(text.getTransformationMethod());
        assertEquals(3, text.getSelectionEnd());
        password.onClick(null);
        assertTrue(text.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
