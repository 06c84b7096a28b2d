/*
 * Holds the title and description views of one default checklist row, looked up once when the
 * holder is built.
 */
package com.android.flightchecklist;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.tower.flight.checklist.R;

public final class DefaultCheckListViewHolder extends RecyclerView.ViewHolder {

    public final AppCompatTextView titleView;
    public final AppCompatTextView descView;

    public DefaultCheckListViewHolder(View view) {

        super(view);

        // The holder opts out of recycling, so its views are not reused for another position.
        setIsRecyclable(false);

        titleView = view.findViewById(R.id.check_list_default_title);
        descView = view.findViewById(R.id.check_list_default_desc);



    }

}
