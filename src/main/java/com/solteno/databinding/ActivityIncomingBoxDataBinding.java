/*
 * Binds the views of the activity_incoming_box_data layout, whose root must be a
 * CoordinatorLayout, to eight typed child fields. The two inflate methods inflate the layout and
 * hand the result to bind. bind looks up each child in a fixed order and constructs the binding
 * only when all of them are present. Otherwise it throws a NullPointerException naming the first
 * absent ID.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityIncomingBoxDataBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as a LinearLayout. bind assigns the view found under R.id.relativeLayout to a
   * LinearLayout local, so a view of another class under that ID fails with ClassCastException
   * instead of the missing-view message.
   */
  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvState;

  private ActivityIncomingBoxDataBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout relativeLayout, @NonNull RelativeLayout rlBottom,
      @NonNull RecyclerView rvList, @NonNull Toolbar toolbar, @NonNull TextView tvConfirm,
      @NonNull TextView tvNo, @NonNull TextView tvQuantity, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.rlBottom = rlBottom;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvNo = tvNo;
    this.tvQuantity = tvQuantity;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomingBoxDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomingBoxDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root. Attachment happens through addView
    // when requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_incoming_box_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomingBoxDataBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // The lookup order decides which ID is reported. If both tv_no and tv_state are absent, the
    // lookups stop at tv_no and the message names only that ID.
    missingId: {
      id = R.id.relativeLayout;
      LinearLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after all eight lookups succeed, so a wrong root type
      // shows up here as a ClassCastException.
      return new ActivityIncomingBoxDataBinding((CoordinatorLayout) rootView, relativeLayout,
          rlBottom, rvList, toolbar, tvConfirm, tvNo, tvQuantity, tvState);
    }
    // The numeric ID left in id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
