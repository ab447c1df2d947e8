/*
 * Holds typed references to the views of the item_rv_storage_check layout, so callers can reach
 * each child without doing their own lookups. The inflate methods build the view tree and pass its
 * root to bind. bind finds each required child by id in a fixed order, stops at the first one that
 * is absent and throws. Otherwise it hands every reference to the private constructor. The
 * resulting object only stores final references, and getRoot returns the same LinearLayout that is
 * also exposed as itemBgProduct.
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

public final class ItemRvStorageCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemBarcode;

  /**
   * This is not a child lookup: bind assigns the root view itself, so this field and getRoot refer
   * to the same object.
   */
  @NonNull
  public final LinearLayout itemBgProduct;

  @NonNull
  public final TextView itemBoxNum;

  @NonNull
  public final TextView itemInventoryTime;

  @NonNull
  public final TextView itemInventoryUser;

  @NonNull
  public final ImageView itemIvType;

  @NonNull
  public final TextView itemLogType;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemProductNo;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemUnit;

  @NonNull
  public final LinearLayout llInventory;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * was found.
   */
  private ItemRvStorageCheckBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemBarcode, @NonNull LinearLayout itemBgProduct,
      @NonNull TextView itemBoxNum, @NonNull TextView itemInventoryTime,
      @NonNull TextView itemInventoryUser, @NonNull ImageView itemIvType,
      @NonNull TextView itemLogType, @NonNull TextView itemName, @NonNull TextView itemProductNo,
      @NonNull TextView itemState, @NonNull TextView itemTime, @NonNull TextView itemUnit,
      @NonNull LinearLayout llInventory) {
    this.rootView = rootView;
    this.itemBarcode = itemBarcode;
    this.itemBgProduct = itemBgProduct;
    this.itemBoxNum = itemBoxNum;
    this.itemInventoryTime = itemInventoryTime;
    this.itemInventoryUser = itemInventoryUser;
    this.itemIvType = itemIvType;
    this.itemLogType = itemLogType;
    this.itemName = itemName;
    this.itemProductNo = itemProductNo;
    this.itemState = itemState;
    this.itemTime = itemTime;
    this.itemUnit = itemUnit;
    this.llInventory = llInventory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvStorageCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent to build the root's layout params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvStorageCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, because with true the inflater would
    // return the parent and bind would get the wrong root. Passing the parent still lets the
    // inflater build layout params for the root.
    View root = inflater.inflate(R.layout.item_rv_storage_check, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvStorageCheckBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a break happens, it still holds the id of the view that
    // was not found; the throw below uses it.
    int id;
    // Any break leaves this labeled block and skips the return, falling through to the throw.
    // Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.item_barcode;
      // A null result means no view with this id exists under the root; it is not an exception, so
      // it is checked by hand.
      TextView itemBarcode = ViewBindings.findChildViewById(rootView, id);
      if (itemBarcode == null) {
        break missingId;
      }

      // The root itself becomes itemBgProduct. This cast throws ClassCastException, not the
      // NullPointerException below, if the layout root is not a LinearLayout, and it runs only
      // after item_barcode was found.
      LinearLayout itemBgProduct = (LinearLayout) rootView;

      // Lookups run in this fixed order. For example, if both item_boxNum and item_state are
      // missing, id still holds item_boxNum at the break, and only that name is reported.
      id = R.id.item_boxNum;
      TextView itemBoxNum = ViewBindings.findChildViewById(rootView, id);
      if (itemBoxNum == null) {
        break missingId;
      }

      id = R.id.item_inventory_time;
      TextView itemInventoryTime = ViewBindings.findChildViewById(rootView, id);
      if (itemInventoryTime == null) {
        break missingId;
      }

      id = R.id.item_inventory_user;
      TextView itemInventoryUser = ViewBindings.findChildViewById(rootView, id);
      if (itemInventoryUser == null) {
        break missingId;
      }

      id = R.id.item_iv_type;
      ImageView itemIvType = ViewBindings.findChildViewById(rootView, id);
      if (itemIvType == null) {
        break missingId;
      }

      id = R.id.item_logType;
      TextView itemLogType = ViewBindings.findChildViewById(rootView, id);
      if (itemLogType == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_productNo;
      TextView itemProductNo = ViewBindings.findChildViewById(rootView, id);
      if (itemProductNo == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = ViewBindings.findChildViewById(rootView, id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_unit;
      TextView itemUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemUnit == null) {
        break missingId;
      }

      id = R.id.ll_inventory;
      LinearLayout llInventory = ViewBindings.findChildViewById(rootView, id);
      if (llInventory == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and itemBgProduct end up as
      // the same view.
      return new ItemRvStorageCheckBinding((LinearLayout) rootView, itemBarcode, itemBgProduct,
          itemBoxNum, itemInventoryTime, itemInventoryUser, itemIvType, itemLogType, itemName,
          itemProductNo, itemState, itemTime, itemUnit, llInventory);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view shows up here, at bind time, as a NullPointerException, rather than later
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
