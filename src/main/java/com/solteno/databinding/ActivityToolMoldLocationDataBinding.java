/*
 * Wraps the activity_tool_mold_location_data layout, whose root is a RelativeLayout. The inflate
 * methods turn the layout resource into a view tree and hand its root to bind. bind looks up
 * nineteen required child views by ID and stores them, with the root, in final fields that callers
 * read directly. The constructor is private and bind calls it only after every lookup succeeds, so
 * an instance with a missing view is never produced. Instead, bind throws and names the first
 * absent ID.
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

public final class ActivityToolMoldLocationDataBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete RelativeLayout type
   * instead of a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEmpty;

  @NonNull
  public final Button btnFull;

  @NonNull
  public final Button btnOutScan;

  /**
   * Declared as ImageView although its ID begins with btn. The view under btn_put must therefore
   * be an ImageView, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView btnPut;

  @NonNull
  public final Button btnReturn;

  @NonNull
  public final ImageView ivDirection;

  /**
   * Declared as Button although its ID begins with iv. The view under iv_stock must be a Button
   * for bind to succeed.
   */
  @NonNull
  public final Button ivStock;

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
  public final TextView tvName;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStockCurrent;

  @NonNull
  public final TextView tvStockReserve;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Does no checking of its own. It relies on bind having found every view before it is called.
   */
  private ActivityToolMoldLocationDataBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnEmpty, @NonNull Button btnFull, @NonNull Button btnOutScan,
      @NonNull ImageView btnPut, @NonNull Button btnReturn, @NonNull ImageView ivDirection,
      @NonNull Button ivStock, @NonNull LinearLayout llBtn, @NonNull RecyclerView rvList,
      @NonNull Toolbar toolbar, @NonNull TextView tvEntryType, @NonNull TextView tvLocation,
      @NonNull TextView tvMixed, @NonNull TextView tvName, @NonNull TextView tvProductName,
      @NonNull TextView tvState, @NonNull TextView tvStockCurrent, @NonNull TextView tvStockReserve,
      @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.btnEmpty = btnEmpty;
    this.btnFull = btnFull;
    this.btnOutScan = btnOutScan;
    this.btnPut = btnPut;
    this.btnReturn = btnReturn;
    this.ivDirection = ivDirection;
    this.ivStock = ivStock;
    this.llBtn = llBtn;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvEntryType = tvEntryType;
    this.tvLocation = tvLocation;
    this.tvMixed = tvMixed;
    this.tvName = tvName;
    this.tvProductName = tvProductName;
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

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityToolMoldLocationDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolMoldLocationDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build layout params. Attaching by hand
    // below keeps root as the layout's own root; when LayoutInflater attaches, it returns the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_tool_mold_location_data, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the IDs in a fixed order and stops at the first one missing. The labeled block lets
   * every failure fall through to the single error path after it.
   */
  @NonNull
  public static ActivityToolMoldLocationDataBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.btn_empty;
      Button btnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnEmpty == null) {
        break missingId;
      }

      id = R.id.btn_full;
      Button btnFull = ViewBindings.findChildViewById(rootView, id);
      // Example: if btn_empty is found but btn_full is not, this break leaves id equal to
      // R.id.btn_full. The remaining seventeen lookups are skipped and the message names btn_full.
      if (btnFull == null) {
        break missingId;
      }

      id = R.id.btn_out_scan;
      Button btnOutScan = ViewBindings.findChildViewById(rootView, id);
      if (btnOutScan == null) {
        break missingId;
      }

      id = R.id.btn_put;
      ImageView btnPut = ViewBindings.findChildViewById(rootView, id);
      if (btnPut == null) {
        break missingId;
      }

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

      id = R.id.iv_stock;
      Button ivStock = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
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

      // The cast requires the layout root to be a RelativeLayout. Any other root type throws a
      // ClassCastException here, even after all lookups have succeeded.
      return new ActivityToolMoldLocationDataBinding((RelativeLayout) rootView, btnEmpty, btnFull,
          btnOutScan, btnPut, btnReturn, ivDirection, ivStock, llBtn, rvList, toolbar, tvEntryType,
          tvLocation, tvMixed, tvName, tvProductName, tvState, tvStockCurrent, tvStockReserve,
          tvWarehouse);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here makes a missing view fail at binding time, rather than when one
    // of the @NonNull fields is first used.
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
