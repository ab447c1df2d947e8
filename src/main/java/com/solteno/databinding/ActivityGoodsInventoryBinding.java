/*
 * Holds direct references to the views of the activity_goods_inventory layout so callers need no
 * repeated lookups. Both inflate methods inflate that layout and end in bind, while bind alone can
 * wrap a tree that is already inflated. bind looks up each of the twenty-one required children by
 * ID and builds an instance only when all are present; otherwise it throws. The private
 * constructor only stores what bind found, and getRoot exposes the RelativeLayout root.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityGoodsInventoryBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Nothing in this class links the checked states of the eight CheckBox fields, so any grouping
   * or exclusivity among them is up to the caller.
   */
  @NonNull
  public final CheckBox cbBack;

  @NonNull
  public final CheckBox cbBorrow;

  @NonNull
  public final CheckBox cbLease;

  @NonNull
  public final CheckBox cbReturn;

  @NonNull
  public final CheckBox cbReuse;

  @NonNull
  public final CheckBox cbScrapped;

  @NonNull
  public final CheckBox cbStock;

  @NonNull
  public final CheckBox cbUse;

  /**
   * etNum and etPrice are the only EditText fields here, the views whose text the user can edit
   * directly.
   */
  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final LinearLayout llPut;

  /**
   * This is the AppCompat Toolbar, not the framework one, so it is the type that
   * setSupportActionBar on an AppCompatActivity accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvModelType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so bind is the only way to create an instance. That is why every public field is
   * non-null: bind passes only views it has already checked, and they are stored unchanged.
   */
  private ActivityGoodsInventoryBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull CheckBox cbBack, @NonNull CheckBox cbBorrow, @NonNull CheckBox cbLease,
      @NonNull CheckBox cbReturn, @NonNull CheckBox cbReuse, @NonNull CheckBox cbScrapped,
      @NonNull CheckBox cbStock, @NonNull CheckBox cbUse, @NonNull EditText etNum,
      @NonNull EditText etPrice, @NonNull LinearLayout llOut, @NonNull LinearLayout llPut,
      @NonNull Toolbar toolbar, @NonNull TextView tvModelType, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvSupplier, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbBack = cbBack;
    this.cbBorrow = cbBorrow;
    this.cbLease = cbLease;
    this.cbReturn = cbReturn;
    this.cbReuse = cbReuse;
    this.cbScrapped = cbScrapped;
    this.cbStock = cbStock;
    this.cbUse = cbUse;
    this.etNum = etNum;
    this.etPrice = etPrice;
    this.llOut = llOut;
    this.llPut = llPut;
    this.toolbar = toolbar;
    this.tvModelType = tvModelType;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvSupplier = tvSupplier;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes produce
   * no LayoutParams and the view is attached nowhere, which suits a later setContentView.
   */
  @NonNull
  public static ActivityGoodsInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used so the root's layout params are resolved, and inflation always runs with
   * attachToRoot false; attaching is then done by hand. parent must be non-null when
   * attachToParent is true, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityGoodsInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself rather than parent, and bind needs that
    // root as its starting view.
    View root = inflater.inflate(R.layout.activity_goods_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view surfaces from bind as an exception, possibly after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout containing every listed ID, such as one from
   * inflate. Lookups run in a fixed order, and a failure throws instead of returning null.
   */
  @NonNull
  public static ActivityGoodsInventoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_back;
      CheckBox cbBack = ViewBindings.findChildViewById(rootView, id);
      if (cbBack == null) {
        break missingId;
      }

      id = R.id.cb_borrow;
      CheckBox cbBorrow = ViewBindings.findChildViewById(rootView, id);
      if (cbBorrow == null) {
        break missingId;
      }

      id = R.id.cb_lease;
      CheckBox cbLease = ViewBindings.findChildViewById(rootView, id);
      if (cbLease == null) {
        break missingId;
      }

      id = R.id.cb_return;
      CheckBox cbReturn = ViewBindings.findChildViewById(rootView, id);
      if (cbReturn == null) {
        break missingId;
      }

      id = R.id.cb_reuse;
      CheckBox cbReuse = ViewBindings.findChildViewById(rootView, id);
      if (cbReuse == null) {
        break missingId;
      }

      id = R.id.cb_scrapped;
      CheckBox cbScrapped = ViewBindings.findChildViewById(rootView, id);
      if (cbScrapped == null) {
        break missingId;
      }

      id = R.id.cb_stock;
      CheckBox cbStock = ViewBindings.findChildViewById(rootView, id);
      if (cbStock == null) {
        break missingId;
      }

      id = R.id.cb_use;
      CheckBox cbUse = ViewBindings.findChildViewById(rootView, id);
      if (cbUse == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.ll_out;
      LinearLayout llOut = ViewBindings.findChildViewById(rootView, id);
      if (llOut == null) {
        break missingId;
      }

      id = R.id.ll_put;
      LinearLayout llPut = ViewBindings.findChildViewById(rootView, id);
      if (llPut == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_modelType;
      TextView tvModelType = ViewBindings.findChildViewById(rootView, id);
      if (tvModelType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root that is not a RelativeLayout
      // therefore fails here with ClassCastException, not with the missing-view message.
      return new ActivityGoodsInventoryBinding((RelativeLayout) rootView, btnConfirm, cbBack,
          cbBorrow, cbLease, cbReturn, cbReuse, cbScrapped, cbStock, cbUse, etNum, etPrice, llOut,
          llPut, toolbar, tvModelType, tvName, tvNum, tvSupplier, tvTime, tvTitle, tvUnit);
    }
    // id still holds the last id tried, so the message names the first missing view in the order
    // above. For example, it reads "Missing required view with ID: com.solteno:id/cb_back" when only
    // btn_confirm was found.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block. getResourceName turns the
    // integer ID into the package:type/name text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
