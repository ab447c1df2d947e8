/*
 * Binds the quality wall data screen's layout to typed view references, so callers reach its
 * buttons, image views, containers, lists, toolbar and text fields through fields instead of
 * repeated id lookups. Control runs from either inflate overload, which inflates the layout
 * resource, into bind, which looks up each required view by id in a fixed order and passes all of
 * them to the private constructor. If any lookup comes back null, bind throws a
 * NullPointerException naming the first missing id, so a returned binding always has every field
 * filled. The object holds no mutable state after construction.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Every field is final and the constructor is private, so instances come only from bind, directly
 * or through inflate, and never change afterwards.
 */
public final class ActivityQualityWallDataBinding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot; its type is RelativeLayout because bind casts
   * the root view to that class before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is filled from the lookup of the matching id in bind and
   * is never null on a returned binding.
   */
  @NonNull
  public final Button btnApprove;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCancelApprove;

  @NonNull
  public final Button btnCancelReview;

  @NonNull
  public final Button btnDelay;

  @NonNull
  public final Button btnDelayApprove;

  @NonNull
  public final Button btnDelayReview;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnReview;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivBookAdd;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivInspectorAdd;

  @NonNull
  public final ImageView ivOpinionAdd;

  @NonNull
  public final ImageView ivRelevance;

  @NonNull
  public final ImageView ivUpGradeAdd;

  @NonNull
  public final ImageView ivUpGradeDelete;

  /**
   * Declared as plain View, so the layout may use any view class under this id without breaking
   * the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llInspector;

  @NonNull
  public final LinearLayout llProcess;

  @NonNull
  public final LinearLayout llUnBook;

  @NonNull
  public final LinearLayout llUnInspector;

  @NonNull
  public final LinearLayout llUnOpinion;

  @NonNull
  public final LinearLayout llUnUpgrade;

  @NonNull
  public final LinearLayout llUpgrade;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvBook;

  @NonNull
  public final RecyclerView rvInspector;

  @NonNull
  public final RecyclerView rvOpinion;

  @NonNull
  public final RecyclerView rvProcess;

  /**
   * This is the androidx.appcompat Toolbar, not the platform android.widget.Toolbar; the view
   * under this id must be the appcompat class or the typed lookup in bind fails.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOneLevelNo;

  @NonNull
  public final TextView tvOneLevelTime;

  @NonNull
  public final TextView tvOverTime;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvThreeLevelNo;

  @NonNull
  public final TextView tvThreeLevelTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwoLevelNo;

  @NonNull
  public final TextView tvTwoLevelTime;

  @NonNull
  public final TextView tvUpgradeTitle;

  private ActivityQualityWallDataBinding(@NonNull RelativeLayout rootView, @NonNull Button btnApprove,
      @NonNull Button btnCancel, @NonNull Button btnCancelApprove, @NonNull Button btnCancelReview,
      @NonNull Button btnDelay, @NonNull Button btnDelayApprove, @NonNull Button btnDelayReview,
      @NonNull Button btnDelete, @NonNull Button btnReview, @NonNull Button btnSubmit,
      @NonNull ImageView ivBookAdd, @NonNull ImageView ivEdit, @NonNull ImageView ivInspectorAdd,
      @NonNull ImageView ivOpinionAdd, @NonNull ImageView ivRelevance, @NonNull ImageView ivUpGradeAdd,
      @NonNull ImageView ivUpGradeDelete, @NonNull View line, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llInspector, @NonNull LinearLayout llProcess, @NonNull LinearLayout llUnBook,
      @NonNull LinearLayout llUnInspector, @NonNull LinearLayout llUnOpinion,
      @NonNull LinearLayout llUnUpgrade, @NonNull LinearLayout llUpgrade, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView rvBook, @NonNull RecyclerView rvInspector, @NonNull RecyclerView rvOpinion,
      @NonNull RecyclerView rvProcess, @NonNull Toolbar toolbar, @NonNull TextView tvCreatePerson,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDepartment, @NonNull TextView tvDevice,
      @NonNull TextView tvEndTime, @NonNull TextView tvFrequency, @NonNull TextView tvNo,
      @NonNull TextView tvOneLevelNo, @NonNull TextView tvOneLevelTime, @NonNull TextView tvOverTime,
      @NonNull TextView tvProject, @NonNull TextView tvReason, @NonNull TextView tvState,
      @NonNull TextView tvThreeLevelNo, @NonNull TextView tvThreeLevelTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTwoLevelNo, @NonNull TextView tvTwoLevelTime, @NonNull TextView tvUpgradeTitle) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnCancel = btnCancel;
    this.btnCancelApprove = btnCancelApprove;
    this.btnCancelReview = btnCancelReview;
    this.btnDelay = btnDelay;
    this.btnDelayApprove = btnDelayApprove;
    this.btnDelayReview = btnDelayReview;
    this.btnDelete = btnDelete;
    this.btnReview = btnReview;
    this.btnSubmit = btnSubmit;
    this.ivBookAdd = ivBookAdd;
    this.ivEdit = ivEdit;
    this.ivInspectorAdd = ivInspectorAdd;
    this.ivOpinionAdd = ivOpinionAdd;
    this.ivRelevance = ivRelevance;
    this.ivUpGradeAdd = ivUpGradeAdd;
    this.ivUpGradeDelete = ivUpGradeDelete;
    this.line = line;
    this.llBottom = llBottom;
    this.llInspector = llInspector;
    this.llProcess = llProcess;
    this.llUnBook = llUnBook;
    this.llUnInspector = llUnInspector;
    this.llUnOpinion = llUnOpinion;
    this.llUnUpgrade = llUnUpgrade;
    this.llUpgrade = llUpgrade;
    this.nsv = nsv;
    this.rvBook = rvBook;
    this.rvInspector = rvInspector;
    this.rvOpinion = rvOpinion;
    this.rvProcess = rvProcess;
    this.toolbar = toolbar;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCreateTime = tvCreateTime;
    this.tvDepartment = tvDepartment;
    this.tvDevice = tvDevice;
    this.tvEndTime = tvEndTime;
    this.tvFrequency = tvFrequency;
    this.tvNo = tvNo;
    this.tvOneLevelNo = tvOneLevelNo;
    this.tvOneLevelTime = tvOneLevelTime;
    this.tvOverTime = tvOverTime;
    this.tvProject = tvProject;
    this.tvReason = tvReason;
    this.tvState = tvState;
    this.tvThreeLevelNo = tvThreeLevelNo;
    this.tvThreeLevelTime = tvThreeLevelTime;
    this.tvTitle = tvTitle;
    this.tvTwoLevelNo = tvTwoLevelNo;
    this.tvTwoLevelTime = tvTwoLevelTime;
    this.tvUpgradeTitle = tvUpgradeTitle;
  }

  /**
   * Returns the same RelativeLayout that bind received, which is the outer view of the whole
   * layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; with a null parent the inflater
   * builds no layout params for the root, so its XML layout attributes take effect only once it is
   * added to a parent.
   */
  @NonNull
  public static ActivityQualityWallDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualityWallDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while false stops
    // the inflater from attaching; with true it would return the parent instead of the layout
    // root, which bind could not use, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_quality_wall_data, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so when a view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any existing root view, such as one inflated elsewhere; the root must be a
   * RelativeLayout or the cast before construction throws ClassCastException, and each id below
   * must exist beneath it or a NullPointerException names the first one missing.
   */
  @NonNull
  public static ActivityQualityWallDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The labelled block lets each failed lookup jump past the return straight to the error code
    // after the block; the block can never end normally, because its last statement returns.
    missingId: {
      // Lookups run in alphabetical order of id name, from btn_approve to tv_upgradeTitle; when
      // several views are missing, only the first in this order is reported, because the first
      // null ends the search.
      id = R.id.btn_approve;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and its result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException here rather than reaching the missing-view error.
      Button btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_cancelApprove;
      Button btnCancelApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelApprove == null) {
        break missingId;
      }

      id = R.id.btn_cancelReview;
      Button btnCancelReview = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelReview == null) {
        break missingId;
      }

      id = R.id.btn_delay;
      Button btnDelay = ViewBindings.findChildViewById(rootView, id);
      if (btnDelay == null) {
        break missingId;
      }

      id = R.id.btn_delayApprove;
      Button btnDelayApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnDelayApprove == null) {
        break missingId;
      }

      id = R.id.btn_delayReview;
      Button btnDelayReview = ViewBindings.findChildViewById(rootView, id);
      if (btnDelayReview == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_review;
      Button btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_bookAdd;
      ImageView ivBookAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivBookAdd == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_inspectorAdd;
      ImageView ivInspectorAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivInspectorAdd == null) {
        break missingId;
      }

      id = R.id.iv_opinionAdd;
      ImageView ivOpinionAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivOpinionAdd == null) {
        break missingId;
      }

      id = R.id.iv_relevance;
      ImageView ivRelevance = ViewBindings.findChildViewById(rootView, id);
      if (ivRelevance == null) {
        break missingId;
      }

      id = R.id.iv_upGradeAdd;
      ImageView ivUpGradeAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivUpGradeAdd == null) {
        break missingId;
      }

      id = R.id.iv_upGradeDelete;
      ImageView ivUpGradeDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivUpGradeDelete == null) {
        break missingId;
      }

      id = R.id.line;
      // No class narrower than View is required here, so this lookup fails only when the id is
      // absent.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_inspector;
      LinearLayout llInspector = ViewBindings.findChildViewById(rootView, id);
      if (llInspector == null) {
        break missingId;
      }

      id = R.id.ll_process;
      LinearLayout llProcess = ViewBindings.findChildViewById(rootView, id);
      if (llProcess == null) {
        break missingId;
      }

      id = R.id.ll_unBook;
      LinearLayout llUnBook = ViewBindings.findChildViewById(rootView, id);
      if (llUnBook == null) {
        break missingId;
      }

      id = R.id.ll_unInspector;
      LinearLayout llUnInspector = ViewBindings.findChildViewById(rootView, id);
      if (llUnInspector == null) {
        break missingId;
      }

      id = R.id.ll_unOpinion;
      LinearLayout llUnOpinion = ViewBindings.findChildViewById(rootView, id);
      if (llUnOpinion == null) {
        break missingId;
      }

      id = R.id.ll_unUpgrade;
      LinearLayout llUnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (llUnUpgrade == null) {
        break missingId;
      }

      id = R.id.ll_upgrade;
      LinearLayout llUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (llUpgrade == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv_book;
      // The RecyclerView lookups only confirm the views exist; nothing here sets an adapter or
      // layout manager, so the lists stay empty until callers configure them.
      RecyclerView rvBook = ViewBindings.findChildViewById(rootView, id);
      if (rvBook == null) {
        break missingId;
      }

      id = R.id.rv_inspector;
      RecyclerView rvInspector = ViewBindings.findChildViewById(rootView, id);
      if (rvInspector == null) {
        break missingId;
      }

      id = R.id.rv_opinion;
      RecyclerView rvOpinion = ViewBindings.findChildViewById(rootView, id);
      if (rvOpinion == null) {
        break missingId;
      }

      id = R.id.rv_process;
      RecyclerView rvProcess = ViewBindings.findChildViewById(rootView, id);
      if (rvProcess == null) {
        break missingId;
      }

      // R.id.toolbar is also looked up by the delay screen's binding; ids are project-wide
      // constants, so the same value serves both layouts.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_createPerson;
      TextView tvCreatePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePerson == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_endTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_oneLevel_no;
      TextView tvOneLevelNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOneLevelNo == null) {
        break missingId;
      }

      id = R.id.tv_oneLevel_time;
      TextView tvOneLevelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOneLevelTime == null) {
        break missingId;
      }

      id = R.id.tv_overTime;
      TextView tvOverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOverTime == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_threeLevel_no;
      TextView tvThreeLevelNo = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeLevelNo == null) {
        break missingId;
      }

      id = R.id.tv_threeLevel_time;
      TextView tvThreeLevelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeLevelTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_twoLevel_no;
      TextView tvTwoLevelNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoLevelNo == null) {
        break missingId;
      }

      id = R.id.tv_twoLevel_time;
      TextView tvTwoLevelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoLevelTime == null) {
        break missingId;
      }

      id = R.id.tv_upgradeTitle;
      TextView tvUpgradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast of rootView happens here, after
      // all lookups, so a root of the wrong class is detected only once every id was found.
      return new ActivityQualityWallDataBinding((RelativeLayout) rootView, btnApprove, btnCancel,
          btnCancelApprove, btnCancelReview, btnDelay, btnDelayApprove, btnDelayReview, btnDelete,
          btnReview, btnSubmit, ivBookAdd, ivEdit, ivInspectorAdd, ivOpinionAdd, ivRelevance,
          ivUpGradeAdd, ivUpGradeDelete, line, llBottom, llInspector, llProcess, llUnBook,
          llUnInspector, llUnOpinion, llUnUpgrade, llUpgrade, nsv, rvBook, rvInspector, rvOpinion,
          rvProcess, toolbar, tvCreatePerson, tvCreateTime, tvDepartment, tvDevice, tvEndTime,
          tvFrequency, tvNo, tvOneLevelNo, tvOneLevelTime, tvOverTime, tvProject, tvReason, tvState,
          tvThreeLevelNo, tvThreeLevelTime, tvTitle, tvTwoLevelNo, tvTwoLevelTime, tvUpgradeTitle);
    }
    // getResourceName gives the full package:type/name form, such as com.solteno:id/btn_approve, so
    // the message names the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the constant of the lookup that failed, because each lookup assigns it before
    // searching; NullPointerException is thrown deliberately, with that id's resource name in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
