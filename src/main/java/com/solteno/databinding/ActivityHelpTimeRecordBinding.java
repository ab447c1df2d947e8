/*
 * Holds typed references to the ten views of the activity_help_time_record layout under a
 * RelativeLayout root. The inflate overloads produce the view tree and delegate to bind, which
 * checks each id in turn. bind throws on the first missing view, giving its resource name, and
 * otherwise hands all views to the private constructor. Fields are final and assigned once, so any
 * binding that exists has every view present.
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

public final class ActivityHelpTimeRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlFragment;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAllFrequency;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvYesterday;

  /**
   * Private, so bind, after its null checks, is the only way to create a binding.
   */
  private ActivityHelpTimeRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFilter, @NonNull LinearLayout llBottom, @NonNull LinearLayout llTime,
      @NonNull RelativeLayout rlFragment, @NonNull RecyclerView rv, @NonNull Toolbar toolbar,
      @NonNull TextView tvAllFrequency, @NonNull TextView tvAllTime, @NonNull TextView tvToday,
      @NonNull TextView tvYesterday) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.llBottom = llBottom;
    this.llTime = llTime;
    this.rlFragment = rlFragment;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvAllFrequency = tvAllFrequency;
    this.tvAllTime = tvAllTime;
    this.tvToday = tvToday;
    this.tvYesterday = tvYesterday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached; the caller must attach getRoot itself, and no parent is available to
   * supply layout parameters.
   */
  @NonNull
  public static ActivityHelpTimeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the returned view is the layout root, then adds it to
   * parent by hand when asked; a null parent with attachToParent set to true throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityHelpTimeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help_time_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpTimeRecordBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id.
    int id;
    // Each lookup first stores its id, so on a break id is the first missing view; with iv_filter
    // and ll_bottom present but ll_time absent, id ends as R.id.ll_time and the remaining seven
    // lookups never run.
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
      // Found by id like any other child; a view with this id but of another class fails with
      // ClassCastException at this assignment.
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

      id = R.id.tv_allFrequency;
      TextView tvAllFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvAllFrequency == null) {
        break missingId;
      }

      id = R.id.tv_allTime;
      TextView tvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_yesterday;
      TextView tvYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterday == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root cast throws ClassCastException if the
      // layout's top view is not a RelativeLayout.
      return new ActivityHelpTimeRecordBinding((RelativeLayout) rootView, ivFilter, llBottom,
          llTime, rlFragment, rv, toolbar, tvAllFrequency, tvAllTime, tvToday, tvYesterday);
    }
    // Converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
