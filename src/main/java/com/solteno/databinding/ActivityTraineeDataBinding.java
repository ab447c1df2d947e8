/*
 * Holds typed references into a layout rooted at a LinearLayout: two image views, two nested
 * LinearLayouts, a RelativeLayout, a RecyclerView, a Toolbar and ten text views. Both inflate
 * overloads end in bind, which looks up all seventeen children by id in a fixed order and builds
 * an instance only when every one is found. The fields are final and set once by the private
 * constructor, so a binding keeps pointing at the same view objects for its whole life; callers
 * can change what those views show but cannot swap the views themselves.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityTraineeDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck2;

  @NonNull
  public final ImageView ivRealPic;

  @NonNull
  public final LinearLayout llCheck2;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final RelativeLayout rlTeacherCheck;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAttend;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvCheckState;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonCheck;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTarget;

  /**
   * Private, so instances come only from bind, after every one of the seventeen children has been
   * checked as non-null.
   */
  private ActivityTraineeDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck2,
      @NonNull ImageView ivRealPic, @NonNull LinearLayout llCheck2, @NonNull LinearLayout llConfirm,
      @NonNull RelativeLayout rlTeacherCheck, @NonNull RecyclerView rv, @NonNull Toolbar toolbar,
      @NonNull TextView tvAttend, @NonNull TextView tvBranch, @NonNull TextView tvCheckState,
      @NonNull TextView tvCheckTime, @NonNull TextView tvName, @NonNull TextView tvPersonCheck,
      @NonNull TextView tvPosition, @NonNull TextView tvResult, @NonNull TextView tvSign,
      @NonNull TextView tvTarget) {
    this.rootView = rootView;
    this.ivCheck2 = ivCheck2;
    this.ivRealPic = ivRealPic;
    this.llCheck2 = llCheck2;
    this.llConfirm = llConfirm;
    this.rlTeacherCheck = rlTeacherCheck;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvAttend = tvAttend;
    this.tvBranch = tvBranch;
    this.tvCheckState = tvCheckState;
    this.tvCheckTime = tvCheckTime;
    this.tvName = tvName;
    this.tvPersonCheck = tvPersonCheck;
    this.tvPosition = tvPosition;
    this.tvResult = tvResult;
    this.tvSign = tvSign;
    this.tvTarget = tvTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was handed to bind, now typed as a LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityTraineeDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTraineeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only shapes the root's layout params, and the real
    // attach, if asked for, is the addView below.
    View root = inflater.inflate(R.layout.activity_trainee_data, parent, false);
    if (attachToParent) {
      // Assumes parent is non-null when attachToParent is true; a null parent with true throws at
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTraineeDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so on a break it holds the first absent view in order; if
    // tv_name and tv_sign are both absent, the error names tv_name because it is checked earlier.
    missingId: {
      id = R.id.iv_check2;
      ImageView ivCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck2 == null) {
        break missingId;
      }

      id = R.id.iv_real_pic;
      ImageView ivRealPic = ViewBindings.findChildViewById(rootView, id);
      if (ivRealPic == null) {
        break missingId;
      }

      id = R.id.ll_check2;
      // The generic result is cast to LinearLayout on assignment, so a view with this id of
      // another type fails here with ClassCastException rather than breaking out.
      LinearLayout llCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (llCheck2 == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.rl_teacher_check;
      RelativeLayout rlTeacherCheck = ViewBindings.findChildViewById(rootView, id);
      if (rlTeacherCheck == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_attend;
      TextView tvAttend = ViewBindings.findChildViewById(rootView, id);
      if (tvAttend == null) {
        break missingId;
      }

      id = R.id.tv_branch;
      TextView tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tv_check_state;
      TextView tvCheckState = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckState == null) {
        break missingId;
      }

      id = R.id.tv_check_time;
      TextView tvCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_person_check;
      TextView tvPersonCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonCheck == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned a view; the root cast requires the
      // layout's top-level view to be a LinearLayout.
      return new ActivityTraineeDataBinding((LinearLayout) rootView, ivCheck2, ivRealPic, llCheck2,
          llConfirm, rlTeacherCheck, rv, toolbar, tvAttend, tvBranch, tvCheckState, tvCheckTime,
          tvName, tvPersonCheck, tvPosition, tvResult, tvSign, tvTarget);
    }
    // getResourceName turns the failing numeric id into its resource name, so the message shows
    // which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's non-null result guarantee for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
