/*
 * Binds the fragment_review_state layout, a LinearLayout root whose ten children are mixed in
 * type: two ImageViews, two LinearLayouts, a RelativeLayout, two RecyclerViews, two Material
 * TabLayouts and a TextView. inflate creates the view tree and hands it to bind, which resolves
 * each child by id in turn and builds the holder only if all ten are present; the first absent id
 * aborts binding with an exception naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.solteno.R;

public final class FragmentReviewStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLastDay;

  @NonNull
  public final ImageView ivNextDay;

  @NonNull
  public final LinearLayout llReviewPlan;

  @NonNull
  public final LinearLayout llReviewTask;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RecyclerView rvReviewChat;

  @NonNull
  public final RecyclerView rvReviewState;

  @NonNull
  public final TabLayout tabLayer;

  @NonNull
  public final TabLayout tabReview;

  @NonNull
  public final TextView tvDate;

  private FragmentReviewStateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLastDay,
      @NonNull ImageView ivNextDay, @NonNull LinearLayout llReviewPlan,
      @NonNull LinearLayout llReviewTask, @NonNull RelativeLayout rlDate,
      @NonNull RecyclerView rvReviewChat, @NonNull RecyclerView rvReviewState,
      @NonNull TabLayout tabLayer, @NonNull TabLayout tabReview, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ivLastDay = ivLastDay;
    this.ivNextDay = ivNextDay;
    this.llReviewPlan = llReviewPlan;
    this.llReviewTask = llReviewTask;
    this.rlDate = rlDate;
    this.rvReviewChat = rvReviewChat;
    this.rvReviewState = rvReviewState;
    this.tabLayer = tabLayer;
    this.tabReview = tabReview;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewStateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching is done by addView below, so it is
    // controlled solely by attachToParent.
    View root = inflater.inflate(R.layout.fragment_review_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewStateBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the shared error path after the labeled block knows
    // which view was missing.
    int id;
    missingId: {
      id = R.id.iv_lastDay;
      // The found view is assigned to the declared type, so a child whose actual class is not an
      // ImageView fails with a ClassCastException here rather than with the missing-view error.
      ImageView ivLastDay = ViewBindings.findChildViewById(rootView, id);
      if (ivLastDay == null) {
        break missingId;
      }

      id = R.id.iv_nextDay;
      ImageView ivNextDay = ViewBindings.findChildViewById(rootView, id);
      if (ivNextDay == null) {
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

      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rv_review_chat;
      RecyclerView rvReviewChat = ViewBindings.findChildViewById(rootView, id);
      if (rvReviewChat == null) {
        break missingId;
      }

      id = R.id.rv_review_state;
      RecyclerView rvReviewState = ViewBindings.findChildViewById(rootView, id);
      if (rvReviewState == null) {
        break missingId;
      }

      // The ids are searched in the order written here, so if tab_layer and tv_date were both
      // missing, only tab_layer would be reported.
      id = R.id.tab_layer;
      TabLayout tabLayer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayer == null) {
        break missingId;
      }

      id = R.id.tab_review;
      TabLayout tabReview = ViewBindings.findChildViewById(rootView, id);
      if (tabReview == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root must be a LinearLayout for this cast
      // to pass.
      return new FragmentReviewStateBinding((LinearLayout) rootView, ivLastDay, ivNextDay,
          llReviewPlan, llReviewTask, rlDate, rvReviewChat, rvReviewState, tabLayer, tabReview,
          tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
