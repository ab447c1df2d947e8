/*
 * Binds the item_call_type layout, whose root is itself a TextView, so bind has no child lookups
 * and never reports a missing view.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solteno.R;

public final class ItemCallTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemCallText;

  private ItemCallTypeBinding(@NonNull TextView rootView, @NonNull TextView itemCallText) {
    this.rootView = rootView;
    this.itemCallText = itemCallText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_call_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallTypeBinding bind(@NonNull View rootView) {
    // A null rootView fails here, before the casts, with an exception whose message is the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemCallText and the root are the same object, so the cast fails with ClassCastException if
    // the layout root is not a TextView.
    TextView itemCallText = (TextView) rootView;

    return new ItemCallTypeBinding((TextView) rootView, itemCallText);
  }
}
