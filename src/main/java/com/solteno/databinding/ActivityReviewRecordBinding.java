/*
 * Binds the nineteen required child views of the activity_review_record layout, together with its
 * RelativeLayout root, to typed public fields. inflate creates the tree from that layout and
 * passes the root to bind. bind resolves each view by id in a fixed sequence and builds the
 * binding only when none is missing. On the first missing view it stops and throws with that
 * view's resource name. So any binding a caller receives is complete.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityReviewRecordBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the root to RelativeLayout, so a layout whose
   * root is another class fails with ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each view field is final and assigned once by the constructor. bind builds an instance only
   * after all nineteen lookups succeed, so none of these is null on a returned binding.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llChoice;

  @NonNull
  public final LinearLayout llExamine;

  @NonNull
  public final LinearLayout llTask;

  /**
   * rvExamine and rvTask are separate RecyclerView instances. No adapter or layout manager is set
   * here, so the code using the binding configures each one.
   */
  @NonNull
  public final RecyclerView rvExamine;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAllExamine;

  @NonNull
  public final TextView tvAllTask;

  @NonNull
  public final TextView tvConduct;

  @NonNull
  public final TextView tvExamine;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvFinishRate;

  @NonNull
  public final TextView tvOverTime;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvTimelyRate;

  /**
   * Private, so only bind creates instances, and only with views it has already found; this
   * constructor just stores them.
   */
  private ActivityReviewRecordBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView ivFilter, @NonNull LinearLayout llBottom, @NonNull LinearLayout llChoice,
      @NonNull LinearLayout llExamine, @NonNull LinearLayout llTask,
      @NonNull RecyclerView rvExamine, @NonNull RecyclerView rvTask, @NonNull Toolbar toolbar,
      @NonNull TextView tvAllExamine, @NonNull TextView tvAllTask, @NonNull TextView tvConduct,
      @NonNull TextView tvExamine, @NonNull TextView tvFinish, @NonNull TextView tvFinishRate,
      @NonNull TextView tvOverTime, @NonNull TextView tvRate, @NonNull TextView tvTask,
      @NonNull TextView tvTimelyRate) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivFilter = ivFilter;
    this.llBottom = llBottom;
    this.llChoice = llChoice;
    this.llExamine = llExamine;
    this.llTask = llTask;
    this.rvExamine = rvExamine;
    this.rvTask = rvTask;
    this.toolbar = toolbar;
    this.tvAllExamine = tvAllExamine;
    this.tvAllTask = tvAllTask;
    this.tvConduct = tvConduct;
    this.tvExamine = tvExamine;
    this.tvFinish = tvFinish;
    this.tvFinishRate = tvFinishRate;
    this.tvOverTime = tvOverTime;
    this.tvRate = tvRate;
    this.tvTask = tvTask;
    this.tvTimelyRate = tvTimelyRate;
  }

  /**
   * Returns the root with the narrower RelativeLayout type, so callers need no cast. It is the
   * same object that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with no parent and no attaching, so the root gets no
   * parent-based layout params.
   */
  @NonNull
  public static ActivityReviewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can build layout params that fit it; attaching
    // happens below by hand. attachToParent true requires a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_review_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, on the same root, and either returns a complete binding or
    // throws.
    return bind(root);
  }

  @NonNull
  public static ActivityReviewRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Assigning id before each lookup means that after a break id holds the failed view's id. The
    // return inside the block skips the code after it, so that code runs only on failure.
    missingId: {
      // Lookups follow this order, and the first null ends the block. For example, with ll_choice
      // and tv_rate both missing, ll_choice is checked first, so the message names ll_choice.
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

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

      id = R.id.ll_choice;
      LinearLayout llChoice = ViewBindings.findChildViewById(rootView, id);
      if (llChoice == null) {
        break missingId;
      }

      id = R.id.ll_examine;
      LinearLayout llExamine = ViewBindings.findChildViewById(rootView, id);
      if (llExamine == null) {
        break missingId;
      }

      id = R.id.ll_task;
      LinearLayout llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.rv_examine;
      RecyclerView rvExamine = ViewBindings.findChildViewById(rootView, id);
      if (rvExamine == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_allExamine;
      TextView tvAllExamine = ViewBindings.findChildViewById(rootView, id);
      if (tvAllExamine == null) {
        break missingId;
      }

      id = R.id.tv_allTask;
      TextView tvAllTask = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTask == null) {
        break missingId;
      }

      id = R.id.tv_conduct;
      TextView tvConduct = ViewBindings.findChildViewById(rootView, id);
      if (tvConduct == null) {
        break missingId;
      }

      id = R.id.tv_examine;
      TextView tvExamine = ViewBindings.findChildViewById(rootView, id);
      if (tvExamine == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_finishRate;
      TextView tvFinishRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishRate == null) {
        break missingId;
      }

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

      id = R.id.tv_task;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tv_timelyRate;
      TextView tvTimelyRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTimelyRate == null) {
        break missingId;
      }

      // Reached only after all nineteen views were found.
      return new ActivityReviewRecordBinding((RelativeLayout) rootView, fl, ivFilter, llBottom,
          llChoice, llExamine, llTask, rvExamine, rvTask, toolbar, tvAllExamine, tvAllTask,
          tvConduct, tvExamine, tvFinish, tvFinishRate, tvOverTime, tvRate, tvTask, tvTimelyRate);
    }
    // Converts the id into its resource name, ending in id/ and the view's name, so the message
    // says which view the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the rule that a caller never receives a
    // binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
