/*
 * Binds the item_rv_incoming_product row layout to seven typed fields: a RecyclerView, an
 * ImageView and five TextViews. Both inflate overloads create the view tree and delegate to bind.
 * bind is the only caller of the private constructor, and every listed ID must resolve inside the
 * root before it is called. Callers fill the fields and use getRoot as the row's view.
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

public final class ItemRvIncomingProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScan;

  /**
   * A list nested inside this row; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvUnqualified;

  @NonNull
  public final TextView tvBoxCode;

  @NonNull
  public final TextView tvPartAmount;

  @NonNull
  public final TextView tvPartNumber;

  @NonNull
  public final TextView tvQualifiedNum;

  @NonNull
  public final TextView tvState;

  private ItemRvIncomingProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivScan,
      @NonNull RecyclerView rvUnqualified, @NonNull TextView tvBoxCode,
      @NonNull TextView tvPartAmount, @NonNull TextView tvPartNumber,
      @NonNull TextView tvQualifiedNum, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivScan = ivScan;
    this.rvUnqualified = rvUnqualified;
    this.tvBoxCode = tvBoxCode;
    this.tvPartAmount = tvPartAmount;
    this.tvPartNumber = tvPartNumber;
    this.tvQualifiedNum = tvQualifiedNum;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvIncomingProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so nothing is attached and there are no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvIncomingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true, the explicit addView
    // does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_incoming_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvIncomingProductBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in the listed order, and each assigns id first, so a break leaves id naming the
    // first missing view. Example: if tv_part_amount is absent, the earlier three succeed and the
    // message names tv_part_amount.
    missingId: {
      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.rv_unqualified;
      RecyclerView rvUnqualified = ViewBindings.findChildViewById(rootView, id);
      if (rvUnqualified == null) {
        break missingId;
      }

      id = R.id.tv_box_code;
      TextView tvBoxCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxCode == null) {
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

      // Reached only when all seven lookups returned non-null. A root other than LinearLayout
      // fails the cast here.
      return new ItemRvIncomingProductBinding((LinearLayout) rootView, ivScan, rvUnqualified,
          tvBoxCode, tvPartAmount, tvPartNumber, tvQualifiedNum, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, so the failing ID is readable in the
    // stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
