/*
 * Wraps the layout_dialog_spot_product layout with references to its root LinearLayout and three
 * TextViews. Both inflate overloads end in bind. bind resolves tv_cancel, tv_spot_noProduct and
 * tv_spot_product in that order and throws if any is absent, so a returned binding never holds a
 * null field.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class LayoutDialogSpotProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSpotNoProduct;

  @NonNull
  public final TextView tvSpotProduct;

  private LayoutDialogSpotProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvSpotNoProduct,
      @NonNull TextView tvSpotProduct) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSpotNoProduct = tvSpotNoProduct;
    this.tvSpotProduct = tvSpotProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSpotProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false and then calling addView keeps the return value tied to the
   * inflated root, while parent still shapes its layout params. attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static LayoutDialogSpotProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_spot_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSpotProductBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor and jump to the throw. Because
    // id was set just before that lookup, the message names the right view. For example, if only
    // tv_spot_product is missing, id is R.id.tv_spot_product when the exception is built.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_spot_noProduct;
      TextView tvSpotNoProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotNoProduct == null) {
        break missingId;
      }

      id = R.id.tv_spot_product;
      TextView tvSpotProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotProduct == null) {
        break missingId;
      }

      return new LayoutDialogSpotProductBinding((LinearLayout) rootView, tvCancel, tvSpotNoProduct,
          tvSpotProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
