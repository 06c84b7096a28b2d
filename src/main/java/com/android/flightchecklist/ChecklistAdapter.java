/*
 * Feeds a RecyclerView from one untyped list in one of three modes fixed at construction by
 * viewType: 0 shows Flight rows with an image loaded by Glide, 1 shows CheckList rows in two
 * layouts, and any other value shows Flight rows as plain titles. onCreateViewHolder and
 * onBindViewHolder switch on the same mode, so the holder class created for a mode is the class
 * the bind code casts to, and the list's element type must match the mode. Clicks go to
 * FlightItemClickListener in mode 0 and to RowClickListener otherwise, and those listeners read
 * the public items and owner fields back from the adapter.
 */
package com.android.flightchecklist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import callbacks.ItemHandler;

import com.tower.flight.checklist.R;

import java.util.ArrayList;

public final class ChecklistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Not set by the constructor; FlightItemClickListener casts it to FlightClickContext, so in
    * mode 0 it must be assigned before a row is clicked.
    */
   public ItemHandler owner;
   /**
    * Adapter-wide mode (0, 1 or other), distinct from the per-row type that getItemViewType
    * returns.
    */
   public final int viewType;
   public final Context context;
   /**
    * Holds Flight objects in mode 0 and the default mode and CheckList objects in mode 1; the
    * caller's list is stored by reference, not copied.
    */
   public final ArrayList items;

   @Override
   public final int getItemCount() {
      // Every mode counts one row per list element.
      switch (viewType) {
         case 0:
            return items.size();
         case 1:
            return items.size();
         default:
            return items.size();
      }
   }

   @Override
   public final int getItemViewType(int position) {
      // Only mode 1 has two row types: a CheckList whose getViewType() is non-zero maps to 1, for
      // example 2 gives 1 and the offline checklist layout, while 0 gives the default layout;
      // every other mode reports 0.
      switch (viewType) {
         case 1:
            return ((CheckList) items.get(position)).getViewType() != 0 ? 1 : 0;
         default:
            return 0;
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      switch (viewType) {
         case 0: {
            FlightViewHolder flightHolder = (FlightViewHolder) viewHolder;
            flightHolder.title.setText(((Flight) items.get(position)).getFlightName());
            // With no image URL the holder's earlier load and image are cleared.
            if (((Flight) items.get(position)).getFlightImage() != null) {
               String flightImage = ((Flight) items.get(position)).getFlightImage();
               Glide.with(context).load(flightImage).into(flightHolder.image);
            } else {
               Glide.with(flightHolder.image).clear(flightHolder.image);
            }
            // A new listener is created on each bind, capturing the position and holder so a click
            // can pass this holder's image as the shared-element view.
            FlightItemClickListener clickListener = new FlightItemClickListener(this, position, flightHolder);
            flightHolder.root.setOnClickListener(clickListener);
            return;
         }
         case 1:
            // Derives the row type again from the data, so the cast matches the holder that
            // onCreateViewHolder created for the same type.
            if (getItemViewType(position) == 0) {
               DefaultCheckListViewHolder defaultCheckListViewHolder = (DefaultCheckListViewHolder) viewHolder;
               defaultCheckListViewHolder.titleView.setText(((CheckList) items.get(position)).getTodo());
               String callOut = ((CheckList) items.get(position)).getCallOut();
               AppCompatTextView descView = defaultCheckListViewHolder.descView;
               descView.setText(callOut);
               // An empty callout collapses the description with GONE so it takes no space, and a
               // non-empty one restores it; both branches are needed because a recycled holder
               // keeps the previous row's visibility.
               if (!((CheckList) items.get(position)).getCallOut().isEmpty()
                     && !((CheckList) items.get(position)).getCallOut().equals("")) {
                  descView.setVisibility(View.VISIBLE);
               } else {
                  descView.setVisibility(View.GONE);
               }
               boolean empty = ((CheckList) items.get(position)).getTodo().isEmpty();
               View titleView = defaultCheckListViewHolder.titleView;
               if (empty) {
                  titleView.setVisibility(View.GONE);
               } else {
                  titleView.setVisibility(View.VISIBLE);
               }
            } else {
               CheckListViewHolder checkListViewHolder = (CheckListViewHolder) viewHolder;
               checkListViewHolder.titleView.setText(((CheckList) items.get(position)).getTodo());
               String callOut = ((CheckList) items.get(position)).getCallOut();
               checkListViewHolder.callOutView.setText(callOut);
            }
            // Mode 1 rows pass 0 as RowClickListener's third argument, and title-only rows below
            // pass 1.
            viewHolder.itemView.setOnClickListener(new RowClickListener(this, position, 0));
            return;
         default: {
            ImageTitleViewHolder imageTitleViewHolder = (ImageTitleViewHolder) viewHolder;
            imageTitleViewHolder.title.setText(((Flight) items.get(position)).getFlightName());
            imageTitleViewHolder.itemView.setOnClickListener(new RowClickListener(this, position, 1));
            return;
         }
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int itemViewType) {
      switch (viewType) {
         case 0: {
            View view = LayoutInflater.from(context).inflate(R.layout.list_item, group, false);
            return new FlightViewHolder(view);
         }
         case 1: {
            RecyclerView.ViewHolder holder;
            // In mode 1, itemViewType comes from getItemViewType: 0 inflates the default checklist
            // layout, and anything else inflates the offline checklist layout.
            if (itemViewType == 0) {
               View view = LayoutInflater.from(context).inflate(R.layout.check_list_default_item, group, false);
               holder = new DefaultCheckListViewHolder(view);
            } else {
               View view = LayoutInflater.from(context).inflate(R.layout.offline_checklist_item, group, false);
               holder = new CheckListViewHolder(view);
            }
            return holder;
         }
         default: {
            View view = LayoutInflater.from(context).inflate(R.layout.offline_flight_list_item, group, false);
            return new ImageTitleViewHolder(view);
         }
      }
   }

   /**
    * owner stays null here and has to be assigned separately.
    */
   public ChecklistAdapter(Context context, int viewType, ArrayList items) {
      super();
      this.viewType = viewType;
      this.context = context;
      this.items = items;
   }
}
