/*
 * Gives typed access to the views of the activity_four_mrecord layout under a RelativeLayout root:
 * three images, four linear layouts, a nested RelativeLayout, a RecyclerView, a Toolbar and ten
 * text views. The inflate overloads build the view tree and hand its root to bind. bind resolves
 * all twenty children by ID in a fixed order and returns a fully populated instance, or throws at
 * the first child it cannot find. The fields are final and set only by the private constructor, so
 * the references never change for the life of the binding.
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

public final class ActivityFourMrecordBinding implements ViewBinding {
  /**
   * Root of the inflated tree, private so callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCount1;

  @NonNull
  public final LinearLayout llCount2;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlFragment;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCloseSubmit;

  @NonNull
  public final TextView tvInspect;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvUnOk;

  @NonNull
  public final TextView tvWorkOn;

  @NonNull
  public final TextView tvYesterday;

  /**
   * Stores the views as given without checking them; the fields are non-null only because bind has
   * already rejected every missing view before calling here.
   */
  private ActivityFourMrecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDown,
      @NonNull ImageView ivFilter, @NonNull ImageView ivUp, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCount1, @NonNull LinearLayout llCount2, @NonNull LinearLayout llTime,
      @NonNull RelativeLayout rlFragment, @NonNull RecyclerView rv, @NonNull Toolbar toolbar,
      @NonNull TextView tvAll, @NonNull TextView tvClose, @NonNull TextView tvCloseSubmit,
      @NonNull TextView tvInspect, @NonNull TextView tvNo, @NonNull TextView tvOk,
      @NonNull TextView tvToday, @NonNull TextView tvUnOk, @NonNull TextView tvWorkOn,
      @NonNull TextView tvYesterday) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivFilter = ivFilter;
    this.ivUp = ivUp;
    this.llBottom = llBottom;
    this.llCount1 = llCount1;
    this.llCount2 = llCount2;
    this.llTime = llTime;
    this.rlFragment = rlFragment;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvClose = tvClose;
    this.tvCloseSubmit = tvCloseSubmit;
    this.tvInspect = tvInspect;
    this.tvNo = tvNo;
    this.tvOk = tvOk;
    this.tvToday = tvToday;
    this.tvUnOk = tvUnOk;
    this.tvWorkOn = tvWorkOn;
    this.tvYesterday = tvYesterday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFourMrecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root gets no layout parameters derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFourMrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the call returns the layout's own root,
    // which is what bind expects. A parent, if given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_four_mrecord, parent, false);
    // Attaching is done here instead. With attachToParent true, a null parent makes this addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFourMrecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the ID just tried,
    // which skips the return at the end. For example, if iv_up and tv_ok are both absent, the
    // break happens at iv_up, the third lookup. The message then names iv_up, and tv_ok is never
    // searched.
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_count1;
      LinearLayout llCount1 = ViewBindings.findChildViewById(rootView, id);
      if (llCount1 == null) {
        break missingId;
      }

      id = R.id.ll_count2;
      LinearLayout llCount2 = ViewBindings.findChildViewById(rootView, id);
      if (llCount2 == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rl_fragment;
      RelativeLayout rlFragment = ViewBindings.findChildViewById(rootView, id);
      if (rlFragment == null) {
        break missingId;
      }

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

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_closeSubmit;
      TextView tvCloseSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseSubmit == null) {
        break missingId;
      }

      id = R.id.tv_inspect;
      TextView tvInspect = ViewBindings.findChildViewById(rootView, id);
      if (tvInspect == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_unOk;
      TextView tvUnOk = ViewBindings.findChildViewById(rootView, id);
      if (tvUnOk == null) {
        break missingId;
      }

      id = R.id.tv_workOn;
      TextView tvWorkOn = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkOn == null) {
        break missingId;
      }

      id = R.id.tv_yesterday;
      TextView tvYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterday == null) {
        break missingId;
      }

      // All twenty lookups succeeded at this point. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityFourMrecordBinding((RelativeLayout) rootView, ivDown, ivFilter, ivUp,
          llBottom, llCount1, llCount2, llTime, rlFragment, rv, toolbar, tvAll, tvClose,
          tvCloseSubmit, tvInspect, tvNo, tvOk, tvToday, tvUnOk, tvWorkOn, tvYesterday);
    }
    // getResourceName turns the numeric ID into a full name of the form package:type/entry for the
    // message, so a missing tv_ok is reported by a name ending in id/tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
