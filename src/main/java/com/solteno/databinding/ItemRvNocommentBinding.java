/*
 * Binds the item_rv_nocomment layout, which exposes no child views; the binding only holds its
 * LinearLayout root. The inflate overloads inflate the layout and pass the root to bind, which
 * checks it for null and wraps it.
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

public final class ItemRvNocommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemRvNocommentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvNocommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvNocommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.item_rv_nocomment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvNocommentBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so a null root is the only case rejected with a message; any
    // non-null view goes straight to the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new ItemRvNocommentBinding((LinearLayout) rootView);
  }
}
