/*
 * Binds the item_rv_product_more_choice layout: a CheckBox, an image view and two text views under
 * a RelativeLayout root. It has the same image and text fields as ItemRvProductBinding, plus the
 * check box. The inflate overloads feed bind, which finds the four children by id in order. bind
 * returns a binding only when all four are present and otherwise throws with the first missing
 * id's name.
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

public final class ItemRvProductMoreChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The checked state lives on this view; the binding keeps no selection of its own.
   */
  @NonNull
  public final CheckBox cbProduct;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNumber;

  /**
   * Called only by bind, with all four children already found.
   */
  private ItemRvProductMoreChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbProduct, @NonNull ImageView ivProduct, @NonNull TextView tvProductName,
      @NonNull TextView tvProductNumber) {
    this.rootView = rootView;
    this.cbProduct = cbProduct;
    this.ivProduct = ivProduct;
    this.tvProductName = tvProductName;
    this.tvProductNumber = tvProductNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvProductMoreChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvProductMoreChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The root is attached by hand when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_product_more_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvProductMoreChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // cb_product is searched first, so a layout lacking the check box fails at once, with id set
    // to R.id.cb_product and none of the other three views searched.
    missingId: {
      id = R.id.cb_product;
      CheckBox cbProduct = ViewBindings.findChildViewById(rootView, id);
      if (cbProduct == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_productName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_productNumber;
      TextView tvProductNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNumber == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; a root of another type fails this cast with a
      // ClassCastException.
      return new ItemRvProductMoreChoiceBinding((RelativeLayout) rootView, cbProduct, ivProduct,
          tvProductName, tvProductNumber);
    }
    // Builds the message from the failing id's package:id/entry name; only the first missing view
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
