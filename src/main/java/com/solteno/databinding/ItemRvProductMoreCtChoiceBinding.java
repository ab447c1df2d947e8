/*
 * Wraps the item_rv_product_more_ct_choice layout: a LinearLayout root holding a check box, an
 * image and four text views, reachable as typed fields. The inflate overloads build the view tree
 * from the layout and hand its root to bind. bind resolves each child by id in a fixed order and
 * either constructs the holder or throws naming the first absent id. Callers may also call bind
 * directly on a view they inflated themselves, as long as its root is a LinearLayout.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvProductMoreCtChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbProduct;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvProcessName;

  @NonNull
  public final TextView tvProductCT;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNumber;

  private ItemRvProductMoreCtChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbProduct, @NonNull ImageView ivProduct, @NonNull TextView tvProcessName,
      @NonNull TextView tvProductCT, @NonNull TextView tvProductName,
      @NonNull TextView tvProductNumber) {
    this.rootView = rootView;
    this.cbProduct = cbProduct;
    this.ivProduct = ivProduct;
    this.tvProcessName = tvProcessName;
    this.tvProductCT = tvProductCT;
    this.tvProductName = tvProductName;
    this.tvProductNumber = tvProductNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvProductMoreCtChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_ attributes are not resolved against any
    // parent, and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvProductMoreCtChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only lets the root's layout params be
    // built for it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_rv_product_more_ct_choice, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root, whether inflated here or elsewhere, and returns a holder only when all six
   * children resolve.
   */
  @NonNull
  public static ItemRvProductMoreCtChoiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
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

      id = R.id.tv_processName;
      TextView tvProcessName = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessName == null) {
        break missingId;
      }

      id = R.id.tv_productCT;
      TextView tvProductCT = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCT == null) {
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

      // The cast assumes the layout's root is a LinearLayout; a root of another type fails here
      // with ClassCastException rather than with the missing-id error.
      return new ItemRvProductMoreCtChoiceBinding((LinearLayout) rootView, cbProduct, ivProduct,
          tvProcessName, tvProductCT, tvProductName, tvProductNumber);
    }
    // Reached only through a break, so id still holds the lookup that failed. If tv_productCT and
    // tv_productName are both absent, tv_productCT is reported because it is checked first.
    // getResourceName gives the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
