/*
 * Binds the item_rv_mould_product layout: a LinearLayout root holding a product image, a switch
 * and three text views for count, product name and product number. The inflate overloads inflate
 * the layout and pass the root to bind. bind checks each child in turn and builds the binding only
 * when all five are found. The private constructor stores the references once, and getRoot returns
 * the bound root.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvMouldProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final SwitchCompat scIsCount;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNumber;

  private ItemRvMouldProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProduct,
      @NonNull SwitchCompat scIsCount, @NonNull TextView tvNum, @NonNull TextView tvProductName,
      @NonNull TextView tvProductNumber) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.scIsCount = scIsCount;
    this.tvNum = tvNum;
    this.tvProductName = tvProductName;
    this.tvProductNumber = tvProductNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvMouldProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvMouldProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts; the parent,
    // when given, only supplies layout parameters unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_mould_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvMouldProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The five lookups run in a fixed order and stop at the first miss; with iv_product and
      // sc_isCount found but tv_num absent, id is R.id.tv_num when the error message is built.
      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.sc_isCount;
      // The result of findChildViewById is cast to SwitchCompat on assignment, so a view with this
      // id of another type throws ClassCastException rather than counting as missing.
      SwitchCompat scIsCount = ViewBindings.findChildViewById(rootView, id);
      if (scIsCount == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemRvMouldProductBinding((LinearLayout) rootView, ivProduct, scIsCount, tvNum,
          tvProductName, tvProductNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
