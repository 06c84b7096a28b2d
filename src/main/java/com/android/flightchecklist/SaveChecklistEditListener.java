package com.android.flightchecklist;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Objects;

import editsheet.EditChecklistBinding;

public final class SaveChecklistEditListener implements View.OnClickListener {

    public final FlightDatabaseHelper dbHelper;

    public final CheckList checkList;

    public final ArrayList<CheckList> checkLists;
    public final ChecklistAdapter adapter;

    public final EditChecklistBinding binding;
    public final OfflineChecklistActivity activity;
    public final BottomSheetDialog dialog;


    /**
     * Edit pre-existing checklist in the database
     */

    public SaveChecklistEditListener(OfflineChecklistActivity activity, EditChecklistBinding binding,
                                     FlightDatabaseHelper dbHelper, CheckList checkList, ArrayList<CheckList> checkLists,
                                     ChecklistAdapter adapter, BottomSheetDialog dialog) {


        this.activity = activity;
        this.binding = binding;
        this.dbHelper = dbHelper;
        this.checkList = checkList;
        this.checkLists = checkLists;
        this.adapter = adapter;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {

        boolean viewType;


        // An empty view type only sets an error and returns, leaving the sheet open for
        // correction.
        if (binding.viewTypeET.getText().toString().isEmpty()) {

            binding.viewTypeLayout.setError("This field is required!");
        } else {


            // "Title" maps to false and is stored as "0"; any other choice maps to true and is
            // stored as "1".
            viewType = !binding.viewTypeET.getText().toString().equals("Title");
            // Call the database method below passing the  var values
            int idE = Integer.parseInt(checkList.getId());
            // requireNonNull throws if a field returns null text, rather than saving a null
            // string.
            String todoE = Objects.requireNonNull(binding.todoET.getText()).toString();
            String calloutE = Objects.requireNonNull(binding.calloutET.getText()).toString();

            SQLiteDatabase dba = dbHelper.getWritableDatabase();


            ContentValues values = new ContentValues();
            values.put("todo", todoE);
            values.put("callOut", calloutE);
            values.put("viewType", viewType ? "1" : "0");
            // The id was parsed to an int above and is turned back into a string here, so a
            // non-numeric id throws NumberFormatException before the database is opened.
            dba.update("checklists", values, "id = ? ", new String[]{String.valueOf(idE)});
            dba.close();

            // The list is emptied and refilled in place, not replaced, so every holder of this
            // same reference sees the reloaded rows.
            checkLists.clear();
            checkLists.addAll(dbHelper.getChecklists());
            if (checkLists.isEmpty()) {

                activity.binding.emptyView.setVisibility(View.VISIBLE);
                activity.binding.contentView.setVisibility(View.GONE);
            } else {

                activity.binding.contentView.setVisibility(View.VISIBLE);
                activity.binding.emptyView.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();

            dialog.dismiss();


        }
    }

}
