/*
 * Binds the activity_storage_check_out layout to typed, non-null fields, so callers reach each
 * widget without repeated lookups. Both inflate methods end in bind, and callers can also call
 * bind on a view tree they already hold. bind checks eleven child ids in a fixed order before the
 * private constructor runs. A missing id stops construction with an exception naming that id, so
 * an instance always has every field set. The root must be a RelativeLayout, the type getRoot
 * returns.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityStorageCheckOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Bound as a LinearLayout rather than a Button, so casting it to Button throws.
   */
  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final EditText etDeliverNum;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvNextCode;

  @NonNull
  public final TextView tvProductName;

  /**
   * Bound from R.id.tv_productNo. The same-named field in ActivityStorageDataBinding is bound from
   * R.id.tv_product_no, a different id.
   */
  @NonNull
  public final TextView tvProductNo;

  private ActivityStorageCheckOutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull LinearLayout btnNext, @NonNull EditText etDeliverNum, @NonNull ImageView ivDelete,
      @NonNull RecyclerView rvList, @NonNull Toolbar toolbar, @NonNull TextView tvAdd,
      @NonNull TextView tvBarcode, @NonNull TextView tvNextCode, @NonNull TextView tvProductName,
      @NonNull TextView tvProductNo) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnNext = btnNext;
    this.etDeliverNum = etDeliverNum;
    this.ivDelete = ivDelete;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvBarcode = tvBarcode;
    this.tvNextCode = tvNextCode;
    this.tvProductName = tvProductName;
    this.tvProductNo = tvProductNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStorageCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStorageCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so the parent only supplies layout params and the add
    // happens below only on request. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_storage_check_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStorageCheckOutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so leaving the block early keeps the id that
    // failed. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_next;
      LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_deliverNum;
      EditText etDeliverNum = ViewBindings.findChildViewById(rootView, id);
      if (etDeliverNum == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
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

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_barcode;
      TextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tv_next_code;
      TextView tvNextCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNextCode == null) {
        break missingId;
      }

      id = R.id.tv_productName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_productNo;
      TextView tvProductNo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout, even when all eleven
      // children were found.
      return new ActivityStorageCheckOutBinding((RelativeLayout) rootView, btnConfirm, btnNext,
          etDeliverNum, ivDelete, rvList, toolbar, tvAdd, tvBarcode, tvNextCode, tvProductName,
          tvProductNo);
    }
    // A missing btn_next resolves to a name of the form package:id/btn_next, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
