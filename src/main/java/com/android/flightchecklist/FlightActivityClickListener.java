/*
 * Handles FlightActivity clicks with one listener class, whose mode (set at construction) picks
 * the action. Mode 0 finishes the activity with its exit transition, 1 opens the wiki address of
 * App.selectedFlight in a VIEW intent, and any other value starts CheckListActivity.
 */
package com.android.flightchecklist;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class FlightActivityClickListener implements View.OnClickListener {
  public final int mode;
  public final FlightActivity activity;

  public FlightActivityClickListener(FlightActivity flightActivity, int mode) {
    this.mode = mode;
    this.activity = flightActivity;
  }

  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 0: {
        activity.finishAfterTransition();
        return;
      }
      case 1: {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(App.selectedFlight.getWiki()));
        activity.startActivity(intent);
        return;
      }
      default: {
        activity.startActivity(new Intent(activity, CheckListActivity.class));
        return;
      }
    }
  }
}
