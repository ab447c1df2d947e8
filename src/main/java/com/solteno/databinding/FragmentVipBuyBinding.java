/*
 * Binds the RelativeLayout root of the VIP purchase layout to a Button, a LinearLayout, a
 * RecyclerView and two TextViews. The inflate overloads build the view tree and pass it to bind,
 * which looks up the five children by id in a fixed order. The instance is built only when all are
 * present; otherwise a NullPointerException names the first missing id.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

/** Wrapper class for fragment_vip_buy.xml */
public final class FragmentVipBuyBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot; bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContact;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceAll;

  /**
   * Private, so only bind creates instances, and only after every view was found.
   */
  private FragmentVipBuyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnContact,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rvFunction, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceAll) {
    this.rootView = rootView;
    this.btnContact = btnContact;
    this.llBottom = llBottom;
    this.rvFunction = rvFunction;
    this.tvPrice = tvPrice;
    this.tvPriceAll = tvPriceAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it. The addView below runs only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_vip_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipBuyBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first missing view's id.
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, if only tv_priceAll is absent, all four
      // earlier lookups succeed and the message names tv_priceAll.
      id = R.id.btn_contact;
      Button btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_function;
      RecyclerView rvFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvFunction == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_priceAll;
      TextView tvPriceAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new FragmentVipBuyBinding((RelativeLayout) rootView, btnContact, llBottom, rvFunction,
          tvPrice, tvPriceAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
