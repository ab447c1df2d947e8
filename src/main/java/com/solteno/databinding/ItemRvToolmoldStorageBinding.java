/*
 * Binds the item_rv_toolmold_storage layout to final fields: a LinearLayoutCompat root and three
 * text views. inflate builds the layout and passes its root to bind. bind checks that all three
 * children exist before calling the private constructor.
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

public final class ItemRvToolmoldStorageBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so getRoot returns that type and bind's cast requires the layout
   * root to be one.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemStock;

  @NonNull
  public final TextView itemStockMax;

  @NonNull
  public final TextView itemStockReserve;

  private ItemRvToolmoldStorageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemStock, @NonNull TextView itemStockMax,
      @NonNull TextView itemStockReserve) {
    this.rootView = rootView;
    this.itemStock = itemStock;
    this.itemStockMax = itemStockMax;
    this.itemStockReserve = itemStockReserve;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvToolmoldStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvToolmoldStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call; the parent supplies layout params, and
    // attachToParent alone triggers addView.
    View root = inflater.inflate(R.layout.item_rv_toolmold_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvToolmoldStorageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order stock, max, reserve, with id set before each, so the first missing
    // one is named. If only item_stock_max is absent, the message names it.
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

      // A root that is a plain LinearLayout rather than a LinearLayoutCompat fails this cast with
      // ClassCastException.
      return new ItemRvToolmoldStorageBinding((LinearLayoutCompat) rootView, itemStock, itemStockMax,
          itemStockReserve);
    }
    // The id becomes a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
