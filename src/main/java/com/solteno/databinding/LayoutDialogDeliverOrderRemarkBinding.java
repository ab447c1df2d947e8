/*
 * Wraps layout_dialog_deliver_order_remark and exposes its eight required children, of TextView,
 * EditText and ImageView types, as final public fields. Both inflate overloads produce the root
 * view and pass it to bind, which checks for every child in a fixed order before calling the
 * private constructor, so an instance exists only when all eight views are found. The first
 * missing child makes bind throw a NullPointerException built from that view's resource name.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class LayoutDialogDeliverOrderRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, not Button, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etProductNum;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNo;

  @NonNull
  public final TextView tvProductSn;

  private LayoutDialogDeliverOrderRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull EditText etProductNum,
      @NonNull EditText etRemark, @NonNull ImageView ivDelete, @NonNull TextView tvProductName,
      @NonNull TextView tvProductNo, @NonNull TextView tvProductSn) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etProductNum = etProductNum;
    this.etRemark = etRemark;
    this.ivDelete = ivDelete;
    this.tvProductName = tvProductName;
    this.tvProductNo = tvProductNo;
    this.tvProductSn = tvProductSn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, leaving the caller to place the root wherever it is
   * needed.
   */
  @NonNull
  public static LayoutDialogDeliverOrderRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, so the returned view is the layout's own root
   * rather than parent. addView then attaches it when requested, which needs a non-null parent.
   */
  @NonNull
  public static LayoutDialogDeliverOrderRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_deliver_order_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDeliverOrderRemarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run from btn_cancel to tv_product_sn. A layout missing both et_remark and
    // tv_product_no reports only et_remark, because the break happens at the first failure.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_product_num;
      EditText etProductNum = ViewBindings.findChildViewById(rootView, id);
      if (etProductNum == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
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

      id = R.id.tv_product_sn;
      TextView tvProductSn = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSn == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameters, several of which share a type, so
      // swapping two TextView arguments would still compile but bind the wrong views.
      return new LayoutDialogDeliverOrderRemarkBinding((LinearLayout) rootView, btnCancel,
          btnConfirm, etProductNum, etRemark, ivDelete, tvProductName, tvProductNo, tvProductSn);
    }
    // Turns the failed numeric id into a readable resource name for the message; getResourceName
    // expects an id defined in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
