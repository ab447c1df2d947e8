/*
 * Binds the thirteen required views of the activity_storage_return_data layout to final fields: a
 * return button, a direction image, a button row, a list, a toolbar and eight text views. inflate
 * creates the tree from the layout resource and delegates to bind, which is the only caller of the
 * private constructor. bind looks each view up by ID in declaration order and, on the first absent
 * one, throws a NullPointerException naming it, so no returned binding holds a null field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityStorageReturnDataBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the exact view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReturn;

  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEntryType;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMixed;

  @NonNull
  public final TextView tvProductNo;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStockCurrent;

  @NonNull
  public final TextView tvStockReserve;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Only bind calls this, after all thirteen lookups returned views.
   */
  private ActivityStorageReturnDataBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnReturn, @NonNull ImageView ivDirection, @NonNull LinearLayout llBtn,
      @NonNull RecyclerView rvList, @NonNull Toolbar toolbar, @NonNull TextView tvEntryType,
      @NonNull TextView tvLocation, @NonNull TextView tvMixed, @NonNull TextView tvProductNo,
      @NonNull TextView tvState, @NonNull TextView tvStockCurrent, @NonNull TextView tvStockReserve,
      @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.ivDirection = ivDirection;
    this.llBtn = llBtn;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvEntryType = tvEntryType;
    this.tvLocation = tvLocation;
    this.tvMixed = tvMixed;
    this.tvProductNo = tvProductNo;
    this.tvState = tvState;
    this.tvStockCurrent = tvStockCurrent;
    this.tvStockReserve = tvStockReserve;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStorageReturnDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the root without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStorageReturnDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false so that it returns this layout's root rather than parent; when
    // attachToParent is true the root is added to parent here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_storage_return_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStorageReturnDataBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The first lookup that returns null breaks out with id left on that view's ID and skips the
    // constructor; with tv_product_no absent, eight views are found and the ninth check breaks
    // with id equal to R.id.tv_product_no.
    missingId: {
      id = R.id.btn_return;
      Button btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.iv_direction;
      ImageView ivDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivDirection == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_entry_type;
      TextView tvEntryType = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryType == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_mixed;
      TextView tvMixed = ViewBindings.findChildViewById(rootView, id);
      if (tvMixed == null) {
        break missingId;
      }

      id = R.id.tv_product_no;
      TextView tvProductNo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNo == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_stock_current;
      TextView tvStockCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCurrent == null) {
        break missingId;
      }

      id = R.id.tv_stock_reserve;
      TextView tvStockReserve = ViewBindings.findChildViewById(rootView, id);
      if (tvStockReserve == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a RelativeLayout, even after all
      // children were found.
      return new ActivityStorageReturnDataBinding((RelativeLayout) rootView, btnReturn, ivDirection,
          llBtn, rvList, toolbar, tvEntryType, tvLocation, tvMixed, tvProductNo, tvState,
          tvStockCurrent, tvStockReserve, tvWarehouse);
    }
    // The message carries the full resource name of the absent view, taken from rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
