/*
 * Binds the five TextViews of the item_rv_report layout to public final fields under a
 * LinearLayout root. Both inflate overloads inflate that layout and pass the root to bind. bind
 * looks each id up in a fixed order and builds the holder only when all five are found. Otherwise
 * it throws a NullPointerException naming the first missing id, so callers never receive a holder
 * with a null field.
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

public final class ItemRvReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvTitle;

  private ItemRvReportBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCreatePerson,
      @NonNull TextView tvCreateTime, @NonNull TextView tvData, @NonNull TextView tvReadNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCreateTime = tvCreateTime;
    this.tvData = tvData;
    this.tvReadNum = tvReadNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root from a container and does
    // not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root matching layout params, but attaching waits for
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // A break from this block skips the constructor call and reaches the throw, carrying the id
    // that was not found.
    missingId: {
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

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_readNum;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all five lookups returned non-null. A root that is not a LinearLayout makes
      // this cast throw ClassCastException.
      return new ItemRvReportBinding((LinearLayout) rootView, tvCreatePerson, tvCreateTime, tvData,
          tvReadNum, tvTitle);
    }
    // Example: if tv_createTime and tv_title are both absent, the message names tv_createTime,
    // because it is checked second and tv_title last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
