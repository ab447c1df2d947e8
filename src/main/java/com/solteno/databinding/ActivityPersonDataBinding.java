/*
 * Gives typed references to the sixteen views of the activity_person_data layout: a button, four
 * icons, a LinearLayout row, a Toolbar and nine TextViews. inflate builds the tree and calls bind,
 * and bind can also wrap a tree that was inflated elsewhere. bind finds each child in declaration
 * order and throws at the first missing one, so no field of a returned binding is unset. The class
 * only holds references; filling in text, images or click handling happens elsewhere.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityPersonDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnKickOut;

  @NonNull
  public final ImageView ivAuthority;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final ImageView ivRealPic;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llAuthority;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAuthority;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLeader;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so the only instances are those bind builds after all sixteen lookups have succeeded.
   */
  private ActivityPersonDataBinding(@NonNull LinearLayout rootView, @NonNull Button btnKickOut,
      @NonNull ImageView ivAuthority, @NonNull ImageView ivManager, @NonNull ImageView ivRealPic,
      @NonNull ImageView ivShare, @NonNull LinearLayout llAuthority, @NonNull Toolbar toolbar,
      @NonNull TextView tvAuthority, @NonNull TextView tvBranch, @NonNull TextView tvEmail,
      @NonNull TextView tvLeader, @NonNull TextView tvMobile, @NonNull TextView tvNo,
      @NonNull TextView tvPersonName, @NonNull TextView tvPosition, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnKickOut = btnKickOut;
    this.ivAuthority = ivAuthority;
    this.ivManager = ivManager;
    this.ivRealPic = ivRealPic;
    this.ivShare = ivShare;
    this.llAuthority = llAuthority;
    this.toolbar = toolbar;
    this.tvAuthority = tvAuthority;
    this.tvBranch = tvBranch;
    this.tvEmail = tvEmail;
    this.tvLeader = tvLeader;
    this.tvMobile = tvMobile;
    this.tvNo = tvNo;
    this.tvPersonName = tvPersonName;
    this.tvPosition = tvPosition;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and asks for no attaching, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters. The
    // separate addView does the attaching and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_person_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it identifies the missing view. If
      // btn_kickOut itself is absent, none of the other fifteen lookups run.
      id = R.id.btn_kickOut;
      Button btnKickOut = ViewBindings.findChildViewById(rootView, id);
      if (btnKickOut == null) {
        break missingId;
      }

      id = R.id.iv_authority;
      ImageView ivAuthority = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthority == null) {
        break missingId;
      }

      id = R.id.iv_manager;
      ImageView ivManager = ViewBindings.findChildViewById(rootView, id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.iv_real_pic;
      ImageView ivRealPic = ViewBindings.findChildViewById(rootView, id);
      if (ivRealPic == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The authority row and the authority icon and text inside it are looked up separately, and
      // each must exist on its own for bind to succeed.
      id = R.id.ll_authority;
      LinearLayout llAuthority = ViewBindings.findChildViewById(rootView, id);
      if (llAuthority == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_authority;
      TextView tvAuthority = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthority == null) {
        break missingId;
      }

      id = R.id.tv_branch;
      TextView tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_leader;
      TextView tvLeader = ViewBindings.findChildViewById(rootView, id);
      if (tvLeader == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast requires the layout root to be
      // a LinearLayout.
      return new ActivityPersonDataBinding((LinearLayout) rootView, btnKickOut, ivAuthority,
          ivManager, ivRealPic, ivShare, llAuthority, toolbar, tvAuthority, tvBranch, tvEmail,
          tvLeader, tvMobile, tvNo, tvPersonName, tvPosition, tvTime);
    }
    // Reports just the first missing view. For example, with tv_mobile and tv_time both absent,
    // the message ends with the resource name of tv_mobile, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
