/*
 * Updates the example helper texts of the add-checklist sheet whenever the view-type field
 * changes; only afterTextChanged does any work.
 */
package com.android.flightchecklist;

import android.text.Editable;
import android.text.TextWatcher;

import addsheet.AddChecklistBinding;

public final class HelperTextWatcher implements TextWatcher {


    public final AddChecklistBinding binding;

    public HelperTextWatcher(AddChecklistBinding binding) {

        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // Exact, case-sensitive match: "Title" gives title-style examples, and any other text,
        // including empty, gives item-style examples.
        if (s.toString().equals("Title")) {

            binding.todoLayout.setHelperText("Example: Taxi Checklist");
            binding.calloutLayout.setHelperText("Example: Request Clearance");
        } else {

            binding.todoLayout.setHelperText("Example: Battery Master");
            binding.calloutLayout.setHelperText("Example: On");
        }

    }
}
