/*
 * Binds the activity_deliver_box layout, whose root is a RelativeLayout, to final references for a
 * Button, an ImageView, a RecyclerView and a Toolbar. Both inflate paths end in bind. bind looks
 * up each child by id in a fixed order and returns a new binding only when all four are found.
 * Otherwise it throws with the resource name of the first id that failed.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityDeliverBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivBoxScan;

  @NonNull
  public final RecyclerView rvListBox;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDeliverBoxBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView ivBoxScan, @NonNull RecyclerView rvListBox, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivBoxScan = ivBoxScan;
    this.rvListBox = rvListBox;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliverBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliverBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, because with attach set the inflater
    // returns parent instead of the layout root. Here parent only supplies layout params, and
    // attaching happens below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_deliver_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliverBoxBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id whose lookup
    // returned null.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_box_scan;
      ImageView ivBoxScan = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxScan == null) {
        break missingId;
      }

      id = R.id.rv_list_box;
      RecyclerView rvListBox = ViewBindings.findChildViewById(rootView, id);
      if (rvListBox == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityDeliverBoxBinding((RelativeLayout) rootView, btnConfirm, ivBoxScan,
          rvListBox, toolbar);
    }
    // getResourceName turns the integer id into a package:type/entry string, so the message ends
    // with a name such as id/iv_box_scan instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
