/*
 * Wraps the views of the receiver-confirm layout so callers reach each child through a typed final
 * field instead of repeated lookups. Both inflate overloads create the view tree and hand it to
 * bind, which looks up every child by id, wraps them in one instance, and throws if any is absent.
 * bind can also be called directly on a tree inflated elsewhere. Instances never change, so a
 * binding stays tied to the one tree it was built from, and a new inflation needs a new binding.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

/**
 * Implements ViewBinding so code holding only the interface can still obtain the root through
 * getRoot.
 */
public final class ActivityReceiverConfirmBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivProductScan;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvArrivalRate;

  @NonNull
  public final TextView tvConfirmNum;

  @NonNull
  public final TextView tvLackNum;

  @NonNull
  public final TextView tvLackReason;

  @NonNull
  public final TextView tvPlantAmount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNo;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so the only way to get an instance is through bind, which passes only non-null views
   * found in the same tree.
   */
  private ActivityReceiverConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView ivAdd, @NonNull ImageView ivProductScan, @NonNull RecyclerView rvList,
      @NonNull Toolbar toolbar, @NonNull TextView tvArrivalRate, @NonNull TextView tvConfirmNum,
      @NonNull TextView tvLackNum, @NonNull TextView tvLackReason, @NonNull TextView tvPlantAmount,
      @NonNull TextView tvProductName, @NonNull TextView tvProductNo, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivAdd = ivAdd;
    this.ivProductScan = ivProductScan;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvArrivalRate = tvArrivalRate;
    this.tvConfirmNum = tvConfirmNum;
    this.tvLackNum = tvLackNum;
    this.tvLackReason = tvLackReason;
    this.tvPlantAmount = tvPlantAmount;
    this.tvProductName = tvProductName;
    this.tvProductNo = tvProductNo;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root gets no layout parameters from a container, so its layout_
   * attributes are not applied until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityReceiverConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static ActivityReceiverConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, while a non-null parent still lets layout parameters be built for that root.
    View root = inflater.inflate(R.layout.activity_receiver_confirm, parent, false);
    // Attaching here, after inflation, keeps root as the returned view; adding the same root to a
    // container again later would fail because it already has a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs against the fresh tree whether or not it was attached.
    return bind(root);
  }

  /**
   * rootView must be the layout's LinearLayout root; any other type passes all the lookups and
   * then fails the cast at construction with ClassCastException.
   */
  @NonNull
  public static ActivityReceiverConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, with id still
    // holding the id that failed.
    missingId: {
      // Each step stores its id in id before searching so the error path can name it; the lookups
      // run strictly in this order and stop at the first null.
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

      id = R.id.iv_product_scan;
      ImageView ivProductScan = ViewBindings.findChildViewById(rootView, id);
      if (ivProductScan == null) {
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

      id = R.id.tv_arrival_rate;
      TextView tvArrivalRate = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalRate == null) {
        break missingId;
      }

      id = R.id.tv_confirm_num;
      TextView tvConfirmNum = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmNum == null) {
        break missingId;
      }

      id = R.id.tv_lack_num;
      TextView tvLackNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLackNum == null) {
        break missingId;
      }

      id = R.id.tv_lack_reason;
      TextView tvLackReason = ViewBindings.findChildViewById(rootView, id);
      if (tvLackReason == null) {
        break missingId;
      }

      id = R.id.tv_plant_amount;
      TextView tvPlantAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantAmount == null) {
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

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new ActivityReceiverConfirmBinding((LinearLayout) rootView, btnConfirm, ivAdd,
          ivProductScan, rvList, toolbar, tvArrivalRate, tvConfirmNum, tvLackNum, tvLackReason,
          tvPlantAmount, tvProductName, tvProductNo, tvState);
    }
    // Example: if tv_lack_num is absent but every earlier view exists, id holds R.id.tv_lack_num
    // here, the message ends with its resource name in package:id/tv_lack_num form, and the five
    // later lookups never run; if two views are absent, only the earlier one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
