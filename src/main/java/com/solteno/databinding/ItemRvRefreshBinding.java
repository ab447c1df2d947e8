/*
 * Wraps the item_rv_refresh layout and exposes only its LinearLayout root, so bind looks up no
 * child views.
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

public final class ItemRvRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemRvRefreshBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvRefreshBinding bind(@NonNull View rootView) {
    // Without this guard, a null root would pass the cast below and yield a holder whose getRoot
    // returns null. The message gives only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the inflated root is a LinearLayout.
    return new ItemRvRefreshBinding((LinearLayout) rootView);
  }
}
