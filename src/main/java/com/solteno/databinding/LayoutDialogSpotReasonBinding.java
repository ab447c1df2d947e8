/*
 * Wraps the layout_dialog_spot_reason layout with a reference to its root LinearLayout only. No
 * child views are bound, so bind has nothing to look up and only checks and casts the root.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solteno.R;

public final class LayoutDialogSpotReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutDialogSpotReasonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSpotReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSpotReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_spot_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSpotReasonBinding bind(@NonNull View rootView) {
    // With no children to find, this explicit check is the only guard against a null root. The
    // cast below throws ClassCastException if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDialogSpotReasonBinding((LinearLayout) rootView);
  }
}
