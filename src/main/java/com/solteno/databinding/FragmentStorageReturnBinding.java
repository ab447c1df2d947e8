/*
 * Binds an inflated layout with a LinearLayout root to twelve typed view fields. Both inflate
 * methods finish by calling bind, and bind can also be called directly on a view that was already
 * inflated. bind looks up each required id in turn and builds the object only when all are found.
 * On the first missing id it throws, naming that id.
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
 * ViewBinding for the {@code fragment_storage_return} layout.
 * fragment布局fragment_storage_return.xml的绑定类
 */
public final class FragmentStorageReturnBinding implements ViewBinding {
  /**
   * Root handed back by getRoot. It comes from a cast to LinearLayout in bind, so the bound view
   * must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These final fields are set once, from views that bind has already found, so none of them is
   * null after construction.
   */
  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemStock;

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

  /**
   * Private, so bind, which has already checked each view against null, is the only way to create
   * an instance.
   */
  private FragmentStorageReturnBinding(@NonNull LinearLayout rootView, @NonNull TextView itemState,
      @NonNull TextView itemStock, @NonNull TextView itemStockMax,
      @NonNull TextView itemStockReserve, @NonNull ImageView ivProduct, @NonNull ImageView ivStock,
      @NonNull LinearLayout llOther, @NonNull LinearLayout llRecommend,
      @NonNull RecyclerView rvList, @NonNull TextView tvNoData, @NonNull TextView tvProductName,
      @NonNull TextView tvProductNo) {
    this.rootView = rootView;
    this.itemState = itemState;
    this.itemStock = itemStock;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentStorageReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorageReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater make layout params for the root while attaching
    // is done just below. When attachToParent is true, parent has to be non-null for addView to
    // work.
    View root = inflater.inflate(R.layout.fragment_storage_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the root is still left inside parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentStorageReturnBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw can use whichever id was tried last.
    int id;
    // Any failed lookup breaks out of the block before the return, so code after the block runs
    // only for a missing view. Ids are checked top to bottom, and only the first absent one is
    // reported.
    missingId: {
      id = R.id.item_state;
      TextView itemState = ViewBindings.findChildViewById(rootView, id);
      if (itemState == null) {
        break missingId;
      }

      // Example: if item_state is found but item_stock is not, the break happens with id equal to
      // R.id.item_stock, and that id is the name shown in the exception.
      id = R.id.item_stock;
      TextView itemStock = ViewBindings.findChildViewById(rootView, id);
      if (itemStock == null) {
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

      // Reached only when all twelve views were found; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new FragmentStorageReturnBinding((LinearLayout) rootView, itemState, itemStock,
          itemStockMax, itemStockReserve, ivProduct, ivStock, llOther, llRecommend, rvList, tvNoData,
          tvProductName, tvProductNo);
    }
    // Converts the numeric id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
