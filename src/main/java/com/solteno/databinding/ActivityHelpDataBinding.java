/*
 * Holds typed references to the views of the activity_help_data layout, so callers reach them
 * without doing their own lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up twenty-three required child views by id, stops at the first one that is
 * absent and throws, and otherwise builds the binding through the private constructor. Every
 * public field is final and set once there, so a returned binding never holds a null view. getRoot
 * gives back the RelativeLayout at the top of the tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityHelpDataBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnHelpAnswer;

  @NonNull
  public final Button btnHelpArrive;

  @NonNull
  public final Button btnHelpCancel;

  @NonNull
  public final Button btnHelpComplete;

  @NonNull
  public final Button btnHelpDone;

  @NonNull
  public final Button btnHelpReport;

  @NonNull
  public final Button btnHelper;

  @NonNull
  public final ImageView ivCommentAdd;

  @NonNull
  public final ImageView ivPhoneAdd;

  @NonNull
  public final ImageView ivPhotoAdd;

  @NonNull
  public final ImageView ivRelevance;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NestedScrollView nv;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvEventLog;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvDeviceChild;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUseTime;

  /**
   * Only bind calls this, after checking each argument against null, which is what makes the
   * NonNull marks on the fields hold.
   */
  private ActivityHelpDataBinding(@NonNull RelativeLayout rootView, @NonNull Button btnHelpAnswer,
      @NonNull Button btnHelpArrive, @NonNull Button btnHelpCancel, @NonNull Button btnHelpComplete,
      @NonNull Button btnHelpDone, @NonNull Button btnHelpReport, @NonNull Button btnHelper,
      @NonNull ImageView ivCommentAdd, @NonNull ImageView ivPhoneAdd, @NonNull ImageView ivPhotoAdd,
      @NonNull ImageView ivRelevance, @NonNull View line, @NonNull LinearLayout llBottom,
      @NonNull NestedScrollView nv, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvEventLog, @NonNull Toolbar toolbar, @NonNull TextView tvDevice,
      @NonNull TextView tvDeviceChild, @NonNull TextView tvNo, @NonNull TextView tvState,
      @NonNull TextView tvType, @NonNull TextView tvUseTime) {
    this.rootView = rootView;
    this.btnHelpAnswer = btnHelpAnswer;
    this.btnHelpArrive = btnHelpArrive;
    this.btnHelpCancel = btnHelpCancel;
    this.btnHelpComplete = btnHelpComplete;
    this.btnHelpDone = btnHelpDone;
    this.btnHelpReport = btnHelpReport;
    this.btnHelper = btnHelper;
    this.ivCommentAdd = ivCommentAdd;
    this.ivPhoneAdd = ivPhoneAdd;
    this.ivPhotoAdd = ivPhotoAdd;
    this.ivRelevance = ivRelevance;
    this.line = line;
    this.llBottom = llBottom;
    this.nv = nv;
    this.rvComment = rvComment;
    this.rvEventLog = rvEventLog;
    this.toolbar = toolbar;
    this.tvDevice = tvDevice;
    this.tvDeviceChild = tvDeviceChild;
    this.tvNo = tvNo;
    this.tvState = tvState;
    this.tvType = tvType;
    this.tvUseTime = tvUseTime;
  }

  /**
   * Returns the same root that bind received, typed as RelativeLayout because bind cast it on the
   * way in.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot to a window or
   * container itself; with no parent, the inflater has none to take layout parameters from.
   */
  @NonNull
  public static ActivityHelpDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater in every case, so it returns the layout root rather than the
   * parent, then attaches that root by hand; attachToParent set to true with a null parent ends in
   * a NullPointerException at addView.
   */
  @NonNull
  public static ActivityHelpDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view in the freshly inflated tree makes bind throw, so inflate never returns a
    // partial binding.
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere, as long as it holds every required id under rootView
   * with the expected view types.
   */
  @NonNull
  public static ActivityHelpDataBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id.
    int id;
    // Each step writes id before its lookup, so when a break leaves the block, id names exactly
    // the view that failed; for example, if btn_helpAnswer is found but btn_helpArrive is not, id
    // holds R.id.btn_helpArrive and all later checks are skipped.
    missingId: {
      id = R.id.btn_helpAnswer;
      // The lookup returns a generic type, so a view with this id that is not a Button fails with
      // ClassCastException at this assignment rather than at the null check.
      Button btnHelpAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpAnswer == null) {
        break missingId;
      }

      id = R.id.btn_helpArrive;
      Button btnHelpArrive = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpArrive == null) {
        break missingId;
      }

      id = R.id.btn_helpCancel;
      Button btnHelpCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpCancel == null) {
        break missingId;
      }

      id = R.id.btn_helpComplete;
      Button btnHelpComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpComplete == null) {
        break missingId;
      }

      id = R.id.btn_helpDone;
      Button btnHelpDone = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpDone == null) {
        break missingId;
      }

      id = R.id.btn_helpReport;
      Button btnHelpReport = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpReport == null) {
        break missingId;
      }

      id = R.id.btn_helper;
      Button btnHelper = ViewBindings.findChildViewById(rootView, id);
      if (btnHelper == null) {
        break missingId;
      }

      id = R.id.iv_commentAdd;
      ImageView ivCommentAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentAdd == null) {
        break missingId;
      }

      id = R.id.iv_phoneAdd;
      ImageView ivPhoneAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneAdd == null) {
        break missingId;
      }

      id = R.id.iv_photoAdd;
      ImageView ivPhotoAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoAdd == null) {
        break missingId;
      }

      id = R.id.iv_relevance;
      ImageView ivRelevance = ViewBindings.findChildViewById(rootView, id);
      if (ivRelevance == null) {
        break missingId;
      }

      // Typed as plain View, so any view class carrying this id passes.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.nv;
      NestedScrollView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_eventLog;
      RecyclerView rvEventLog = ViewBindings.findChildViewById(rootView, id);
      if (rvEventLog == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_useTime;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the cast assumes the layout root is
      // a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityHelpDataBinding((RelativeLayout) rootView, btnHelpAnswer, btnHelpArrive,
          btnHelpCancel, btnHelpComplete, btnHelpDone, btnHelpReport, btnHelper, ivCommentAdd,
          ivPhoneAdd, ivPhotoAdd, ivRelevance, line, llBottom, nv, rvComment, rvEventLog, toolbar,
          tvDevice, tvDeviceChild, tvNo, tvState, tvType, tvUseTime);
    }
    // Only reached through a break, so id here is the first missing view's id; its full resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
