/*
 * Binds the item_rv_spot_state_task layout to five TextViews beneath a LinearLayout root. inflate
 * produces the root and passes it to bind. bind looks up item_cause_des, item_create_time,
 * item_default_time, item_recipient_name and item_user_name in that order, and builds the instance
 * only if all five are found. Otherwise it throws a NullPointerException naming the first id it
 * could not find.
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

public final class ItemRvSpotStateTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCauseDes;

  @NonNull
  public final TextView itemCreateTime;

  @NonNull
  public final TextView itemDefaultTime;

  @NonNull
  public final TextView itemRecipientName;

  @NonNull
  public final TextView itemUserName;

  private ItemRvSpotStateTaskBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCauseDes, @NonNull TextView itemCreateTime,
      @NonNull TextView itemDefaultTime, @NonNull TextView itemRecipientName,
      @NonNull TextView itemUserName) {
    this.rootView = rootView;
    this.itemCauseDes = itemCauseDes;
    this.itemCreateTime = itemCreateTime;
    this.itemDefaultTime = itemDefaultTime;
    this.itemRecipientName = itemRecipientName;
    this.itemUserName = itemUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvSpotStateTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvSpotStateTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root itself; attachment, if asked
    // for, is done by addView below and fails with NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.item_rv_spot_state_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvSpotStateTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched for. If item_default_time is missing, the break leaves
    // id as R.id.item_default_time, and the two later ids are not searched.
    missingId: {
      id = R.id.item_cause_des;
      TextView itemCauseDes = ViewBindings.findChildViewById(rootView, id);
      if (itemCauseDes == null) {
        break missingId;
      }

      id = R.id.item_create_time;
      TextView itemCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateTime == null) {
        break missingId;
      }

      id = R.id.item_default_time;
      TextView itemDefaultTime = ViewBindings.findChildViewById(rootView, id);
      if (itemDefaultTime == null) {
        break missingId;
      }

      id = R.id.item_recipient_name;
      TextView itemRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (itemRecipientName == null) {
        break missingId;
      }

      id = R.id.item_user_name;
      TextView itemUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemUserName == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five lookups succeed; any other root type throws
      // ClassCastException here.
      return new ItemRvSpotStateTaskBinding((LinearLayout) rootView, itemCauseDes, itemCreateTime,
          itemDefaultTime, itemRecipientName, itemUserName);
    }
    // The message uses the package:type/entry name of the failing id rather than its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
