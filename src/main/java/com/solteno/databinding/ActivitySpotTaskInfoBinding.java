/*
 * Connects the views of the activity_spot_task_info layout to typed fields, so callers can reach
 * them without searching the tree themselves. A caller gets an instance through inflate, which
 * builds the view tree from the layout and hands its top view to bind, or calls bind directly on a
 * tree it already has. bind looks up forty-one child views by id in a fixed sequence and passes
 * them, with the top view, to the private constructor. The first id it cannot find stops the
 * process with an exception naming that id. Once built, an instance holds only final references
 * that never change.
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

/**
 * Every public field is final and is set only by the private constructor, which bind calls after
 * all lookups succeed, so a caller holding an instance can read any field without a null check.
 */
public final class ActivitySpotTaskInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as CoordinatorLayout rather
   * than the plain View the interface declares.
   */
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
   * Declared as plain View, so bind accepts whatever view type carries the line1 id, while the
   * ImageView, LinearLayout and other typed fields require the found view to be of that class.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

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

  @NonNull
  public final NestedScrollView nv;

  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final RecyclerView rvPhotoDescribe;

  @NonNull
  public final RecyclerView rvSolve;

  @NonNull
  public final RecyclerView rvTeam;

  @NonNull
  public final Toolbar toolbar;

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
  public final TextView tvDevice;

  @NonNull
  public final TextView tvExpectTime;

  @NonNull
  public final TextView tvFindWay;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvReceivePerson;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvSolve;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvTeam;

  /**
   * Takes the views in the same order bind found them; many neighbouring parameters share a type,
   * so swapping two same-typed arguments here or in bind would still compile and bind the wrong
   * view.
   */
  private ActivitySpotTaskInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivExpectTime, @NonNull ImageView ivOtherAdd, @NonNull ImageView ivSolveAdd,
      @NonNull ImageView ivTeamAdd, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llComment, @NonNull LinearLayout llDelayTime,
      @NonNull LinearLayout llExpectTime, @NonNull LinearLayout llFinishTime,
      @NonNull LinearLayout llHide, @NonNull LinearLayout llRelevance,
      @NonNull LinearLayout llTelephone, @NonNull NestedScrollView nv, @NonNull RecyclerView rvOther,
      @NonNull RecyclerView rvPhotoDescribe, @NonNull RecyclerView rvSolve,
      @NonNull RecyclerView rvTeam, @NonNull Toolbar toolbar, @NonNull TextView tvAssignNo,
      @NonNull TextView tvCancel, @NonNull TextView tvClose, @NonNull TextView tvCommentNum,
      @NonNull TextView tvCreatePerson, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDelayTime, @NonNull TextView tvDescribe, @NonNull TextView tvDescribeType,
      @NonNull TextView tvDevice, @NonNull TextView tvExpectTime, @NonNull TextView tvFindWay,
      @NonNull TextView tvFinishTime, @NonNull TextView tvNo, @NonNull TextView tvOther,
      @NonNull TextView tvReceivePerson, @NonNull TextView tvRegion, @NonNull TextView tvSolve,
      @NonNull TextView tvState, @NonNull TextView tvStation, @NonNull TextView tvTeam) {
    this.rootView = rootView;
    this.ivExpectTime = ivExpectTime;
    this.ivOtherAdd = ivOtherAdd;
    this.ivSolveAdd = ivSolveAdd;
    this.ivTeamAdd = ivTeamAdd;
    this.line1 = line1;
    this.line2 = line2;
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
    this.tvDevice = tvDevice;
    this.tvExpectTime = tvExpectTime;
    this.tvFindWay = tvFindWay;
    this.tvFinishTime = tvFinishTime;
    this.tvNo = tvNo;
    this.tvOther = tvOther;
    this.tvReceivePerson = tvReceivePerson;
    this.tvRegion = tvRegion;
    this.tvSolve = tvSolve;
    this.tvState = tvState;
    this.tvStation = tvStation;
    this.tvTeam = tvTeam;
  }

  /**
   * Returns the object bind received as rootView, the top of the tree all the other fields live
   * in.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the inflated top view gets no layout params
   * from a parent and is attached nowhere.
   */
  @NonNull
  public static ActivitySpotTaskInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; otherwise parent.addView throws a
   * NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static ActivitySpotTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to build layout params for the top
    // view without adding it yet; attaching it in the next step means bind always receives the
    // layout's own top view rather than the parent, which the inflater would return if asked to
    // attach.
    View root = inflater.inflate(R.layout.activity_spot_task_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id makes bind throw here, so the view may already sit in parent when the exception
    // reaches the caller.
    return bind(root);
  }

  /**
   * Also usable on a view tree built elsewhere, as long as its top view is a CoordinatorLayout and
   * every required id exists below it.
   */
  @NonNull
  public static ActivitySpotTaskInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so when a break leaves this block it still holds the id
    // that was not found, and the code after the block relies on that.
    missingId: {
      id = R.id.iv_expectTime;
      // The found view is cast to the declared type on assignment; if the view with this id is of
      // another class, a ClassCastException is thrown instead of the missing-id error.
      ImageView ivExpectTime = ViewBindings.findChildViewById(rootView, id);
      if (ivExpectTime == null) {
        // A missing view ends all further lookups at once; for example, if both tv_cancel and
        // tv_team are absent, the error names only tv_cancel, because it is checked first.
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

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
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

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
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

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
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

      id = R.id.tv_station;
      TextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      // Last lookup; the locals are in scope and known non-null only inside this block, which is
      // why the constructor call sits here.
      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout; it runs after
      // all lookups, so a tree with every id but a different top view type still fails here.
      return new ActivitySpotTaskInfoBinding((CoordinatorLayout) rootView, ivExpectTime, ivOtherAdd,
          ivSolveAdd, ivTeamAdd, line1, line2, llBottom, llComment, llDelayTime, llExpectTime,
          llFinishTime, llHide, llRelevance, llTelephone, nv, rvOther, rvPhotoDescribe, rvSolve,
          rvTeam, toolbar, tvAssignNo, tvCancel, tvClose, tvCommentNum, tvCreatePerson,
          tvCreateTime, tvDelayTime, tvDescribe, tvDescribeType, tvDevice, tvExpectTime,
          tvFindWay, tvFinishTime, tvNo, tvOther, tvReceivePerson, tvRegion, tvSolve, tvState,
          tvStation, tvTeam);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name of the form
    // package:id/entry, and throws Resources.NotFoundException if rootView's resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view absent from the tree is reported as a NullPointerException whose message
    // ends with the name from the previous line, such as one ending in id/tv_team.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
