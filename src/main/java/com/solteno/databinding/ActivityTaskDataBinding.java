/*
 * Binds the views of the activity_task_data layout to 41 public final fields plus the
 * CoordinatorLayout root. The inflate overloads build the tree from that layout and hand its root
 * to bind. bind looks up each child by id in a fixed order, and only when every one is found does
 * it call the private constructor, which stores them. The fields, the constructor parameters and
 * the argument list in bind share one order, so adding or removing a view means editing all three
 * together. A failed lookup ends in a NullPointerException naming the missing id rather than a
 * partly filled binding.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityTaskDataBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivOtherAdd;

  /**
   * Typed TextView, so the element with id iv_pic must be a TextView or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final TextView ivPic;

  @NonNull
  public final ImageView ivSolveAdd;

  @NonNull
  public final ImageView ivTeamAdd;

  @NonNull
  public final ImageView ivUp;

  /**
   * Declared as plain View, so bind accepts any view class for the id line and no cast can fail
   * for it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llHide;

  @NonNull
  public final LinearLayout llLife;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llPlanTime;

  @NonNull
  public final LinearLayout llRelevance;

  @NonNull
  public final LinearLayout llTelephone;

  @NonNull
  public final NestedScrollView nv;

  @NonNull
  public final RecyclerView rvAudit;

  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final RecyclerView rvSolve;

  @NonNull
  public final RecyclerView rvTeam;

  /**
   * This is the AndroidX Toolbar, so a framework android.widget.Toolbar with the same id would not
   * satisfy the lookup's cast.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAuditTitle;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvDeviceChild;

  @NonNull
  public final TextView tvExpectTime;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLifeNum;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvReceivePerson;

  @NonNull
  public final TextView tvSolve;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTeam;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is why every
   * field can be final and non-null. Many parameters share a type, so swapping two TextView or
   * LinearLayout arguments still compiles but silently binds the wrong view to a field.
   */
  private ActivityTaskDataBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivDown,
      @NonNull ImageView ivOtherAdd, @NonNull TextView ivPic, @NonNull ImageView ivSolveAdd,
      @NonNull ImageView ivTeamAdd, @NonNull ImageView ivUp, @NonNull View line,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llHide, @NonNull LinearLayout llLife,
      @NonNull LinearLayout llNum, @NonNull LinearLayout llPlanTime,
      @NonNull LinearLayout llRelevance, @NonNull LinearLayout llTelephone,
      @NonNull NestedScrollView nv, @NonNull RecyclerView rvAudit, @NonNull RecyclerView rvOther,
      @NonNull RecyclerView rvSolve, @NonNull RecyclerView rvTeam, @NonNull Toolbar toolbar,
      @NonNull TextView tvAuditTitle, @NonNull TextView tvCommentNum,
      @NonNull TextView tvCreatePerson, @NonNull TextView tvCreateTime, @NonNull TextView tvDevice,
      @NonNull TextView tvDeviceChild, @NonNull TextView tvExpectTime,
      @NonNull TextView tvFinishTime, @NonNull TextView tvFrequency, @NonNull TextView tvLevel,
      @NonNull TextView tvLifeNum, @NonNull TextView tvNo, @NonNull TextView tvNum,
      @NonNull TextView tvOther, @NonNull TextView tvReceivePerson, @NonNull TextView tvSolve,
      @NonNull TextView tvSource, @NonNull TextView tvState, @NonNull TextView tvTeam) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivOtherAdd = ivOtherAdd;
    this.ivPic = ivPic;
    this.ivSolveAdd = ivSolveAdd;
    this.ivTeamAdd = ivTeamAdd;
    this.ivUp = ivUp;
    this.line = line;
    this.llBottom = llBottom;
    this.llClose = llClose;
    this.llComment = llComment;
    this.llHide = llHide;
    this.llLife = llLife;
    this.llNum = llNum;
    this.llPlanTime = llPlanTime;
    this.llRelevance = llRelevance;
    this.llTelephone = llTelephone;
    this.nv = nv;
    this.rvAudit = rvAudit;
    this.rvOther = rvOther;
    this.rvSolve = rvSolve;
    this.rvTeam = rvTeam;
    this.toolbar = toolbar;
    this.tvAuditTitle = tvAuditTitle;
    this.tvCommentNum = tvCommentNum;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCreateTime = tvCreateTime;
    this.tvDevice = tvDevice;
    this.tvDeviceChild = tvDeviceChild;
    this.tvExpectTime = tvExpectTime;
    this.tvFinishTime = tvFinishTime;
    this.tvFrequency = tvFrequency;
    this.tvLevel = tvLevel;
    this.tvLifeNum = tvLifeNum;
    this.tvNo = tvNo;
    this.tvNum = tvNum;
    this.tvOther = tvOther;
    this.tvReceivePerson = tvReceivePerson;
    this.tvSolve = tvSolve;
    this.tvSource = tvSource;
    this.tvState = tvState;
    this.tvTeam = tvTeam;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers get the concrete root
   * class without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a parent, and the
    // caller must place it in the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached, even when a parent is given, keeps the returned root equal to the
    // layout's own top view. The parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_task_data, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so the binding holds the same
    // views in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_down;
      // The result type is inferred from the variable, so a view with this id but of another class
      // throws ClassCastException here instead of giving null. If rootView is not a ViewGroup,
      // this first lookup returns null and the error names iv_down.
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_otherAdd;
      ImageView ivOtherAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherAdd == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      // Here the lookup is cast to TextView, so an ImageView with id iv_pic would fail at this
      // assignment.
      TextView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_solveAdd;
      ImageView ivSolveAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivSolveAdd == null) {
        break missingId;
      }

      id = R.id.iv_teamAdd;
      ImageView ivTeamAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamAdd == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.line;
      // No class check applies to this lookup, because the variable's type is View itself.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      // Lookups search only below rootView, so an id placed on the root itself is never matched.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      id = R.id.ll_hide;
      LinearLayout llHide = ViewBindings.findChildViewById(rootView, id);
      if (llHide == null) {
        break missingId;
      }

      id = R.id.ll_life;
      LinearLayout llLife = ViewBindings.findChildViewById(rootView, id);
      if (llLife == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_planTime;
      LinearLayout llPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (llPlanTime == null) {
        break missingId;
      }

      id = R.id.ll_relevance;
      LinearLayout llRelevance = ViewBindings.findChildViewById(rootView, id);
      if (llRelevance == null) {
        break missingId;
      }

      id = R.id.ll_telephone;
      LinearLayout llTelephone = ViewBindings.findChildViewById(rootView, id);
      if (llTelephone == null) {
        break missingId;
      }

      id = R.id.nv;
      NestedScrollView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.rv_audit;
      // Each RecyclerView lookup checks only that the view exists and has the right class;
      // adapters and layout managers are not set here.
      RecyclerView rvAudit = ViewBindings.findChildViewById(rootView, id);
      if (rvAudit == null) {
        break missingId;
      }

      id = R.id.rv_other;
      RecyclerView rvOther = ViewBindings.findChildViewById(rootView, id);
      if (rvOther == null) {
        break missingId;
      }

      id = R.id.rv_solve;
      RecyclerView rvSolve = ViewBindings.findChildViewById(rootView, id);
      if (rvSolve == null) {
        break missingId;
      }

      id = R.id.rv_team;
      RecyclerView rvTeam = ViewBindings.findChildViewById(rootView, id);
      if (rvTeam == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Same search as the others; the result must be an androidx.appcompat Toolbar.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_audit_title;
      TextView tvAuditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditTitle == null) {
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

      id = R.id.tv_createTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_deviceChild;
      TextView tvDeviceChild = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceChild == null) {
        break missingId;
      }

      id = R.id.tv_expectTime;
      TextView tvExpectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectTime == null) {
        break missingId;
      }

      id = R.id.tv_finishTime;
      TextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_life_num;
      TextView tvLifeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeNum == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_receivePerson;
      TextView tvReceivePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePerson == null) {
        break missingId;
      }

      id = R.id.tv_solve;
      TextView tvSolve = ViewBindings.findChildViewById(rootView, id);
      if (tvSolve == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_team;
      // This is the last lookup, so reaching the line after it means all 41 views were found and
      // none is null.
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CoordinatorLayout, or a ClassCastException is
      // thrown. The arguments follow the constructor's parameter order exactly, and any mismatch
      // between views of the same type would go unnoticed.
      return new ActivityTaskDataBinding((CoordinatorLayout) rootView, ivDown, ivOtherAdd, ivPic,
          ivSolveAdd, ivTeamAdd, ivUp, line, llBottom, llClose, llComment, llHide, llLife, llNum,
          llPlanTime, llRelevance, llTelephone, nv, rvAudit, rvOther, rvSolve, rvTeam, toolbar,
          tvAuditTitle, tvCommentNum, tvCreatePerson, tvCreateTime, tvDevice, tvDeviceChild,
          tvExpectTime, tvFinishTime, tvFrequency, tvLevel, tvLifeNum, tvNo, tvNum, tvOther,
          tvReceivePerson, tvSolve, tvSource, tvState, tvTeam);
    }
    // Each id assignment comes before its lookup, so id still holds the one that returned null.
    // getResourceName turns it into the package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception, never a null binding, so code holding a binding can use every
    // field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
