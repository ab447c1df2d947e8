/*
 * Wraps layout_dialog_deliver_product and exposes eight required children as final public fields.
 * It uses the same ids as LayoutDialogDeliverOrderRemarkBinding, but the view at tv_product_sn is
 * typed as an EditText. Each inflate overload inflates the layout and calls bind, which finds
 * every child under the root in order and hands them to the private constructor. A missing child
 * ends bind with a NullPointerException naming its resource, so no instance is ever built with a
 * gap.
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

public final class LayoutDialogDeliverProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Bound as an EditText even though its prefix matches the TextView fields, so callers get
   * EditText methods on it directly.
   */
  @NonNull
  public final EditText tvProductSn;

  private LayoutDialogDeliverProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull EditText etProductNum,
      @NonNull EditText etRemark, @NonNull ImageView ivDelete, @NonNull TextView tvProductName,
      @NonNull TextView tvProductNo, @NonNull EditText tvProductSn) {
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
   * No parent is given, so the root's own layout_ attributes are not turned into layout params and
   * it stays detached.
   */
  @NonNull
  public static LayoutDialogDeliverProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDeliverProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the call returns the layout's root. addView below does the attaching
    // when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.layout_dialog_deliver_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDeliverProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups follow the field order. For example, with et_product_num missing, btn_cancel and
    // btn_confirm are found, id becomes et_product_num, and the break leads to an exception naming
    // it.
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
      // The generic lookup infers EditText from this variable, so a plain TextView with this id
      // would fail here with ClassCastException rather than reaching the null check.
      EditText tvProductSn = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSn == null) {
        break missingId;
      }

      return new LayoutDialogDeliverProductBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          etProductNum, etRemark, ivDelete, tvProductName, tvProductNo, tvProductSn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
