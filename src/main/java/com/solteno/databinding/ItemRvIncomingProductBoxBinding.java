/*
 * Maps the item_rv_incoming_product_box row to nine typed child views plus its LinearLayout root.
 * inflate builds the tree from the layout and calls bind. bind finds each child by ID in a fixed
 * order and builds the object only when all nine are present; otherwise it throws with the first
 * missing ID's name. Once built, the fields never change, so a holder can keep the binding and
 * rewrite only the views' contents.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvIncomingProductBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScan;

  /**
   * A LinearLayout inside the row, separate from rootView. Both have the same type, so llBox and
   * getRoot() are easy to mix up.
   */
  @NonNull
  public final LinearLayout llBox;

  @NonNull
  public final RecyclerView rvUnqualified;

  @NonNull
  public final TextView tvPartAmount;

  @NonNull
  public final TextView tvPartNumber;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNo;

  @NonNull
  public final TextView tvQualifiedNum;

  @NonNull
  public final TextView tvState;

  /**
   * Takes ten arguments in the order bind passes them. Adding a view means changing both this
   * signature and that call.
   */
  private ItemRvIncomingProductBoxBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivScan,
      @NonNull LinearLayout llBox, @NonNull RecyclerView rvUnqualified,
      @NonNull TextView tvPartAmount, @NonNull TextView tvPartNumber,
      @NonNull TextView tvProductName, @NonNull TextView tvProductNo,
      @NonNull TextView tvQualifiedNum, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivScan = ivScan;
    this.llBox = llBox;
    this.rvUnqualified = rvUnqualified;
    this.tvPartAmount = tvPartAmount;
    this.tvPartNumber = tvPartNumber;
    this.tvProductName = tvProductName;
    this.tvProductNo = tvProductNo;
    this.tvQualifiedNum = tvQualifiedNum;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvIncomingProductBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvIncomingProductBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The addView below performs the attach
    // instead, so a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.item_rv_incoming_product_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvIncomingProductBoxBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Nine lookups in sequence, each writing id first. Example: if ll_box is missing, iv_scan
    // succeeds, id becomes R.id.ll_box, the null check breaks, and the code below reports ll_box.
    missingId: {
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

      id = R.id.rv_unqualified;
      RecyclerView rvUnqualified = ViewBindings.findChildViewById(rootView, id);
      if (rvUnqualified == null) {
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

      id = R.id.tv_qualified_num;
      TextView tvQualifiedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQualifiedNum == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The cast requires the row's root to be a
      // LinearLayout.
      return new ItemRvIncomingProductBoxBinding((LinearLayout) rootView, ivScan, llBox,
          rvUnqualified, tvPartAmount, tvPartNumber, tvProductName, tvProductNo, tvQualifiedNum,
          tvState);
    }
    // getResourceName gives the package:type/entry form of the ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
