/*
 * Inflates or binds a layout with a LinearLayout root and keeps final references to its
 * RecyclerView and Toolbar. Both inflate overloads end in bind, which finds the two views by id,
 * RecyclerView first. It constructs the object only when both are present; otherwise it throws a
 * NullPointerException that names the missing id.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityPositionSingleChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPosition;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPositionSingleChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPosition, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvPosition = rvPosition;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPositionSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that parent only lends LayoutParams, then calls addView when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityPositionSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_position_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPositionSingleChoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // If rv_position is missing, the block exits before toolbar is checked, so the message names
    // rv_position even when both views are absent. The LinearLayout cast at the end throws
    // ClassCastException for any other root type.
    missingId: {
      id = R.id.rv_position;
      RecyclerView rvPosition = ViewBindings.findChildViewById(rootView, id);
      if (rvPosition == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPositionSingleChoiceBinding((LinearLayout) rootView, rvPosition, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
