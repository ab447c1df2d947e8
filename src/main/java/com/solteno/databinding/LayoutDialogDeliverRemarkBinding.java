/*
 * Wraps layout_dialog_deliver_remark and exposes nine required children, among them two
 * LinearLayout containers and a RecyclerView, as final public fields. Inflation funnels into bind,
 * which finds each child by id under the root and passes all of them to the private constructor,
 * so every field of a built instance is non-null. When a lookup fails, bind leaves its labeled
 * block and throws a NullPointerException naming that resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class LayoutDialogDeliverRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etLicense;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivCamera;

  /**
   * Container views are bound as well as leaf views, so a whole group of children can be handled
   * through one field.
   */
  @NonNull
  public final LinearLayout llLicense;

  @NonNull
  public final LinearLayout llReason;

  /**
   * Bound as a RecyclerView only. No adapter or layout manager is set here, so the caller must
   * supply them before it shows items.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvReason;

  private LayoutDialogDeliverRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull EditText etLicense,
      @NonNull EditText etRemark, @NonNull ImageView ivCamera, @NonNull LinearLayout llLicense,
      @NonNull LinearLayout llReason, @NonNull RecyclerView rvPhoto, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etLicense = etLicense;
    this.etRemark = etRemark;
    this.ivCamera = ivCamera;
    this.llLicense = llLicense;
    this.llReason = llReason;
    this.rvPhoto = rvPhoto;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDeliverRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Only addView attaches the root, and only when attachToParent is true; passing true with a null
   * parent throws there.
   */
  @NonNull
  public static LayoutDialogDeliverRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_deliver_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDeliverRemarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order. With rv_photo missing, the first seven succeed, id is left at
    // rv_photo, and the message names it.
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

      id = R.id.et_license;
      EditText etLicense = ViewBindings.findChildViewById(rootView, id);
      if (etLicense == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ll_license;
      LinearLayout llLicense = ViewBindings.findChildViewById(rootView, id);
      if (llLicense == null) {
        break missingId;
      }

      // Resource names are case-sensitive, so the layout must declare this id as ll_Reason.
      id = R.id.ll_Reason;
      LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // Ten arguments in constructor order. llLicense and llReason share a type, as do several
      // TextView fields, so an order slip would compile but bind the wrong views.
      return new LayoutDialogDeliverRemarkBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          etLicense, etRemark, ivCamera, llLicense, llReason, rvPhoto, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
