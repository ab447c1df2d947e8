/*
 * Binds the item_rv_nodata layout, which has no views referenced by id; the binding just wraps its
 * ConstraintLayout root. The inflate overloads inflate the layout and hand the root to bind, which
 * rejects null and casts it.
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

public final class ItemRvNodataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemRvNodataBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind casts.
    View root = inflater.inflate(R.layout.item_rv_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvNodataBinding bind(@NonNull View rootView) {
    // Null is the only input rejected here because no children are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, unlike the LinearLayout roots of the other empty-state
    // bindings; any other view type throws ClassCastException.
    return new ItemRvNodataBinding((ConstraintLayout) rootView);
  }
}
