/*
 * Holds typed references to the fragment_toolmold_storage layout: a LinearLayout root with
 * thirteen children, namely eight TextViews, two ImageViews, two nested LinearLayouts and one
 * RecyclerView. The inflate methods inflate the layout and pass its root to bind; callers can also
 * call bind on a root they inflated. bind resolves every child by id before the private
 * constructor runs, so each public field is set and non-null. Field names are camel-case forms of
 * the ids, as R.id.item_stock_max fills itemStockMax.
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

public final class FragmentToolmoldStorageBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind fills it by casting, so the layout's root element must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, final, assigned once by the constructor and non-null.
   */
  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemStockMax;

  @NonNull
  public final TextView itemStockReserve;

  @NonNull
  public final ImageView ivMold;

  @NonNull
  public final ImageView ivStock;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvMoldType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Private, so the only path to an instance is bind, after every lookup has succeeded; the
   * parameter order must match the call in bind.
   */
  private FragmentToolmoldStorageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemState, @NonNull TextView itemStockMax, @NonNull TextView itemStockReserve,
      @NonNull ImageView ivMold, @NonNull ImageView ivStock, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llRecommend, @NonNull RecyclerView rvList,
      @NonNull TextView tvMoldType, @NonNull TextView tvName, @NonNull TextView tvNoData,
      @NonNull TextView tvStock, @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.itemState = itemState;
    this.itemStockMax = itemStockMax;
    this.itemStockReserve = itemStockReserve;
    this.ivMold = ivMold;
    this.ivStock = ivStock;
    this.llOther = llOther;
    this.llRecommend = llRecommend;
    this.rvList = rvList;
    this.tvMoldType = tvMoldType;
    this.tvName = tvName;
    this.tvNoData = tvNoData;
    this.tvStock = tvStock;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolmoldStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolmoldStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the call returns the root itself; passing the parent
    // still lets the inflater build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_toolmold_storage, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in field order and the first one missing stops the search, so later
   * missing ids go unreported until it is fixed.
   */
  @NonNull
  public static FragmentToolmoldStorageBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // A view with a matching id but a different class throws a ClassCastException at this kind
      // of assignment rather than returning null.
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

      id = R.id.iv_mold;
      ImageView ivMold = ViewBindings.findChildViewById(rootView, id);
      if (ivMold == null) {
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

      // For example, if rv_list is absent, the seven lookups before it succeed, id is left at
      // R.id.rv_list, and the message names that resource.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_mold_type;
      TextView tvMoldType = ViewBindings.findChildViewById(rootView, id);
      if (tvMoldType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_noData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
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

      // Runs only when all thirteen lookups found a view; the cast to LinearLayout requires that
      // root type.
      return new FragmentToolmoldStorageBinding((LinearLayout) rootView, itemState, itemStockMax,
          itemStockReserve, ivMold, ivStock, llOther, llRecommend, rvList, tvMoldType, tvName,
          tvNoData, tvStock, tvWarehouse);
    }
    // Converts the numeric id into its package:type/entry resource name, so the message shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
