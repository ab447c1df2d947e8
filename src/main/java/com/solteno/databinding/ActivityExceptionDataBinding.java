/*
 * Gives typed access to the views of the activity_exception_data layout, so callers never look
 * them up by id themselves. Both inflate overloads build the view tree and hand it to bind, which
 * finds thirty-eight descendant views in a fixed order and passes them, with the root cast to
 * CoordinatorLayout, to the private constructor. Callers that inflated the layout some other way
 * can call bind directly. After construction the object only returns the same view instances, and
 * getRoot gives the top of the tree.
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
 * Every field is final and set once by the constructor, so an instance stays tied to the tree it
 * was built from; a freshly inflated tree needs a new instance from bind.
 */
public final class ActivityExceptionDataBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with the narrower CoordinatorLayout
   * type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like every public field below, this is never null on a built instance, because bind throws
   * before construction if any required view is missing.
   */
  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivExpectTime;

  @NonNull
  public final ImageView ivOtherAdd;

  @NonNull
  public final ImageView ivSolveAdd;

  @NonNull
  public final ImageView ivTeamAdd;

  @NonNull
  public final ImageView ivUp;

  /**
   * The eight LinearLayout fields follow; each is matched by its own ll_ id in bind.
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
   * Found through R.id.nv, a lookup like all the others.
   */
  @NonNull
  public final NestedScrollView nv;

  /**
   * Only references to the four lists are held here; this class sets no adapter or layout manager
   * on them.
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
   * The AppCompat Toolbar type is required, so a view of another class with id toolbar fails in
   * bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The eighteen TextView fields run from here to the end of the field list.
   */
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
  public final TextView tvSolve;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTeam;

  /**
   * Only bind calls this, and its arguments are positional. Many share a type, so swapping two
   * TextViews in the call would still compile but would wire the wrong views.
   */
  private ActivityExceptionDataBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivDown,
      @NonNull ImageView ivExpectTime, @NonNull ImageView ivOtherAdd, @NonNull ImageView ivSolveAdd,
      @NonNull ImageView ivTeamAdd, @NonNull ImageView ivUp, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llDelayTime,
      @NonNull LinearLayout llExpectTime, @NonNull LinearLayout llFinishTime,
      @NonNull LinearLayout llHide, @NonNull LinearLayout llRelevance,
      @NonNull LinearLayout llTelephone, @NonNull NestedScrollView nv,
      @NonNull RecyclerView rvOther, @NonNull RecyclerView rvPhotoDescribe,
      @NonNull RecyclerView rvSolve, @NonNull RecyclerView rvTeam, @NonNull Toolbar toolbar,
      @NonNull TextView tvCancel, @NonNull TextView tvClose, @NonNull TextView tvCommentNum,
      @NonNull TextView tvCreatePerson, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDelayTime, @NonNull TextView tvDescribe, @NonNull TextView tvDescribeType,
      @NonNull TextView tvDevice, @NonNull TextView tvExpectTime, @NonNull TextView tvFindWay,
      @NonNull TextView tvFinishTime, @NonNull TextView tvNo, @NonNull TextView tvOther,
      @NonNull TextView tvReceivePerson, @NonNull TextView tvSolve, @NonNull TextView tvState,
      @NonNull TextView tvTeam) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivExpectTime = ivExpectTime;
    this.ivOtherAdd = ivOtherAdd;
    this.ivSolveAdd = ivSolveAdd;
    this.ivTeamAdd = ivTeamAdd;
    this.ivUp = ivUp;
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
    this.tvSolve = tvSolve;
    this.tvState = tvState;
    this.tvTeam = tvTeam;
  }

  /**
   * Satisfies ViewBinding and returns the same root instance on every call.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater does not build layout params for the root, so the root's
   * layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static ActivityExceptionDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityExceptionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params from it without
    // attaching. Passing true would make inflate return the parent instead of the layout root, and
    // bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_exception_data, parent, false);
    // Attachment happens before bind runs, so if a lookup then fails, the root stays added to the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing id. If rootView is not a
   * CoordinatorLayout, it throws a ClassCastException at the final cast.
   */
  @NonNull
  public static ActivityExceptionDataBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The successful path returns inside this labeled block, so control reaches the code after the
    // block only through a break.
    missingId: {
      // The id is stored before each lookup so it still holds the failing id after a break. For
      // example, if iv_down is found but iv_expectTime is not, id equals R.id.iv_expectTime when
      // control leaves the block.
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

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

      // The lookup's return type is inferred from the variable. A view with this id but a
      // different class therefore fails with a ClassCastException at the assignment, not through
      // the null check.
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

      // This is the last lookup. Control reaches the constructor only after all thirty-eight views
      // have been found.
      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout, matching the type of getRoot.
      return new ActivityExceptionDataBinding((CoordinatorLayout) rootView, ivDown, ivExpectTime,
          ivOtherAdd, ivSolveAdd, ivTeamAdd, ivUp, llBottom, llComment, llDelayTime, llExpectTime,
          llFinishTime, llHide, llRelevance, llTelephone, nv, rvOther, rvPhotoDescribe, rvSolve,
          rvTeam, toolbar, tvCancel, tvClose, tvCommentNum, tvCreatePerson, tvCreateTime,
          tvDelayTime, tvDescribe, tvDescribeType, tvDevice, tvExpectTime, tvFindWay, tvFinishTime,
          tvNo, tvOther, tvReceivePerson, tvSolve, tvState, tvTeam);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing layout view is reported as a NullPointerException, the same type thrown for a
    // null lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
