/*
 * Opens FlightActivity when a flight row is tapped, after storing the tapped Flight in
 * App.selectedFlight, which FlightActivityClickListener later reads. The adapter's owner is cast
 * to FlightClickContext and its target to FlightOpener to reach the activity that starts the new
 * screen. The row's image is passed as the shared element named flightImg for the scene
 * transition.
 */
package com.android.flightchecklist;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityOptionsCompat;

import listeners.FlightClickContext;
import listeners.FlightOpener;

public final class FlightItemClickListener implements View.OnClickListener {
  public final ChecklistAdapter adapter;
  public final int position;
  public final FlightViewHolder holder;

  public FlightItemClickListener(ChecklistAdapter checklistAdapter, int position, FlightViewHolder flightViewHolder) {
    this.adapter = checklistAdapter;
    this.position = position;
    this.holder = flightViewHolder;
  }

  @Override
  public final void onClick(View view) {
    FlightClickContext flightClickContext = (FlightClickContext) adapter.owner;
    // Uses the position captured when the row was bound, not the holder's current adapter
    // position.
    Flight flight = (Flight) adapter.items.get(this.position);
    ImageView imageView = holder.image;
    FlightOpener clickContext = (FlightOpener) flightClickContext.target;
    App.selectedFlight = flight;
    clickContext.activity.startActivity(new Intent(clickContext.activity, FlightActivity.class), ActivityOptionsCompat.makeSceneTransitionAnimation(clickContext.activity, imageView, "flightImg").toBundle());
  }
}
