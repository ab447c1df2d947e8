/*
 * Binds the item_rv_warehouse layout: one text view for the item name, plus a second reference to
 * the root container. bind needs only a single lookup, so it checks and throws inline without the
 * labelled block.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvWarehouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final LinearLayout itemBgProduct;

  @NonNull
  public final TextView itemName;

  private ItemRvWarehouseBinding(LinearLayout rootView, LinearLayout itemBgProduct,
      TextView itemName) {
    this.rootView = rootView;
    this.itemBgProduct = itemBgProduct;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_warehouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvWarehouseBinding bind(@NonNull View rootView) {
    // The lookup only searches beneath the root, so the container itself is taken by casting
    // rootView; the cast throws ClassCastException for a non-LinearLayout root.
    LinearLayout itemBgProduct = (LinearLayout) rootView;
    TextView itemName = ViewBindings.findChildViewById(rootView, R.id.item_name);
    if (itemName == null) {
      // Only one id can be missing here, so it is resolved directly for the message.
      String missingId = rootView.getResources().getResourceName( R.id.item_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemRvWarehouseBinding((LinearLayout) rootView, itemBgProduct, itemName);
  }
}
