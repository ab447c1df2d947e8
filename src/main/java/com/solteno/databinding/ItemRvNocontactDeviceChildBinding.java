/*
 * Binds the item_rv_nocontact_device_child layout, which has no views referenced by id, so the
 * binding holds only its LinearLayout root. The inflate overloads inflate the layout and pass the
 * root to bind, which checks it for null before wrapping it.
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

public final class ItemRvNocontactDeviceChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemRvNocontactDeviceChildBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvNocontactDeviceChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvNocontactDeviceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root; attaching happens by hand below
    // and fails on a null parent.
    View root = inflater.inflate(R.layout.item_rv_nocontact_device_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvNocontactDeviceChildBinding bind(@NonNull View rootView) {
    // No child lookups exist, so a null root is the only case reported, with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new ItemRvNocontactDeviceChildBinding((LinearLayout) rootView);
  }
}
