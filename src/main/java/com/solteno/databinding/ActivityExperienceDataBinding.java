/*
 * Holds typed references to the six required child views of the activity_experience_data layout,
 * whose root is a LinearLayout. inflate creates the layout and hands its root to bind. bind looks
 * up each child by id in a fixed order and builds the object only when all are found; otherwise it
 * throws, naming the first missing id.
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

public final class ActivityExperienceDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvModel;

  private ActivityExperienceDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull RecyclerView rvData, @NonNull RecyclerView rvRecord,
      @NonNull Toolbar toolbar, @NonNull TextView tvDeviceName, @NonNull TextView tvModel) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.rvData = rvData;
    this.rvRecord = rvRecord;
    this.toolbar = toolbar;
    this.tvDeviceName = tvDeviceName;
    this.tvModel = tvModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExperienceDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root keeps no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExperienceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional parent only supplies layout params. Attaching is done
    // by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_experience_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExperienceDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The two RecyclerViews are found under different ids, rv_data then rv_record, so each field
    // gets its own view. If both were missing, only rv_data would be reported, because the search
    // stops at the first failure.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type fails here with
      // ClassCastException even though every child was found.
      return new ActivityExperienceDataBinding((LinearLayout) rootView, ivDelete, rvData, rvRecord,
          toolbar, tvDeviceName, tvModel);
    }
    // The message carries the resource name of whichever id was being checked when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
