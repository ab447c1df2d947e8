/*
 * Binds the item_rv_storage layout, whose root is an AppCompat LinearLayoutCompat holding three
 * TextViews. Inflation runs through bind, which finds item_stock, item_stock_max and
 * item_stock_reserve in that order and builds the binding only if all three exist. Otherwise it
 * throws a NullPointerException with the first missing ID's name.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvStorageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemStock;

  @NonNull
  public final TextView itemStockMax;

  @NonNull
  public final TextView itemStockReserve;

  private ItemRvStorageBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView itemStock,
      @NonNull TextView itemStockMax, @NonNull TextView itemStockReserve) {
    this.rootView = rootView;
    this.itemStock = itemStock;
    this.itemStockMax = itemStockMax;
    this.itemStockReserve = itemStockReserve;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Typed as LinearLayoutCompat to match the cast in bind, so callers get the concrete root type
    // without casting.
    return rootView;
  }

  @NonNull
  public static ItemRvStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the root, not parent, comes back for bind.
    View root = inflater.inflate(R.layout.item_rv_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvStorageBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.item_stock;
      TextView itemStock = ViewBindings.findChildViewById(rootView, id);
      if (itemStock == null) {
        break missingId;
      }

      id = R.id.item_stock_max;
      TextView itemStockMax = ViewBindings.findChildViewById(rootView, id);
      if (itemStockMax == null) {
        break missingId;
      }

      id = R.id.item_stock_reserve;
      TextView itemStockReserve = ViewBindings.findChildViewById(rootView, id);
      if (itemStockReserve == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; a plain LinearLayout root fails this cast, since
      // LinearLayoutCompat does not extend LinearLayout.
      return new ItemRvStorageBinding((LinearLayoutCompat) rootView, itemStock, itemStockMax,
          itemStockReserve);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
