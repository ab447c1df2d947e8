/*
 * Binds the activity_tool_mold_record layout. Its RelativeLayout root contains a filter image, two
 * linear layouts, a nested RelativeLayout, a RecyclerView, a toolbar and seven text views. inflate
 * creates the tree, and bind collects the thirteen required children into public final fields. An
 * instance is returned only if every one of them is found; otherwise bind throws with the name of
 * the first missing ID.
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

public final class ActivityToolMoldRecordBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Has the same type as the root but is a separate view found by the rl_fragment ID beneath the
   * root.
   */
  @NonNull
  public final RelativeLayout rlFragment;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvConduct;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvOverTime;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvYesterday;

  /**
   * Private, so bind is the only path to an instance. It stores its arguments without checking
   * them.
   */
  private ActivityToolMoldRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFilter, @NonNull LinearLayout llBottom, @NonNull LinearLayout llTime,
      @NonNull RelativeLayout rlFragment, @NonNull RecyclerView rv, @NonNull Toolbar toolbar,
      @NonNull TextView tvAll, @NonNull TextView tvConduct, @NonNull TextView tvFinish,
      @NonNull TextView tvOverTime, @NonNull TextView tvRate, @NonNull TextView tvToday,
      @NonNull TextView tvYesterday) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.llBottom = llBottom;
    this.llTime = llTime;
    this.rlFragment = rlFragment;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvConduct = tvConduct;
    this.tvFinish = tvFinish;
    this.tvOverTime = tvOverTime;
    this.tvRate = tvRate;
    this.tvToday = tvToday;
    this.tvYesterday = tvYesterday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolMoldRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolMoldRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout's own root. Parent, if
    // given, only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_tool_mold_record, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolMoldRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first miss breaks out of the block. The id variable
    // then holds exactly that missing view's ID for the error message.
    missingId: {
      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      id = R.id.tv_conduct;
      TextView tvConduct = ViewBindings.findChildViewById(rootView, id);
      if (tvConduct == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // The R field name matches the layout ID exactly, including its capital T.
      id = R.id.tv_overTime;
      TextView tvOverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOverTime == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // Example: if everything up to tv_today is found but tv_yesterday is not, id is
      // R.id.tv_yesterday when the break happens, and the message names it.
      id = R.id.tv_yesterday;
      TextView tvYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterday == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityToolMoldRecordBinding((RelativeLayout) rootView, ivFilter, llBottom, llTime,
          rlFragment, rv, toolbar, tvAll, tvConduct, tvFinish, tvOverTime, tvRate, tvToday,
          tvYesterday);
    }
    // getResourceName maps the ID to its package:type/entry name and throws
    // Resources.NotFoundException for an ID these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
