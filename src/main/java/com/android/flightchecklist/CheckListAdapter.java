/*
 * Shows a list of CheckList items in two row styles. Items with viewType 0 become plain text rows,
 * and all others become rows with a checkbox and a coloured state indicator. onCreateViewHolder
 * and getItemViewType agree on mapping 0 to DefaultItemViewHolder and 1 to CheckItemViewHolder,
 * and onBindViewHolder casts by that same type. Ticking a box updates the item through
 * CheckedChangeListener, which may in turn call the listener field.
 */
package com.android.flightchecklist;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tower.flight.checklist.R;

import java.util.ArrayList;

public final class CheckListAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList<CheckList> items;
    /**
     * Not set here. CheckedChangeListener calls it without a null check whenever a box is ticked,
     * so it must be assigned before then.
     */
    public ChecklistUpdateListener listener;

    public CheckListAdapter(Context context1, ArrayList<CheckList> list) {
        context = context1;
        items = list;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Any non-zero viewType, such as 2, is folded into type 1.
        return items.get(position).getViewType() == 0 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            DefaultItemViewHolder defaultHolder = (DefaultItemViewHolder) holder;
            defaultHolder.title.setText(items.get(position).getTodo());
            defaultHolder.callOut.setText(items.get(position).getCallOut());
            // An empty call-out or title hides that view, so the row shows no blank line.
            if (items.get(position).getCallOut().isEmpty() || items.get(position).getCallOut().equals("")) {
                defaultHolder.callOut.setVisibility(View.GONE);
            } else {
                defaultHolder.callOut.setVisibility(View.VISIBLE);
            }
            if (items.get(position).getTodo().isEmpty()) {
                defaultHolder.title.setVisibility(View.GONE);
            } else {
                defaultHolder.title.setVisibility(View.VISIBLE);
            }

        } else if (getItemViewType(position) == 1) {
            CheckItemViewHolder itemHolder = (CheckItemViewHolder) holder;
            itemHolder.checkBox.setChecked(items.get(position).isChecked());
            // The indicator is green when checked and red when not, the same colours
            // CheckedChangeListener applies on a change.
            if (items.get(position).isChecked()) {
                itemHolder.stateView.setBackgroundTintList(
                        ColorStateList.valueOf(ResourcesCompat.getColor(context.getResources(),
                                android.R.color.holo_green_light, context.getTheme())));
            } else {
                itemHolder.stateView.setBackgroundTintList(
                        ColorStateList.valueOf(ResourcesCompat.getColor(context.getResources(),
                                android.R.color.holo_red_light, context.getTheme())));
            }
            itemHolder.title.setSelected(true);
            itemHolder.title.setText(items.get(position).getTodo());
            itemHolder.callOut.setText(items.get(position).getCallOut());
            itemHolder.root.setOnClickListener(new ActionClickListener(holder, 1));
            // Each bind creates a new listener that captures this position, which it later uses as
            // the index into items.
            itemHolder.checkBox.setOnCheckedChangeListener(
                    new CheckedChangeListener(this, position, holder));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup root, int viewType) {
        // Type 0 inflates the plain layout, and any other value inflates the checkable one.
        if (viewType == 0) {
            return new DefaultItemViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.check_list_default_item, root,
                            false));
        } else {
            return new CheckItemViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.check_list_item, root, false));
        }
    }
}
