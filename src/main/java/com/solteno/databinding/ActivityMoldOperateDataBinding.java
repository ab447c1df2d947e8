/*
 * Maps the sixteen views of the activity_mold_operate_data layout under a LinearLayout root: two
 * nested LinearLayouts, a RecyclerView, a Toolbar and twelve text views. Beyond finding views it
 * has no logic: inflate builds the tree and passes its root to bind, which searches the ids in
 * alphabetical order of their field names and throws for the first one absent.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityMoldOperateDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCreateName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvExcept;

  @NonNull
  public final TextView tvFacilityName;

  @NonNull
  public final TextView tvFinishName;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvMouldName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRunTime;

  @NonNull
  public final TextView tvState;

  /**
   * Private, with bind as its only caller, which passes views found under the same root, so each
   * field refers into one inflated tree.
   */
  private ActivityMoldOperateDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llFinish, @NonNull RecyclerView rvPhoto,
      @NonNull Toolbar toolbar, @NonNull TextView tvClose, @NonNull TextView tvCreateName,
      @NonNull TextView tvCreateTime, @NonNull TextView tvExcept, @NonNull TextView tvFacilityName,
      @NonNull TextView tvFinishName, @NonNull TextView tvFinishTime, @NonNull TextView tvMouldName,
      @NonNull TextView tvNo, @NonNull TextView tvRemark, @NonNull TextView tvRunTime,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llFinish = llFinish;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
    this.tvClose = tvClose;
    this.tvCreateName = tvCreateName;
    this.tvCreateTime = tvCreateTime;
    this.tvExcept = tvExcept;
    this.tvFacilityName = tvFacilityName;
    this.tvFinishName = tvFinishName;
    this.tvFinishTime = tvFinishTime;
    this.tvMouldName = tvMouldName;
    this.tvNo = tvNo;
    this.tvRemark = tvRemark;
    this.tvRunTime = tvRunTime;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, which holds because bind performs that cast before constructing the
    // holder.
    return rootView;
  }

  @NonNull
  public static ActivityMoldOperateDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation yields a detached root with no layout parameters derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoldOperateDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root; passing true would return
    // parent, and bind would then be handed the parent instead.
    View root = inflater.inflate(R.layout.activity_mold_operate_data, parent, false);
    if (attachToParent) {
      // The root is added to parent only on request; requesting it with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoldOperateDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Since id is assigned right before each lookup, a break out of this block leaves it naming
    // the view that was not found.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // From here on each check follows the same pattern; the first null ends the search, so one
      // call reports at most one missing id.
      id = R.id.ll_finish;
      LinearLayout llFinish = ViewBindings.findChildViewById(rootView, id);
      if (llFinish == null) {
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

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_create_name;
      TextView tvCreateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateName == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_except;
      TextView tvExcept = ViewBindings.findChildViewById(rootView, id);
      if (tvExcept == null) {
        break missingId;
      }

      id = R.id.tv_facility_name;
      TextView tvFacilityName = ViewBindings.findChildViewById(rootView, id);
      if (tvFacilityName == null) {
        break missingId;
      }

      id = R.id.tv_finish_name;
      TextView tvFinishName = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishName == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      TextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_mould_name;
      TextView tvMouldName = ViewBindings.findChildViewById(rootView, id);
      if (tvMouldName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_run_time;
      TextView tvRunTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRunTime == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; the cast then requires the root to
      // be a LinearLayout, failing with ClassCastException otherwise.
      return new ActivityMoldOperateDataBinding((LinearLayout) rootView, llBottom, llFinish,
          rvPhoto, toolbar, tvClose, tvCreateName, tvCreateTime, tvExcept, tvFacilityName,
          tvFinishName, tvFinishTime, tvMouldName, tvNo, tvRemark, tvRunTime, tvState);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so a missing
    // tv_remark, the fourteenth lookup, yields a message ending in id/tv_remark.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw uses NullPointerException, so callers see the same exception type as a null
    // dereference but with the missing id in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
