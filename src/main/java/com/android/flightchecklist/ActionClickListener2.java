/*
 * Handles the confirm button of three dialogs, chosen by kind. Kind 0 saves a flight typed into
 * the add-flight dialog, kind 1 saves a checklist entry from a bottom sheet, and any other value
 * deletes one chosen checklist entry. Each branch writes to SQLite through FlightDatabaseHelper,
 * then updates the shared items list and adapter. It also switches the owner activity between its
 * empty view and content view. Fields are loosely typed and cast per branch, so the caller must
 * pass objects that match the kind or the click throws ClassCastException.
 */
package com.android.flightchecklist;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import addsheet.AddChecklistBinding;
import flightdialog.AddFlightBinding;

import java.util.ArrayList;
import java.util.Objects;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity owner;
    /**
     * Holds the dialog binding for kinds 0 and 1, and the database helper for any other kind.
     */
    public final Object firstArg;
    /**
     * Holds the database helper for kinds 0 and 1, and the CheckList to delete for any other kind.
     */
    public final Object secondArg;
    /**
     * The adapter shares this list, and every branch changes it in place so the adapter sees the
     * new contents.
     */
    public final ArrayList items;
    public final RecyclerView.Adapter adapter;
    public final AppCompatDialog dialog;

    /**
     * The argument order differs from the field names: secondObj becomes firstArg and selectedObj
     * becomes secondArg.
     */
    public ActionClickListener2(AppCompatActivity obj, Object secondObj, Object selectedObj , ArrayList temporaryChecklists , ChecklistAdapter adapter , AppCompatDialog dialog, int kind) {
        this.kind = kind;
        this.owner = obj;
        this.firstArg = secondObj;
        this.secondArg = selectedObj;
        this.items = temporaryChecklists;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AddChecklistActivity addChecklistActivity = (AddChecklistActivity) owner;
                AddFlightBinding addFlight = (AddFlightBinding) firstArg;
                FlightDatabaseHelper dbHelper = (FlightDatabaseHelper) secondArg;
                ChecklistAdapter checklistAdapter = (ChecklistAdapter) adapter;
                AlertDialog alertDialog = (AlertDialog) dialog;
                // Blank or whitespace-only input sets an error and leaves the dialog open, because
                // dismiss runs only in the else branch. requireNonNull throws if the field has no
                // text at all.
                if (Objects.requireNonNull(addFlight.flightInput.getText()).toString().trim().isEmpty()) {
                    addFlight.flightInputLayout.setError("This field cannot be empty");
                } else {
                    String newFlight = addFlight.flightInput.getText().toString();
                    // Strips the characters - + . ^ : and comma to form the checklistDatabase
                    // name, so "A-320 v1.2" becomes "A320 v12". Spaces are kept, and the flight
                    // name is stored untrimmed.
                    String flightDb = addFlight.flightInput.getText().toString().replaceAll("[\\-+.^:,]", "");

                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues value = new ContentValues();
                    value.put("flight", newFlight);
                    value.put("checklistDatabase", flightDb);
                    db.insert("flights", null, value);
                    db.close();

                    // Builds the in-memory Flight from the same name and stripped name that were
                    // just written to the row.
                    Flight flight1 = new Flight();
                    flight1.setFlightName(addFlight.flightInput.getText().toString());
                    flight1.setDatabase(addFlight.flightInput.getText().toString().replaceAll("[\\-+.^:,]", ""));

                    items.add(flight1);

                    // After the add, the new flight sits at the last index, so a size of 4 gives
                    // position 3.
                    checklistAdapter.notifyItemInserted(items.size() - 1);

                    alertDialog.dismiss();

                    // The list holds at least the new flight at this point, so the content view is
                    // shown.
                    if (items.isEmpty()) {
                        addChecklistActivity.binding.contentView.setVisibility(View.GONE);
                        addChecklistActivity.binding.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        addChecklistActivity.binding.contentView.setVisibility(View.VISIBLE);
                        addChecklistActivity.binding.emptyView.setVisibility(View.GONE);
                    }
                }
                break;
            case 1:
                OfflineChecklistActivity activity = (OfflineChecklistActivity) owner;
                AddChecklistBinding checklistBinding = (AddChecklistBinding) firstArg;
                FlightDatabaseHelper dbHelper1 = (FlightDatabaseHelper) secondArg;
                ChecklistAdapter adapter1 = (ChecklistAdapter) adapter;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
                // An empty type sets an error and keeps the sheet open, and nothing is written.
                if (checklistBinding.viewTypeET.getText().toString().isEmpty())
                    checklistBinding.viewTypeLayout.setError("This field is required!");
                else {
                    // Only the exact text "Title" maps to "0"; anything else, even "title", maps
                    // to "1".
                    String viewType = checklistBinding.viewTypeET.getText().toString().equals("Title") ?
                            "0" : "1";
                    String todo = Objects.requireNonNull(checklistBinding.todoET.getText()).toString();
                    String callout = Objects.requireNonNull(checklistBinding.calloutET.getText()).toString();

                    SQLiteDatabase database = dbHelper1.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("todo", todo);
                    contentValues.put("callOut", callout);
                    contentValues.put("viewType", viewType);
                    database.insert("checklists", null, contentValues);
                    database.close();

                    // Reloads the whole list from the table instead of appending, so it matches
                    // what the database now holds. notifyDataSetChanged below is needed because
                    // any row may have changed.
                    items.clear();
                    items.addAll(dbHelper1.getChecklists());
                    if (items.isEmpty()) {
                        activity.binding.emptyView.setVisibility(View.VISIBLE);
                        activity.binding.contentView.setVisibility(View.GONE);
                    } else {
                        activity.binding.contentView.setVisibility(View.VISIBLE);
                        activity.binding.emptyView.setVisibility(View.GONE);
                    }
                    adapter1.notifyDataSetChanged();
                    bottomSheetDialog.dismiss();
                }
                break;
            default:
                OfflineChecklistActivity offlineChecklistActivity = (OfflineChecklistActivity) owner;
                FlightDatabaseHelper dbHelper12 = (FlightDatabaseHelper) firstArg;
                CheckList selected1 = (CheckList) secondArg;
                ChecklistAdapter adapter2 = (ChecklistAdapter) adapter;
                BottomSheetDialog bottomSheetDialog1 = (BottomSheetDialog) dialog;

                // The id is parsed as an int and turned back into a string for the where argument.
                // A non-numeric id throws NumberFormatException before anything is deleted.
                int selectId = Integer.parseInt(selected1.getId());

                SQLiteDatabase database1 = dbHelper12.getWritableDatabase();
                // Removes every row whose id column matches, then reloads the list the same way as
                // kind 1.
                database1.delete("checklists", "id=?", new String[]{String.valueOf(selectId)});
                database1.close();

                items.clear();
                items.addAll(dbHelper12.getChecklists());
                if (items.isEmpty()) {
                    offlineChecklistActivity.binding.emptyView.setVisibility(View.VISIBLE);
                    offlineChecklistActivity.binding.contentView.setVisibility(View.GONE);
                } else {
                    offlineChecklistActivity.binding.contentView.setVisibility(View.VISIBLE);
                    offlineChecklistActivity.binding.emptyView.setVisibility(View.GONE);
                }

                adapter2.notifyDataSetChanged();
                bottomSheetDialog1.dismiss();
                break;
        }
    }
}
