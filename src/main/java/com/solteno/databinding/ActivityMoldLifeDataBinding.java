/*
 * Binds the activity_mold_life_data layout, rooted in a CoordinatorLayout, to seventeen typed view
 * fields. Callers inflate through either inflate method, which hands the root to bind, or call
 * bind on a tree they already hold. bind resolves the IDs in a fixed order and gives up at the
 * first missing one, throwing with that ID's resource name. Success requires every lookup to
 * return a view. The private constructor then stores them once, and every field refers to a
 * descendant of the root that getRoot returns.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solteno.R;

public final class ActivityMoldLifeDataBinding implements ViewBinding {
  /**
   * bind casts the incoming root to CoordinatorLayout only after all seventeen lookups pass. A
   * layout with any other root type therefore fails with ClassCastException rather than the
   * missing-view error.
   */
  private final CoordinatorLayout rootView;

  /**
   * A FloatingActionButton from the Material Components library, so the view under the fab ID must
   * be that class.
   */
  public final FloatingActionButton fab;

  public final ImageView ivDown;

  public final ImageView ivUp;

  public final LinearLayout llHide;

  /**
   * NestedScrollView from AndroidX core. Like the other fields, it is found by searching below the
   * root, not taken from the root itself.
   */
  public final NestedScrollView nv;

  /**
   * Two RecyclerView fields are resolved from separate IDs, rv_mold_log and rv_template, so each
   * refers to its own list view.
   */
  public final RecyclerView rvMoldLog;

  public final RecyclerView rvTemplate;

  public final Toolbar toolbar;

  public final TextView tvLifeNum;

  public final TextView tvManageBranch;

  public final TextView tvManufacturer;

  public final TextView tvMoldModel;

  public final TextView tvMoldName;

  public final TextView tvMoldNo;

  public final TextView tvStartTime;

  public final TextView tvState;

  public final TextView tvUseNum;

  private ActivityMoldLifeDataBinding(CoordinatorLayout rootView, FloatingActionButton fab,
      ImageView ivDown, ImageView ivUp, LinearLayout llHide, NestedScrollView nv,
      RecyclerView rvMoldLog, RecyclerView rvTemplate, Toolbar toolbar, TextView tvLifeNum,
      TextView tvManageBranch, TextView tvManufacturer, TextView tvMoldModel, TextView tvMoldName,
      TextView tvMoldNo, TextView tvStartTime, TextView tvState, TextView tvUseNum) {
    this.rootView = rootView;
    this.fab = fab;
    this.ivDown = ivDown;
    this.ivUp = ivUp;
    this.llHide = llHide;
    this.nv = nv;
    this.rvMoldLog = rvMoldLog;
    this.rvTemplate = rvTemplate;
    this.toolbar = toolbar;
    this.tvLifeNum = tvLifeNum;
    this.tvManageBranch = tvManageBranch;
    this.tvManufacturer = tvManufacturer;
    this.tvMoldModel = tvMoldModel;
    this.tvMoldName = tvMoldName;
    this.tvMoldNo = tvMoldNo;
    this.tvStartTime = tvStartTime;
    this.tvState = tvState;
    this.tvUseNum = tvUseNum;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityMoldLifeDataBinding inflate(LayoutInflater inflater) {
    // Forwards with a null parent and false, so nothing is attached and addView is never reached.
    return inflate(inflater, null, false);
  }

  public static ActivityMoldLifeDataBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets attach set to false so it returns the inflated root, not the parent, which
    // is what bind and the cast need. The parent is still passed so the root can take layout
    // params that fit it.
    View root = inflater.inflate(R.layout.activity_mold_life_data, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMoldLifeDataBinding bind(View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.fab;
      // The ID checks run top to bottom in the same order as the fields, starting with fab. If
      // both fab and tv_use_num are missing, the error names fab, because the search stops at the
      // first gap.
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.ll_hide;
      LinearLayout llHide = ViewBindings.findChildViewById(rootView, id);
      if (llHide == null) {
        break missingId;
      }

      id = R.id.nv;
      // If every view up to this point exists but nv is absent, the next step throws naming nv.
      // The two RecyclerView lookups after it are never tried.
      NestedScrollView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.rv_mold_log;
      RecyclerView rvMoldLog = ViewBindings.findChildViewById(rootView, id);
      if (rvMoldLog == null) {
        break missingId;
      }

      id = R.id.rv_template;
      RecyclerView rvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_life_num;
      // Nine TextView lookups follow the toolbar. Each reports its own ID on failure, since id is
      // reassigned just before each one.
      TextView tvLifeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeNum == null) {
        break missingId;
      }

      id = R.id.tv_manage_branch;
      TextView tvManageBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvManageBranch == null) {
        break missingId;
      }

      id = R.id.tv_manufacturer;
      TextView tvManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (tvManufacturer == null) {
        break missingId;
      }

      id = R.id.tv_mold_model;
      TextView tvMoldModel = ViewBindings.findChildViewById(rootView, id);
      if (tvMoldModel == null) {
        break missingId;
      }

      id = R.id.tv_mold_name;
      TextView tvMoldName = ViewBindings.findChildViewById(rootView, id);
      if (tvMoldName == null) {
        break missingId;
      }

      id = R.id.tv_mold_no;
      TextView tvMoldNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoldNo == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_use_num;
      TextView tvUseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUseNum == null) {
        break missingId;
      }

      // Only reached when all seventeen views were found. Many parameters are TextView, so
      // swapping two in this call would still compile but bind the wrong views to the fields.
      return new ActivityMoldLifeDataBinding((CoordinatorLayout) rootView, fab, ivDown, ivUp,
          llHide, nv, rvMoldLog, rvTemplate, toolbar, tvLifeNum, tvManageBranch, tvManufacturer,
          tvMoldModel, tvMoldName, tvMoldNo, tvStartTime, tvState, tvUseNum);
    }
    // Every break from the labelled block ends here, with id holding the ID that failed.
    // getResourceName turns it into a package:type/entry string for the message, and the exception
    // stops the binding from being built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
