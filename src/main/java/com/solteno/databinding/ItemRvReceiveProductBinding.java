/*
 * Maps the item_rv_receive_product layout's three TextViews and one nested RecyclerView to typed
 * fields under a LinearLayout root. Either inflate overload hands the new root to bind. bind
 * checks each id in order and builds the holder only when all four views are present; otherwise it
 * throws, naming the first one missing.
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

public final class ItemRvReceiveProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemProductNo;

  @NonNull
  public final TextView itemProductNum;

  /**
   * Only the view reference is bound. Nothing in this class sets an adapter or layout manager on
   * the nested list.
   */
  @NonNull
  public final RecyclerView rvTemplate;

  @NonNull
  public final TextView tvProductName;

  private ItemRvReceiveProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemProductNo, @NonNull TextView itemProductNum,
      @NonNull RecyclerView rvTemplate, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.itemProductNo = itemProductNo;
    this.itemProductNum = itemProductNum;
    this.rvTemplate = rvTemplate;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvReceiveProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvReceiveProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching stays off here. addView
    // below is the only attach, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_receive_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvReceiveProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // A break here jumps past the return, leaving id at the view that could not be found.
    missingId: {
      id = R.id.item_product_no;
      TextView itemProductNo = ViewBindings.findChildViewById(rootView, id);
      if (itemProductNo == null) {
        break missingId;
      }

      id = R.id.item_product_num;
      TextView itemProductNum = ViewBindings.findChildViewById(rootView, id);
      if (itemProductNum == null) {
        break missingId;
      }

      id = R.id.rv_template;
      RecyclerView rvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplate == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ItemRvReceiveProductBinding((LinearLayout) rootView, itemProductNo, itemProductNum,
          rvTemplate, tvProductName);
    }
    // Example: if only rv_template is absent, the message names rv_template, since item_product_no
    // and item_product_num were found before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
