/*
 * Binds the item_rv_storage_inventory layout: inflate builds the view tree, and bind looks up six
 * required children by id. Those children are returned as final fields on a new instance. A failed
 * lookup stops bind at once and throws with the resource name of the missing id, so a returned
 * instance never holds a null view reference. getRoot gives back the root passed to bind, cast to
 * LinearLayout.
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

public final class ItemRvStorageInventoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCreateName;

  @NonNull
  public final TextView itemCreateTime;

  @NonNull
  public final TextView itemNo;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemWarehouseName;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Reached only through bind, after all six lookups have returned non-null views.
   */
  private ItemRvStorageInventoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCreateName, @NonNull TextView itemCreateTime, @NonNull TextView itemNo,
      @NonNull TextView itemState, @NonNull TextView itemWarehouseName,
      @NonNull ImageView ivTitle) {
    this.rootView = rootView;
    this.itemCreateName = itemCreateName;
    this.itemCreateTime = itemCreateTime;
    this.itemNo = itemNo;
    this.itemState = itemState;
    this.itemWarehouseName = itemWarehouseName;
    this.ivTitle = ivTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvStorageInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent is used and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvStorageInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater returns the
    // parent, and bind must receive this layout's own root.
    View root = inflater.inflate(R.layout.item_rv_storage_inventory, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvStorageInventoryBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves this block for the throw below; only a run in which every lookup finds
    // its view reaches the return.
    missingId: {
      // id is reassigned before each lookup, so it names the view being checked when a break
      // happens.
      id = R.id.item_create_name;
      TextView itemCreateName = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateName == null) {
        break missingId;
      }

      id = R.id.item_create_time;
      TextView itemCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateTime == null) {
        break missingId;
      }

      id = R.id.item_no;
      TextView itemNo = ViewBindings.findChildViewById(rootView, id);
      if (itemNo == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = ViewBindings.findChildViewById(rootView, id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_warehouse_name;
      TextView itemWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (itemWarehouseName == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout; this runs
      // only after all six children were found.
      return new ItemRvStorageInventoryBinding((LinearLayout) rootView, itemCreateName,
          itemCreateTime, itemNo, itemState, itemWarehouseName, ivTitle);
    }
    // For example, a missing item_no produces a message with item_no's resource name. Later ids
    // such as item_state are not checked once an earlier one has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
