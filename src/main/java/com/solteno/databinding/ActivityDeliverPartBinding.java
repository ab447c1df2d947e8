/*
 * Wraps the activity_deliver_part layout, whose CoordinatorLayout root holds 15 required child
 * views. Both inflate overloads build the tree and pass it to bind. bind looks up each view by id
 * in a fixed order, then either hands them all to the private constructor or throws a
 * NullPointerException naming the first missing id. A binding therefore never exists with a null
 * field, and its fields keep the views found at bind time without searching again.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityDeliverPartBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the given root to CoordinatorLayout, so a tree with
   * another root type fails with ClassCastException once all lookups have passed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBoxScan;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llBox;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final NestedScrollView nv;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListBox;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProductNo;

  @NonNull
  public final TextView tvProductNum;

  private ActivityDeliverPartBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView ivAdd, @NonNull ImageView ivBoxScan, @NonNull ImageView ivScan,
      @NonNull LinearLayout llBox, @NonNull LinearLayout llProduct, @NonNull NestedScrollView nv,
      @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvListBox, @NonNull Toolbar toolbar, @NonNull TextView tvMethod,
      @NonNull TextView tvProduct, @NonNull TextView tvProductNo, @NonNull TextView tvProductNum) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivAdd = ivAdd;
    this.ivBoxScan = ivBoxScan;
    this.ivScan = ivScan;
    this.llBox = llBox;
    this.llProduct = llProduct;
    this.nv = nv;
    this.relativeLayout = relativeLayout;
    this.rvList = rvList;
    this.rvListBox = rvListBox;
    this.toolbar = toolbar;
    this.tvMethod = tvMethod;
    this.tvProduct = tvProduct;
    this.tvProductNo = tvProductNo;
    this.tvProductNum = tvProductNum;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to the concrete CoordinatorLayout stored
   * by the constructor.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliverPartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout root gets no layout params from a container
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliverPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when the caller wants it, because
    // LayoutInflater.inflate returns the parent instead of the layout root when it attaches. Here
    // parent only supplies layout params, and attaching is done by hand below so that bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_deliver_part, parent, false);
    // With attachToParent true the parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliverPartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break carries the id that failed, and the lookup
    // order decides which one is reported when several are missing. Example: with ll_box and
    // tv_method both absent, the first four lookups succeed and ll_box yields null. The block
    // exits with id = R.id.ll_box, and tv_method is never searched.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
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

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_box;
      LinearLayout llBox = ViewBindings.findChildViewById(rootView, id);
      if (llBox == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.nv;
      NestedScrollView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_list_box;
      RecyclerView rvListBox = ViewBindings.findChildViewById(rootView, id);
      if (rvListBox == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_method;
      TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_product_no;
      TextView tvProductNo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNo == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      return new ActivityDeliverPartBinding((CoordinatorLayout) rootView, btnConfirm, ivAdd,
          ivBoxScan, ivScan, llBox, llProduct, nv, relativeLayout, rvList, rvListBox, toolbar,
          tvMethod, tvProduct, tvProductNo, tvProductNum);
    }
    // getResourceName expands the int id into its full package:type/entry name, so the message
    // names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
