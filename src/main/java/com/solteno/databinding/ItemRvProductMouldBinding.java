/*
 * Holds typed references into the item_rv_product_mould layout: a LinearLayout root with one image
 * and three text views. inflate builds the tree from that layout and passes its root to bind. bind
 * looks up the four children by id in the order iv_product, tv_isCount, tv_num, tv_productName. It
 * either returns a new holder or throws a NullPointerException naming the first id it could not
 * find.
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

public final class ItemRvProductMouldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvIsCount;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvProductName;

  /**
   * Only bind calls this, after each of the four lookups has returned a view.
   */
  private ItemRvProductMouldBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProduct,
      @NonNull TextView tvIsCount, @NonNull TextView tvNum, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvIsCount = tvIsCount;
    this.tvNum = tvNum;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvProductMouldBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, which leaves the caller to place the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvProductMouldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only shapes the root's layout params, and the
    // explicit addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.item_rv_product_mould, parent, false);
    // Passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvProductMouldBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_isCount;
      TextView tvIsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIsCount == null) {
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

      // Reached only when all four lookups succeed; the root must be a LinearLayout or this cast
      // throws.
      return new ItemRvProductMouldBinding((LinearLayout) rootView, ivProduct, tvIsCount, tvNum,
          tvProductName);
    }
    // id keeps the value from the failed step, so a layout lacking only tv_num reports tv_num's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
