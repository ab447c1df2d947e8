/*
 * Binds the activity_review_task_data layout into one object with a public final field for each of
 * its thirty-seven required views, under a CoordinatorLayout root. The inflate overloads build the
 * tree and hand it to bind. bind looks up every ID in a fixed order, stops at the first absent one
 * and throws with its resource name. Otherwise it passes all the views to the private constructor.
 * No other path creates an instance, so no field of a returned binding is null.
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

public final class ActivityReviewTaskDataBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivExpectTime;

  @NonNull
  public final ImageView ivOtherAdd;

  @NonNull
  public final ImageView ivSolveAdd;

  @NonNull
  public final ImageView ivTeamAdd;

  /**
   * The eight LinearLayout fields are looked up from ll_bottom to ll_telephone, in the same order
   * as they are declared here.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llDelayTime;

  @NonNull
  public final LinearLayout llExpectTime;

  @NonNull
  public final LinearLayout llFinishTime;

  @NonNull
  public final LinearLayout llHide;

  @NonNull
  public final LinearLayout llRelevance;

  @NonNull
  public final LinearLayout llTelephone;

  /**
   * Like every child here, nv is found through ViewBindings.findChildViewById, which searches
   * below the root at any depth but never matches the root itself.
   */
  @NonNull
  public final NestedScrollView nv;

  /**
   * Nothing in this class sets an adapter or layout manager on the four RecyclerView fields;
   * callers must attach them before any item can show.
   */
  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final RecyclerView rvPhotoDescribe;

  @NonNull
  public final RecyclerView rvSolve;

  @NonNull
  public final RecyclerView rvTeam;

  /**
   * Resolved only within this binding's own root, by the same R.id.toolbar name the other two
   * bindings use.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The nineteen TextView fields are as required as the rest: a layout that drops any one of them
   * makes bind throw rather than leave the field null.
   */
  @NonNull
  public final TextView tvAssignNo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDelayTime;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvDescribeType;

  @NonNull
  public final TextView tvExpectTime;

  @NonNull
  public final TextView tvFindWay;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvReceivePerson;

  @NonNull
  public final TextView tvSolve;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTeam;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check
   * there. Argument order must match that call position by position. Many neighbours share a type,
   * so a swap would still compile and silently bind the wrong view.
   */
  private ActivityReviewTaskDataBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivExpectTime, @NonNull ImageView ivOtherAdd,
      @NonNull ImageView ivSolveAdd, @NonNull ImageView ivTeamAdd, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llDelayTime,
      @NonNull LinearLayout llExpectTime, @NonNull LinearLayout llFinishTime,
      @NonNull LinearLayout llHide, @NonNull LinearLayout llRelevance,
      @NonNull LinearLayout llTelephone, @NonNull NestedScrollView nv, @NonNull RecyclerView rvOther,
      @NonNull RecyclerView rvPhotoDescribe, @NonNull RecyclerView rvSolve,
      @NonNull RecyclerView rvTeam, @NonNull Toolbar toolbar, @NonNull TextView tvAssignNo,
      @NonNull TextView tvCancel, @NonNull TextView tvClose, @NonNull TextView tvCommentNum,
      @NonNull TextView tvCreatePerson, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDelayTime, @NonNull TextView tvDescribe,
      @NonNull TextView tvDescribeType, @NonNull TextView tvExpectTime,
      @NonNull TextView tvFindWay, @NonNull TextView tvFinishTime, @NonNull TextView tvLocation,
      @NonNull TextView tvNo, @NonNull TextView tvOther, @NonNull TextView tvReceivePerson,
      @NonNull TextView tvSolve, @NonNull TextView tvState, @NonNull TextView tvTeam) {
    // Only stores references. No text, listener or visibility is set, so the views keep the state
    // inflation gave them.
    this.rootView = rootView;
    this.ivExpectTime = ivExpectTime;
    this.ivOtherAdd = ivOtherAdd;
    this.ivSolveAdd = ivSolveAdd;
    this.ivTeamAdd = ivTeamAdd;
    this.llBottom = llBottom;
    this.llComment = llComment;
    this.llDelayTime = llDelayTime;
    this.llExpectTime = llExpectTime;
    this.llFinishTime = llFinishTime;
    this.llHide = llHide;
    this.llRelevance = llRelevance;
    this.llTelephone = llTelephone;
    this.nv = nv;
    this.rvOther = rvOther;
    this.rvPhotoDescribe = rvPhotoDescribe;
    this.rvSolve = rvSolve;
    this.rvTeam = rvTeam;
    this.toolbar = toolbar;
    this.tvAssignNo = tvAssignNo;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvCommentNum = tvCommentNum;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCreateTime = tvCreateTime;
    this.tvDelayTime = tvDelayTime;
    this.tvDescribe = tvDescribe;
    this.tvDescribeType = tvDescribeType;
    this.tvExpectTime = tvExpectTime;
    this.tvFindWay = tvFindWay;
    this.tvFinishTime = tvFinishTime;
    this.tvLocation = tvLocation;
    this.tvNo = tvNo;
    this.tvOther = tvOther;
    this.tvReceivePerson = tvReceivePerson;
    this.tvSolve = tvSolve;
    this.tvState = tvState;
    this.tvTeam = tvTeam;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout itself, the view a caller places on screen.
    return rootView;
  }

  @NonNull
  public static ActivityReviewTaskDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the tree is built detached, and root layout attributes that need a parent
    // to create layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewTaskDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately so the returned value is the layout root, not parent, because bind must
    // receive the CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_review_task_data, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewTaskDataBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out with id still holding the ID just tried, and the code after
    // the block turns it into the error. The return inside is reached only when all thirty-seven
    // lookups succeed.
    missingId: {
      // Checks stop at the first null, so if both iv_expectTime and tv_team are absent, only
      // iv_expectTime is reported.
      id = R.id.iv_expectTime;
      ImageView ivExpectTime = ViewBindings.findChildViewById(rootView, id);
      if (ivExpectTime == null) {
        break missingId;
      }

      id = R.id.iv_otherAdd;
      ImageView ivOtherAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherAdd == null) {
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

      id = R.id.ll_delayTime;
      LinearLayout llDelayTime = ViewBindings.findChildViewById(rootView, id);
      if (llDelayTime == null) {
        break missingId;
      }

      id = R.id.ll_expectTime;
      LinearLayout llExpectTime = ViewBindings.findChildViewById(rootView, id);
      if (llExpectTime == null) {
        break missingId;
      }

      id = R.id.ll_finishTime;
      LinearLayout llFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (llFinishTime == null) {
        break missingId;
      }

      id = R.id.ll_hide;
      LinearLayout llHide = ViewBindings.findChildViewById(rootView, id);
      if (llHide == null) {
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

      id = R.id.rv_other;
      RecyclerView rvOther = ViewBindings.findChildViewById(rootView, id);
      if (rvOther == null) {
        break missingId;
      }

      id = R.id.rv_photoDescribe;
      RecyclerView rvPhotoDescribe = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoDescribe == null) {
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

      // The same ID name appears in the other bindings, but the search runs only beneath this
      // rootView.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_assign_no;
      TextView tvAssignNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignNo == null) {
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

      id = R.id.tv_delayTime;
      TextView tvDelayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayTime == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_describeType;
      TextView tvDescribeType = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeType == null) {
        break missingId;
      }

      id = R.id.tv_expectTime;
      TextView tvExpectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectTime == null) {
        break missingId;
      }

      id = R.id.tv_findWay;
      TextView tvFindWay = ViewBindings.findChildViewById(rootView, id);
      if (tvFindWay == null) {
        break missingId;
      }

      id = R.id.tv_finishTime;
      TextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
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

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Last lookup; getting past it means every required view is present.
      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      // The cast assumes the root is a CoordinatorLayout. A root of another type throws
      // ClassCastException here, only after all lookups have succeeded.
      return new ActivityReviewTaskDataBinding((CoordinatorLayout) rootView, ivExpectTime,
          ivOtherAdd, ivSolveAdd, ivTeamAdd, llBottom, llComment, llDelayTime, llExpectTime,
          llFinishTime, llHide, llRelevance, llTelephone, nv, rvOther, rvPhotoDescribe, rvSolve,
          rvTeam, toolbar, tvAssignNo, tvCancel, tvClose, tvCommentNum, tvCreatePerson, tvCreateTime,
          tvDelayTime, tvDescribe, tvDescribeType, tvExpectTime, tvFindWay, tvFinishTime,
          tvLocation, tvNo, tvOther, tvReceivePerson, tvSolve, tvState, tvTeam);
    }
    // Example: if the first sixteen lookups succeed and rv_team is absent, id holds R.id.rv_team,
    // and getResourceName turns it into a package:id/rv_team name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so the resource name in the message is the only thing
    // identifying which view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
