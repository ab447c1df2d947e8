/*
 * Binds the views of the activity_incoming_data layout, rooted in a CoordinatorLayout, to
 * twenty-four typed child fields, including a NestedScrollView and two RecyclerViews. Both inflate
 * methods inflate the layout, optionally attach it to a parent, and pass the root to bind. bind
 * searches for each child ID in a fixed order and calls the private constructor only after every
 * one is found. The first ID that cannot be found is reported in a NullPointerException, so every
 * public field of a returned instance is non-null.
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

public final class ActivityIncomingDataBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot with its concrete CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llHide;

  @NonNull
  public final LinearLayout llIncoming;

  /**
   * bind assigns the view under R.id.nv to a NestedScrollView local, so the layout must use that
   * class for this ID, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView nv;

  /**
   * Here the view under R.id.relativeLayout is a RelativeLayout, while the
   * activity_incoming_box_data binding maps the same ID to a LinearLayout. The ID constant is
   * shared, but the expected class comes from each layout.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView rvCause;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCause;

  @NonNull
  public final TextView tvCheckNumber;

  @NonNull
  public final TextView tvCreateName;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNo;

  @NonNull
  public final TextView tvQualified;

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
   * Private, so only bind can create instances, and only after all twenty-four arguments have been
   * found. It copies the references and does nothing else.
   */
  private ActivityIncomingDataBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivDown, @NonNull ImageView ivScan, @NonNull ImageView ivUp,
      @NonNull LinearLayout llHide, @NonNull LinearLayout llIncoming, @NonNull NestedScrollView nv,
      @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView rvCause,
      @NonNull RecyclerView rvPhoto, @NonNull Toolbar toolbar, @NonNull TextView tvCause,
      @NonNull TextView tvCheckNumber, @NonNull TextView tvCreateName, @NonNull TextView tvDescribe,
      @NonNull TextView tvFinishTime, @NonNull TextView tvNo, @NonNull TextView tvProductName,
      @NonNull TextView tvProductNo, @NonNull TextView tvQualified, @NonNull TextView tvState,
      @NonNull TextView tvSupplierCode, @NonNull TextView tvSupplierName, @NonNull TextView tvType,
      @NonNull TextView tvWaitTime) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivScan = ivScan;
    this.ivUp = ivUp;
    this.llHide = llHide;
    this.llIncoming = llIncoming;
    this.nv = nv;
    this.relativeLayout = relativeLayout;
    this.rvCause = rvCause;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
    this.tvCause = tvCause;
    this.tvCheckNumber = tvCheckNumber;
    this.tvCreateName = tvCreateName;
    this.tvDescribe = tvDescribe;
    this.tvFinishTime = tvFinishTime;
    this.tvNo = tvNo;
    this.tvProductName = tvProductName;
    this.tvProductNo = tvProductNo;
    this.tvQualified = tvQualified;
    this.tvState = tvState;
    this.tvSupplierCode = tvSupplierCode;
    this.tvSupplierName = tvSupplierName;
    this.tvType = tvType;
    this.tvWaitTime = tvWaitTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, which leaves placement of the root to the
   * caller.
   */
  @NonNull
  public static ActivityIncomingDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters, since attachToRoot is always false
    // here.
    View root = inflater.inflate(R.layout.activity_incoming_data, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomingDataBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // Because id is reassigned before each lookup, it still holds the failing ID when a lookup
    // breaks out. Example: if nv is missing, the three image views and two linear layouts before
    // it have been found, the lookups stop at R.id.nv, and the views after it are not searched.
    missingId: {
      id = R.id.iv_down;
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

      id = R.id.ll_incoming;
      LinearLayout llIncoming = ViewBindings.findChildViewById(rootView, id);
      if (llIncoming == null) {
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

      id = R.id.rv_cause;
      RecyclerView rvCause = ViewBindings.findChildViewById(rootView, id);
      if (rvCause == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cause;
      TextView tvCause = ViewBindings.findChildViewById(rootView, id);
      if (tvCause == null) {
        break missingId;
      }

      id = R.id.tv_check_number;
      TextView tvCheckNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNumber == null) {
        break missingId;
      }

      id = R.id.tv_create_name;
      TextView tvCreateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateName == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      // This ID is spelled in mixed case, so a missing-view message for it shows the resource name
      // exactly as tv_finishTime.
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

      id = R.id.tv_qualified;
      TextView tvQualified = ViewBindings.findChildViewById(rootView, id);
      if (tvQualified == null) {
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

      // The CoordinatorLayout cast is reached only after every lookup succeeds. A root of another
      // type that contains all the children therefore fails here with ClassCastException rather
      // than with the missing-view message.
      return new ActivityIncomingDataBinding((CoordinatorLayout) rootView, ivDown, ivScan, ivUp,
          llHide, llIncoming, nv, relativeLayout, rvCause, rvPhoto, toolbar, tvCause, tvCheckNumber,
          tvCreateName, tvDescribe, tvFinishTime, tvNo, tvProductName, tvProductNo, tvQualified,
          tvState, tvSupplierCode, tvSupplierName, tvType, tvWaitTime);
    }
    // getResourceName converts the ID left in id into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
