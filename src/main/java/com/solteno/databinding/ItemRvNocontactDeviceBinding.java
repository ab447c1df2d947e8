/*
 * Binds the item_rv_nocontact_device layout, which has no views referenced by id; the binding
 * wraps only the LinearLayout root. The inflate overloads inflate the layout and hand the root to
 * bind, which rejects null and casts it.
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

public final class ItemRvNocontactDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemRvNocontactDeviceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvNocontactDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvNocontactDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; with attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_rv_nocontact_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvNocontactDeviceBinding bind(@NonNull View rootView) {
    // With no children to look up, the null check is the only validation, and its message is just
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new ItemRvNocontactDeviceBinding((LinearLayout) rootView);
  }
}
