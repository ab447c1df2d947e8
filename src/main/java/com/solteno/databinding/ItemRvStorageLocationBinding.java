/*
 * Binds the item_rv_storage_location layout, exposing the root as itemBgProduct and five children
 * found by id. inflate creates the view tree and passes its root to bind. bind casts the root
 * first, then checks each child in a fixed order and throws, naming the first id it cannot find. A
 * successful bind returns an object of final references whose getRoot and itemBgProduct are the
 * same view.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvStorageLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the root here rather than searching for a child.
   */
  @NonNull
  public final LinearLayout itemBgProduct;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNumber;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final ImageView ivDirectionType;

  @NonNull
  public final TextView tvWarehouseName;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ItemRvStorageLocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemBgProduct, @NonNull TextView itemName,
      @NonNull TextView itemNumber, @NonNull TextView itemState,
      @NonNull ImageView ivDirectionType, @NonNull TextView tvWarehouseName) {
    this.rootView = rootView;
    this.itemBgProduct = itemBgProduct;
    this.itemName = itemName;
    this.itemNumber = itemNumber;
    this.itemState = itemState;
    this.ivDirectionType = ivDirectionType;
    this.tvWarehouseName = tvWarehouseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvStorageLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvStorageLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's own root instead of the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_rv_storage_location, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvStorageLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any id is checked. No break comes before the first assignment of
      // id, which keeps id assigned on the throw path.
      LinearLayout itemBgProduct = (LinearLayout) rootView;

      // Children are checked in this order. For example, with both item_number and
      // tv_warehouse_name missing, the message names item_number.
      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_number;
      TextView itemNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = ViewBindings.findChildViewById(rootView, id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.iv_direction_type;
      ImageView ivDirectionType = ViewBindings.findChildViewById(rootView, id);
      if (ivDirectionType == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_name;
      TextView tvWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseName == null) {
        break missingId;
      }

      // Every argument is non-null here, because each lookup that returned null broke out of the
      // block before this line.
      return new ItemRvStorageLocationBinding((LinearLayout) rootView, itemBgProduct, itemName,
          itemNumber, itemState, ivDirectionType, tvWarehouseName);
    }
    // id still holds the value from the failing lookup, and getResourceName converts it into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
