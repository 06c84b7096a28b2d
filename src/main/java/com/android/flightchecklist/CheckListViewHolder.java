/*
 * Holds the title and call-out text views of one checklist row, found once in the constructor so
 * binding code can set their text directly.
 */
package com.android.flightchecklist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tower.flight.checklist.R;

public final class CheckListViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;

    public final TextView callOutView;


    public CheckListViewHolder( View view) {


        super(view);

        /*
         * Keep this holder out of the RecyclerView's reuse pool
         */
        setIsRecyclable(false);

        // Either lookup gives null if the inflated row has no view with that id.
        titleView = view.findViewById(R.id.check_list_title);
        callOutView = view.findViewById(R.id.check_list_call_out);

    }

}
