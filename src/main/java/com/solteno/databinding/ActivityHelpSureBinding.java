/*
 * Binds the activity_help_sure layout, which has no views with ids to look up, so the binding
 * holds only its ConstraintLayout root. The inflate overloads pass the new tree straight to bind.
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

public final class ActivityHelpSureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityHelpSureBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_help_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpSureBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only error path for a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws a ClassCastException if the root is not a ConstraintLayout.
    return new ActivityHelpSureBinding((ConstraintLayout) rootView);
  }
}
