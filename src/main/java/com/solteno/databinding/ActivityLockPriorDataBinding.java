/*
 * Holds one inflated activity_lock_prior_data tree and exposes its RelativeLayout root together
 * with twenty-two child views: thirteen TextViews, four RecyclerViews, three containers, an
 * ImageView and a toolbar. inflate builds the tree and passes it to bind. bind resolves each id
 * under the root in declaration order, and only a complete set of views reaches the private
 * constructor. The first id that cannot be resolved ends binding with a NullPointerException
 * carrying that id's resource name.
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

/**
 * All twenty-two view fields and the root are final and assigned once, so the binding never
 * queries the tree again after bind returns.
 */
public final class ActivityLockPriorDataBinding implements ViewBinding {
  /**
   * getRoot's return value; typed RelativeLayout because bind casts the incoming view to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAssess;

  @NonNull
  public final LinearLayout llAssess;

  /**
   * Declared as RelativeLayout and read from R.id.ll_bottom, so the view with that id must be a
   * RelativeLayout or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final RecyclerView rvAffirmUser;

  /**
   * Same field and id name as rvAssess in ActivityLockPriorAddBinding, but each binding searches
   * only its own tree, so neither resolves to the other's view.
   */
  @NonNull
  public final RecyclerView rvAssess;

  @NonNull
  public final RecyclerView rvDescribe;

  @NonNull
  public final RecyclerView rvMeasure;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAssessDesc;

  @NonNull
  public final TextView tvAssessUser;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCardUsername;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDescCause;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLockName;

  @NonNull
  public final TextView tvLockNo;

  @NonNull
  public final TextView tvMeasure;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTerminateTime;

  /**
   * Private and called only from bind once every view has been found non-null; it just stores the
   * references.
   */
  private ActivityLockPriorDataBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAssess, @NonNull LinearLayout llAssess,
      @NonNull RelativeLayout llBottom, @NonNull LinearLayout llEnd,
      @NonNull RecyclerView rvAffirmUser, @NonNull RecyclerView rvAssess,
      @NonNull RecyclerView rvDescribe, @NonNull RecyclerView rvMeasure, @NonNull Toolbar toolbar,
      @NonNull TextView tvAssessDesc, @NonNull TextView tvAssessUser, @NonNull TextView tvCancel,
      @NonNull TextView tvCardUsername, @NonNull TextView tvClose, @NonNull TextView tvDescCause,
      @NonNull TextView tvEndTime, @NonNull TextView tvLockName, @NonNull TextView tvLockNo,
      @NonNull TextView tvMeasure, @NonNull TextView tvStartTime, @NonNull TextView tvState,
      @NonNull TextView tvTerminateTime) {
    this.rootView = rootView;
    this.ivAssess = ivAssess;
    this.llAssess = llAssess;
    this.llBottom = llBottom;
    this.llEnd = llEnd;
    this.rvAffirmUser = rvAffirmUser;
    this.rvAssess = rvAssess;
    this.rvDescribe = rvDescribe;
    this.rvMeasure = rvMeasure;
    this.toolbar = toolbar;
    this.tvAssessDesc = tvAssessDesc;
    this.tvAssessUser = tvAssessUser;
    this.tvCancel = tvCancel;
    this.tvCardUsername = tvCardUsername;
    this.tvClose = tvClose;
    this.tvDescCause = tvDescCause;
    this.tvEndTime = tvEndTime;
    this.tvLockName = tvLockName;
    this.tvLockNo = tvLockNo;
    this.tvMeasure = tvMeasure;
    this.tvStartTime = tvStartTime;
    this.tvState = tvState;
    this.tvTerminateTime = tvTerminateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived LayoutParams and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityLockPriorDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, addView is called on
   * parent without a check. The root is added before bind runs, so if a child is missing, the root
   * is still attached to parent when the exception is thrown.
   */
  @NonNull
  public static ActivityLockPriorDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root rather than parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.activity_lock_prior_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries the ids in the order below and gives up at the first null. For instance, with ivAssess
   * and llAssess present but ll_bottom absent, id holds R.id.ll_bottom, the remaining nineteen ids
   * go unchecked, and the message names ll_bottom.
   */
  @NonNull
  public static ActivityLockPriorDataBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivAssess;
      // Assigning to an ImageView local checks the found view's class, so a different widget under
      // this id throws ClassCastException instead of the missing-view error.
      ImageView ivAssess = ViewBindings.findChildViewById(rootView, id);
      if (ivAssess == null) {
        break missingId;
      }

      id = R.id.llAssess;
      LinearLayout llAssess = ViewBindings.findChildViewById(rootView, id);
      if (llAssess == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llEnd;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.rvAffirmUser;
      RecyclerView rvAffirmUser = ViewBindings.findChildViewById(rootView, id);
      if (rvAffirmUser == null) {
        break missingId;
      }

      id = R.id.rvAssess;
      RecyclerView rvAssess = ViewBindings.findChildViewById(rootView, id);
      if (rvAssess == null) {
        break missingId;
      }

      id = R.id.rvDescribe;
      RecyclerView rvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (rvDescribe == null) {
        break missingId;
      }

      id = R.id.rvMeasure;
      RecyclerView rvMeasure = ViewBindings.findChildViewById(rootView, id);
      if (rvMeasure == null) {
        break missingId;
      }

      // R.id.toolbar is used by several bindings here; the lookup searches only beneath rootView,
      // so only this layout's toolbar can match.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAssessDesc;
      TextView tvAssessDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessDesc == null) {
        break missingId;
      }

      id = R.id.tvAssessUser;
      TextView tvAssessUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessUser == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCardUsername;
      TextView tvCardUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvCardUsername == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvDescCause;
      TextView tvDescCause = ViewBindings.findChildViewById(rootView, id);
      if (tvDescCause == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvLockName;
      TextView tvLockName = ViewBindings.findChildViewById(rootView, id);
      if (tvLockName == null) {
        break missingId;
      }

      id = R.id.tvLockNo;
      TextView tvLockNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLockNo == null) {
        break missingId;
      }

      id = R.id.tvMeasure;
      TextView tvMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasure == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTerminateTime;
      TextView tvTerminateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminateTime == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; a root that is not a RelativeLayout
      // fails this cast with ClassCastException.
      return new ActivityLockPriorDataBinding((RelativeLayout) rootView, ivAssess, llAssess,
          llBottom, llEnd, rvAffirmUser, rvAssess, rvDescribe, rvMeasure, toolbar, tvAssessDesc,
          tvAssessUser, tvCancel, tvCardUsername, tvClose, tvDescCause, tvEndTime, tvLockName,
          tvLockNo, tvMeasure, tvStartTime, tvState, tvTerminateTime);
    }
    // Maps the id left by the failed lookup to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
