/*
 * Holds typed references to the views of the activity_incoming_info layout, so callers look each
 * view up only once. Either inflate overload turns the layout resource into a view tree and hands
 * its root to bind, and bind can also be called directly on a tree inflated elsewhere. bind looks
 * up each required child by ID in a fixed order and builds the binding only when every one is
 * present; the first absent one aborts with a NullPointerException naming it. Every field is final
 * and set once by the private constructor, so a binding never changes after creation.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the inflated tree
 * through getRoot.
 */
public final class ActivityIncomingInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type matches the cast in bind, so the
   * layout's top element must be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field below is non-null once construction succeeds, because bind does not
   * call the constructor while any lookup has returned null.
   */
  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llHide;

  @NonNull
  public final NestedScrollView nv;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCheckNumber;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCreateName;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNo;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSupplierCode;

  @NonNull
  public final TextView tvSupplierName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWaitTime;

  /**
   * Private, so bind is the only way to create an instance; that is what backs the non-null
   * contract on every field.
   */
  private ActivityIncomingInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivDown,
      @NonNull ImageView ivScan, @NonNull ImageView ivUp, @NonNull LinearLayout llHide,
      @NonNull NestedScrollView nv, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout rlBottom, @NonNull RecyclerView rvList, @NonNull Toolbar toolbar,
      @NonNull TextView tvCheckNumber, @NonNull TextView tvConfirm, @NonNull TextView tvCreateName,
      @NonNull TextView tvFinishTime, @NonNull TextView tvNo, @NonNull TextView tvProductName,
      @NonNull TextView tvProductNo, @NonNull TextView tvState, @NonNull TextView tvSupplierCode,
      @NonNull TextView tvSupplierName, @NonNull TextView tvType, @NonNull TextView tvWaitTime) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivScan = ivScan;
    this.ivUp = ivUp;
    this.llHide = llHide;
    this.nv = nv;
    this.relativeLayout = relativeLayout;
    this.rlBottom = rlBottom;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvCheckNumber = tvCheckNumber;
    this.tvConfirm = tvConfirm;
    this.tvCreateName = tvCreateName;
    this.tvFinishTime = tvFinishTime;
    this.tvNo = tvNo;
    this.tvProductName = tvProductName;
    this.tvProductNo = tvProductNo;
    this.tvState = tvState;
    this.tvSupplierCode = tvSupplierCode;
    this.tvSupplierName = tvSupplierName;
    this.tvType = tvType;
    this.tvWaitTime = tvWaitTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same object that bind cast and stored, so changes made through it show in the
    // live view tree.
    return rootView;
  }

  @NonNull
  public static ActivityIncomingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives the root no layout parameters from a container; use the
    // three-argument overload when the tree will sit in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout parameters. Attachment
    // is deliberately passed as false so the inflater returns the layout's own top view, which is
    // what bind must receive, rather than the parent.
    View root = inflater.inflate(R.layout.activity_incoming_info, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and a NullPointerException is thrown before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomingInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // A lookup that succeeds falls through toward the return at the end of the block. A break
    // jumps past that return to the code below the block, so that code runs only when a view is
    // missing, and id then holds the ID that failed.
    missingId: {
      // Lookups run in field order, so only the first absent view is reported. For example, if
      // both tv_state and tv_type are gone, the error names tv_state because it is checked first.
      id = R.id.iv_down;
      // The generic result is cast on assignment, so a view found under this ID but of another
      // class fails here with a ClassCastException rather than reaching the null check.
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.ll_hide;
      LinearLayout llHide = ViewBindings.findChildViewById(rootView, id);
      if (llHide == null) {
        break missingId;
      }

      id = R.id.nv;
      NestedScrollView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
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

      // The toolbar ID is shared with other layouts, but this lookup searches only below this
      // rootView, so another screen's toolbar cannot be picked up.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_check_number;
      TextView tvCheckNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNumber == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_create_name;
      TextView tvCreateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateName == null) {
        break missingId;
      }

      id = R.id.tv_finishTime;
      TextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_no;
      TextView tvProductNo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNo == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_supplier_code;
      TextView tvSupplierCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierCode == null) {
        break missingId;
      }

      id = R.id.tv_supplier_name;
      TextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_wait_time;
      TextView tvWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitTime == null) {
        break missingId;
      }

      // The cast relies on the layout's top element being a CoordinatorLayout. Any other root
      // passed to bind throws ClassCastException here, even after all twenty-one lookups succeed.
      return new ActivityIncomingInfoBinding((CoordinatorLayout) rootView, ivDown, ivScan, ivUp,
          llHide, nv, relativeLayout, rlBottom, rvList, toolbar, tvCheckNumber, tvConfirm,
          tvCreateName, tvFinishTime, tvNo, tvProductName, tvProductNo, tvState, tvSupplierCode,
          tvSupplierName, tvType, tvWaitTime);
    }
    // The name comes in "package:type/entry" form, e.g. "com.solteno:id/iv_down" when ivDown is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix to the resource name. If id is unknown to these resources,
    // getResourceName throws Resources.NotFoundException before this line is reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
