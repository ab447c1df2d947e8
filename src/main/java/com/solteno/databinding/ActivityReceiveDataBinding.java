/*
 * Gives typed access to the eighteen child views of the activity_receive_data layout and to its
 * CoordinatorLayout root, so callers use fields instead of repeated id lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind resolves every id once, in a fixed
 * order, and hands the results to the private constructor; it can also wrap a tree that was
 * inflated elsewhere. Because the constructor is private and every field is final, each instance
 * comes from a bind call that found all its views, and its references never change afterwards.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

/**
 * Each field's declared class must match the class of the view with that id in the layout, because
 * bind assigns the looked-up view directly to a variable of that type.
 */
public final class ActivityReceiveDataBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is already CoordinatorLayout,
   * so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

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
  public final RecyclerView rvPhotoRemark;

  @NonNull
  public final Toolbar toolbar;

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
  public final TextView tvRemark;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSupplierName;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvUnloadEnd;

  @NonNull
  public final TextView tvUnloadStart;

  /**
   * Stores the references exactly as given and checks nothing. Non-null values rest entirely on
   * bind, which rejects any missing view before it calls this constructor.
   */
  private ActivityReceiveDataBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout llRemark, @NonNull LinearLayout llUnload, @NonNull NestedScrollView nv,
      @NonNull RelativeLayout rlBottom, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvPhotoRemark, @NonNull Toolbar toolbar,
      @NonNull TextView tvDeliverAddress, @NonNull TextView tvDeliverTime,
      @NonNull TextView tvDepartureTime, @NonNull TextView tvLicensePlate, @NonNull TextView tvNo,
      @NonNull TextView tvRemark, @NonNull TextView tvState, @NonNull TextView tvSupplierName,
      @NonNull TextView tvSure, @NonNull TextView tvUnloadEnd, @NonNull TextView tvUnloadStart) {
    this.rootView = rootView;
    this.llRemark = llRemark;
    this.llUnload = llUnload;
    this.nv = nv;
    this.rlBottom = rlBottom;
    this.rvList = rvList;
    this.rvPhotoRemark = rvPhotoRemark;
    this.toolbar = toolbar;
    this.tvDeliverAddress = tvDeliverAddress;
    this.tvDeliverTime = tvDeliverTime;
    this.tvDepartureTime = tvDepartureTime;
    this.tvLicensePlate = tvLicensePlate;
    this.tvNo = tvNo;
    this.tvRemark = tvRemark;
    this.tvState = tvState;
    this.tvSupplierName = tvSupplierName;
    this.tvSure = tvSure;
    this.tvUnloadEnd = tvUnloadEnd;
    this.tvUnloadStart = tvUnloadStart;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build layout params, so the
    // layout_ attributes on the XML root are not applied to the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false so the inflater never attaches the view itself. The parent only
    // supplies layout params here. Attaching by hand afterwards means root is always the inflated
    // layout; with attachToRoot true, LayoutInflater returns the parent instead.
    View root = inflater.inflate(R.layout.activity_receive_data, parent, false);
    if (attachToParent) {
      // Precondition: if attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // A root that lacks any required id makes bind throw here, after the root may already have
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups run in field order. When several views are missing, the first one reached is
      // reported: if both rv_list and tv_sure are absent, the message names rv_list.
      id = R.id.ll_remark;
      // The lookup searches beneath rootView. Its generic result is cast to the declared type, so
      // a view with this id but another class fails with a ClassCastException instead of a null.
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

      // The cast assumes the layout's root is itself a CoordinatorLayout. Any other root class
      // throws a ClassCastException here, even though every child was found.
      return new ActivityReceiveDataBinding((CoordinatorLayout) rootView, llRemark, llUnload, nv,
          rlBottom, rvList, rvPhotoRemark, toolbar, tvDeliverAddress, tvDeliverTime,
          tvDepartureTime, tvLicensePlate, tvNo, tvRemark, tvState, tvSupplierName, tvSure,
          tvUnloadEnd, tvUnloadStart);
    }
    // Only reached after a break, so id holds the failing id. getResourceName turns it into the
    // full package:id/entry name, for example ending in id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor the inflate overloads that call it declare a
    // throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
