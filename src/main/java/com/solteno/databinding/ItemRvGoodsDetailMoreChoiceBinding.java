/*
 * Gives typed access to the children of the item_rv_goods_detail_more_choice layout: a check box
 * plus four text views under a LinearLayout root. Either inflate overload funnels into bind, which
 * collects all five children by id and builds the binding only if none is missing. Otherwise it
 * throws with the missing view's resource name.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvGoodsDetailMoreChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvTime;

  /**
   * Private and called only from bind, so callers never see a partly filled binding.
   */
  private ItemRvGoodsDetailMoreChoiceBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull TextView tvId, @NonNull TextView tvPrice, @NonNull TextView tvSupplier,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cb = cb;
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
  public static ItemRvGoodsDetailMoreChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGoodsDetailMoreChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, letting the parent supply layout params only; the explicit addView
    // below does the attaching when asked.
    View root = inflater.inflate(R.layout.item_rv_goods_detail_more_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvGoodsDetailMoreChoiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The CheckBox is looked up first, so a layout lacking both cb and tv_price reports cb, and
    // the throw below turns R.id.cb into its name.
    missingId: {
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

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

      // The cast holds only if the layout's top view is a LinearLayout; otherwise a
      // ClassCastException is thrown here rather than the NullPointerException below.
      return new ItemRvGoodsDetailMoreChoiceBinding((LinearLayout) rootView, cb, tvId, tvPrice,
          tvSupplier, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
