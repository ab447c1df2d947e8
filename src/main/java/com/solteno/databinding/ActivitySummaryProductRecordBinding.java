/*
 * Binds the activity_summary_product_record layout to one object with final fields: a
 * RelativeLayout root holding two LinearLayouts, a RecyclerView, a Toolbar and five TextViews.
 * inflate builds the tree and forwards it to bind. bind looks up all nine children in a fixed
 * order and constructs the object only when every one is found. A caller that has inflated the
 * layout some other way can call bind directly, and getRoot hands back the tree for the caller to
 * display.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivitySummaryProductRecordBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout so getRoot can return the narrower type; it is the
   * same view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvQualified;

  @NonNull
  public final TextView tvQualifiedFirst;

  @NonNull
  public final TextView tvQualifiedSecond;

  @NonNull
  public final TextView tvUnOk;

  private ActivitySummaryProductRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llTitle, @NonNull RecyclerView rv,
      @NonNull Toolbar toolbar, @NonNull TextView tvAll, @NonNull TextView tvQualified,
      @NonNull TextView tvQualifiedFirst, @NonNull TextView tvQualifiedSecond,
      @NonNull TextView tvUnOk) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llTitle = llTitle;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvQualified = tvQualified;
    this.tvQualifiedFirst = tvQualifiedFirst;
    this.tvQualifiedSecond = tvQualifiedSecond;
    this.tvUnOk = tvUnOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummaryProductRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater sets no layout params on the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryProductRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent shape the root's layout params while
    // leaving the add to the next lines, so bind always receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_summary_product_record, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryProductRecordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names the view in the error below.
    int id;
    missingId: {
      // The nine lookups run in this order and stop at the first null, so a layout lacking both
      // ll_title and tv_unOk reports only ll_title.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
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

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_qualified;
      TextView tvQualified = ViewBindings.findChildViewById(rootView, id);
      if (tvQualified == null) {
        break missingId;
      }

      id = R.id.tv_qualifiedFirst;
      TextView tvQualifiedFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvQualifiedFirst == null) {
        break missingId;
      }

      id = R.id.tv_qualifiedSecond;
      TextView tvQualifiedSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvQualifiedSecond == null) {
        break missingId;
      }

      id = R.id.tv_unOk;
      TextView tvUnOk = ViewBindings.findChildViewById(rootView, id);
      if (tvUnOk == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when bind is given a view of another type, even
      // if every child was found.
      return new ActivitySummaryProductRecordBinding((RelativeLayout) rootView, llBottom, llTitle,
          rv, toolbar, tvAll, tvQualified, tvQualifiedFirst, tvQualifiedSecond, tvUnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
