/*
 * Gives typed access to the views of the activity_goods_out_data layout: it either inflates that
 * layout or takes an already inflated view, then finds each required child by its resource id and
 * stores it in a final public field beside the RelativeLayout root. Both inflate methods end in
 * bind, which is the only place the private constructor is called. bind checks the ids one after
 * another in a fixed order. It either returns a fully filled binding or throws a
 * NullPointerException naming the first id it could not find, so a returned binding never holds a
 * null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

/**
 * Instances are immutable holders: every field is final and set once, so a binding keeps pointing
 * at the views it was bound from.
 */
public final class ActivityGoodsOutDataBinding implements ViewBinding {
  /**
   * The root the children were looked up under; bind casts it to RelativeLayout, and getRoot hands
   * it back.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field below, this is filled only from a successful lookup in bind, so
   * code using the binding can read it without a null check.
   */
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final RecyclerView rvPhoto;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar; the view with this id in
   * the layout must be an instance of it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvApprovePerson;

  @NonNull
  public final TextView tvApprovePerson1;

  @NonNull
  public final TextView tvApproveTime;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvCreatePerson1;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDamage;

  @NonNull
  public final TextView tvDepartmentApprove;

  @NonNull
  public final TextView tvDepartmentCreate;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvDrawing;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvModelType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOutType;

  @NonNull
  public final TextView tvPriceAll;

  @NonNull
  public final TextView tvPriceAverage;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStockNow;

  @NonNull
  public final TextView tvStockRange;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvView;

  /**
   * Stores the arguments as given without touching the views. Parameters follow the field order,
   * so adding a view means a new field, parameter, assignment and lookup in bind, all kept in
   * step.
   */
  private ActivityGoodsOutDataBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAgree,
      @NonNull Button btnRefuse, @NonNull ImageView ivAlarm, @NonNull ImageView ivPic,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llData, @NonNull LinearLayout llResult,
      @NonNull RecyclerView rvPhoto, @NonNull Toolbar toolbar, @NonNull TextView tvApprovePerson,
      @NonNull TextView tvApprovePerson1, @NonNull TextView tvApproveTime,
      @NonNull TextView tvCommentNum, @NonNull TextView tvCreatePerson,
      @NonNull TextView tvCreatePerson1, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDamage, @NonNull TextView tvDepartmentApprove,
      @NonNull TextView tvDepartmentCreate, @NonNull TextView tvDescribe,
      @NonNull TextView tvDrawing, @NonNull TextView tvId, @NonNull TextView tvLevel,
      @NonNull TextView tvLocation, @NonNull TextView tvModelType, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvOutType, @NonNull TextView tvPriceAll,
      @NonNull TextView tvPriceAverage, @NonNull TextView tvRemark, @NonNull TextView tvResult,
      @NonNull TextView tvState, @NonNull TextView tvStockNow, @NonNull TextView tvStockRange,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.ivAlarm = ivAlarm;
    this.ivPic = ivPic;
    this.llBottom = llBottom;
    this.llCancel = llCancel;
    this.llComment = llComment;
    this.llData = llData;
    this.llResult = llResult;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
    this.tvApprovePerson = tvApprovePerson;
    this.tvApprovePerson1 = tvApprovePerson1;
    this.tvApproveTime = tvApproveTime;
    this.tvCommentNum = tvCommentNum;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCreatePerson1 = tvCreatePerson1;
    this.tvCreateTime = tvCreateTime;
    this.tvDamage = tvDamage;
    this.tvDepartmentApprove = tvDepartmentApprove;
    this.tvDepartmentCreate = tvDepartmentCreate;
    this.tvDescribe = tvDescribe;
    this.tvDrawing = tvDrawing;
    this.tvId = tvId;
    this.tvLevel = tvLevel;
    this.tvLocation = tvLocation;
    this.tvModelType = tvModelType;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOutType = tvOutType;
    this.tvPriceAll = tvPriceAll;
    this.tvPriceAverage = tvPriceAverage;
    this.tvRemark = tvRemark;
    this.tvResult = tvResult;
    this.tvState = tvState;
    this.tvStockNow = tvStockNow;
    this.tvStockRange = tvStockRange;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returning RelativeLayout, narrower than the View that ViewBinding declares, lets callers use
    // it as a layout without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityGoodsOutDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so layout_
    // attributes on the layout's root are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityGoodsOutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater give the root LayoutParams suited to parent
    // without adding it. Adding is done next, before bind, so a failing bind still leaves the root
    // inside parent.
    View root = inflater.inflate(R.layout.activity_goods_out_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. The search covers rootView's descendants,
   * not rootView itself, and runs in the same order as the fields.
   */
  @NonNull
  public static ActivityGoodsOutDataBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the failing id. For
      // example, if iv_alarm is absent, the block is left with id equal to R.id.iv_alarm and the
      // two buttons already found are dropped.
      id = R.id.btn_agree;
      // findChildViewById returns null when no descendant has the id. Its result is cast without a
      // check, so a view of another class under btn_agree fails here with a ClassCastException
      // instead of yielding null.
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      Button btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.iv_alarm;
      ImageView ivAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Ids such as tv_approvePerson mix underscores and camel case. They are R constants
      // generated from the layout, so they must match its ids exactly, including the 1 suffix on
      // the second person fields.
      id = R.id.tv_approvePerson;
      TextView tvApprovePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovePerson == null) {
        break missingId;
      }

      id = R.id.tv_approvePerson1;
      TextView tvApprovePerson1 = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovePerson1 == null) {
        break missingId;
      }

      id = R.id.tv_approveTime;
      TextView tvApproveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveTime == null) {
        break missingId;
      }

      id = R.id.tv_commentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_createPerson;
      TextView tvCreatePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePerson == null) {
        break missingId;
      }

      id = R.id.tv_createPerson1;
      TextView tvCreatePerson1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePerson1 == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_damage;
      TextView tvDamage = ViewBindings.findChildViewById(rootView, id);
      if (tvDamage == null) {
        break missingId;
      }

      id = R.id.tv_departmentApprove;
      TextView tvDepartmentApprove = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentApprove == null) {
        break missingId;
      }

      id = R.id.tv_departmentCreate;
      TextView tvDepartmentCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentCreate == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_drawing;
      TextView tvDrawing = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawing == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_modelType;
      TextView tvModelType = ViewBindings.findChildViewById(rootView, id);
      if (tvModelType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_outType;
      TextView tvOutType = ViewBindings.findChildViewById(rootView, id);
      if (tvOutType == null) {
        break missingId;
      }

      id = R.id.tv_priceAll;
      TextView tvPriceAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAll == null) {
        break missingId;
      }

      id = R.id.tv_priceAverage;
      TextView tvPriceAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAverage == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_stockNow;
      TextView tvStockNow = ViewBindings.findChildViewById(rootView, id);
      if (tvStockNow == null) {
        break missingId;
      }

      id = R.id.tv_stockRange;
      TextView tvStockRange = ViewBindings.findChildViewById(rootView, id);
      if (tvStockRange == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. rootView is cast only now, so a root that
      // is not a RelativeLayout throws ClassCastException even after all children were found.
      return new ActivityGoodsOutDataBinding((RelativeLayout) rootView, btnAgree, btnRefuse,
          ivAlarm, ivPic, llBottom, llCancel, llComment, llData, llResult, rvPhoto, toolbar,
          tvApprovePerson, tvApprovePerson1, tvApproveTime, tvCommentNum, tvCreatePerson,
          tvCreatePerson1, tvCreateTime, tvDamage, tvDepartmentApprove, tvDepartmentCreate,
          tvDescribe, tvDrawing, tvId, tvLevel, tvLocation, tvModelType, tvName, tvNum, tvOutType,
          tvPriceAll, tvPriceAverage, tvRemark, tvResult, tvState, tvStockNow, tvStockRange, tvTime,
          tvType, tvView);
    }
    // Turns the numeric id into its full name, in package:type/entry form, for the message.
    // getResourceName throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the non-null promise of the fields; the message
    // names only the first missing id even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
