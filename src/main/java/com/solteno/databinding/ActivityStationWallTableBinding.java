/*
 * Binds the activity_station_wall_table layout to typed references for the same fourteen child
 * IDs, types and lookup order that ActivityStationTableBinding uses. The two classes differ only
 * in which layout resource inflate loads. Callers reach bind either directly or through an inflate
 * overload. bind then either returns a binding whose fields are all non-null, or throws naming the
 * first child ID that is absent.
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

import com.solteno.R;

public final class ActivityStationWallTableBinding implements ViewBinding {
  /**
   * Holds the root that bind received, after a cast to LinearLayout. The layout's top-level
   * element must therefore be a LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivLastDay;

  @NonNull
  public final ImageView ivLastMonth;

  @NonNull
  public final ImageView ivNextDay;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RelativeLayout rlFragment;

  @NonNull
  public final RelativeLayout rlTitleDay;

  @NonNull
  public final RelativeLayout rlTitleMonth;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field can be null.
   */
  private ActivityStationWallTableBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFilter, @NonNull ImageView ivLastDay, @NonNull ImageView ivLastMonth,
      @NonNull ImageView ivNextDay, @NonNull ImageView ivNextMonth, @NonNull LinearLayout llAll,
      @NonNull RelativeLayout rlFragment, @NonNull RelativeLayout rlTitleDay,
      @NonNull RelativeLayout rlTitleMonth, @NonNull RecyclerView rv, @NonNull Toolbar toolbar,
      @NonNull TextView tvDay, @NonNull TextView tvMonth, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.ivLastDay = ivLastDay;
    this.ivLastMonth = ivLastMonth;
    this.ivNextDay = ivNextDay;
    this.ivNextMonth = ivNextMonth;
    this.llAll = llAll;
    this.rlFragment = rlFragment;
    this.rlTitleDay = rlTitleDay;
    this.rlTitleMonth = rlTitleMonth;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root unchanged; callers pass it to whatever hosts the layout.
    return rootView;
  }

  @NonNull
  public static ActivityStationWallTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, for a root that the caller places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationWallTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so that the value it returns is the layout root that
    // bind needs, not the parent. A given parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_station_wall_table, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationWallTableBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks to the code after this block. The shared id variable then
    // identifies which lookup failed.
    missingId: {
      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_lastDay;
      ImageView ivLastDay = ViewBindings.findChildViewById(rootView, id);
      if (ivLastDay == null) {
        break missingId;
      }

      id = R.id.iv_lastMonth;
      ImageView ivLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivLastMonth == null) {
        break missingId;
      }

      id = R.id.iv_nextDay;
      ImageView ivNextDay = ViewBindings.findChildViewById(rootView, id);
      if (ivNextDay == null) {
        break missingId;
      }

      id = R.id.iv_nextMonth;
      ImageView ivNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.rl_fragment;
      RelativeLayout rlFragment = ViewBindings.findChildViewById(rootView, id);
      if (rlFragment == null) {
        break missingId;
      }

      id = R.id.rl_titleDay;
      RelativeLayout rlTitleDay = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleDay == null) {
        break missingId;
      }

      id = R.id.rl_titleMonth;
      RelativeLayout rlTitleMonth = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleMonth == null) {
        break missingId;
      }

      // For example, if every view up to rl_titleMonth is found but rv is not, id is R.id.rv when
      // the block exits, and the message ends in id/rv.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only at this point, after all fourteen lookups returned non-null.
      return new ActivityStationWallTableBinding((LinearLayout) rootView, ivFilter, ivLastDay,
          ivLastMonth, ivNextDay, ivNextMonth, llAll, rlFragment, rlTitleDay, rlTitleMonth, rv,
          toolbar, tvDay, tvMonth, tvTitle);
    }
    // Gives a package:type/entry name, such as com.solteno:id/iv_filter, so the error names the entry
    // to check rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view, rather than producing a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
