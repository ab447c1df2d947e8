/*
 * Binds the ten required views of the activity_review_calendar layout, two ImageViews, a
 * NestedScrollView, a RecyclerView, a Toolbar and five TextViews, to final fields under a
 * CoordinatorLayout root. The path is always inflate, then bind, then the private constructor.
 * bind checks each view for null in a fixed order and either returns a full binding or throws
 * naming the first view it could not find. After construction the object only hands out the
 * references it was given.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityReviewCalendarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivLastMonth;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final NestedScrollView nv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are taken in the same order as the fields; the five TextView parameters share one
   * type, so swapping two of them at the call in bind would still compile but would bind the wrong
   * views.
   */
  private ActivityReviewCalendarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivLastMonth, @NonNull ImageView ivNextMonth,
      @NonNull NestedScrollView nv, @NonNull RecyclerView rv, @NonNull Toolbar toolbar,
      @NonNull TextView tvCreatePerson, @NonNull TextView tvCreateTime, @NonNull TextView tvDate,
      @NonNull TextView tvNo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLastMonth = ivLastMonth;
    this.ivNextMonth = ivNextMonth;
    this.nv = nv;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCreateTime = tvCreateTime;
    this.tvDate = tvDate;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, with parent only supplying layout parameters; a true
    // attachToParent then adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_review_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ten lookups run in the order written, and id always holds the id of the lookup in progress.
    // If iv_lastMonth and iv_nextMonth are found but nv is not, the block exits with id equal to
    // R.id.nv, and the seven later views are never searched.
    missingId: {
      id = R.id.iv_lastMonth;
      // The generic lookup result is cast to the declared type on assignment, so a view with this
      // id that is not an ImageView throws ClassCastException instead of the missing-view error.
      ImageView ivLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivLastMonth == null) {
        break missingId;
      }

      id = R.id.iv_nextMonth;
      ImageView ivNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMonth == null) {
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

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null; the root itself must be a
      // CoordinatorLayout or this cast throws.
      return new ActivityReviewCalendarBinding((CoordinatorLayout) rootView, ivLastMonth,
          ivNextMonth, nv, rv, toolbar, tvCreatePerson, tvCreateTime, tvDate, tvNo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
