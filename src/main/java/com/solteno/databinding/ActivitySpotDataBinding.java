/*
 * Gives typed access to the children of the activity_spot_data layout: thirty-three views of
 * image, layout, text, list and toolbar types under a LinearLayout root. Callers get an instance
 * from inflate, which creates the tree, or from bind, which accepts an existing tree. bind looks
 * up each child by id in a fixed order and stops at the first one missing, throwing with that id's
 * resource name. Because construction happens only after every lookup succeeds, all public fields
 * are non-null for the life of the binding, and each holds exactly the view found under its id.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivitySpotDataBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose LinearLayout return type is narrower than the
   * interface's View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivReasonEd;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llHelpPerson;

  @NonNull
  public final LinearLayout llHelper;

  @NonNull
  public final LinearLayout llHide;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final LinearLayout llStatistics;

  /**
   * Declared as a TextView, so the ll_sure element must be a TextView or subclass; bind's
   * assignment throws ClassCastException otherwise, as it does for any field whose view type
   * differs.
   */
  @NonNull
  public final TextView llSure;

  /**
   * Only the view itself is held; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvEndDesc;

  @NonNull
  public final TextView tvExpectTime;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvHelpPerson;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvProducts;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReceivePerson;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvType;

  /**
   * Takes the root and thirty-three children in the same order bind passes them; many arguments
   * share a type, so swapping two TextView arguments would still compile and bind the wrong views
   * to the fields.
   */
  private ActivitySpotDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDown,
      @NonNull ImageView ivReasonEd, @NonNull ImageView ivUp, @NonNull LinearLayout llCalendar,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llEnd,
      @NonNull LinearLayout llHelpPerson, @NonNull LinearLayout llHelper,
      @NonNull LinearLayout llHide, @NonNull LinearLayout llReason, @NonNull LinearLayout llSign,
      @NonNull LinearLayout llStatistics, @NonNull TextView llSure, @NonNull RecyclerView rv,
      @NonNull Toolbar toolbar, @NonNull TextView tvAllNum, @NonNull TextView tvCommentNum,
      @NonNull TextView tvDevice, @NonNull TextView tvEndDesc, @NonNull TextView tvExpectTime,
      @NonNull TextView tvFinishTime, @NonNull TextView tvFrequency, @NonNull TextView tvHelpPerson,
      @NonNull TextView tvNo, @NonNull TextView tvNum, @NonNull TextView tvPlan,
      @NonNull TextView tvProducts, @NonNull TextView tvReason, @NonNull TextView tvReceivePerson,
      @NonNull TextView tvState, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivReasonEd = ivReasonEd;
    this.ivUp = ivUp;
    this.llCalendar = llCalendar;
    this.llCancel = llCancel;
    this.llClose = llClose;
    this.llComment = llComment;
    this.llEnd = llEnd;
    this.llHelpPerson = llHelpPerson;
    this.llHelper = llHelper;
    this.llHide = llHide;
    this.llReason = llReason;
    this.llSign = llSign;
    this.llStatistics = llStatistics;
    this.llSure = llSure;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvAllNum = tvAllNum;
    this.tvCommentNum = tvCommentNum;
    this.tvDevice = tvDevice;
    this.tvEndDesc = tvEndDesc;
    this.tvExpectTime = tvExpectTime;
    this.tvFinishTime = tvFinishTime;
    this.tvFrequency = tvFrequency;
    this.tvHelpPerson = tvHelpPerson;
    this.tvNo = tvNo;
    this.tvNum = tvNum;
    this.tvPlan = tvPlan;
    this.tvProducts = tvProducts;
    this.tvReason = tvReason;
    this.tvReceivePerson = tvReceivePerson;
    this.tvState = tvState;
    this.tvType = tvType;
  }

  /**
   * Returns the same root that bind received, so the binding and the caller share one view tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to resolve the root's layout attributes against,
   * so the root's layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static ActivitySpotDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView rather than by the inflater, so the root keeps layout params
   * generated from parent; a true flag with a null parent fails with NullPointerException.
   */
  @NonNull
  public static ActivitySpotDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_spot_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding with every field filled or throws NullPointerException; it never
   * returns null or a partial binding. findChildViewById searches rootView's descendants, so a
   * rootView that is not a ViewGroup makes the first lookup fail.
   */
  @NonNull
  public static ActivitySpotDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup sits inside this labeled block so any failure jumps straight to the error code
    // below, skipping the constructor call.
    missingId: {
      // Lookups run in the constructor's parameter order, so when several ids are absent the
      // earliest in this sequence is the one named; for example, with iv_down and tv_type both
      // missing, only iv_down is reported.
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_reason_ed;
      ImageView ivReasonEd = ViewBindings.findChildViewById(rootView, id);
      if (ivReasonEd == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.ll_calendar;
      LinearLayout llCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_help_person;
      LinearLayout llHelpPerson = ViewBindings.findChildViewById(rootView, id);
      if (llHelpPerson == null) {
        break missingId;
      }

      id = R.id.ll_helper;
      LinearLayout llHelper = ViewBindings.findChildViewById(rootView, id);
      if (llHelper == null) {
        break missingId;
      }

      id = R.id.ll_hide;
      LinearLayout llHide = ViewBindings.findChildViewById(rootView, id);
      if (llHide == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.ll_statistics;
      LinearLayout llStatistics = ViewBindings.findChildViewById(rootView, id);
      if (llStatistics == null) {
        break missingId;
      }

      id = R.id.ll_sure;
      // The result is assigned to a TextView local, matching the field type rather than the ll_
      // prefix of the id.
      TextView llSure = ViewBindings.findChildViewById(rootView, id);
      if (llSure == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The Toolbar type here is the androidx appcompat one, so the layout must use that class or
      // a subclass of it.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all_num;
      TextView tvAllNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_end_desc;
      TextView tvEndDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDesc == null) {
        break missingId;
      }

      id = R.id.tv_expect_time;
      TextView tvExpectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectTime == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      TextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tv_help_person;
      TextView tvHelpPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpPerson == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      // With only tv_plan absent, the twenty-seven earlier lookups and this one succeed, the next
      // step sets id to R.id.tv_plan and breaks, and the message ends with :id/tv_plan.
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_products;
      TextView tvProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvProducts == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_receive_person;
      TextView tvReceivePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePerson == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Passing this last check means all thirty-three children exist, so the constructor call
      // below is the only path that returns normally.
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a missing child is reported before a root
      // of the wrong type.
      return new ActivitySpotDataBinding((LinearLayout) rootView, ivDown, ivReasonEd, ivUp,
          llCalendar, llCancel, llClose, llComment, llEnd, llHelpPerson, llHelper, llHide, llReason,
          llSign, llStatistics, llSure, rv, toolbar, tvAllNum, tvCommentNum, tvDevice, tvEndDesc,
          tvExpectTime, tvFinishTime, tvFrequency, tvHelpPerson, tvNo, tvNum, tvPlan, tvProducts,
          tvReason, tvReceivePerson, tvState, tvType);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view in layout terms rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
