/*
 * Binds a delivery order row. A LinearLayout root holds ten text views for the client, creator,
 * creation time, delivery address and time, order state, and the number, order number, overtime
 * and type labels. Each inflate overload reads item_rv_deliver and hands the row to bind. bind
 * resolves the views in a fixed order and either returns a fully populated binding or throws
 * naming the first missing id. An adapter writes order values into the public fields and shows
 * getRoot.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvDeliverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemClientName;

  @NonNull
  public final TextView itemCreateName;

  @NonNull
  public final TextView itemCreateTime;

  @NonNull
  public final TextView itemDeliverAddress;

  @NonNull
  public final TextView itemDeliverTime;

  @NonNull
  public final TextView itemOrderState;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOverTime;

  @NonNull
  public final TextView tvType;

  private ItemRvDeliverBinding(@NonNull LinearLayout rootView, @NonNull TextView itemClientName,
      @NonNull TextView itemCreateName, @NonNull TextView itemCreateTime,
      @NonNull TextView itemDeliverAddress, @NonNull TextView itemDeliverTime,
      @NonNull TextView itemOrderState, @NonNull TextView tvNo, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOverTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.itemClientName = itemClientName;
    this.itemCreateName = itemCreateName;
    this.itemCreateTime = itemCreateTime;
    this.itemDeliverAddress = itemDeliverAddress;
    this.itemDeliverTime = itemDeliverTime;
    this.itemOrderState = itemOrderState;
    this.tvNo = tvNo;
    this.tvOrderNo = tvOrderNo;
    this.tvOverTime = tvOverTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout attributes into parameters; the
    // caller's container supplies them when the row is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's result the row itself, because an attaching inflate
    // returns the parent. Attaching happens just below, before bind runs.
    View root = inflater.inflate(R.layout.item_rv_deliver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvDeliverBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The six item ids are checked first, then tv_no, tv_order_no, tv_overTime and tv_type. When
    // several are absent, id keeps the earliest in this sequence, so a row missing
    // item_deliver_time and tv_type reports item_deliver_time.
    missingId: {
      id = R.id.item_client_name;
      TextView itemClientName = ViewBindings.findChildViewById(rootView, id);
      if (itemClientName == null) {
        break missingId;
      }

      id = R.id.item_create_name;
      TextView itemCreateName = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateName == null) {
        break missingId;
      }

      id = R.id.item_create_time;
      TextView itemCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateTime == null) {
        break missingId;
      }

      id = R.id.item_deliver_address;
      TextView itemDeliverAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliverAddress == null) {
        break missingId;
      }

      id = R.id.item_deliver_time;
      TextView itemDeliverTime = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliverTime == null) {
        break missingId;
      }

      id = R.id.item_order_state;
      TextView itemOrderState = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderState == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_overTime;
      TextView tvOverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOverTime == null) {
        break missingId;
      }

      // tv_type is the final check; passing it means all ten required views are present.
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot; a different root type throws
      // ClassCastException here.
      return new ItemRvDeliverBinding((LinearLayout) rootView, itemClientName, itemCreateName,
          itemCreateTime, itemDeliverAddress, itemDeliverTime, itemOrderState, tvNo, tvOrderNo,
          tvOverTime, tvType);
    }
    // For instance, if only tv_order_no is absent the message is Missing required view with ID:
    // com.solteno:id/tv_order_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
