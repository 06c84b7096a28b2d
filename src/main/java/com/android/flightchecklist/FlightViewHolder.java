/*
 * Holds the title, image and clickable root of an inflated list_item row, looked up once so that
 * mode 0 binding in ChecklistAdapter and FlightItemClickListener can reuse them without new
 * lookups.
 */
package com.android.flightchecklist;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tower.flight.checklist.R;

public final class FlightViewHolder extends RecyclerView.ViewHolder {
  public final TextView title;
  public final ImageView image;
  public final RelativeLayout root;

  public FlightViewHolder(View inflate) {
    super(inflate);
    this.title = (TextView) inflate.findViewById(R.id.list_title);
    this.image = (ImageView) inflate.findViewById(R.id.img);
    this.root = (RelativeLayout) inflate.findViewById(R.id.list_root);
  }
}
