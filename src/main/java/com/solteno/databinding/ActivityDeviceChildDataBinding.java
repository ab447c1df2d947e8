/*
 * Binds the views of the activity_device_child_data layout to typed, final fields so callers reach
 * them without repeated lookups. Callers either call inflate, which inflates the layout and hands
 * the new root to bind, or call bind directly on an existing root. bind looks up every child id in
 * a fixed order inside a labeled block. Only when all are found does it pass them to the private
 * constructor; otherwise the first id not found becomes a resource name in a NullPointerException.
 * The resulting object never changes its references and exposes the root RelativeLayout through
 * getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

/**
 * Implements ViewBinding so the root is reachable through getRoot. Every public field is final and
 * set once by the constructor, so a held instance keeps pointing at the same views for the life of
 * that view tree.
 */
public final class ActivityDeviceChildDataBinding implements ViewBinding {
  /**
   * Private root of the bound tree, kept only for getRoot; it is the same object passed to bind,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  /**
   * llBottom and the four llBottom containers that follow are separate lookups, each searched from
   * the root, so finding one does not depend on another being nested inside it.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomEvent;

  @NonNull
  public final LinearLayout llBottomFault;

  @NonNull
  public final LinearLayout llBottomSafety;

  @NonNull
  public final LinearLayout llBottomTask;

  @NonNull
  public final LinearLayout llExperience;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlFragment;

  /**
   * The four RecyclerView fields are plain references: bind sets no adapter or layout manager on
   * them, so a caller must do so before they show items.
   */
  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final RecyclerView rvFault;

  @NonNull
  public final RecyclerView rvSafety;

  @NonNull
  public final RecyclerView rvTask;

  /**
   * Typed as NestedScrollView, so the layout element with id sv must be that class or a subclass;
   * otherwise the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final NestedScrollView sv;

  /**
   * Typed as the AndroidX appcompat Toolbar, not android.widget.Toolbar; the layout must use the
   * same class for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The TextView fields carry no text of their own here; whatever they display comes from the
   * layout or from callers setting it after binding.
   */
  @NonNull
  public final TextView tvAllFault;

  @NonNull
  public final TextView tvAllFrequency;

  @NonNull
  public final TextView tvAllSafety;

  @NonNull
  public final TextView tvAllTask;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvConductFault;

  @NonNull
  public final TextView tvConductSafety;

  @NonNull
  public final TextView tvConductTask;

  @NonNull
  public final TextView tvDepartmentAdmin;

  @NonNull
  public final TextView tvDepartmentUse;

  @NonNull
  public final TextView tvDeviceChildName;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvFactory;

  @NonNull
  public final TextView tvFault;

  @NonNull
  public final TextView tvFinishFault;

  @NonNull
  public final TextView tvFinishSafety;

  @NonNull
  public final TextView tvFinishTask;

  @NonNull
  public final TextView tvImportant;

  @NonNull
  public final TextView tvMakeTime;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvOverTimeFault;

  @NonNull
  public final TextView tvOverTimeSafety;

  @NonNull
  public final TextView tvOverTimeTask;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvRateFault;

  @NonNull
  public final TextView tvRateSafety;

  @NonNull
  public final TextView tvRateTask;

  @NonNull
  public final TextView tvResultTask;

  @NonNull
  public final TextView tvSafety;

  @NonNull
  public final TextView tvTask;

  /**
   * Private so instances come only from bind, which passes a verified non-null view for every
   * parameter. The argument order must match the call in bind exactly, since many parameters share
   * a type and a swap would still compile.
   */
  private ActivityDeviceChildDataBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFilter, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llBottomEvent, @NonNull LinearLayout llBottomFault,
      @NonNull LinearLayout llBottomSafety, @NonNull LinearLayout llBottomTask,
      @NonNull LinearLayout llExperience, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlFragment, @NonNull RecyclerView rvEvent,
      @NonNull RecyclerView rvFault, @NonNull RecyclerView rvSafety, @NonNull RecyclerView rvTask,
      @NonNull NestedScrollView sv, @NonNull Toolbar toolbar, @NonNull TextView tvAllFault,
      @NonNull TextView tvAllFrequency, @NonNull TextView tvAllSafety, @NonNull TextView tvAllTask,
      @NonNull TextView tvAllTime, @NonNull TextView tvConductFault,
      @NonNull TextView tvConductSafety, @NonNull TextView tvConductTask,
      @NonNull TextView tvDepartmentAdmin, @NonNull TextView tvDepartmentUse,
      @NonNull TextView tvDeviceChildName, @NonNull TextView tvEvent, @NonNull TextView tvFactory,
      @NonNull TextView tvFault, @NonNull TextView tvFinishFault, @NonNull TextView tvFinishSafety,
      @NonNull TextView tvFinishTask, @NonNull TextView tvImportant, @NonNull TextView tvMakeTime,
      @NonNull TextView tvModel, @NonNull TextView tvOverTimeFault,
      @NonNull TextView tvOverTimeSafety, @NonNull TextView tvOverTimeTask,
      @NonNull TextView tvPerson, @NonNull TextView tvRateFault, @NonNull TextView tvRateSafety,
      @NonNull TextView tvRateTask, @NonNull TextView tvResultTask, @NonNull TextView tvSafety,
      @NonNull TextView tvTask) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.llBottom = llBottom;
    this.llBottomEvent = llBottomEvent;
    this.llBottomFault = llBottomFault;
    this.llBottomSafety = llBottomSafety;
    this.llBottomTask = llBottomTask;
    this.llExperience = llExperience;
    this.llTitle = llTitle;
    this.rlFragment = rlFragment;
    this.rvEvent = rvEvent;
    this.rvFault = rvFault;
    this.rvSafety = rvSafety;
    this.rvTask = rvTask;
    this.sv = sv;
    this.toolbar = toolbar;
    this.tvAllFault = tvAllFault;
    this.tvAllFrequency = tvAllFrequency;
    this.tvAllSafety = tvAllSafety;
    this.tvAllTask = tvAllTask;
    this.tvAllTime = tvAllTime;
    this.tvConductFault = tvConductFault;
    this.tvConductSafety = tvConductSafety;
    this.tvConductTask = tvConductTask;
    this.tvDepartmentAdmin = tvDepartmentAdmin;
    this.tvDepartmentUse = tvDepartmentUse;
    this.tvDeviceChildName = tvDeviceChildName;
    this.tvEvent = tvEvent;
    this.tvFactory = tvFactory;
    this.tvFault = tvFault;
    this.tvFinishFault = tvFinishFault;
    this.tvFinishSafety = tvFinishSafety;
    this.tvFinishTask = tvFinishTask;
    this.tvImportant = tvImportant;
    this.tvMakeTime = tvMakeTime;
    this.tvModel = tvModel;
    this.tvOverTimeFault = tvOverTimeFault;
    this.tvOverTimeSafety = tvOverTimeSafety;
    this.tvOverTimeTask = tvOverTimeTask;
    this.tvPerson = tvPerson;
    this.tvRateFault = tvRateFault;
    this.tvRateSafety = tvRateSafety;
    this.tvRateTask = tvRateTask;
    this.tvResultTask = tvResultTask;
    this.tvSafety = tvSafety;
    this.tvTask = tvTask;
  }

  /**
   * Returns the stored root; through the ViewBinding contract, generic code such as
   * setContentView(binding.getRoot()) can use any binding alike.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the root gets no layout params from a
   * container; this suits an activity's content view.
   */
  @NonNull
  public static ActivityDeviceChildDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceChildDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it.
    // attachToRoot is false, so the returned view is the layout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_device_child_data, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, since the constructor call casts it, and must contain every
   * listed id among its descendants. findChildViewById searches below the root, so the root's own
   * id is not one of the lookups.
   */
  @NonNull
  public static ActivityDeviceChildDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block acts as a single failure exit: any break jumps past the return to the code
    // after the block, where id still holds the lookup that failed. The local String named
    // missingId below does not clash with the label, because Java keeps labels in their own
    // namespace.
    missingId: {
      // Lookups run in field order and stop at the first miss, so only that one id is reported.
      // For example, if iv_filter is present but ll_bottom is not, id is R.id.ll_bottom when the
      // break fires and later views are never searched.
      id = R.id.iv_filter;
      // findChildViewById returns a generic type, so the assignment checks the view's class. A
      // view with this id but the wrong class throws ClassCastException here instead of taking the
      // missing-id path.
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottomEvent;
      LinearLayout llBottomEvent = ViewBindings.findChildViewById(rootView, id);
      if (llBottomEvent == null) {
        break missingId;
      }

      id = R.id.ll_bottomFault;
      LinearLayout llBottomFault = ViewBindings.findChildViewById(rootView, id);
      if (llBottomFault == null) {
        break missingId;
      }

      id = R.id.ll_bottomSafety;
      LinearLayout llBottomSafety = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSafety == null) {
        break missingId;
      }

      id = R.id.ll_bottomTask;
      LinearLayout llBottomTask = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTask == null) {
        break missingId;
      }

      id = R.id.ll_experience;
      LinearLayout llExperience = ViewBindings.findChildViewById(rootView, id);
      if (llExperience == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_fragment;
      RelativeLayout rlFragment = ViewBindings.findChildViewById(rootView, id);
      if (rlFragment == null) {
        break missingId;
      }

      id = R.id.rv_event;
      RecyclerView rvEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.rv_fault;
      RecyclerView rvFault = ViewBindings.findChildViewById(rootView, id);
      if (rvFault == null) {
        break missingId;
      }

      id = R.id.rv_safety;
      RecyclerView rvSafety = ViewBindings.findChildViewById(rootView, id);
      if (rvSafety == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      // sv and toolbar are found the same way as the list and text views. R.id.toolbar is the same
      // constant the edit binding looks up, but each binding only searches the tree it is given.
      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_allFault;
      TextView tvAllFault = ViewBindings.findChildViewById(rootView, id);
      if (tvAllFault == null) {
        break missingId;
      }

      id = R.id.tv_allFrequency;
      TextView tvAllFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvAllFrequency == null) {
        break missingId;
      }

      id = R.id.tv_allSafety;
      TextView tvAllSafety = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSafety == null) {
        break missingId;
      }

      id = R.id.tv_allTask;
      TextView tvAllTask = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTask == null) {
        break missingId;
      }

      id = R.id.tv_allTime;
      TextView tvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tv_conductFault;
      TextView tvConductFault = ViewBindings.findChildViewById(rootView, id);
      if (tvConductFault == null) {
        break missingId;
      }

      id = R.id.tv_conductSafety;
      TextView tvConductSafety = ViewBindings.findChildViewById(rootView, id);
      if (tvConductSafety == null) {
        break missingId;
      }

      id = R.id.tv_conductTask;
      TextView tvConductTask = ViewBindings.findChildViewById(rootView, id);
      if (tvConductTask == null) {
        break missingId;
      }

      id = R.id.tv_departmentAdmin;
      TextView tvDepartmentAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentAdmin == null) {
        break missingId;
      }

      id = R.id.tv_departmentUse;
      TextView tvDepartmentUse = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentUse == null) {
        break missingId;
      }

      id = R.id.tv_deviceChildName;
      TextView tvDeviceChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceChildName == null) {
        break missingId;
      }

      id = R.id.tv_event;
      TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tv_factory;
      TextView tvFactory = ViewBindings.findChildViewById(rootView, id);
      if (tvFactory == null) {
        break missingId;
      }

      id = R.id.tv_fault;
      TextView tvFault = ViewBindings.findChildViewById(rootView, id);
      if (tvFault == null) {
        break missingId;
      }

      id = R.id.tv_finishFault;
      TextView tvFinishFault = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishFault == null) {
        break missingId;
      }

      id = R.id.tv_finishSafety;
      TextView tvFinishSafety = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishSafety == null) {
        break missingId;
      }

      id = R.id.tv_finishTask;
      TextView tvFinishTask = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTask == null) {
        break missingId;
      }

      id = R.id.tv_important;
      TextView tvImportant = ViewBindings.findChildViewById(rootView, id);
      if (tvImportant == null) {
        break missingId;
      }

      id = R.id.tv_makeTime;
      TextView tvMakeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeTime == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_overTimeFault;
      TextView tvOverTimeFault = ViewBindings.findChildViewById(rootView, id);
      if (tvOverTimeFault == null) {
        break missingId;
      }

      id = R.id.tv_overTimeSafety;
      TextView tvOverTimeSafety = ViewBindings.findChildViewById(rootView, id);
      if (tvOverTimeSafety == null) {
        break missingId;
      }

      id = R.id.tv_overTimeTask;
      TextView tvOverTimeTask = ViewBindings.findChildViewById(rootView, id);
      if (tvOverTimeTask == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_rateFault;
      TextView tvRateFault = ViewBindings.findChildViewById(rootView, id);
      if (tvRateFault == null) {
        break missingId;
      }

      id = R.id.tv_rateSafety;
      TextView tvRateSafety = ViewBindings.findChildViewById(rootView, id);
      if (tvRateSafety == null) {
        break missingId;
      }

      id = R.id.tv_rateTask;
      TextView tvRateTask = ViewBindings.findChildViewById(rootView, id);
      if (tvRateTask == null) {
        break missingId;
      }

      id = R.id.tv_resultTask;
      TextView tvResultTask = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTask == null) {
        break missingId;
      }

      id = R.id.tv_safety;
      TextView tvSafety = ViewBindings.findChildViewById(rootView, id);
      if (tvSafety == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root is first cast to RelativeLayout here,
      // so a root of another class fails only after all children were found.
      return new ActivityDeviceChildDataBinding((RelativeLayout) rootView, ivFilter, llBottom,
          llBottomEvent, llBottomFault, llBottomSafety, llBottomTask, llExperience, llTitle,
          rlFragment, rvEvent, rvFault, rvSafety, rvTask, sv, toolbar, tvAllFault, tvAllFrequency,
          tvAllSafety, tvAllTask, tvAllTime, tvConductFault, tvConductSafety, tvConductTask,
          tvDepartmentAdmin, tvDepartmentUse, tvDeviceChildName, tvEvent, tvFactory, tvFault,
          tvFinishFault, tvFinishSafety, tvFinishTask, tvImportant, tvMakeTime, tvModel,
          tvOverTimeFault, tvOverTimeSafety, tvOverTimeTask, tvPerson, tvRateFault, tvRateSafety,
          tvRateTask, tvResultTask, tvSafety, tvTask);
    }
    // Runs only via a break. getResourceName turns the integer id into a readable name of the form
    // package:id/entry, e.g. ending in id/ll_bottom for the trace above, and throws
    // Resources.NotFoundException if the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers that want to handle
    // binding failures must catch that type rather than a checked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
