/*
 * Gives typed access to the eight required views of the activity_storage_material layout: a
 * confirm button, an editable quantity field, several text views, a delete icon and a toolbar.
 * inflate builds the tree and passes its root to bind, which is the only path to the private
 * constructor. bind resolves each view by ID in a fixed order and throws on the first one absent,
 * so every field of a returned binding is non-null.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityStorageMaterialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Declared as TextView, so the layout view with this ID may be any TextView; only etEnterNum is
   * typed as an EditText.
   */
  @NonNull
  public final TextView etBarcode;

  @NonNull
  public final EditText etEnterNum;

  @NonNull
  public final TextView etProductName;

  @NonNull
  public final TextView etProductNo;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only from bind, after all eight lookups have succeeded.
   */
  private ActivityStorageMaterialBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull TextView etBarcode, @NonNull EditText etEnterNum,
      @NonNull TextView etProductName, @NonNull TextView etProductNo, @NonNull ImageView ivDelete,
      @NonNull Toolbar toolbar, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etBarcode = etBarcode;
    this.etEnterNum = etEnterNum;
    this.etProductName = etProductName;
    this.etProductNo = etProductNo;
    this.ivDelete = ivDelete;
    this.toolbar = toolbar;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStorageMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStorageMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as this layout's root; attaching
    // is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_storage_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStorageMaterialBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this block with id naming the view that was not found, and reaching the
    // return means all eight were found; if both et_productName and iv_delete are absent,
    // et_productName is reported because it is checked first.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_barcode;
      TextView etBarcode = ViewBindings.findChildViewById(rootView, id);
      if (etBarcode == null) {
        break missingId;
      }

      id = R.id.et_enterNum;
      EditText etEnterNum = ViewBindings.findChildViewById(rootView, id);
      if (etEnterNum == null) {
        break missingId;
      }

      id = R.id.et_productName;
      TextView etProductName = ViewBindings.findChildViewById(rootView, id);
      if (etProductName == null) {
        break missingId;
      }

      id = R.id.et_productNo;
      TextView etProductNo = ViewBindings.findChildViewById(rootView, id);
      if (etProductNo == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a RelativeLayout.
      return new ActivityStorageMaterialBinding((RelativeLayout) rootView, btnConfirm, etBarcode,
          etEnterNum, etProductName, etProductNo, ivDelete, toolbar, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
