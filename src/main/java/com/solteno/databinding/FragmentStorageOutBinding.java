/*
 * Turns an inflated view tree into one object holding typed references to fifteen views under a
 * RelativeLayout root, so callers skip repeated id lookups. Both inflate overloads end in bind.
 * bind looks up each required id in a fixed order. It then either passes all the views to the
 * private constructor or throws, naming the first id it could not find. The object keeps no state
 * beyond these final references.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

/**
 * ViewBinding for the {@code fragment_storage_out} layout.
 * fragment布局fragment_storage_out.xml的绑定类
 */
public final class FragmentStorageOutBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to RelativeLayout, so only a tree with a
   * RelativeLayout at its root can be bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is set once by the constructor and is never null, because bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final Button btnEmpty;

  @NonNull
  public final Button btnOutScan;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemStock;

  @NonNull
  public final TextView itemStockMax;

  @NonNull
  public final TextView itemStockReserve;

  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivStock;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llStorage;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView test;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNo;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentStorageOutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEmpty,
      @NonNull Button btnOutScan, @NonNull TextView itemState, @NonNull TextView itemStock,
      @NonNull TextView itemStockMax, @NonNull TextView itemStockReserve,
      @NonNull ImageView ivDirection, @NonNull ImageView ivProduct, @NonNull ImageView ivStock,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llStorage, @NonNull RecyclerView rvList,
      @NonNull TextView test, @NonNull TextView tvProductName, @NonNull TextView tvProductNo) {
    this.rootView = rootView;
    this.btnEmpty = btnEmpty;
    this.btnOutScan = btnOutScan;
    this.itemState = itemState;
    this.itemStock = itemStock;
    this.itemStockMax = itemStockMax;
    this.itemStockReserve = itemStockReserve;
    this.ivDirection = ivDirection;
    this.ivProduct = ivProduct;
    this.ivStock = ivStock;
    this.llBtn = llBtn;
    this.llStorage = llStorage;
    this.rvList = rvList;
    this.test = test;
    this.tvProductName = tvProductName;
    this.tvProductNo = tvProductNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, typed as RelativeLayout instead of plain
    // View.
    return rootView;
  }

  @NonNull
  public static FragmentStorageOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller must place getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorageOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build layout params for the root from
    // parent while leaving attachment to the next step. When attachToParent is true, parent must
    // not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_storage_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStorageOutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read the last id
    // that was tried.
    int id;
    // A failed lookup breaks out of this block past the return, so falling out of the block always
    // means a view was missing. Because lookups run in the listed order, only the first absent id
    // is reported.
    missingId: {
      id = R.id.btn_empty;
      // findChildViewById returns null when no view below rootView has the id. Example: if
      // btn_empty is found but btn_out_scan is not, id holds R.id.btn_out_scan at the break, and
      // that id is the one named in the exception.
      Button btnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnEmpty == null) {
        break missingId;
      }

      id = R.id.btn_out_scan;
      Button btnOutScan = ViewBindings.findChildViewById(rootView, id);
      if (btnOutScan == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = ViewBindings.findChildViewById(rootView, id);
      if (itemState == null) {
        break missingId;
      }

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

      id = R.id.iv_direction;
      ImageView ivDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivDirection == null) {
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

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_storage;
      LinearLayout llStorage = ViewBindings.findChildViewById(rootView, id);
      if (llStorage == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.test;
      TextView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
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

      // Reached only when all fifteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new FragmentStorageOutBinding((RelativeLayout) rootView, btnEmpty, btnOutScan,
          itemState, itemStock, itemStockMax, itemStockReserve, ivDirection, ivProduct, ivStock,
          llBtn, llStorage, rvList, test, tvProductName, tvProductNo);
    }
    // getResourceName gives the name in package:type/entry form, for example ending in
    // id/btn_out_scan, so the message shows a readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Every id in this binding is treated as required, so a missing view ends binding with this
    // exception instead of leaving a field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
