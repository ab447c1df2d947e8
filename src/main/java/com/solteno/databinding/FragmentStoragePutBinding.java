/*
 * Collects typed references to thirteen views of an inflated layout whose root is a LinearLayout.
 * Callers either inflate through one of the two inflate methods or pass an already inflated view
 * to bind. Both routes meet in bind, which checks each required id in a fixed order. It returns a
 * finished binding only when every view is present; otherwise it throws an exception that names
 * the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

/**
 * ViewBinding for the {@code fragment_storage_put} layout.
 * fragment布局fragment_storage_put.xml的绑定类
 */
public final class FragmentStoragePutBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the view it receives to LinearLayout, so that view must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view fields below are final and non-null. They are filled only through the constructor,
   * after bind has found each of them.
   */
  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemStockMax;

  @NonNull
  public final TextView itemStockReserve;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivStock;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNo;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Private, so a binding with a null view cannot be built from outside; bind is the only caller.
   */
  private FragmentStoragePutBinding(@NonNull LinearLayout rootView, @NonNull TextView itemState,
      @NonNull TextView itemStockMax, @NonNull TextView itemStockReserve,
      @NonNull ImageView ivProduct, @NonNull ImageView ivStock, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llRecommend, @NonNull RecyclerView rvList, @NonNull TextView tvNoData,
      @NonNull TextView tvProductName, @NonNull TextView tvProductNo, @NonNull TextView tvStock,
      @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.itemState = itemState;
    this.itemStockMax = itemStockMax;
    this.itemStockReserve = itemStockReserve;
    this.ivProduct = ivProduct;
    this.ivStock = ivStock;
    this.llOther = llOther;
    this.llRecommend = llRecommend;
    this.rvList = rvList;
    this.tvNoData = tvNoData;
    this.tvProductName = tvProductName;
    this.tvProductNo = tvProductNo;
    this.tvStock = tvStock;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Hands back the root given to bind, already typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentStoragePutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; adding getRoot() to a container is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoragePutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can derive the root's layout params from it
    // without attaching. Attaching, if asked for, is done on the next line, and then parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_storage_put, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attaching, so a missing id throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStoragePutBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the lines after it can turn the last tried id into a
    // name.
    int id;
    // Every failed lookup leaves this block by break, skipping the return, so code after the block
    // runs only when a view is missing. The order of the lookups decides which id is reported when
    // several are absent.
    missingId: {
      id = R.id.item_state;
      TextView itemState = ViewBindings.findChildViewById(rootView, id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_stock_max;
      TextView itemStockMax = ViewBindings.findChildViewById(rootView, id);
      if (itemStockMax == null) {
        break missingId;
      }

      id = R.id.item_stock_reserve;
      TextView itemStockReserve = ViewBindings.findChildViewById(rootView, id);
      if (itemStockReserve == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_stock;
      ImageView ivStock = ViewBindings.findChildViewById(rootView, id);
      if (ivStock == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // For example, if every lookup up to rv_list succeeds and tv_noData is not found, id still
      // holds R.id.tv_noData at the break, and that id ends up in the exception message.
      id = R.id.tv_noData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_no;
      TextView tvProductNo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNo == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups have found a view. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentStoragePutBinding((LinearLayout) rootView, itemState, itemStockMax,
          itemStockReserve, ivProduct, ivStock, llOther, llRecommend, rvList, tvNoData,
          tvProductName, tvProductNo, tvStock, tvWarehouse);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, for example
    // ending in id/tv_noData.
    String missingId = rootView.getResources().getResourceName(id);
    // All ids are treated as required, so a missing one stops binding here instead of producing a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
