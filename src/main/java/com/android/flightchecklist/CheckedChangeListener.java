/*
 * Responds to a checkbox toggle on one checkable row. It writes the new state into the adapter's
 * item at the position captured at bind time. It then recolours the row's state indicator green or
 * red.
 */
package com.android.flightchecklist;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckListAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public CheckedChangeListener(CheckListAdapter adapter1, int position1, RecyclerView.ViewHolder viewHolder) {
        adapter = adapter1;
        position = position1;
        holder = viewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CheckListAdapter checkListAdapter = adapter;
        ArrayList list = checkListAdapter.items;
        ((CheckList) list.get(position)).setChecked(isChecked);
        CheckItemViewHolder itemHolder = (CheckItemViewHolder) holder;
        Context context = checkListAdapter.context;
        // Only a change to checked is reported to the adapter's listener, which receives the
        // adapter's own list. Unchecking updates the item and colour without notifying anyone.
        if (isChecked) {
            // The listener runs before the tint changes and must be non-null.
            checkListAdapter.listener.onListChanged(list);
            View view = itemHolder.stateView;
            Resources resources = context.getResources();
            view.setBackgroundTintList(ColorStateList.valueOf(ResourcesCompat.getColor(resources, android.R.color.holo_green_light, context.getTheme())));
        } else {
            View view2 = itemHolder.stateView;
            Resources resources2 = context.getResources();
            view2.setBackgroundTintList(ColorStateList.valueOf(ResourcesCompat.getColor(resources2, android.R.color.holo_red_light, context.getTheme())));
        }
    }
}
