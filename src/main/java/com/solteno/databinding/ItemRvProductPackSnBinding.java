/*
 * Exposes the children of the item_rv_product_pack_sn layout as typed fields: a LinearLayout root
 * holding one image, a nested LinearLayout and six text views. inflate turns the layout into views
 * and forwards the root to bind. bind resolves the eight ids in sequence and throws on the first
 * one it cannot find, so a returned binding has every field set. The root is kept private and
 * exposed only through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvProductPackSnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etRemark;

  @NonNull
  public final ImageView ivDelete;

  /**
   * A container child, bound as a LinearLayout of its own and separate from the root layout.
   */
  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TextView tvPartAmount;

  @NonNull
  public final TextView tvPartNumber;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNo;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private constructor; bind is its only caller and supplies non-null views for all eight fields.
   */
  private ItemRvProductPackSnBinding(@NonNull LinearLayout rootView, @NonNull TextView etRemark,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llRemark, @NonNull TextView tvPartAmount,
      @NonNull TextView tvPartNumber, @NonNull TextView tvProductName,
      @NonNull TextView tvProductNo, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.ivDelete = ivDelete;
    this.llRemark = llRemark;
    this.tvPartAmount = tvPartAmount;
    this.tvPartNumber = tvPartNumber;
    this.tvProductName = tvProductName;
    this.tvProductNo = tvProductNo;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvProductPackSnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, the root's layout_ attributes are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvProductPackSnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching happens below, after inflation.
    View root = inflater.inflate(R.layout.item_rv_product_pack_sn, parent, false);
    // When this is true, parent must be non-null because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvProductPackSnBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.et_remark;
      TextView etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The assignment's declared type fixes what the found view must be; a view with this id that
      // is not a LinearLayout would fail with ClassCastException here instead of breaking out.
      id = R.id.llRemark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.tv_part_amount;
      TextView tvPartAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPartAmount == null) {
        break missingId;
      }

      id = R.id.tv_part_number;
      TextView tvPartNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPartNumber == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast presumes the root view is a LinearLayout.
      return new ItemRvProductPackSnBinding((LinearLayout) rootView, etRemark, ivDelete, llRemark,
          tvPartAmount, tvPartNumber, tvProductName, tvProductNo, tvStatus);
    }
    // id still holds the failing lookup; a missing iv_delete is reported even if later ids are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
