/*
 * Binds the views of the activity_spot_task_data layout, among them an MPAndroidChart LineChart
 * and three RecyclerViews, to typed final fields. inflate builds the tree without attaching it and
 * optionally adds it to parent. bind then resolves eighteen child ids in order and passes them,
 * with the RelativeLayout root, to the private constructor. A missing id stops the lookups at once
 * and surfaces as a NullPointerException naming that id, so a returned binding has every field
 * set.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.github.mikephil.charting.charts.LineChart;
import com.solteno.R;

public final class ActivitySpotTaskDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ImageView ivLastMonth;

  @NonNull
  public final ImageView ivNextMonth;

  /**
   * Chart view from the com.github.mikephil.charting library; bind requires the view under R.id.lc
   * to be a LineChart or a subclass.
   */
  @NonNull
  public final LineChart lc;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final LinearLayout llTable;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvTable;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWay;

  /**
   * Only bind calls this, after confirming that all eighteen views are non-null.
   */
  private ActivitySpotTaskDataBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
      @NonNull ImageView ivLastMonth, @NonNull ImageView ivNextMonth, @NonNull LineChart lc,
      @NonNull LinearLayout llCalendar, @NonNull LinearLayout llTable, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvCalendar, @NonNull RecyclerView rvRecord, @NonNull Toolbar toolbar,
      @NonNull TextView tvDate, @NonNull TextView tvDevice, @NonNull TextView tvRecord,
      @NonNull TextView tvStandard, @NonNull TextView tvTable, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull TextView tvWay) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivLastMonth = ivLastMonth;
    this.ivNextMonth = ivNextMonth;
    this.lc = lc;
    this.llCalendar = llCalendar;
    this.llTable = llTable;
    this.rv = rv;
    this.rvCalendar = rvCalendar;
    this.rvRecord = rvRecord;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvDevice = tvDevice;
    this.tvRecord = tvRecord;
    this.tvStandard = tvStandard;
    this.tvTable = tvTable;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvWay = tvWay;
  }

  /**
   * Returns the same RelativeLayout that bind was given.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpotTaskDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpotTaskDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent while
    // inflate still returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_spot_task_data, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpotTaskDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If, say, btn_add, iv_lastMonth and iv_nextMonth are found but lc is absent, the block exits
    // with id = R.id.lc and the remaining fourteen views are never looked up.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.iv_lastMonth;
      ImageView ivLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivLastMonth == null) {
        break missingId;
      }

      id = R.id.iv_nextMonth;
      ImageView ivNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = R.id.lc;
      // The generic lookup is cast to LineChart here, so a different view class under this id
      // fails with ClassCastException rather than the missing-view message.
      LineChart lc = ViewBindings.findChildViewById(rootView, id);
      if (lc == null) {
        break missingId;
      }

      id = R.id.ll_calendar;
      LinearLayout llCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.ll_table;
      LinearLayout llTable = ViewBindings.findChildViewById(rootView, id);
      if (llTable == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_calendar;
      RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_standard;
      TextView tvStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvStandard == null) {
        break missingId;
      }

      id = R.id.tv_table;
      TextView tvTable = ViewBindings.findChildViewById(rootView, id);
      if (tvTable == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = ViewBindings.findChildViewById(rootView, id);
      if (tvWay == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only after every lookup has succeeded.
      return new ActivitySpotTaskDataBinding((RelativeLayout) rootView, btnAdd, ivLastMonth,
          ivNextMonth, lc, llCalendar, llTable, rv, rvCalendar, rvRecord, toolbar, tvDate, tvDevice,
          tvRecord, tvStandard, tvTable, tvTitle, tvType, tvWay);
    }
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.solteno:id/lc".
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this, so id is the first absent view. getResourceName throws
    // Resources.NotFoundException itself if the id is not a known resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
