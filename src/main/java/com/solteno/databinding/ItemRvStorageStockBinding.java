/*
 * Gives typed access to the views of the item_rv_storage_stock layout. The inflate methods build
 * the view tree and pass its root to bind. bind uses the root itself as itemBgProduct and finds
 * eleven children by id in a fixed order. The first missing child ends bind with an exception
 * naming its id; otherwise every reference goes to the private constructor and is held in final
 * fields. getRoot and itemBgProduct return the same LinearLayout.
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

public final class ItemRvStorageStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemBarcode;

  /**
   * Not looked up among the children: bind stores the root itself here, so this and getRoot are
   * one object.
   */
  @NonNull
  public final LinearLayout itemBgProduct;

  @NonNull
  public final TextView itemBoxNum;

  @NonNull
  public final ImageView itemIvType;

  @NonNull
  public final TextView itemLogType;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemProductName;

  @NonNull
  public final TextView itemProductNo;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final ImageView itemTop;

  @NonNull
  public final TextView itemTray;

  @NonNull
  public final TextView itemUnit;

  /**
   * Private, so the only way to get an instance is through bind, which has confirmed that every
   * view was found.
   */
  private ItemRvStorageStockBinding(@NonNull LinearLayout rootView, @NonNull TextView itemBarcode,
      @NonNull LinearLayout itemBgProduct, @NonNull TextView itemBoxNum,
      @NonNull ImageView itemIvType, @NonNull TextView itemLogType, @NonNull TextView itemName,
      @NonNull TextView itemProductName, @NonNull TextView itemProductNo, @NonNull TextView itemTime,
      @NonNull ImageView itemTop, @NonNull TextView itemTray, @NonNull TextView itemUnit) {
    this.rootView = rootView;
    this.itemBarcode = itemBarcode;
    this.itemBgProduct = itemBgProduct;
    this.itemBoxNum = itemBoxNum;
    this.itemIvType = itemIvType;
    this.itemLogType = itemLogType;
    this.itemName = itemName;
    this.itemProductName = itemProductName;
    this.itemProductNo = itemProductNo;
    this.itemTime = itemTime;
    this.itemTop = itemTop;
    this.itemTray = itemTray;
    this.itemUnit = itemUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvStorageStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvStorageStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return the parent, and bind
    // would search the wrong view; the parent is still used to build layout params.
    View root = inflater.inflate(R.layout.item_rv_storage_stock, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvStorageStockBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the throw after the block can name the view whose
    // lookup returned null.
    int id;
    // Any break skips the return and lands on the throw; falling through to the return means every
    // lookup succeeded.
    missingId: {
      id = R.id.item_barcode;
      // A null here means no view with this id is under the root, which triggers the break.
      TextView itemBarcode = ViewBindings.findChildViewById(rootView, id);
      if (itemBarcode == null) {
        break missingId;
      }

      // The root is cast after item_barcode was found. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception.
      LinearLayout itemBgProduct = (LinearLayout) rootView;

      // The remaining lookups run in this order. For example, if item_tray and item_unit are both
      // missing, id holds item_tray at the break, and only that name appears in the message.
      id = R.id.item_boxNum;
      TextView itemBoxNum = ViewBindings.findChildViewById(rootView, id);
      if (itemBoxNum == null) {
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

      id = R.id.item_productName;
      TextView itemProductName = ViewBindings.findChildViewById(rootView, id);
      if (itemProductName == null) {
        break missingId;
      }

      id = R.id.item_productNo;
      TextView itemProductNo = ViewBindings.findChildViewById(rootView, id);
      if (itemProductNo == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_top;
      ImageView itemTop = ViewBindings.findChildViewById(rootView, id);
      if (itemTop == null) {
        break missingId;
      }

      id = R.id.item_tray;
      TextView itemTray = ViewBindings.findChildViewById(rootView, id);
      if (itemTray == null) {
        break missingId;
      }

      id = R.id.item_unit;
      TextView itemUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemUnit == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and itemBgProduct refer to
      // the same view.
      return new ItemRvStorageStockBinding((LinearLayout) rootView, itemBarcode, itemBgProduct,
          itemBoxNum, itemIvType, itemLogType, itemName, itemProductName, itemProductNo, itemTime,
          itemTop, itemTray, itemUnit);
    }
    // getResourceName maps the numeric id to its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view fails here, when bind runs, rather than later when a
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
