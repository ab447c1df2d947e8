/*
 * Gives typed access to the four text views of the item_rv_goods_detail layout, whose root is a
 * LinearLayout. Instances come only from bind, reached directly or through either inflate
 * overload. bind finds each child by id and throws if any is absent, so every field of a returned
 * binding is non-null.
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

public final class ItemRvGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvTime;

  private ItemRvGoodsDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvId,
      @NonNull TextView tvPrice, @NonNull TextView tvSupplier, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvId = tvId;
    this.tvPrice = tvPrice;
    this.tvSupplier = tvSupplier;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; attaching happens through addView
    // below, and attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvGoodsDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order tv_id, tv_price, tv_supplier, tv_time. If both tv_price and tv_time
    // were absent, only tv_price would be reported, since the first break ends the search.
    missingId: {
      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemRvGoodsDetailBinding((LinearLayout) rootView, tvId, tvPrice, tvSupplier,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
