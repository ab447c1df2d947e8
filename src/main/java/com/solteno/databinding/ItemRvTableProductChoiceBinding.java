/*
 * Gives typed access to a row layout's checkbox, image and product label, so callers skip repeated
 * view lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * each required child once and fails fast, naming the first one that is absent. Each instance
 * holds only its own final references and shares nothing with other instances.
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

public final class ItemRvTableProductChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvProduct;

  private ItemRvTableProductChoiceBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cb,
      @NonNull ImageView iv, @NonNull TextView tvProduct) {
    this.rootView = rootView;
    this.cb = cb;
    this.iv = iv;
    this.tvProduct = tvProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvTableProductChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvTableProductChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns this row's root rather than the parent,
    // which bind needs; parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.item_rv_table_product_choice, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvTableProductChoiceBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error can name the missing one.
    int id;
    missingId: {
      // Lookups run in the fixed order cb, iv, tv_product; the first null leaves id pointing at
      // that view and jumps past the return.
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new ItemRvTableProductChoiceBinding((RelativeLayout) rootView, cb, iv, tvProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
