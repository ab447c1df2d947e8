/*
 * Binds the item_rv_warehouse_more layout: a check box, a name text view, and the root container
 * exposed a second time as itemBgProduct. inflate creates the views and bind resolves the two
 * children in order. The binding is built only when both children exist.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvWarehouseMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required child: a layout without a view with id cb makes bind throw before item_name is
   * checked.
   */
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final LinearLayout itemBgProduct;

  @NonNull
  public final TextView itemName;

  private ItemRvWarehouseMoreBinding(LinearLayout rootView, CheckBox cb,
      LinearLayout itemBgProduct, TextView itemName) {
    this.rootView = rootView;
    this.cb = cb;
    this.itemBgProduct = itemBgProduct;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvWarehouseMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvWarehouseMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_warehouse_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvWarehouseMoreBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view that was not found.
    int id;
    missingId: {
      // Checked first, so a layout missing both cb and item_name reports cb.
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }
      // The root needs no lookup; the cast throws ClassCastException if rootView is not a
      // LinearLayout, before item_name is looked up.
      LinearLayout itemBgProduct = (LinearLayout) rootView;

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }
      // itemBgProduct and the first argument are the same object, so getRoot and itemBgProduct
      // return the same view.
      return new ItemRvWarehouseMoreBinding((LinearLayout) rootView, cb, itemBgProduct, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the id that was current at the break, resolved to its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
