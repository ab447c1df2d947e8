/*
 * Holds typed references to the root LinearLayout and the seven TextViews of the
 * layout_dialog_review_examine_close layout, so callers can reach them without their own
 * findViewById calls. An instance comes from bind. You can call bind directly on a view already
 * inflated from this layout, or through either inflate method, which inflates the layout and then
 * binds it. bind looks up every child by ID in a fixed order and builds the instance only once all
 * seven are found.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class LayoutDialogReviewExamineCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHoliday;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvOverTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnClass;

  @NonNull
  public final TextView tvUnYield;

  private LayoutDialogReviewExamineCloseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHoliday, @NonNull TextView tvOther, @NonNull TextView tvOut,
      @NonNull TextView tvOverTime, @NonNull TextView tvTitle, @NonNull TextView tvUnClass,
      @NonNull TextView tvUnYield) {
    this.rootView = rootView;
    this.tvHoliday = tvHoliday;
    this.tvOther = tvOther;
    this.tvOut = tvOut;
    this.tvOverTime = tvOverTime;
    this.tvTitle = tvTitle;
    this.tvUnClass = tvUnClass;
    this.tvUnYield = tvUnYield;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogReviewExamineCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false and added by hand afterwards, so the view
   * passed to bind is the inflated root and not the parent. Passing parent still lets the inflater
   * build layout params for that root. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static LayoutDialogReviewExamineCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_review_examine_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogReviewExamineCloseBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this block leaves id
    // holding the first view that was not found. For example, if tv_holiday and tv_other are
    // present but tv_out is absent, the exception names tv_out and the later lookups never run.
    missingId: {
      id = R.id.tv_holiday;
      TextView tvHoliday = ViewBindings.findChildViewById(rootView, id);
      if (tvHoliday == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_overTime;
      TextView tvOverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOverTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unClass;
      TextView tvUnClass = ViewBindings.findChildViewById(rootView, id);
      if (tvUnClass == null) {
        break missingId;
      }

      id = R.id.tv_unYield;
      TextView tvUnYield = ViewBindings.findChildViewById(rootView, id);
      if (tvUnYield == null) {
        break missingId;
      }

      return new LayoutDialogReviewExamineCloseBinding((LinearLayout) rootView, tvHoliday,
          tvOther, tvOut, tvOverTime, tvTitle, tvUnClass, tvUnYield);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
