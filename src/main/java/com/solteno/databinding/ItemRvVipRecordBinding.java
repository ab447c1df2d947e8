/*
 * Wraps the item_rv_vip_record layout: a LinearLayout root with three text views for model, time
 * and title. inflate produces the views and bind checks that each required child exists before it
 * builds the immutable binding.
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

public final class ItemRvVipRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and reached only from bind after all three lookups succeed.
   */
  private ItemRvVipRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvModel,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvModel = tvModel;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvVipRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, goes to bind; parent, when given,
    // only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.item_rv_vip_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first absent id among tv_model, tv_time and tv_title, in
   * that order; for example, a layout lacking only tv_time fails on tv_time.
   */
  @NonNull
  public static ItemRvVipRecordBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view that was not found.
    int id;
    missingId: {
      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ItemRvVipRecordBinding((LinearLayout) rootView, tvModel, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved resource name, so the failure points at the layout entry
    // rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
