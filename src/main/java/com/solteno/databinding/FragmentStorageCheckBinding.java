/*
 * Holds typed references to twelve required children of the fragment_storage_check layout, whose
 * root, unlike the other layouts here, is a RelativeLayout. Both inflate overloads create the tree
 * and defer to bind. bind looks up two buttons, five text views, three image views, a LinearLayout
 * and a RecyclerView in a fixed order. The first lookup that returns null aborts the block and
 * raises a NullPointerException with that view's resource name; otherwise the private constructor
 * stores them all, plus the root, in final fields.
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

public final class FragmentStorageCheckBinding implements ViewBinding {
  /**
   * RelativeLayout here, so getRoot and the cast in bind use that type; if the layout's root
   * changed type, both would have to change with it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEmpty;

  @NonNull
  public final Button btnFull;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemStock;

  @NonNull
  public final TextView itemStockMax;

  @NonNull
  public final TextView itemStockReserve;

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
  public final TextView tvMixed;

  /**
   * Arguments arrive in bind's lookup order. Five TextView and three ImageView parameters could be
   * transposed without a compile error, so keep the call and this list aligned.
   */
  private FragmentStorageCheckBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEmpty,
      @NonNull Button btnFull, @NonNull TextView itemState, @NonNull TextView itemStock,
      @NonNull TextView itemStockMax, @NonNull TextView itemStockReserve,
      @NonNull ImageView ivAddMaterial, @NonNull ImageView ivDirection, @NonNull ImageView ivStock,
      @NonNull LinearLayout llBtn, @NonNull RecyclerView rvList, @NonNull TextView tvMixed) {
    this.rootView = rootView;
    this.btnEmpty = btnEmpty;
    this.btnFull = btnFull;
    this.itemState = itemState;
    this.itemStock = itemStock;
    this.itemStockMax = itemStockMax;
    this.itemStockReserve = itemStockReserve;
    this.ivAddMaterial = ivAddMaterial;
    this.ivDirection = ivDirection;
    this.ivStock = ivStock;
    this.llBtn = llBtn;
    this.rvList = rvList;
    this.tvMixed = tvMixed;
  }

  /**
   * Narrows getRoot to RelativeLayout so callers can use its API without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStorageCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorageCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout params can be built for it; attach stays false so the
    // returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_storage_check, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStorageCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: break jumps past the return to the error path, with id still holding the id
    // of the failed lookup.
    missingId: {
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

      // Lookup order decides which view is named when several are absent: with both item_state and
      // rv_list missing, only item_state is reported.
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

      id = R.id.tv_mixed;
      TextView tvMixed = ViewBindings.findChildViewById(rootView, id);
      if (tvMixed == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast happens last, so a tree whose
      // root is not a RelativeLayout fails here with ClassCastException rather than with the
      // missing-view message.
      return new FragmentStorageCheckBinding((RelativeLayout) rootView, btnEmpty, btnFull,
          itemState, itemStock, itemStockMax, itemStockReserve, ivAddMaterial, ivDirection, ivStock,
          llBtn, rvList, tvMixed);
    }
    // Example: if iv_stock were absent, id is R.id.iv_stock, the eight lookups before it have
    // succeeded, and ll_btn, rv_list and tv_mixed are never tried. Its resource name is then
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
