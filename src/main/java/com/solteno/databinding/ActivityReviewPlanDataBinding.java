/*
 * Binds the views of the activity_review_plan_data layout to typed fields, so callers reach them
 * without repeated id lookups. Either inflate method builds the view tree and passes its root to
 * bind. bind looks up each required child by id in a fixed order and calls the private constructor
 * only after every lookup succeeds. If any lookup comes back null it throws instead, so every
 * field of a returned binding refers to a real view. The object holds nothing but these
 * references.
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

public final class ActivityReviewPlanDataBinding implements ViewBinding {
  /**
   * Private and typed as the layout's root class. bind casts the given root to CoordinatorLayout,
   * so a layout with another root class fails at that cast with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is final and set once by the constructor. bind constructs only after
   * all sixteen lookups succeed, so none of these is null on a returned binding.
   */
  @NonNull
  public final ImageView ivLastMonth;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NestedScrollView nv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvReviewName;

  /**
   * Private, so bind is the only caller, and every argument it passes is a view that was actually
   * found; this just stores the references.
   */
  private ActivityReviewPlanDataBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivLastMonth, @NonNull ImageView ivNextMonth,
      @NonNull LinearLayout llBottom, @NonNull NestedScrollView nv, @NonNull RecyclerView rv,
      @NonNull Toolbar toolbar, @NonNull TextView tvBeginTime, @NonNull TextView tvCancel,
      @NonNull TextView tvClose, @NonNull TextView tvCreatePerson, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDate, @NonNull TextView tvFrequency, @NonNull TextView tvName,
      @NonNull TextView tvNo, @NonNull TextView tvReviewName) {
    this.rootView = rootView;
    this.ivLastMonth = ivLastMonth;
    this.ivNextMonth = ivNextMonth;
    this.llBottom = llBottom;
    this.nv = nv;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvBeginTime = tvBeginTime;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCreateTime = tvCreateTime;
    this.tvDate = tvDate;
    this.tvFrequency = tvFrequency;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvReviewName = tvReviewName;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers can use
   * layout-specific methods without a cast. It returns the same object that was passed to bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the inflater has no
   * parent from which to build the root's layout params.
   */
  @NonNull
  public static ActivityReviewPlanDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewPlanDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params that suit it, while attaching
    // is left to the lines below. When attachToParent is true, parent must be non-null or the
    // addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_review_plan_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewPlanDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each check assigns id before its lookup, so after a break id still holds the failed view's
    // id. The success path returns from inside the block and never reaches the throw below.
    missingId: {
      // Checks run in this order, so only the first missing view is reported. With both tv_date
      // and tv_no absent, the break at tv_date fires first and the message names tv_date.
      id = R.id.iv_lastMonth;
      ImageView ivLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivLastMonth == null) {
        break missingId;
      }

      id = R.id.iv_nextMonth;
      ImageView ivNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMonth == null) {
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

      id = R.id.tv_beginTime;
      TextView tvBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTime == null) {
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

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_reviewName;
      TextView tvReviewName = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewName == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found.
      return new ActivityReviewPlanDataBinding((CoordinatorLayout) rootView, ivLastMonth,
          ivNextMonth, llBottom, nv, rv, toolbar, tvBeginTime, tvCancel, tvClose, tvCreatePerson,
          tvCreateTime, tvDate, tvFrequency, tvName, tvNo, tvReviewName);
    }
    // Converts the numeric id into its full resource name, ending in id/ and the view's name, so
    // the message says which view the layout lacks rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never holds a binding with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
