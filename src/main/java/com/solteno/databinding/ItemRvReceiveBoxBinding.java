/*
 * Ties the four child views of the item_rv_receive_box layout to typed fields, so callers can
 * reach them without their own lookups. Both inflate overloads pass the new view tree to bind.
 * bind resolves every view by id under the root and then either builds the immutable holder or
 * throws on the first id it cannot find.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvReceiveBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemBoxCode;

  @NonNull
  public final TextView itemQuantity;

  @NonNull
  public final RecyclerView rvProductSn;

  @NonNull
  public final TextView tvState;

  private ItemRvReceiveBoxBinding(@NonNull LinearLayout rootView, @NonNull TextView itemBoxCode,
      @NonNull TextView itemQuantity, @NonNull RecyclerView rvProductSn,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.itemBoxCode = itemBoxCode;
    this.itemQuantity = itemQuantity;
    this.rvProductSn = rvProductSn;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvReceiveBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvReceiveBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false holds
    // off attaching. With attachToParent true and a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.item_rv_receive_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvReceiveBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // A break from this labeled block skips the return and lands on the throw below, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.item_box_code;
      TextView itemBoxCode = ViewBindings.findChildViewById(rootView, id);
      if (itemBoxCode == null) {
        break missingId;
      }

      id = R.id.item_quantity;
      TextView itemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (itemQuantity == null) {
        break missingId;
      }

      id = R.id.rv_product_sn;
      RecyclerView rvProductSn = ViewBindings.findChildViewById(rootView, id);
      if (rvProductSn == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The cast needs the layout's root to
      // be a LinearLayout, or a ClassCastException is raised.
      return new ItemRvReceiveBoxBinding((LinearLayout) rootView, itemBoxCode, itemQuantity,
          rvProductSn, tvState);
    }
    // Example: if both item_quantity and tv_state are absent, the message names item_quantity,
    // because it is checked first and the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
