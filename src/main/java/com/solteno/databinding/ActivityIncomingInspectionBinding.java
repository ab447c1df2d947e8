/*
 * Binds the views of the activity_incoming_inspection layout, whose top element is a
 * RelativeLayout, to typed final fields. The inflate overloads build the view tree and pass its
 * root to bind. bind resolves thirteen children by ID and returns a binding only when all are
 * found; otherwise it throws a NullPointerException naming the first one missing.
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

public final class ActivityIncomingInspectionBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot. It must be a RelativeLayout, because bind casts the
   * root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etQualified;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final LinearLayout llIncoming;

  @NonNull
  public final RecyclerView rvCause;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCauseAdd;

  @NonNull
  public final TextView tvCheckNum;

  @NonNull
  public final TextView tvCheckType;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNo;

  /**
   * Only bind calls this, and only after confirming that each argument is non-null.
   */
  private ActivityIncomingInspectionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etDescribe, @NonNull EditText etQualified,
      @NonNull ImageView ivCamera, @NonNull LinearLayout llIncoming, @NonNull RecyclerView rvCause,
      @NonNull RecyclerView rvPhoto, @NonNull Toolbar toolbar, @NonNull TextView tvCauseAdd,
      @NonNull TextView tvCheckNum, @NonNull TextView tvCheckType, @NonNull TextView tvProductName,
      @NonNull TextView tvProductNo) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etDescribe = etDescribe;
    this.etQualified = etQualified;
    this.ivCamera = ivCamera;
    this.llIncoming = llIncoming;
    this.rvCause = rvCause;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
    this.tvCauseAdd = tvCauseAdd;
    this.tvCheckNum = tvCheckNum;
    this.tvCheckType = tvCheckType;
    this.tvProductName = tvProductName;
    this.tvProductNo = tvProductNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomingInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no container layout parameters until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomingInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is ignored at this call so the inflater returns the layout root itself, which
    // is what bind expects. Attaching is left to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_incoming_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomingInspectionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // A missing view breaks out of this block past the return and lands on the error code.
    // Reaching the end of the lookups means all thirteen views were found.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_describe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.et_qualified;
      EditText etQualified = ViewBindings.findChildViewById(rootView, id);
      if (etQualified == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ll_incoming;
      LinearLayout llIncoming = ViewBindings.findChildViewById(rootView, id);
      if (llIncoming == null) {
        break missingId;
      }

      // rv_cause and rv_photo are separate RecyclerView IDs, each looked up on its own; either one
      // missing fails the whole bind.
      id = R.id.rv_cause;
      RecyclerView rvCause = ViewBindings.findChildViewById(rootView, id);
      if (rvCause == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cause_add;
      TextView tvCauseAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvCauseAdd == null) {
        break missingId;
      }

      id = R.id.tv_check_num;
      TextView tvCheckNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNum == null) {
        break missingId;
      }

      id = R.id.tv_check_type;
      TextView tvCheckType = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckType == null) {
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

      // Throws ClassCastException if rootView is not a RelativeLayout, even when every child
      // lookup succeeded.
      return new ActivityIncomingInspectionBinding((RelativeLayout) rootView, btnConfirm,
          etDescribe, etQualified, ivCamera, llIncoming, rvCause, rvPhoto, toolbar, tvCauseAdd,
          tvCheckNum, tvCheckType, tvProductName, tvProductNo);
    }
    // E.g. "com.solteno:id/btn_confirm" if btnConfirm is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name of the ID held in id when
    // the block was left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
