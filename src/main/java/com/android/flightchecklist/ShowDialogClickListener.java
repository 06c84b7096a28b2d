/*
 * Opens the dialog for adding either a flight or a checklist item, chosen by kind. Kind 0 inflates
 * the add-flight layout into an AlertDialog on an AddChecklistActivity. Any other kind inflates
 * the add-checklist layout into a BottomSheetDialog on an OfflineChecklistActivity. In both paths
 * the views are looked up one by one and wrapped in a binding. The dialog's buttons get listeners
 * that share the activity, database helper, list, adapter and dialog. The constructor stores its
 * arguments under wider types, and onClick casts them back for the chosen kind.
 */
package com.android.flightchecklist;

import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tower.flight.checklist.R;

import java.util.ArrayList;

import addsheet.AddChecklistBinding;
import flightdialog.AddFlightBinding;

public final class ShowDialogClickListener implements View.OnClickListener {

    public final SQLiteOpenHelper dbHelper;

    /**
     * Typed as ArrayList<?> because it holds Flight objects for kind 0 and CheckList objects
     * otherwise; the caller must pass the list that fits the kind.
     */
    public final ArrayList<?> checkLists;

    public final RecyclerView.Adapter adapter;

    /**
     * 0 selects the flight dialog; every other value selects the checklist-item sheet.
     */
    public final int kind;

    public final AppCompatActivity activity;

    /**
     * Shows the dialog for adding a flight or a checklist item
     */
    public ShowDialogClickListener(AppCompatActivity activity, FlightDatabaseHelper dbHelper, ArrayList<?> checkLists,
                                   ChecklistAdapter adapter, int kind) {

        this.kind = kind;
        this.activity = activity;
        this.dbHelper = dbHelper;
        this.checkLists = checkLists;
        this.adapter = adapter;

    }


    @Override
    public void onClick(View v) {

        switch (kind) {

            case 0: {

                AddChecklistActivity ac = (AddChecklistActivity) activity;
                FlightDatabaseHelper dbHelper1 = (FlightDatabaseHelper) dbHelper;
                // Unchecked cast: it succeeds at runtime whatever the list holds, so a wrong
                // element type would only surface later, where an element is read as a Flight.
                ArrayList<Flight> flights1 = (ArrayList<Flight>) checkLists;
                ChecklistAdapter adapter1 = (ChecklistAdapter) adapter;

                AddFlightBinding flightBinding = null;

                // Inflate the dialog and look up its views; the first missing one is reported by name
                View root = ac.getLayoutInflater().inflate(R.layout.add_flight_dialog, null, false);
                // missingId advances before each lookup, so a missing aircraftNameLayout, for
                // example, leaves missingId at R.id.aircraftNameLayout when the chain stops.
                int missingId = R.id.addFlight;
                MaterialButton addFlight = (MaterialButton) root.findViewById(R.id.addFlight);
                if (addFlight != null) {
                    missingId = R.id.aircraftNameET;
                    TextInputEditText aircraftNameET =
                            (TextInputEditText) root.findViewById(R.id.aircraftNameET);
                    if (aircraftNameET != null) {
                        missingId = R.id.aircraftNameLayout;
                        TextInputLayout aircraftNameLayout =
                                (TextInputLayout) root.findViewById(R.id.aircraftNameLayout);
                        if (aircraftNameLayout != null) {
                            missingId = R.id.closeDialog;
                            MaterialButton closeDialog = (MaterialButton) root.findViewById(R.id.closeDialog);
                            if (closeDialog != null) {
                                // Built only when all four views exist; the root must be a
                                // RelativeLayout for the cast to succeed.
                                flightBinding = new AddFlightBinding((RelativeLayout) root, addFlight, aircraftNameET,
                                        aircraftNameLayout, closeDialog);
                            }
                        }
                    }
                }
                // The thrown message names the first missing view by its full resource name.
                if (flightBinding == null) {
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(root.getResources().getResourceName(missingId)));
                }


                AlertDialog.Builder dialog = new AlertDialog.Builder(ac);
                dialog.setView(root);
                // The same flightDialog instance is handed to both button listeners below, so
                // either one can act on the shown dialog.
                AlertDialog flightDialog = dialog.create();
                flightDialog.show();

                // addFlight Listener
                addFlight.setOnClickListener(new ActionClickListener2(ac, flightBinding, dbHelper1,
                        flights1, adapter1, flightDialog, 0));
                // ActionClickListener kind 3 calls dismiss on its target, so the close button
                // dismisses this AlertDialog.
                flightBinding.closeDialog.setOnClickListener(new ActionClickListener(flightDialog, 3));

                break;
            }


            default: {


                // These casts require the checklist path to start from an OfflineChecklistActivity
                // holding a CheckList list.
                OfflineChecklistActivity ofa = (OfflineChecklistActivity) activity;
                FlightDatabaseHelper dbHelper1 = (FlightDatabaseHelper) dbHelper;
                ArrayList<CheckList> checkLists1 = (ArrayList<CheckList>) checkLists;
                ChecklistAdapter adapter1 = (ChecklistAdapter) adapter;


                BottomSheetDialog dialog = new BottomSheetDialog(ofa);

                AddChecklistBinding binding = null;

                // Inflate the sheet and look up its views; the first missing one is reported by name
                View root = ofa.getLayoutInflater().inflate(R.layout.add_checklist_bottomsheet, null, false);
                int missingId = R.id.addChecklistItem;
                MaterialButton addChecklistItem =
                        (MaterialButton) root.findViewById(R.id.addChecklistItem);
                if (addChecklistItem != null) {
                    missingId = R.id.callOutLayout;
                    TextInputLayout callOutLayout = (TextInputLayout) root.findViewById(R.id.callOutLayout);
                    if (callOutLayout != null) {
                        missingId = R.id.calloutET;
                        TextInputEditText calloutET = (TextInputEditText) root.findViewById(R.id.calloutET);
                        if (calloutET != null) {
                            missingId = R.id.discard;
                            MaterialButton discard = (MaterialButton) root.findViewById(R.id.discard);
                            if (discard != null) {
                                missingId = R.id.todoET;
                                TextInputEditText todoET = (TextInputEditText) root.findViewById(R.id.todoET);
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
                                                // The root must be a LinearLayout; this is the only
                                                // place the binding is created.
                                                binding = new AddChecklistBinding((LinearLayout) root, addChecklistItem,
                                                        callOutLayout, calloutET, discard, todoET, todoLayout,
                                                        viewTypeET, viewTypeLayout);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (binding == null) {
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(root.getResources().getResourceName(missingId)));
                }

                dialog.setContentView(binding.root);
                dialog.show();


                binding.viewTypeET.addTextChangedListener(new HelperTextWatcher(binding));

                // cancel button listener
                binding.discard.setOnClickListener(new DismissDialogClickListener(dialog, 0));

                // addChecklistItem Listener
                binding.addChecklistItem.setOnClickListener(new ActionClickListener2(ofa, binding, dbHelper1,
                        checkLists1, adapter1, dialog, 1));


            }
        }


    }

}
