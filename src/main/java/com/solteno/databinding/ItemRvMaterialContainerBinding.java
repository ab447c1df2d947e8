/*
 * Holds typed references to the three text views of the item_rv_material_container layout, so
 * callers can reach them without repeated id lookups. The inflate overloads inflate that layout
 * and pass its root to bind. bind finds every child and is the only caller of the private
 * constructor, so a returned instance never has a null field. The root and all fields are final,
 * and getRoot returns the same LinearLayout that bind received.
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

public final class ItemRvMaterialContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemContainer;

  @NonNull
  public final TextView itemDevice;

  @NonNull
  public final TextView itemMaterial;

  private ItemRvMaterialContainerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemContainer, @NonNull TextView itemDevice,
      @NonNull TextView itemMaterial) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.itemDevice = itemDevice;
    this.itemMaterial = itemMaterial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvMaterialContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to build layout parameters from, so those set on
    // the layout's root element are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvMaterialContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root itself rather than the
    // parent, which is what bind needs; passing parent still lets the root get layout parameters
    // for it.
    View root = inflater.inflate(R.layout.item_rv_material_container, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating. With attachToParent true, parent must be
      // non-null or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvMaterialContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one is
      // reported; with item_container present and item_device absent, id is left at
      // R.id.item_device for the message.
      id = R.id.item_container;
      TextView itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.item_device;
      TextView itemDevice = ViewBindings.findChildViewById(rootView, id);
      if (itemDevice == null) {
        break missingId;
      }

      id = R.id.item_material;
      TextView itemMaterial = ViewBindings.findChildViewById(rootView, id);
      if (itemMaterial == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // three children are found.
      return new ItemRvMaterialContainerBinding((LinearLayout) rootView, itemContainer, itemDevice,
          itemMaterial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
