/*
 * Keeps the single title text view of a list row, found by its id in the inflated view.
 */
package com.android.flightchecklist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tower.flight.checklist.R;

public final class ImageTitleViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;

    public ImageTitleViewHolder(View view) {
        super(view);

        title = view.findViewById(R.id.list_item_title);
    }
}
