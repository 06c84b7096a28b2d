/*
 * Keeps the title and description text views of a non-checkable checklist row. CheckListAdapter
 * fills them and hides either one whose text is empty.
 */
package com.android.flightchecklist;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.tower.flight.checklist.R;

public final class DefaultItemViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatTextView title;
    public final AppCompatTextView callOut;

    public DefaultItemViewHolder(View view) {
        super(view);

        title = view.findViewById(R.id.check_list_default_title);
        callOut = view.findViewById(R.id.check_list_default_desc);
    }
}
