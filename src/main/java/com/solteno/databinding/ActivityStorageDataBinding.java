/*
 * Binds the activity_storage_data layout to typed, non-null fields for its sixteen required child
 * views. The inflate overloads load the layout and hand the root to bind, and callers can also
 * call bind directly on a view tree they already hold. bind looks up each id in a fixed order. It
 * stops at the first absent view and throws an exception naming that id, so a constructed binding
 * never holds a null field. The root must be a RelativeLayout, which getRoot returns unchanged.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityStorageDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound as a TextView, like btnFull below, so code expecting a Button type fails a cast.
   */
  @NonNull
  public final TextView btnEmpty;

  @NonNull
  public final TextView btnFull;

  /**
   * Bound as an ImageView, not a Button.
   */
  @NonNull
  public final ImageView btnPut;

  @NonNull
  public final ImageView ivDirection;

  /**
   * Bound as a TextView, not an ImageView, so image-setting calls from ImageView are not available
   * on it.
   */
  @NonNull
  public final TextView ivStock;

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

  /**
   * Bound from R.id.tv_product_no. The same-named field in ActivityStorageCheckOutBinding uses
   * R.id.tv_productNo, so renaming one id does not affect the other.
   */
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

  private ActivityStorageDataBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnEmpty,
      @NonNull TextView btnFull, @NonNull ImageView btnPut, @NonNull ImageView ivDirection,
      @NonNull TextView ivStock, @NonNull LinearLayout llBtn, @NonNull RecyclerView rvList,
      @NonNull Toolbar toolbar, @NonNull TextView tvEntryType, @NonNull TextView tvLocation,
      @NonNull TextView tvMixed, @NonNull TextView tvProductNo, @NonNull TextView tvState,
      @NonNull TextView tvStockCurrent, @NonNull TextView tvStockReserve,
      @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.btnEmpty = btnEmpty;
    this.btnFull = btnFull;
    this.btnPut = btnPut;
    this.ivDirection = ivDirection;
    this.ivStock = ivStock;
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
  public static ActivityStorageDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStorageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and never attaches here. The manual addView below
    // runs only on request and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_storage_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStorageDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves the failing id for the message below.
    // With all sixteen present, control reaches the return and never the throw.
    missingId: {
      id = R.id.btn_empty;
      TextView btnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnEmpty == null) {
        break missingId;
      }

      id = R.id.btn_full;
      TextView btnFull = ViewBindings.findChildViewById(rootView, id);
      if (btnFull == null) {
        break missingId;
      }

      id = R.id.btn_put;
      ImageView btnPut = ViewBindings.findChildViewById(rootView, id);
      if (btnPut == null) {
        break missingId;
      }

      id = R.id.iv_direction;
      ImageView ivDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivDirection == null) {
        break missingId;
      }

      id = R.id.iv_stock;
      TextView ivStock = ViewBindings.findChildViewById(rootView, id);
      if (ivStock == null) {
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

      // Throws ClassCastException if the layout root is not a RelativeLayout, even after all
      // sixteen children were found.
      return new ActivityStorageDataBinding((RelativeLayout) rootView, btnEmpty, btnFull, btnPut,
          ivDirection, ivStock, llBtn, rvList, toolbar, tvEntryType, tvLocation, tvMixed,
          tvProductNo, tvState, tvStockCurrent, tvStockReserve, tvWarehouse);
    }
    // If btn_full is missing, id equals R.id.btn_full here and its full resource name, in the form
    // package:id/btn_full, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
