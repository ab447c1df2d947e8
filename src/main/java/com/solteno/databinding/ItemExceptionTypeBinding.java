/*
 * Wraps an item_exception_type view whose root is itself a CheckBox, so no child lookup runs and
 * both fields refer to the same object.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solteno.R;

public final class ItemExceptionTypeBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox itemType;

  private ItemExceptionTypeBinding(@NonNull CheckBox rootView, @NonNull CheckBox itemType) {
    this.rootView = rootView;
    this.itemType = itemType;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExceptionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExceptionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exception_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExceptionTypeBinding bind(@NonNull View rootView) {
    // No child lookup runs here that could fail on a null root, so the null check is explicit and
    // the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CheckBox. Once this cast passes, the cast in
    // the constructor call below cannot fail.
    CheckBox itemType = (CheckBox) rootView;

    return new ItemExceptionTypeBinding((CheckBox) rootView, itemType);
  }
}
