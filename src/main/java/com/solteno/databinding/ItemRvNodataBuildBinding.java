/*
 * Binds the item_rv_nodata_build layout, which has no views referenced by id, so only its
 * LinearLayout root is kept. The inflate overloads inflate the layout and pass the root to bind,
 * which checks it for null and wraps it.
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

public final class ItemRvNodataBuildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemRvNodataBuildBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvNodataBuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvNodataBuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is bound; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_nodata_build, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvNodataBuildBinding bind(@NonNull View rootView) {
    // With no children to find, this null check is the only validation, and its message names just
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new ItemRvNodataBuildBinding((LinearLayout) rootView);
  }
}
