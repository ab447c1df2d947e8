/*
 * Holds typed references to the views of one item_rv_incoming_box row. inflate builds the tree
 * from the layout and hands it to bind, which looks up seven child views by ID and passes them
 * with the root to the private constructor. Callers then read the public final fields to fill the
 * row. A missing child makes bind throw rather than return a partial binding.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvIncomingBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCheck;

  @NonNull
  public final TextView itemNo;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvBoxCode;

  @NonNull
  public final TextView tvWaitTime;

  /**
   * Private, so instances come only from bind, after every view lookup has succeeded.
   */
  private ItemRvIncomingBoxBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCheck,
      @NonNull TextView itemNo, @NonNull TextView itemNum, @NonNull TextView itemType,
      @NonNull ImageView ivTitle, @NonNull TextView tvBoxCode, @NonNull TextView tvWaitTime) {
    this.rootView = rootView;
    this.itemCheck = itemCheck;
    this.itemNo = itemNo;
    this.itemNum = itemNum;
    this.itemType = itemType;
    this.ivTitle = ivTitle;
    this.tvBoxCode = tvBoxCode;
    this.tvWaitTime = tvWaitTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvIncomingBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvIncomingBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params resolve against it, but attaching is left to
    // the addView below. With attachToParent true and parent null, that call throws.
    View root = inflater.inflate(R.layout.item_rv_incoming_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvIncomingBoxBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before each lookup, so on a break it still names the view that was not found.
    missingId: {
      id = R.id.item_check;
      TextView itemCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.item_no;
      TextView itemNo = ViewBindings.findChildViewById(rootView, id);
      if (itemNo == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = ViewBindings.findChildViewById(rootView, id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_box_code;
      TextView tvBoxCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxCode == null) {
        break missingId;
      }

      id = R.id.tv_wait_time;
      TextView tvWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemRvIncomingBoxBinding((LinearLayout) rootView, itemCheck, itemNo, itemNum,
          itemType, ivTitle, tvBoxCode, tvWaitTime);
    }
    // Turns the integer into a readable name, e.g. com.solteno:id/tv_box_code, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
