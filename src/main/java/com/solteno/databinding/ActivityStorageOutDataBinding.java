/*
 * Holds typed references to the fourteen required views of the activity_storage_out_data layout,
 * including two buttons, a direction image, a button row, a list and eight text views. Instances
 * come only from bind, either directly on an existing tree or through inflate, which builds the
 * tree from the layout resource first. bind checks the views in a fixed order and stops at the
 * first absent one with a NullPointerException carrying its resource name, so a binding that is
 * returned has every field set. Fields are final, so one binding always refers to one view tree.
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

public final class ActivityStorageOutDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEmpty;

  @NonNull
  public final ImageView ivDirection;

  /**
   * Typed as Button, so bind needs the view with ID iv_stock to be a Button or a subclass; another
   * type fails with ClassCastException when the lookup result is assigned.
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
   * Private; bind calls it only once all fourteen lookups have returned views.
   */
  private ActivityStorageOutDataBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEmpty,
      @NonNull ImageView ivDirection, @NonNull Button ivStock, @NonNull LinearLayout llBtn,
      @NonNull RecyclerView rvList, @NonNull Toolbar toolbar, @NonNull TextView tvEntryType,
      @NonNull TextView tvLocation, @NonNull TextView tvMixed, @NonNull TextView tvProductNo,
      @NonNull TextView tvState, @NonNull TextView tvStockCurrent, @NonNull TextView tvStockReserve,
      @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.btnEmpty = btnEmpty;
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
  public static ActivityStorageOutDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStorageOutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout's root rather than parent, which bind
    // needs, while parent is still used for the root's layout parameters; passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_storage_out_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStorageOutDataBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Fourteen lookups, each breaking out with id set to the missing view; for example, a layout
    // lacking tv_mixed passes eight checks and the ninth leaves id equal to R.id.tv_mixed, which
    // is then reported.
    missingId: {
      id = R.id.btn_empty;
      Button btnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnEmpty == null) {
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

      // The root itself is cast, so a root that is not a RelativeLayout throws ClassCastException
      // even when every child was found.
      return new ActivityStorageOutDataBinding((RelativeLayout) rootView, btnEmpty, ivDirection,
          ivStock, llBtn, rvList, toolbar, tvEntryType, tvLocation, tvMixed, tvProductNo, tvState,
          tvStockCurrent, tvStockReserve, tvWarehouse);
    }
    // Reached only after a break; the resource name is looked up from rootView's resources to
    // build a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
