/*
 * Holds typed references to the 38 views of the activity_material_balance_data layout, whose root
 * is a CoordinatorLayout. inflate builds the layout from an inflater and hands the root to bind,
 * and bind can also be called directly on a view that is already inflated. bind finds each child
 * by id in a fixed order and stops at the first one that is absent, naming it in a
 * NullPointerException. As a result, any instance that exists has every field set. The class has
 * no setters and keeps no state beyond these final references.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

/**
 * Every field is final and set once in the constructor, so a binding reflects the views present
 * when bind ran. If the view tree is rebuilt, a fresh binding has to be made with bind or inflate.
 */
public final class ActivityMaterialBalanceDataBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivOperate;

  @NonNull
  public final ImageView ivTaskAdd;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llHide;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final NestedScrollView nv;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * This is held as a LinearLayout. The view under R.id.rl_confirm must be a LinearLayout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlConfirm;

  /**
   * This binding only stores the RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActualTemperature;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvConfirmPerson;

  @NonNull
  public final TextView tvContainerName;

  @NonNull
  public final TextView tvCreateName;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndUserName;

  @NonNull
  public final TextView tvExecutorName;

  @NonNull
  public final TextView tvExecutorTime;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvMaterialBatch;

  @NonNull
  public final TextView tvMaterialName;

  @NonNull
  public final TextView tvMaterialWeight;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvRealWeight;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateC;

  @NonNull
  public final TextView tvType;

  /**
   * Takes the root plus 38 views, in the same order that bind finds them. Only bind calls this
   * constructor.
   */
  private ActivityMaterialBalanceDataBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView ivDown, @NonNull ImageView ivOperate,
      @NonNull ImageView ivTaskAdd, @NonNull ImageView ivUp, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llHide, @NonNull LinearLayout llRecord,
      @NonNull LinearLayout llTask, @NonNull NestedScrollView nv,
      @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout rlConfirm,
      @NonNull RecyclerView rvPhoto, @NonNull Toolbar toolbar,
      @NonNull TextView tvActualTemperature, @NonNull TextView tvCancel, @NonNull TextView tvClose,
      @NonNull TextView tvCommentNum, @NonNull TextView tvConfirmPerson,
      @NonNull TextView tvContainerName, @NonNull TextView tvCreateName,
      @NonNull TextView tvCreatePerson, @NonNull TextView tvDevice, @NonNull TextView tvEndTime,
      @NonNull TextView tvEndUserName, @NonNull TextView tvExecutorName,
      @NonNull TextView tvExecutorTime, @NonNull TextView tvFinishTime,
      @NonNull TextView tvMaterialBatch, @NonNull TextView tvMaterialName,
      @NonNull TextView tvMaterialWeight, @NonNull TextView tvNo,
      @NonNull TextView tvRealWeight, @NonNull TextView tvRemark, @NonNull TextView tvState,
      @NonNull TextView tvStateC, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivDown = ivDown;
    this.ivOperate = ivOperate;
    this.ivTaskAdd = ivTaskAdd;
    this.ivUp = ivUp;
    this.llBottom = llBottom;
    this.llComment = llComment;
    this.llHide = llHide;
    this.llRecord = llRecord;
    this.llTask = llTask;
    this.nv = nv;
    this.relativeLayout = relativeLayout;
    this.rlConfirm = rlConfirm;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
    this.tvActualTemperature = tvActualTemperature;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvCommentNum = tvCommentNum;
    this.tvConfirmPerson = tvConfirmPerson;
    this.tvContainerName = tvContainerName;
    this.tvCreateName = tvCreateName;
    this.tvCreatePerson = tvCreatePerson;
    this.tvDevice = tvDevice;
    this.tvEndTime = tvEndTime;
    this.tvEndUserName = tvEndUserName;
    this.tvExecutorName = tvExecutorName;
    this.tvExecutorTime = tvExecutorTime;
    this.tvFinishTime = tvFinishTime;
    this.tvMaterialBatch = tvMaterialBatch;
    this.tvMaterialName = tvMaterialName;
    this.tvMaterialWeight = tvMaterialWeight;
    this.tvNo = tvNo;
    this.tvRealWeight = tvRealWeight;
    this.tvRemark = tvRemark;
    this.tvState = tvState;
    this.tvStateC = tvStateC;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the whole inflated layout rather than one of the bound children.
    return rootView;
  }

  @NonNull
  public static ActivityMaterialBalanceDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container to supply its layout params, and it
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialBalanceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still
    // shapes the root's layout params. Attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_material_balance_data, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so a missing view throws even after the
    // root has been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialBalanceDataBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The id is stored before each lookup, and the lookups run in this fixed order. When several
      // views are absent, only the first one in this order is reported.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_operate;
      ImageView ivOperate = ViewBindings.findChildViewById(rootView, id);
      if (ivOperate == null) {
        break missingId;
      }

      id = R.id.iv_taskAdd;
      ImageView ivTaskAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskAdd == null) {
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

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_hide;
      LinearLayout llHide = ViewBindings.findChildViewById(rootView, id);
      if (llHide == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.ll_task;
      LinearLayout llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      // The scroll container is bound like any other child, so a layout without R.id.nv fails here
      // even if every view after it exists.
      id = R.id.nv;
      NestedScrollView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // findChildViewById is generic, so the LinearLayout type is checked only by the assignment.
      // A different view class under this id throws ClassCastException instead of taking the
      // missing-view path.
      id = R.id.rl_confirm;
      LinearLayout rlConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirm == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      // R.id.toolbar is one constant shared with other layouts. The search is confined to this
      // rootView, so it finds this layout's toolbar and not one elsewhere in the window.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_actual_temperature;
      TextView tvActualTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvActualTemperature == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_commentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      // tv_confirmPerson and tv_createPerson differ from tv_create_name only in their ids, so each
      // one needs its own view in the layout.
      id = R.id.tv_confirmPerson;
      TextView tvConfirmPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPerson == null) {
        break missingId;
      }

      id = R.id.tv_container_name;
      TextView tvContainerName = ViewBindings.findChildViewById(rootView, id);
      if (tvContainerName == null) {
        break missingId;
      }

      id = R.id.tv_create_name;
      TextView tvCreateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateName == null) {
        break missingId;
      }

      id = R.id.tv_createPerson;
      TextView tvCreatePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePerson == null) {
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

      id = R.id.tv_endUserName;
      TextView tvEndUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvEndUserName == null) {
        break missingId;
      }

      id = R.id.tv_executor_name;
      TextView tvExecutorName = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutorName == null) {
        break missingId;
      }

      id = R.id.tv_executor_time;
      TextView tvExecutorTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutorTime == null) {
        break missingId;
      }

      id = R.id.tv_finishTime;
      TextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_material_batch;
      TextView tvMaterialBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialBatch == null) {
        break missingId;
      }

      id = R.id.tv_material_name;
      TextView tvMaterialName = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialName == null) {
        break missingId;
      }

      id = R.id.tv_material_weight;
      TextView tvMaterialWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialWeight == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_real_weight;
      TextView tvRealWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvRealWeight == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // tv_state and tv_state_c are separate ids, and both must be present for bind to succeed.
      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_c;
      TextView tvStateC = ViewBindings.findChildViewById(rootView, id);
      if (tvStateC == null) {
        break missingId;
      }

      // This is the last check. If tv_type alone is missing, all 37 earlier lookups have passed,
      // id holds R.id.tv_type, and that is the name the message reports.
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Many parameters share a type, such as the 23 TextViews. Swapping two of them in this call
      // would still compile but bind the wrong views, so the order must match the constructor's.
      return new ActivityMaterialBalanceDataBinding((CoordinatorLayout) rootView, btnConfirm,
          ivDown, ivOperate, ivTaskAdd, ivUp, llBottom, llComment, llHide, llRecord, llTask, nv,
          relativeLayout, rlConfirm, rvPhoto, toolbar, tvActualTemperature, tvCancel, tvClose,
          tvCommentNum, tvConfirmPerson, tvContainerName, tvCreateName, tvCreatePerson, tvDevice,
          tvEndTime, tvEndUserName, tvExecutorName, tvExecutorTime, tvFinishTime, tvMaterialBatch,
          tvMaterialName, tvMaterialWeight, tvNo, tvRealWeight, tvRemark, tvState, tvStateC, tvType
      );
    }
    // id is the lookup that broke out of the block. getResourceName turns it into the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException, so callers that catch other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
