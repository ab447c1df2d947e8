/*
 * Gives typed access to the nine child views of an item_rv_incoming_product_sn row and to its
 * LinearLayout root. The inflate overloads create the view tree and pass it to bind. bind resolves
 * every child by ID, stops at the first one absent, and only then calls the private constructor.
 * After that, the public final fields always point at views inside the same root that getRoot
 * returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvIncomingProductSnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Two ImageViews, ivDelete and ivTitle, are told apart only by ID. Swapping their IDs in the
   * layout would swap what these fields reference without any error.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llBox;

  @NonNull
  public final TextView tvCause;

  @NonNull
  public final TextView tvPartAmount;

  @NonNull
  public final TextView tvPartSn;

  @NonNull
  public final TextView tvQualifiedNum;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvUnqualifiedNum;

  /**
   * Private, so every instance is built by bind with views already checked non-null.
   */
  private ItemRvIncomingProductSnBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivTitle, @NonNull LinearLayout llBox,
      @NonNull TextView tvCause, @NonNull TextView tvPartAmount, @NonNull TextView tvPartSn,
      @NonNull TextView tvQualifiedNum, @NonNull TextView tvRate,
      @NonNull TextView tvUnqualifiedNum) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivTitle = ivTitle;
    this.llBox = llBox;
    this.tvCause = tvCause;
    this.tvPartAmount = tvPartAmount;
    this.tvPartSn = tvPartSn;
    this.tvQualifiedNum = tvQualifiedNum;
    this.tvRate = tvRate;
    this.tvUnqualifiedNum = tvUnqualifiedNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvIncomingProductSnBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvIncomingProductSnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the inflater never attaches the row. The explicit addView does so only when
    // attachToParent is true, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_rv_incoming_product_sn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvIncomingProductSnBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is rewritten before each of the nine lookups. When a check fails, the break leaves id
    // holding that view's ID, which the code after the block uses.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_box;
      LinearLayout llBox = ViewBindings.findChildViewById(rootView, id);
      if (llBox == null) {
        break missingId;
      }

      id = R.id.tv_cause;
      TextView tvCause = ViewBindings.findChildViewById(rootView, id);
      if (tvCause == null) {
        break missingId;
      }

      id = R.id.tv_part_amount;
      TextView tvPartAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPartAmount == null) {
        break missingId;
      }

      id = R.id.tv_part_sn;
      TextView tvPartSn = ViewBindings.findChildViewById(rootView, id);
      if (tvPartSn == null) {
        break missingId;
      }

      id = R.id.tv_qualified_num;
      TextView tvQualifiedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQualifiedNum == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_unqualified_num;
      TextView tvUnqualifiedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnqualifiedNum == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root must be a LinearLayout, or the cast
      // throws.
      return new ItemRvIncomingProductSnBinding((LinearLayout) rootView, ivDelete, ivTitle, llBox,
          tvCause, tvPartAmount, tvPartSn, tvQualifiedNum, tvRate, tvUnqualifiedNum);
    }
    // Resolves the ID to its resource name so the thrown message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
