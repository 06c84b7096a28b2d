/*
 * Handles a tap on a row of a ChecklistAdapter, choosing behaviour by kind. Kind 0 reads the
 * tapped CheckList and opens a bottom sheet to edit it. Its remove, discard and save buttons are
 * wired to listeners that share the activity, database helper, list, adapter and dialog taken from
 * the adapter's ChecklistClickContext. Any other kind reads the tapped Flight, stores it in
 * App.currentFlight and opens OfflineChecklistActivity. Both paths cast the adapter, its owner and
 * its item, so the kind must match what the adapter holds.
 */
package com.android.flightchecklist;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tower.flight.checklist.R;

import java.util.ArrayList;

import editsheet.EditChecklistBinding;
import flightlist.FlightClickContext;

public final class RowClickListener implements View.OnClickListener {

    public final int kind;
    public final RecyclerView.Adapter adapter;
    /**
     * Fixed when the listener is made; the item is looked up in ca.items with this index at click
     * time.
     */
    public final int position;

    public RowClickListener(RecyclerView.Adapter adapter, int position, int kind) {

        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View v) {

        switch (kind) {

            case 0: {

                ChecklistAdapter ca = (ChecklistAdapter) adapter;
                ChecklistClickContext clickContext =
                        (ChecklistClickContext) ca.owner;

                // Throws ClassCastException if the item at this position is not a CheckList, and
                // IndexOutOfBoundsException if the index is past the end.
                CheckList checkList = (CheckList) ca.items.get(position);

                OfflineChecklistActivity activity = clickContext.activity;
                FlightDatabaseHelper dbHelper =
                        clickContext.dbHelper;
                ArrayList<CheckList> checkLists =
                        clickContext.checkLists;
                ChecklistAdapter checklistAdapter = clickContext.adapter;

                BottomSheetDialog dialog = new BottomSheetDialog(activity);

                EditChecklistBinding binding = null;

                // Inflate the sheet and look up its views; the first missing one is reported by name
                View root = activity.getLayoutInflater()
                        .inflate(R.layout.edit_offline_checklist_bottomsheet, null, false);
                int missingId = R.id.callOutLayout;
                TextInputLayout callOutLayout = (TextInputLayout) root.findViewById(R.id.callOutLayout);
                if (callOutLayout != null) {
                    missingId = R.id.calloutET;
                    TextInputEditText calloutET = (TextInputEditText) root.findViewById(R.id.calloutET);
                    if (calloutET != null) {
                        missingId = R.id.discard;
                        MaterialButton discard = (MaterialButton) root.findViewById(R.id.discard);
                        if (discard != null) {
                            missingId = R.id.remove;
                            MaterialButton remove = (MaterialButton) root.findViewById(R.id.remove);
                            if (remove != null) {
                                missingId = R.id.saveChecklistItem;
                                MaterialButton saveChecklistItem =
                                        (MaterialButton) root.findViewById(R.id.saveChecklistItem);
                                if (saveChecklistItem != null) {
                                    missingId = R.id.todoET;
                                    TextInputEditText todoET =
                                            (TextInputEditText) root.findViewById(R.id.todoET);
                                    if (todoET != null) {
                                        missingId = R.id.todoLayout;
                                        TextInputLayout todoLayout =
                                                (TextInputLayout) root.findViewById(R.id.todoLayout);
                                        if (todoLayout != null) {
                                            missingId = R.id.viewTypeET;
                                            AutoCompleteTextView viewTypeET =
                                                    (AutoCompleteTextView) root.findViewById(R.id.viewTypeET);
                                            if (viewTypeET != null) {
                                                missingId = R.id.viewTypeLayout;
                                                TextInputLayout viewTypeLayout =
                                                        (TextInputLayout) root.findViewById(R.id.viewTypeLayout);
                                                if (viewTypeLayout != null) {
                                                    // Built only when all nine views were found; the
                                                    // root must be a LinearLayout or the cast fails.
                                                    binding = new EditChecklistBinding((LinearLayout) root, callOutLayout,
                                                            calloutET, discard, remove, saveChecklistItem, todoET,
                                                            todoLayout, viewTypeET, viewTypeLayout);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // A null binding means one lookup failed; the exception message carries that
                // view's full resource name.
                if (binding == null) {
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(root.getResources().getResourceName(missingId)));
                }

                dialog.setContentView(root);
                dialog.show();

                // The save handler reads the fields only when clicked, so creating it before the
                // fields are filled below does no harm.
                SaveChecklistEditListener handler = new SaveChecklistEditListener(activity, binding, dbHelper, checkList,
                        checkLists, checklistAdapter, dialog);

                binding.todoET.setText(checkList.getTodo());
                binding.calloutET.setText(checkList.getCallOut());


                // viewType 0 shows entry 0 of the dropdown list; any other value shows entry 1.
                if (checkList.getViewType() == 0) binding.viewTypeET.setText(binding.viewTypeET.getAdapter().getItem(0).toString(), false);
                else binding.viewTypeET.setText(binding.viewTypeET.getAdapter().getItem(1).toString(), false);


                // Remove gets ActionClickListener2 with kind 2 and discard gets
                // DismissDialogClickListener with kind 1; both receive the same dialog this sheet
                // shows.
                binding.remove.setOnClickListener(new ActionClickListener2(activity, dbHelper, checkList,
                        checkLists, checklistAdapter, dialog, 2));

                binding.discard.setOnClickListener(new DismissDialogClickListener(dialog, 1));

                binding.saveChecklistItem.setOnClickListener(handler);
                break;
            }

            default: {

                ChecklistAdapter ca = (ChecklistAdapter)adapter;
                FlightClickContext clickContext =
                        (FlightClickContext)ca.owner;
                // The owner here is a FlightClickContext, not a ChecklistClickContext, and its
                // activity is cast to AddChecklistActivity.
                Flight flight = (Flight) ca.items.get(position);

                AddChecklistActivity activity = (AddChecklistActivity) clickContext.activity;

                // The Intent carries no extras, so the static App.currentFlight is the only
                // handoff of the flight shown here; it is set before the launch.
                App.currentFlight = flight;
                activity.startActivity(new Intent(activity, OfflineChecklistActivity.class));

                break;
            }

        }
    }

}
