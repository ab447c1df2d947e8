/*
 * Binds the activity_train_code layout, whose root must be a LinearLayout, and exposes two
 * CardViews and a Toolbar found by ID. Inflation always defers to bind, which checks the children
 * in field order and returns a binding only when all three exist.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityTrainCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvSource;

  @NonNull
  public final CardView cvType;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTrainCodeBinding(@NonNull LinearLayout rootView, @NonNull CardView cvSource,
      @NonNull CardView cvType, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cvSource = cvSource;
    this.cvType = cvType;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this form for a root that is not placed in any parent; the caller must attach the
    // returned binding's getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_train_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cv_source;
      CardView cvSource = ViewBindings.findChildViewById(rootView, id);
      if (cvSource == null) {
        break missingId;
      }

      id = R.id.cv_type;
      CardView cvType = ViewBindings.findChildViewById(rootView, id);
      if (cvType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A different root type fails here
      // with ClassCastException even after every child is found.
      return new ActivityTrainCodeBinding((LinearLayout) rootView, cvSource, cvType, toolbar);
    }
    // Only reached through a break, so id holds the lookup that failed. For example, a tree with
    // cv_source but no cv_type breaks at the second check, and the message names cv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
