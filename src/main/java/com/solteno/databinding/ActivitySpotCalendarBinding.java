/*
 * Binds the spot-calendar layout: two image views, a RecyclerView, a toolbar and a date text view
 * under a LinearLayout root. inflate creates the tree, and bind looks up the five children by id
 * in a fixed order. It returns one instance that never changes, or throws with the first absent
 * id's resource name. The class sets no month, date text or adapter itself; it only exposes the
 * views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

/**
 * Each instance is tied to one inflated tree through final fields.
 */
public final class ActivitySpotCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id iv_lastMonth, whose mixed case differs from the other ids here; the lookup
   * uses exactly that spelling, so renaming the id in the layout breaks it.
   */
  @NonNull
  public final ImageView ivLastMonth;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDate;

  /**
   * Private; bind passes it five views already checked for null.
   */
  private ActivitySpotCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLastMonth, @NonNull ImageView ivNextMonth, @NonNull RecyclerView rv,
      @NonNull Toolbar toolbar, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ivLastMonth = ivLastMonth;
    this.ivNextMonth = ivNextMonth;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpotCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails in addView.
   */
  @NonNull
  public static ActivitySpotCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root.
    View root = inflater.inflate(R.layout.activity_spot_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the constructor call throws ClassCastException after the
   * lookups.
   */
  @NonNull
  public static ActivitySpotCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup stores its id first, and the sequence stops at the first null.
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

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new ActivitySpotCalendarBinding((LinearLayout) rootView, ivLastMonth, ivNextMonth, rv,
          toolbar, tvDate);
    }
    // Example: if rv is absent, iv_lastMonth and iv_nextMonth are found, id is R.id.rv, toolbar
    // and tv_date are never searched, and the message names rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
