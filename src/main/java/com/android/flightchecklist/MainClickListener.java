/*
 * Dispatches MainActivity clicks by the mode given at construction: 0, 1 and any other value
 * except 2 start AddChecklistActivity, ChecklistsActivity and ReminderActivity with a slide
 * animation, and 2 opens a request dialog. The dialog branch inflates request_dialog, looks up its
 * four child views, wraps them in an AddFlightBinding, shows the dialog and then wires its close
 * and send buttons.
 */
package com.android.flightchecklist;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import binding.AddFlightBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tower.flight.checklist.R;

public final class MainClickListener implements View.OnClickListener {
  public final int mode;
  public final MainActivity activity;

  public MainClickListener(MainActivity mainActivity, int mode) {
    this.mode = mode;
    this.activity = mainActivity;
  }

  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 0: {
        activity.startActivity(new Intent(activity, AddChecklistActivity.class));
        // Called right after startActivity so the slide animations replace the default transition
        // for this launch.
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        return;
      }
      case 1: {
        activity.startActivity(new Intent(activity, ChecklistsActivity.class));
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        return;
      }
      case 2: {
        View inflate = activity.getLayoutInflater().inflate(R.layout.request_dialog, null, false);
        // Tracks which view lookup failed for the error message below
        int missingId = R.id.aircraftNameET;
        // The lookups are nested, so the first missing view ends the chain with missingId naming
        // it; for example, if closeDialog is absent, missingId already holds R.id.closeDialog when
        // the exception is built.
        TextInputEditText textInputEditText = (TextInputEditText) inflate.findViewById(R.id.aircraftNameET);
        if (textInputEditText != null) {
          missingId = R.id.aircraftNameLayout;
          TextInputLayout textInputLayout = (TextInputLayout) inflate.findViewById(R.id.aircraftNameLayout);
          if (textInputLayout != null) {
            missingId = R.id.closeDialog;
            MaterialButton materialButton = (MaterialButton) inflate.findViewById(R.id.closeDialog);
            if (materialButton != null) {
              missingId = R.id.sendRequest;
              MaterialButton materialButton2 = (MaterialButton) inflate.findViewById(R.id.sendRequest);
              if (materialButton2 != null) {
                // The cast needs request_dialog's root view to be a RelativeLayout.
                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                AddFlightBinding addFlightBinding = new AddFlightBinding(relativeLayout, textInputEditText, textInputLayout, materialButton, materialButton2);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(relativeLayout);
                AlertDialog dialog = builder.create();
                // The dialog is shown before its buttons get listeners, and each listener is given
                // the dialog so it can act on it.
                dialog.show();
                materialButton.setOnClickListener(new ActionClickListener(dialog, 3));
                materialButton2.setOnClickListener(new RequestSendClickListener(activity, addFlightBinding, dialog));
                return;
              }
            }
          }
        }
        // Reached only when a lookup returned null; the resource name in the message comes from
        // missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
      }
      default: {
        activity.startActivity(new Intent(activity, ReminderActivity.class));
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        return;
      }
    }
  }
}
