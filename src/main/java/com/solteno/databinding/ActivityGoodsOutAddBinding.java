/*
 * Keeps typed references to the twenty-eight required views of the activity_goods_out_add layout,
 * plus its RelativeLayout root. The two inflate methods inflate that layout and hand the root to
 * bind; bind can also wrap a tree inflated elsewhere. bind searches for each ID in a fixed order
 * and throws on the first one it cannot find, so an instance exists only when every view is
 * present. The private constructor just stores the views, and getRoot returns the root for
 * setContentView or for adding to a parent.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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

public final class ActivityGoodsOutAddBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, whose return type is narrowed from View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * These three CheckBox fields are independent references; no code here ties their checked states
   * together.
   */
  @NonNull
  public final CheckBox cbBorrow;

  @NonNull
  public final CheckBox cbScrapped;

  @NonNull
  public final CheckBox cbUse;

  /**
   * etDescribe is the only EditText in this binding, so it is the only free-text input the user
   * edits directly.
   */
  @NonNull
  public final EditText etDescribe;

  /**
   * Three ImageView fields; whatever image or click handling they carry is set by the caller,
   * since this class only stores them.
   */
  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivPic;

  /**
   * llDeviceChild is held as a container, so a caller can change visibility or contents for the
   * whole group at once rather than for each child view.
   */
  @NonNull
  public final LinearLayout llDeviceChild;

  /**
   * A RecyclerView shows nothing until the caller sets both an adapter and a LayoutManager on it;
   * this binding sets neither.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The seventeen TextView fields from here on follow the same alphabetical order that bind uses
   * for its lookups.
   */
  @NonNull
  public final TextView tvApprovePerson;

  @NonNull
  public final TextView tvDamage;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvDeviceChild;

  @NonNull
  public final TextView tvDrawing;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvModelType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPriceAll;

  @NonNull
  public final TextView tvPriceAverage;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStockNow;

  @NonNull
  public final TextView tvStockRange;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ActivityGoodsOutAddBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull CheckBox cbBorrow, @NonNull CheckBox cbScrapped, @NonNull CheckBox cbUse,
      @NonNull EditText etDescribe, @NonNull ImageView ivAlarm, @NonNull ImageView ivCamera,
      @NonNull ImageView ivPic, @NonNull LinearLayout llDeviceChild, @NonNull RecyclerView rvPhoto,
      @NonNull Toolbar toolbar, @NonNull TextView tvApprovePerson, @NonNull TextView tvDamage,
      @NonNull TextView tvDevice, @NonNull TextView tvDeviceChild, @NonNull TextView tvDrawing,
      @NonNull TextView tvLevel, @NonNull TextView tvLocation, @NonNull TextView tvModelType,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvPriceAll,
      @NonNull TextView tvPriceAverage, @NonNull TextView tvRemark, @NonNull TextView tvStockNow,
      @NonNull TextView tvStockRange, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbBorrow = cbBorrow;
    this.cbScrapped = cbScrapped;
    this.cbUse = cbUse;
    this.etDescribe = etDescribe;
    this.ivAlarm = ivAlarm;
    this.ivCamera = ivCamera;
    this.ivPic = ivPic;
    this.llDeviceChild = llDeviceChild;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
    this.tvApprovePerson = tvApprovePerson;
    this.tvDamage = tvDamage;
    this.tvDevice = tvDevice;
    this.tvDeviceChild = tvDeviceChild;
    this.tvDrawing = tvDrawing;
    this.tvLevel = tvLevel;
    this.tvLocation = tvLocation;
    this.tvModelType = tvModelType;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPriceAll = tvPriceAll;
    this.tvPriceAverage = tvPriceAverage;
    this.tvRemark = tvRemark;
    this.tvStockNow = tvStockNow;
    this.tvStockRange = tvStockRange;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The root gets no parent-based LayoutParams and is not
   * attached, which fits an activity that calls setContentView(getRoot()).
   */
  @NonNull
  public static ActivityGoodsOutAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, and attaching is then done by hand with addView.
   * parent must be non-null whenever attachToParent is true, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityGoodsOutAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout_ attributes become LayoutParams; with false,
    // inflate returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_goods_out_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If any view is missing, the exception comes from bind after the root may already sit inside
    // parent.
    return bind(root);
  }

  /**
   * Takes the root of an already inflated activity_goods_out_add tree. Lookups search the
   * descendants of rootView by ID in a fixed order, and a failure throws rather than returning
   * null.
   */
  @NonNull
  public static ActivityGoodsOutAddBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById is generic, so the assignment casts the found view to Button. A view
      // with this ID but of another class would throw ClassCastException here rather than take the
      // missing-view path.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_borrow;
      CheckBox cbBorrow = ViewBindings.findChildViewById(rootView, id);
      if (cbBorrow == null) {
        break missingId;
      }

      id = R.id.cb_scrapped;
      CheckBox cbScrapped = ViewBindings.findChildViewById(rootView, id);
      if (cbScrapped == null) {
        break missingId;
      }

      id = R.id.cb_use;
      CheckBox cbUse = ViewBindings.findChildViewById(rootView, id);
      if (cbUse == null) {
        break missingId;
      }

      id = R.id.et_describe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.iv_alarm;
      ImageView ivAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_deviceChild;
      LinearLayout llDeviceChild = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceChild == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      // The same unchecked cast applies: the view with ID rv_photo must be a RecyclerView or one
      // of its subclasses.
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_approvePerson;
      TextView tvApprovePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovePerson == null) {
        break missingId;
      }

      id = R.id.tv_damage;
      TextView tvDamage = ViewBindings.findChildViewById(rootView, id);
      if (tvDamage == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_deviceChild;
      TextView tvDeviceChild = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceChild == null) {
        break missingId;
      }

      id = R.id.tv_drawing;
      TextView tvDrawing = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawing == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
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

      id = R.id.tv_priceAll;
      TextView tvPriceAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAll == null) {
        break missingId;
      }

      id = R.id.tv_priceAverage;
      TextView tvPriceAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAverage == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_stockNow;
      TextView tvStockNow = ViewBindings.findChildViewById(rootView, id);
      if (tvStockNow == null) {
        break missingId;
      }

      id = R.id.tv_stockRange;
      TextView tvStockRange = ViewBindings.findChildViewById(rootView, id);
      if (tvStockRange == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // This cast runs only after all twenty-eight lookups succeed, so a root of the wrong class
      // fails with ClassCastException, not with the missing-view message.
      return new ActivityGoodsOutAddBinding((RelativeLayout) rootView, btnConfirm, cbBorrow,
          cbScrapped, cbUse, etDescribe, ivAlarm, ivCamera, ivPic, llDeviceChild, rvPhoto, toolbar,
          tvApprovePerson, tvDamage, tvDevice, tvDeviceChild, tvDrawing, tvLevel, tvLocation,
          tvModelType, tvName, tvNum, tvPriceAll, tvPriceAverage, tvRemark, tvStockNow,
          tvStockRange, tvTime, tvType);
    }
    // id is the last one tried, so the message names the first missing view in lookup order. For
    // example, it reads "Missing required view with ID: com.solteno:id/iv_pic" when every view before
    // it was found.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the integer ID into package:type/name form. NullPointerException is
    // unchecked, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
