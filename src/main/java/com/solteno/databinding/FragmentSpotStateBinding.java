/*
 * Holds typed references to the views of the fragment_spot_state layout, so callers reach them as
 * fields instead of looking each one up by id. Either inflate overload creates the view tree and
 * passes it to bind, and bind can also be called directly on a tree inflated elsewhere. bind looks
 * up all eighteen required children in a fixed order and only then builds the instance. The first
 * child that cannot be found ends the lookups and raises a NullPointerException naming its
 * resource, so a returned binding has every field set. Fields are final and assigned once in the
 * private constructor, which only bind calls.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.solteno.R;

/**
 * Instances cannot change once built, and bind constructs a new one on every call, even for the
 * same tree, so keep the instance it returns rather than binding again.
 */
public final class FragmentSpotStateBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; typed as LinearLayout
   * because bind casts the tree's root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDeviceNum;

  @NonNull
  public final LinearLayout llReviewPlan;

  @NonNull
  public final LinearLayout llReviewTask;

  @NonNull
  public final LinearLayout llTaskNum;

  @NonNull
  public final PieChart pcCheckReason;

  @NonNull
  public final PieChart pcUnqualifiedCause;

  @NonNull
  public final RecyclerView rvSpotState;

  @NonNull
  public final TabLayout tabReview;

  @NonNull
  public final TextView tvCauseNum;

  @NonNull
  public final TextView tvCauseNumT;

  @NonNull
  public final TextView tvCauseT;

  @NonNull
  public final TextView tvCheckNum;

  @NonNull
  public final TextView tvCheckNumT;

  @NonNull
  public final TextView tvCheckT;

  @NonNull
  public final TextView tvDeviceNum;

  @NonNull
  public final TextView tvFailedNum;

  @NonNull
  public final TextView tvOverNum;

  @NonNull
  public final TextView tvWaitNum;

  /**
   * Parameters come in the same order bind found the views, and the call in bind must match it.
   * Ten parameters are TextView, so swapping two of them would still compile but attach the wrong
   * view to a field.
   */
  private FragmentSpotStateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDeviceNum,
      @NonNull LinearLayout llReviewPlan, @NonNull LinearLayout llReviewTask,
      @NonNull LinearLayout llTaskNum, @NonNull PieChart pcCheckReason,
      @NonNull PieChart pcUnqualifiedCause, @NonNull RecyclerView rvSpotState,
      @NonNull TabLayout tabReview, @NonNull TextView tvCauseNum, @NonNull TextView tvCauseNumT,
      @NonNull TextView tvCauseT, @NonNull TextView tvCheckNum, @NonNull TextView tvCheckNumT,
      @NonNull TextView tvCheckT, @NonNull TextView tvDeviceNum, @NonNull TextView tvFailedNum,
      @NonNull TextView tvOverNum, @NonNull TextView tvWaitNum) {
    this.rootView = rootView;
    this.llDeviceNum = llDeviceNum;
    this.llReviewPlan = llReviewPlan;
    this.llReviewTask = llReviewTask;
    this.llTaskNum = llTaskNum;
    this.pcCheckReason = pcCheckReason;
    this.pcUnqualifiedCause = pcUnqualifiedCause;
    this.rvSpotState = rvSpotState;
    this.tabReview = tabReview;
    this.tvCauseNum = tvCauseNum;
    this.tvCauseNumT = tvCauseNumT;
    this.tvCauseT = tvCauseT;
    this.tvCheckNum = tvCheckNum;
    this.tvCheckNumT = tvCheckNumT;
    this.tvCheckT = tvCheckT;
    this.tvDeviceNum = tvDeviceNum;
    this.tvFailedNum = tvFailedNum;
    this.tvOverNum = tvOverNum;
    this.tvWaitNum = tvWaitNum;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes produce no layout params until
   * the view is added to some parent.
   */
  @NonNull
  public static FragmentSpotStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpotStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent while still
    // returning the inflated root itself, which bind needs; with true the inflater would attach
    // the view and return parent instead.
    View root = inflater.inflate(R.layout.fragment_spot_state, parent, false);
    // If attachToParent is true with a null parent, parent.addView throws NullPointerException, so
    // callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpotStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the code after the block, skipping every later
    // lookup and the constructor; a successful run never leaves the block that way because it ends
    // in a return.
    missingId: {
      id = R.id.ll_device_num;
      // Lookups run in declaration order, so when several views are absent only the first one,
      // counting from ll_device_num, is reported.
      LinearLayout llDeviceNum = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceNum == null) {
        break missingId;
      }

      id = R.id.ll_review_plan;
      LinearLayout llReviewPlan = ViewBindings.findChildViewById(rootView, id);
      if (llReviewPlan == null) {
        break missingId;
      }

      id = R.id.ll_review_task;
      LinearLayout llReviewTask = ViewBindings.findChildViewById(rootView, id);
      if (llReviewTask == null) {
        break missingId;
      }

      id = R.id.ll_task_num;
      LinearLayout llTaskNum = ViewBindings.findChildViewById(rootView, id);
      if (llTaskNum == null) {
        break missingId;
      }

      id = R.id.pc_check_reason;
      PieChart pcCheckReason = ViewBindings.findChildViewById(rootView, id);
      if (pcCheckReason == null) {
        break missingId;
      }

      id = R.id.pc_unqualified_cause;
      PieChart pcUnqualifiedCause = ViewBindings.findChildViewById(rootView, id);
      if (pcUnqualifiedCause == null) {
        break missingId;
      }

      id = R.id.rv_spot_state;
      RecyclerView rvSpotState = ViewBindings.findChildViewById(rootView, id);
      if (rvSpotState == null) {
        break missingId;
      }

      id = R.id.tab_review;
      TabLayout tabReview = ViewBindings.findChildViewById(rootView, id);
      if (tabReview == null) {
        break missingId;
      }

      id = R.id.tv_cause_num;
      TextView tvCauseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCauseNum == null) {
        break missingId;
      }

      id = R.id.tv_cause_numT;
      TextView tvCauseNumT = ViewBindings.findChildViewById(rootView, id);
      if (tvCauseNumT == null) {
        break missingId;
      }

      id = R.id.tv_cause_t;
      TextView tvCauseT = ViewBindings.findChildViewById(rootView, id);
      if (tvCauseT == null) {
        break missingId;
      }

      id = R.id.tv_check_num;
      TextView tvCheckNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNum == null) {
        break missingId;
      }

      id = R.id.tv_check_numT;
      TextView tvCheckNumT = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNumT == null) {
        break missingId;
      }

      id = R.id.tv_check_t;
      TextView tvCheckT = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckT == null) {
        break missingId;
      }

      id = R.id.tv_deviceNum;
      TextView tvDeviceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNum == null) {
        break missingId;
      }

      id = R.id.tv_failedNum;
      TextView tvFailedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedNum == null) {
        break missingId;
      }

      id = R.id.tv_overNum;
      TextView tvOverNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOverNum == null) {
        break missingId;
      }

      id = R.id.tv_waitNum;
      TextView tvWaitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitNum == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast comes after the lookups, so a
      // root that lacks a child fails with the NullPointerException, while a complete tree whose
      // root is not a LinearLayout fails here with ClassCastException.
      return new FragmentSpotStateBinding((LinearLayout) rootView, llDeviceNum, llReviewPlan,
          llReviewTask, llTaskNum, pcCheckReason, pcUnqualifiedCause, rvSpotState, tabReview,
          tvCauseNum, tvCauseNumT, tvCauseT, tvCheckNum, tvCheckNumT, tvCheckT, tvDeviceNum,
          tvFailedNum, tvOverNum, tvWaitNum);
    }
    // Example: if pc_check_reason were absent, id still holds R.id.pc_check_reason; the four
    // lookups before it have succeeded and the thirteen after it never ran. getResourceName turns
    // that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it also propagates out of both inflate overloads, and no
    // binding object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
