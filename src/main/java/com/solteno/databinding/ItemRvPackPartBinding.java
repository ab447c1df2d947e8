/*
 * Binds the item_rv_pack_part layout to typed view references. inflate builds the view tree, and
 * bind finds one ImageView and six TextViews beneath the LinearLayout root; the resulting object
 * holds them for callers. Instances come only from bind, so every public field is non-null once a
 * binding exists. A missing view ends in a NullPointerException naming that view's resource, never
 * in a partly filled binding.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvPackPartBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivDelete;

  public final TextView tvCreatePerson;

  public final TextView tvCreateTime;

  public final TextView tvPartAmount;

  public final TextView tvPartNumber;

  public final TextView tvProductName;

  public final TextView tvProductNo;

  private ItemRvPackPartBinding(LinearLayout rootView, ImageView ivDelete,
      TextView tvCreatePerson, TextView tvCreateTime, TextView tvPartAmount, TextView tvPartNumber,
      TextView tvProductName, TextView tvProductNo) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCreateTime = tvCreateTime;
    this.tvPartAmount = tvPartAmount;
    this.tvPartNumber = tvPartNumber;
    this.tvProductName = tvProductName;
    this.tvProductNo = tvProductNo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  public static ItemRvPackPartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and then adding the view by hand keeps root as the inflated
   * layout itself rather than the parent. attachToParent true needs a non-null parent, or addView
   * throws.
   */
  public static ItemRvPackPartBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_pack_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in field order and stops at the first absent one. For example, if tv_part_amount
   * is missing, id still holds R.id.tv_part_amount when the block is left, so the message names
   * that resource even if later views are also absent. The cast requires the root to be a
   * LinearLayout.
   */
  public static ItemRvPackPartBinding bind(View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvCreatePerson;
      TextView tvCreatePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePerson == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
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

      return new ItemRvPackPartBinding((LinearLayout) rootView, ivDelete, tvCreatePerson,
          tvCreateTime, tvPartAmount, tvPartNumber, tvProductName, tvProductNo);
    }
    // Reached only through a break, since the block's last statement returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
