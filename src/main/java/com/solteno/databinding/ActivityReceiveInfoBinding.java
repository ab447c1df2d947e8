/*
 * Gives typed access to the thirty child views of the activity_receive_info layout and to its
 * CoordinatorLayout root. Callers read views from public final fields instead of looking them up.
 * The two inflate overloads create the view tree, optionally attach it to a parent, and then call
 * bind. bind looks up each required id in a fixed order and passes every result to the private
 * constructor. Since bind is the only code that calls the constructor, any instance holds a
 * non-null reference for every field, and none is reassigned later. If any id is absent, bind
 * throws and no binding is created.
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
 * Each field's class must match the class of the view with the same id in activity_receive_info,
 * since bind assigns each looked-up view straight into a variable of that type.
 */
public final class ActivityReceiveInfoBinding implements ViewBinding {
  /**
   * The root is the only private field. It is reached through getRoot, which narrows the
   * ViewBinding return type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivScanBox;

  @NonNull
  public final ImageView ivScanProduct;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llHide;

  @NonNull
  public final LinearLayout llOrderRemark;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llUnload;

  @NonNull
  public final NestedScrollView nv;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListBox;

  @NonNull
  public final RecyclerView rvPhotoRemark;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvArriveTime;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDeliverAddress;

  @NonNull
  public final TextView tvDeliverTime;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOrderRemark;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSupplierName;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTypeBox;

  @NonNull
  public final TextView tvTypeProduct;

  @NonNull
  public final TextView tvUnloadEnd;

  @NonNull
  public final TextView tvUnloadStart;

  /**
   * Takes one argument per field in declaration order and assigns each without checks. Correct
   * ordering matters because many parameters share a type: swapping two TextView arguments still
   * compiles but wires the wrong views.
   */
  private ActivityReceiveInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivDown, @NonNull ImageView ivScanBox, @NonNull ImageView ivScanProduct,
      @NonNull ImageView ivUp, @NonNull LinearLayout llHide, @NonNull LinearLayout llOrderRemark,
      @NonNull LinearLayout llRemark, @NonNull LinearLayout llUnload, @NonNull NestedScrollView nv,
      @NonNull RelativeLayout rlBottom, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvListBox, @NonNull RecyclerView rvPhotoRemark,
      @NonNull Toolbar toolbar, @NonNull TextView tvArriveTime, @NonNull TextView tvClose,
      @NonNull TextView tvDeliverAddress, @NonNull TextView tvDeliverTime,
      @NonNull TextView tvDepartureTime, @NonNull TextView tvLicensePlate, @NonNull TextView tvNo,
      @NonNull TextView tvOrderRemark, @NonNull TextView tvRemark, @NonNull TextView tvState,
      @NonNull TextView tvSupplierName, @NonNull TextView tvSure, @NonNull TextView tvTypeBox,
      @NonNull TextView tvTypeProduct, @NonNull TextView tvUnloadEnd,
      @NonNull TextView tvUnloadStart) {
    // All thirty-one assignments are plain stores. Non-null values rest on bind having already
    // stopped at the first missing view.
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivScanBox = ivScanBox;
    this.ivScanProduct = ivScanProduct;
    this.ivUp = ivUp;
    this.llHide = llHide;
    this.llOrderRemark = llOrderRemark;
    this.llRemark = llRemark;
    this.llUnload = llUnload;
    this.nv = nv;
    this.rlBottom = rlBottom;
    this.rvList = rvList;
    this.rvListBox = rvListBox;
    this.rvPhotoRemark = rvPhotoRemark;
    this.toolbar = toolbar;
    this.tvArriveTime = tvArriveTime;
    this.tvClose = tvClose;
    this.tvDeliverAddress = tvDeliverAddress;
    this.tvDeliverTime = tvDeliverTime;
    this.tvDepartureTime = tvDepartureTime;
    this.tvLicensePlate = tvLicensePlate;
    this.tvNo = tvNo;
    this.tvOrderRemark = tvOrderRemark;
    this.tvRemark = tvRemark;
    this.tvState = tvState;
    this.tvSupplierName = tvSupplierName;
    this.tvSure = tvSure;
    this.tvTypeBox = tvTypeBox;
    this.tvTypeProduct = tvTypeProduct;
    this.tvUnloadEnd = tvUnloadEnd;
    this.tvUnloadStart = tvUnloadStart;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The returned root therefore lacks layout params
    // derived from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops LayoutInflater from attaching the view, which would make it return
    // the parent rather than the inflated root. The parent is passed only so layout params for the
    // root can be built from it.
    View root = inflater.inflate(R.layout.activity_receive_info, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true. A null parent in that case throws a
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    // bind may still throw after the view was added to parent, leaving the inflated tree attached
    // with no binding returned.
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups proceed in field order, from iv_down to tv_unload_start. When several ids are
      // missing, only the first one reached is reported: with iv_up and tv_close both absent, the
      // message names iv_up.
      id = R.id.iv_down;
      // The search covers views beneath rootView. The generic result is cast to the declared type,
      // so a view with this id but a different class throws a ClassCastException instead of
      // breaking out.
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_scan_box;
      ImageView ivScanBox = ViewBindings.findChildViewById(rootView, id);
      if (ivScanBox == null) {
        break missingId;
      }

      id = R.id.iv_scan_product;
      ImageView ivScanProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivScanProduct == null) {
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

      id = R.id.ll_order_remark;
      LinearLayout llOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (llOrderRemark == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_unload;
      LinearLayout llUnload = ViewBindings.findChildViewById(rootView, id);
      if (llUnload == null) {
        break missingId;
      }

      id = R.id.nv;
      NestedScrollView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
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

      // This id is separate from rv_list; the two RecyclerViews are looked up and stored
      // independently, each with its own check.
      id = R.id.rv_list_box;
      RecyclerView rvListBox = ViewBindings.findChildViewById(rootView, id);
      if (rvListBox == null) {
        break missingId;
      }

      id = R.id.rv_photo_remark;
      RecyclerView rvPhotoRemark = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoRemark == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_arrive_time;
      TextView tvArriveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveTime == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_deliver_address;
      TextView tvDeliverAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverAddress == null) {
        break missingId;
      }

      id = R.id.tv_deliver_time;
      TextView tvDeliverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverTime == null) {
        break missingId;
      }

      id = R.id.tv_departure_time;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tv_license_plate;
      TextView tvLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_order_remark;
      TextView tvOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_supplier_name;
      TextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_type_box;
      TextView tvTypeBox = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeBox == null) {
        break missingId;
      }

      id = R.id.tv_type_product;
      TextView tvTypeProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeProduct == null) {
        break missingId;
      }

      id = R.id.tv_unload_end;
      TextView tvUnloadEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadEnd == null) {
        break missingId;
      }

      id = R.id.tv_unload_start;
      TextView tvUnloadStart = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadStart == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout. A different root class
      // throws a ClassCastException only at this point, after all thirty child lookups have
      // succeeded.
      return new ActivityReceiveInfoBinding((CoordinatorLayout) rootView, ivDown, ivScanBox,
          ivScanProduct, ivUp, llHide, llOrderRemark, llRemark, llUnload, nv, rlBottom, rvList,
          rvListBox, rvPhotoRemark, toolbar, tvArriveTime, tvClose, tvDeliverAddress, tvDeliverTime,
          tvDepartureTime, tvLicensePlate, tvNo, tvOrderRemark, tvRemark, tvState, tvSupplierName,
          tvSure, tvTypeBox, tvTypeProduct, tvUnloadEnd, tvUnloadStart);
    }
    // Reached only through a break, so id still holds the id that failed. getResourceName expands
    // it to a full package:id/entry name, such as one ending in id/iv_up.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind and both inflate overloads can propagate it without a
    // throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
