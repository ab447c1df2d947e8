/*
 * Wraps the root of activity_lock_prior as a ConstraintLayout and exposes no child views; inflate
 * builds the tree, and bind only casts the root, so the layout's contents are never checked.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solteno.R;

public final class ActivityLockPriorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityLockPriorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockPriorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockPriorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lock_prior, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockPriorBinding bind(@NonNull View rootView) {
    // Explicit check, since with no child lookups nothing else dereferences rootView; a null would
    // pass the cast and yield a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityLockPriorBinding((ConstraintLayout) rootView);
  }
}
