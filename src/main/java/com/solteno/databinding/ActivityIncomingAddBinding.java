/*
 * Binds the views of the activity_incoming_add layout to typed, non-null fields so callers can
 * reach them without repeated ID lookups. A caller either inflates the layout through one of the
 * two inflate methods or passes an already inflated view to bind. Both paths end in bind, which
 * looks up twenty-three child IDs in a fixed order and only then calls the private constructor. A
 * missing child stops the lookup and raises a NullPointerException naming the first absent ID, so
 * no instance exists with a null field. The root itself must be a RelativeLayout.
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

public final class ActivityIncomingAddBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed through getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public child views are final and assigned once in the constructor. bind has already
   * checked each of them against null, so callers can use them without their own null checks.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etCheckNum;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etOrder;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBoxScan;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivProductScan;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llSupplier;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCheckType;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPassRate;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvQualified;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvUnqualified;

  /**
   * Private, so instances come only from bind, which has already found every argument. The
   * constructor stores the references and does no lookup of its own.
   */
  private ActivityIncomingAddBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etCheckNum, @NonNull EditText etDescribe, @NonNull EditText etOrder,
      @NonNull ImageView ivAdd, @NonNull ImageView ivBoxScan, @NonNull ImageView ivCamera,
      @NonNull ImageView ivProductScan, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llProduct, @NonNull LinearLayout llSupplier,
      @NonNull LinearLayout llType, @NonNull RecyclerView rvList, @NonNull RecyclerView rvPhoto,
      @NonNull Toolbar toolbar, @NonNull TextView tvCheck, @NonNull TextView tvCheckType,
      @NonNull TextView tvCode, @NonNull TextView tvPassRate, @NonNull TextView tvProduct,
      @NonNull TextView tvQualified, @NonNull TextView tvSupplier,
      @NonNull TextView tvUnqualified) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etCheckNum = etCheckNum;
    this.etDescribe = etDescribe;
    this.etOrder = etOrder;
    this.ivAdd = ivAdd;
    this.ivBoxScan = ivBoxScan;
    this.ivCamera = ivCamera;
    this.ivProductScan = ivProductScan;
    this.llBottom = llBottom;
    this.llProduct = llProduct;
    this.llSupplier = llSupplier;
    this.llType = llType;
    this.rvList = rvList;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
    this.tvCheck = tvCheck;
    this.tvCheckType = tvCheckType;
    this.tvCode = tvCode;
    this.tvPassRate = tvPassRate;
    this.tvProduct = tvProduct;
    this.tvQualified = tvQualified;
    this.tvSupplier = tvSupplier;
    this.tvUnqualified = tvUnqualified;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout and returns the same view object that
   * was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment. The root therefore gets no layout
   * parameters from a parent, and the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityIncomingAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomingAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attachment is always deferred to the explicit addView below, which keeps inflating and
    // attaching as two separate steps.
    View root = inflater.inflate(R.layout.activity_incoming_add, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check. When it is false, parent may be null and the root stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever path produced the view, bind performs the checks, so inflate and bind report a
    // missing child in the same way.
    return bind(root);
  }

  @NonNull
  public static ActivityIncomingAddBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // The labeled block lets every failed lookup jump to the shared error code after it, and id
    // still holds the ID being searched at the moment of the jump. Example: if et_check_num is
    // absent, id equals R.id.et_check_num and the message ends with its resource name. This holds
    // even if later views such as iv_add are also missing, because they are never looked up.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_check_num;
      EditText etCheckNum = ViewBindings.findChildViewById(rootView, id);
      if (etCheckNum == null) {
        break missingId;
      }

      id = R.id.et_describe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.et_order;
      EditText etOrder = ViewBindings.findChildViewById(rootView, id);
      if (etOrder == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_box_scan;
      ImageView ivBoxScan = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxScan == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_product_scan;
      ImageView ivProductScan = ViewBindings.findChildViewById(rootView, id);
      if (ivProductScan == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.ll_supplier;
      LinearLayout llSupplier = ViewBindings.findChildViewById(rootView, id);
      if (llSupplier == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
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

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_check_type;
      TextView tvCheckType = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckType == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_pass_rate;
      TextView tvPassRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPassRate == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_qualified;
      TextView tvQualified = ViewBindings.findChildViewById(rootView, id);
      if (tvQualified == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tv_unqualified;
      TextView tvUnqualified = ViewBindings.findChildViewById(rootView, id);
      if (tvUnqualified == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast to RelativeLayout happens
      // here, after the lookups, so a root of another type that contains every child fails with
      // ClassCastException rather than with the missing-view message.
      return new ActivityIncomingAddBinding((RelativeLayout) rootView, btnConfirm, etCheckNum,
          etDescribe, etOrder, ivAdd, ivBoxScan, ivCamera, ivProductScan, llBottom, llProduct,
          llSupplier, llType, rvList, rvPhoto, toolbar, tvCheck, tvCheckType, tvCode, tvPassRate,
          tvProduct, tvQualified, tvSupplier, tvUnqualified);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
