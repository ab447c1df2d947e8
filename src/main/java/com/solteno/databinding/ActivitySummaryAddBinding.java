/*
 * Wraps the activity_summary_add layout so callers reach its views through typed fields instead of
 * looking each one up by id. A caller either inflates the layout with inflate, which hands the new
 * root to bind, or passes a root it already holds straight to bind. bind looks up all 36 child
 * views by id in a fixed order and builds the object only when every one is found. Otherwise it
 * throws a NullPointerException naming the first id that failed. Once built, the instance changes
 * nothing further, and getRoot returns the RelativeLayout that the lookups started from.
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

public final class ActivitySummaryAddBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; it is kept private and exposed only through
   * getRoot, while the child views below are public final fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every view field here, this is set once in the constructor and is never null, because
   * bind refuses to construct the object while any lookup returns null.
   */
  @NonNull
  public final ImageView ivPlanTime;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomPlan;

  @NonNull
  public final LinearLayout llPlanTime;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAllFeasibleWorkerNum;

  @NonNull
  public final TextView tvAllPass;

  @NonNull
  public final TextView tvAllPlan;

  @NonNull
  public final TextView tvAllTheoryWorkerNum;

  @NonNull
  public final TextView tvAllWorkerNum;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassTime;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDleRate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvFinishRate;

  @NonNull
  public final TextView tvFirstPassRate;

  @NonNull
  public final TextView tvFiveS;

  @NonNull
  public final TextView tvMeal;

  @NonNull
  public final TextView tvMeeting;

  @NonNull
  public final TextView tvOeeRate;

  @NonNull
  public final TextView tvPassRate;

  @NonNull
  public final TextView tvPersonWork;

  @NonNull
  public final TextView tvPpm;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProductAdd;

  @NonNull
  public final TextView tvRest;

  @NonNull
  public final TextView tvTpm;

  @NonNull
  public final TextView tvTtTime;

  @NonNull
  public final TextView tvUnqualifiedRate;

  /**
   * Private, so bind is the only way to create an instance, and that guarantees every argument was
   * found under the same root.
   */
  private ActivitySummaryAddBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlanTime,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBottomPlan,
      @NonNull LinearLayout llPlanTime, @NonNull RelativeLayout rlBottom,
      @NonNull RecyclerView rvEvent, @NonNull RecyclerView rvProduct, @NonNull Toolbar toolbar,
      @NonNull TextView tvAllFeasibleWorkerNum, @NonNull TextView tvAllPass,
      @NonNull TextView tvAllPlan, @NonNull TextView tvAllTheoryWorkerNum,
      @NonNull TextView tvAllWorkerNum, @NonNull TextView tvBeginTime,
      @NonNull TextView tvClassName, @NonNull TextView tvClassTime, @NonNull TextView tvConfirm,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDleRate, @NonNull TextView tvEndTime,
      @NonNull TextView tvEvent, @NonNull TextView tvFinishRate,
      @NonNull TextView tvFirstPassRate, @NonNull TextView tvFiveS, @NonNull TextView tvMeal,
      @NonNull TextView tvMeeting, @NonNull TextView tvOeeRate, @NonNull TextView tvPassRate,
      @NonNull TextView tvPersonWork, @NonNull TextView tvPpm, @NonNull TextView tvProduct,
      @NonNull TextView tvProductAdd, @NonNull TextView tvRest, @NonNull TextView tvTpm,
      @NonNull TextView tvTtTime, @NonNull TextView tvUnqualifiedRate) {
    this.rootView = rootView;
    this.ivPlanTime = ivPlanTime;
    this.llBottom = llBottom;
    this.llBottomPlan = llBottomPlan;
    this.llPlanTime = llPlanTime;
    this.rlBottom = rlBottom;
    this.rvEvent = rvEvent;
    this.rvProduct = rvProduct;
    this.toolbar = toolbar;
    this.tvAllFeasibleWorkerNum = tvAllFeasibleWorkerNum;
    this.tvAllPass = tvAllPass;
    this.tvAllPlan = tvAllPlan;
    this.tvAllTheoryWorkerNum = tvAllTheoryWorkerNum;
    this.tvAllWorkerNum = tvAllWorkerNum;
    this.tvBeginTime = tvBeginTime;
    this.tvClassName = tvClassName;
    this.tvClassTime = tvClassTime;
    this.tvConfirm = tvConfirm;
    this.tvDeviceName = tvDeviceName;
    this.tvDleRate = tvDleRate;
    this.tvEndTime = tvEndTime;
    this.tvEvent = tvEvent;
    this.tvFinishRate = tvFinishRate;
    this.tvFirstPassRate = tvFirstPassRate;
    this.tvFiveS = tvFiveS;
    this.tvMeal = tvMeal;
    this.tvMeeting = tvMeeting;
    this.tvOeeRate = tvOeeRate;
    this.tvPassRate = tvPassRate;
    this.tvPersonWork = tvPersonWork;
    this.tvPpm = tvPpm;
    this.tvProduct = tvProduct;
    this.tvProductAdd = tvProductAdd;
    this.tvRest = tvRest;
    this.tvTpm = tvTpm;
    this.tvTtTime = tvTtTime;
    this.tvUnqualifiedRate = tvUnqualifiedRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Satisfies the ViewBinding contract; an activity would normally pass this to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivitySummaryAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted; a non-null parent still
    // supplies the root's LayoutParams, and the attach is done by hand below so that the root
    // view, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_summary_add, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly;
    // the one-argument overload avoids this by always passing null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root, so a layout that lacks any of the expected ids
    // fails here with the exception thrown at the end of bind.
    return bind(root);
  }

  /**
   * Works on any view, not only one made by inflate, but that view must be a RelativeLayout and
   * must contain every id below, or the call throws.
   */
  @NonNull
  public static ActivitySummaryAddBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with one break,
    // instead of nesting 36 if statements.
    missingId: {
      // id is overwritten before every lookup, so at a break it still holds the id of the view
      // that was just found missing. The checks run in this fixed order and stop at the first
      // failure, so if both tv_beginTime and tv_rest were absent, only tv_beginTime would be
      // reported.
      id = R.id.iv_planTime;
      // findChildViewById is generic, so the cast to ImageView happens on assignment; a view with
      // this id but a different class would throw a ClassCastException here rather than the
      // missing-view exception.
      ImageView ivPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanTime == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottomPlan;
      LinearLayout llBottomPlan = ViewBindings.findChildViewById(rootView, id);
      if (llBottomPlan == null) {
        break missingId;
      }

      id = R.id.ll_planTime;
      LinearLayout llPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (llPlanTime == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_event;
      RecyclerView rvEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is matched by class as well as id, so the layout must use the androidx
      // appcompat Toolbar, not the platform one.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_allFeasibleWorkerNum;
      TextView tvAllFeasibleWorkerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllFeasibleWorkerNum == null) {
        break missingId;
      }

      id = R.id.tv_allPass;
      TextView tvAllPass = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPass == null) {
        break missingId;
      }

      id = R.id.tv_allPlan;
      TextView tvAllPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPlan == null) {
        break missingId;
      }

      id = R.id.tv_allTheoryWorkerNum;
      TextView tvAllTheoryWorkerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTheoryWorkerNum == null) {
        break missingId;
      }

      id = R.id.tv_allWorkerNum;
      TextView tvAllWorkerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllWorkerNum == null) {
        break missingId;
      }

      id = R.id.tv_beginTime;
      TextView tvBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_className;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_classTime;
      TextView tvClassTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClassTime == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_deviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_dleRate;
      TextView tvDleRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDleRate == null) {
        break missingId;
      }

      id = R.id.tv_endTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_event;
      TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tv_finishRate;
      TextView tvFinishRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishRate == null) {
        break missingId;
      }

      id = R.id.tv_firstPassRate;
      TextView tvFirstPassRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPassRate == null) {
        break missingId;
      }

      id = R.id.tv_fiveS;
      TextView tvFiveS = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveS == null) {
        break missingId;
      }

      id = R.id.tv_meal;
      TextView tvMeal = ViewBindings.findChildViewById(rootView, id);
      if (tvMeal == null) {
        break missingId;
      }

      id = R.id.tv_meeting;
      TextView tvMeeting = ViewBindings.findChildViewById(rootView, id);
      if (tvMeeting == null) {
        break missingId;
      }

      id = R.id.tv_oeeRate;
      TextView tvOeeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvOeeRate == null) {
        break missingId;
      }

      id = R.id.tv_passRate;
      TextView tvPassRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPassRate == null) {
        break missingId;
      }

      id = R.id.tv_personWork;
      TextView tvPersonWork = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonWork == null) {
        break missingId;
      }

      id = R.id.tv_ppm;
      TextView tvPpm = ViewBindings.findChildViewById(rootView, id);
      if (tvPpm == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_productAdd;
      TextView tvProductAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvProductAdd == null) {
        break missingId;
      }

      id = R.id.tv_rest;
      TextView tvRest = ViewBindings.findChildViewById(rootView, id);
      if (tvRest == null) {
        break missingId;
      }

      id = R.id.tv_tpm;
      TextView tvTpm = ViewBindings.findChildViewById(rootView, id);
      if (tvTpm == null) {
        break missingId;
      }

      id = R.id.tv_ttTime;
      TextView tvTtTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTtTime == null) {
        break missingId;
      }

      id = R.id.tv_unqualifiedRate;
      TextView tvUnqualifiedRate = ViewBindings.findChildViewById(rootView, id);
      if (tvUnqualifiedRate == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The cast assumes the root of the layout is a
      // RelativeLayout, and any other root type throws a ClassCastException.
      return new ActivitySummaryAddBinding((RelativeLayout) rootView, ivPlanTime, llBottom,
          llBottomPlan, llPlanTime, rlBottom, rvEvent, rvProduct, toolbar, tvAllFeasibleWorkerNum,
          tvAllPass, tvAllPlan, tvAllTheoryWorkerNum, tvAllWorkerNum, tvBeginTime, tvClassName,
          tvClassTime, tvConfirm, tvDeviceName, tvDleRate, tvEndTime, tvEvent, tvFinishRate,
          tvFirstPassRate, tvFiveS, tvMeal, tvMeeting, tvOeeRate, tvPassRate, tvPersonWork, tvPpm,
          tvProduct, tvProductAdd, tvRest, tvTpm, tvTtTime, tvUnqualifiedRate);
    }
    // Turns the numeric id kept by the failed lookup into its full resource name, in the form
    // package:id/entry, so the message names the view the layout lacks, for example id/tv_rest.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name; a caller that needs to handle a layout
    // mismatch must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
