/*
 * Binds the activity_trace layout: a RelativeLayout root with an AppBarLayout, a toolbar, three
 * images, two linear layouts, a RecyclerView and eight text views. inflate turns the layout into
 * views and passes the root to bind. bind checks all sixteen IDs in a fixed order and stores the
 * views it finds in final fields. If any is missing, no instance is made and the thrown exception
 * names the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.solteno.R;

public final class ActivityTraceBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bar and toolbar are looked up separately by their own IDs, so finding one does not satisfy the
   * check for the other.
   */
  @NonNull
  public final AppBarLayout bar;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivTraceDevice;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as TextView, so the views under tv_cancel and tv_submit may be any TextView subclass,
   * including Button.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNo;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private; reached only from bind once every lookup has returned a view.
   */
  private ActivityTraceBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout bar,
      @NonNull ImageView ivDel, @NonNull ImageView ivScan, @NonNull ImageView ivTraceDevice,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent, @NonNull RecyclerView rvList,
      @NonNull Toolbar toolbar, @NonNull TextView tvCancel, @NonNull TextView tvCode,
      @NonNull TextView tvDeviceName, @NonNull TextView tvNo, @NonNull TextView tvProductName,
      @NonNull TextView tvProductNo, @NonNull TextView tvStationName, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.bar = bar;
    this.ivDel = ivDel;
    this.ivScan = ivScan;
    this.ivTraceDevice = ivTraceDevice;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvCode = tvCode;
    this.tvDeviceName = tvDeviceName;
    this.tvNo = tvNo;
    this.tvProductName = tvProductName;
    this.tvProductNo = tvProductNo;
    this.tvStationName = tvStationName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so no container supplies layout params for the
   * root.
   */
  @NonNull
  public static ActivityTraceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater returns the layout's own root; when it attaches, it returns
    // the parent instead. Parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_trace, parent, false);
    // When attaching, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTraceBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up. After a break it identifies the missing view for the message.
    int id;
    missingId: {
      id = R.id.bar;
      AppBarLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_trace_device;
      ImageView ivTraceDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivTraceDevice == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Example: if the first seven views are found but toolbar is missing, the break leaves id at
      // R.id.toolbar. The eight text views are then never looked up, and the message names
      // toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_deviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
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

      id = R.id.tv_stationName;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws a ClassCastException
      // here.
      return new ActivityTraceBinding((RelativeLayout) rootView, bar, ivDel, ivScan, ivTraceDevice,
          llBottom, llContent, rvList, toolbar, tvCancel, tvCode, tvDeviceName, tvNo, tvProductName,
          tvProductNo, tvStationName, tvSubmit);
    }
    // Converts the numeric ID to its package:type/entry name. getResourceName throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
