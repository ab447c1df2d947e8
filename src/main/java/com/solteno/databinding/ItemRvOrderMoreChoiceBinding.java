/*
 * Holds typed references to one inflated item_rv_order_more_choice row: a RelativeLayout root, a
 * CheckBox, two TextViews and an ImageView. inflate builds the tree and calls bind. bind resolves
 * the four children by ID and throws on the first one missing, so a returned instance has all five
 * references set.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvOrderMoreChoiceBinding implements ViewBinding {
  /**
   * A RelativeLayout here, unlike the LinearLayout roots of the other row bindings. getRoot
   * returns this narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox itemCheck;

  @NonNull
  public final TextView itemCode;

  @NonNull
  public final TextView itemQuantity;

  @NonNull
  public final ImageView ivTitle;

  private ItemRvOrderMoreChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox itemCheck, @NonNull TextView itemCode, @NonNull TextView itemQuantity,
      @NonNull ImageView ivTitle) {
    this.rootView = rootView;
    this.itemCheck = itemCheck;
    this.itemCode = itemCode;
    this.itemQuantity = itemQuantity;
    this.ivTitle = ivTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvOrderMoreChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the view is added to it below
   * rather than by the inflater.
   */
  @NonNull
  public static ItemRvOrderMoreChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_order_more_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvOrderMoreChoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // findChildViewById returns the requested type. A view with this ID that is not a CheckBox
      // throws ClassCastException at this assignment instead of breaking out.
      id = R.id.item_check;
      CheckBox itemCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.item_code;
      TextView itemCode = ViewBindings.findChildViewById(rootView, id);
      if (itemCode == null) {
        break missingId;
      }

      id = R.id.item_quantity;
      TextView itemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (itemQuantity == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even after all four
      // children were found.
      return new ItemRvOrderMoreChoiceBinding((RelativeLayout) rootView, itemCheck, itemCode,
          itemQuantity, ivTitle);
    }
    // Example: if item_quantity is absent, item_check and item_code have already been found and id
    // is R.id.item_quantity. The message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
