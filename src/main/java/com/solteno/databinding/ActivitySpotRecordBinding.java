/*
 * Binds the spot record layout, R.layout.activity_spot_record, to nineteen typed child views under
 * a RelativeLayout root. Both inflate overloads end in bind, which fetches the views one id at a
 * time in a fixed order and builds the instance only when all nineteen exist; otherwise it throws
 * and nothing is returned. Instances are immutable: every field is final and assigned once by the
 * private constructor, and getRoot hands back the same root object bind received.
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

public final class ActivitySpotRecordBinding implements ViewBinding {
  /**
   * The view bind was given, kept private and exposed only through getRoot, typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is non-null because bind returns an instance only after checking every
   * lookup result.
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
   * Private, so bind is the only producer; argument order matches the field order and the lookup
   * order in bind, and swapping two same-typed arguments, such as two TextViews, would compile but
   * put views in the wrong fields.
   */
  private ActivitySpotRecordBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fl,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpotRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpotRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when a parent is given; the parent only supplies
    // layout params, and attachment happens in the next step.
    View root = inflater.inflate(R.layout.activity_spot_record, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a view is missing the exception is thrown while root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySpotRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.fl;
      // findChildViewById searches below rootView, so a view nested inside any of the
      // LinearLayouts is still found.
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
      // The generic result is cast to LinearLayout on assignment; if the layout declares another
      // view class for ll_bottom, this line throws ClassCastException rather than breaking out.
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

      // The root cast assumes the layout's top element is a RelativeLayout; any other type throws
      // ClassCastException here after all lookups succeed.
      return new ActivitySpotRecordBinding((RelativeLayout) rootView, fl, ivFilter, llBottom,
          llChoice, llExamine, llTask, rvExamine, rvTask, toolbar, tvAllExamine, tvAllTask,
          tvConduct, tvExamine, tvFinish, tvFinishRate, tvOverTime, tvRate, tvTask, tvTimelyRate);
    }
    // Only the first missing id in lookup order is reported: if both tv_rate and tv_task are
    // absent, id holds R.id.tv_rate, since the check for tv_rate breaks out before tv_task is
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, in the package:type/entry
    // form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
