/*
 * Looks up and keeps the views of one checkable checklist row: title, call-out text, state
 * indicator, checkbox and root layout.
 */
package com.android.flightchecklist;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.tower.flight.checklist.R;

public final class CheckItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView callOut;
    public final View stateView;
    public final MaterialCheckBox checkBox;
    public final RelativeLayout root;

    public CheckItemViewHolder(View view) {
        super(view);

        // Keeps RecyclerView from handing this holder to another row, since CheckListAdapter
        // attaches a listener that captures a fixed position.
        setIsRecyclable(false);
        title = view.findViewById(R.id.check_list_title);
        checkBox = view.findViewById(R.id.check_list_switch);
        root = view.findViewById(R.id.check_list_root);
        callOut = view.findViewById(R.id.check_list_call_out);
        stateView = view.findViewById(R.id.check_list_state);
    }
}
