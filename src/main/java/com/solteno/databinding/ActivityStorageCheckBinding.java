/*
 * Binds the activity_storage_check layout, whose root is a LinearLayoutCompat, to sixteen typed
 * child references: buttons, image views, text views, a LinearLayout, a RecyclerView and a
 * Toolbar. Both inflate overloads inflate the layout without attaching, optionally add it to a
 * parent, and pass the root to bind. bind looks up each child ID in a fixed order. It returns a
 * binding only if all sixteen are present; otherwise it throws a NullPointerException that names
 * the first absent ID.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityStorageCheckBinding implements ViewBinding {
  /**
   * The layout root, cast to LinearLayoutCompat in bind. A different root type raises a
   * ClassCastException once every child has been found.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnCheck;

  @NonNull
  public final Button btnEmpty;

  @NonNull
  public final Button btnFull;

  @NonNull
  public final TextView itemStock;

  @NonNull
  public final ImageView ivAddMaterial;

  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final ImageView ivStock;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEntryType;

  @NonNull
  public final TextView tvInventoryState;

  @NonNull
  public final TextView tvMixed;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStockCurrent;

  @NonNull
  public final TextView tvStockReserve;

  /**
   * Reachable only through bind, so every one of the sixteen fields is non-null for the life of
   * the binding.
   */
  private ActivityStorageCheckBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnCheck, @NonNull Button btnEmpty, @NonNull Button btnFull,
      @NonNull TextView itemStock, @NonNull ImageView ivAddMaterial, @NonNull ImageView ivDirection,
      @NonNull ImageView ivStock, @NonNull LinearLayout llBtn, @NonNull RecyclerView rvList,
      @NonNull Toolbar toolbar, @NonNull TextView tvEntryType, @NonNull TextView tvInventoryState,
      @NonNull TextView tvMixed, @NonNull TextView tvState, @NonNull TextView tvStockCurrent,
      @NonNull TextView tvStockReserve) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnEmpty = btnEmpty;
    this.btnFull = btnFull;
    this.itemStock = itemStock;
    this.ivAddMaterial = ivAddMaterial;
    this.ivDirection = ivDirection;
    this.ivStock = ivStock;
    this.llBtn = llBtn;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvEntryType = tvEntryType;
    this.tvInventoryState = tvInventoryState;
    this.tvMixed = tvMixed;
    this.tvState = tvState;
    this.tvStockCurrent = tvStockCurrent;
    this.tvStockReserve = tvStockReserve;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root given to bind; the child fields all refer to views inside it.
    return rootView;
  }

  @NonNull
  public static ActivityStorageCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStorageCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing true would make inflate return the parent, while
    // bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_storage_check, parent, false);
    // A true attachToParent with a null parent cannot work, because addView is called on parent
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStorageCheckBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each null lookup breaks out of this block to the throw, with id left at that lookup's ID.
    missingId: {
      id = R.id.btn_check;
      Button btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_empty;
      Button btnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnEmpty == null) {
        break missingId;
      }

      id = R.id.btn_full;
      Button btnFull = ViewBindings.findChildViewById(rootView, id);
      if (btnFull == null) {
        break missingId;
      }

      // IDs differ in form, item_stock with no type prefix next to btn_ and iv_ ones; each must
      // match the layout entry exactly or the lookup returns null.
      id = R.id.item_stock;
      TextView itemStock = ViewBindings.findChildViewById(rootView, id);
      if (itemStock == null) {
        break missingId;
      }

      id = R.id.iv_add_material;
      ImageView ivAddMaterial = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMaterial == null) {
        break missingId;
      }

      id = R.id.iv_direction;
      ImageView ivDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivDirection == null) {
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

      // Order sets which ID is reported: if tv_entry_type and tv_stock_reserve are both absent,
      // the block exits here with id = R.id.tv_entry_type.
      id = R.id.tv_entry_type;
      TextView tvEntryType = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryType == null) {
        break missingId;
      }

      id = R.id.tv_inventory_state;
      TextView tvInventoryState = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryState == null) {
        break missingId;
      }

      id = R.id.tv_mixed;
      TextView tvMixed = ViewBindings.findChildViewById(rootView, id);
      if (tvMixed == null) {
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

      // Reached only after all sixteen lookups succeed; only then is rootView cast.
      return new ActivityStorageCheckBinding((LinearLayoutCompat) rootView, btnCheck, btnEmpty,
          btnFull, itemStock, ivAddMaterial, ivDirection, ivStock, llBtn, rvList, toolbar,
          tvEntryType, tvInventoryState, tvMixed, tvState, tvStockCurrent, tvStockReserve);
    }
    // Turns the numeric ID into a package:type/entry name, such as com.solteno:id/btn_check, so the
    // message names the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull promise made by bind and both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
