/*
 * Binds the item_rv_incoming layout to typed fields: a LinearLayout root holding thirteen text
 * views, one image view and one nested LinearLayout. Both inflate overloads pass the new root to
 * bind. bind checks all fifteen children in a fixed order and calls the private constructor only
 * if none is missing. Otherwise it throws a NullPointerException naming the first absent id.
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

/**
 * Fields mix item-prefixed and tv-prefixed names because each one follows the id of the view it
 * holds, e.g. item_product_no becomes itemProductNo and tv_pass_rate becomes tvPassRate.
 */
public final class ItemRvIncomingBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so its id is the one reported when the layout lacks every child.
   */
  @NonNull
  public final TextView itemCheck;

  @NonNull
  public final TextView itemCreatePerson;

  @NonNull
  public final TextView itemCreateTime;

  @NonNull
  public final TextView itemDepartment;

  @NonNull
  public final TextView itemNo;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemProduct;

  @NonNull
  public final TextView itemProductNo;

  @NonNull
  public final TextView itemQualifiedNum;

  @NonNull
  public final ImageView ivTitle;

  /**
   * A container rather than a text view; it is found by id like the rest and must exist for bind
   * to succeed.
   */
  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView tvBoxCode;

  @NonNull
  public final TextView tvPassRate;

  @NonNull
  public final TextView tvUnqualifiedNum;

  @NonNull
  public final TextView tvWaitTime;

  /**
   * Private so instances exist only after bind has found all fifteen children.
   */
  private ItemRvIncomingBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCheck,
      @NonNull TextView itemCreatePerson, @NonNull TextView itemCreateTime,
      @NonNull TextView itemDepartment, @NonNull TextView itemNo, @NonNull TextView itemNum,
      @NonNull TextView itemProduct, @NonNull TextView itemProductNo,
      @NonNull TextView itemQualifiedNum, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llCheck, @NonNull TextView tvBoxCode, @NonNull TextView tvPassRate,
      @NonNull TextView tvUnqualifiedNum, @NonNull TextView tvWaitTime) {
    this.rootView = rootView;
    this.itemCheck = itemCheck;
    this.itemCreatePerson = itemCreatePerson;
    this.itemCreateTime = itemCreateTime;
    this.itemDepartment = itemDepartment;
    this.itemNo = itemNo;
    this.itemNum = itemNum;
    this.itemProduct = itemProduct;
    this.itemProductNo = itemProductNo;
    this.itemQualifiedNum = itemQualifiedNum;
    this.ivTitle = ivTitle;
    this.llCheck = llCheck;
    this.tvBoxCode = tvBoxCode;
    this.tvPassRate = tvPassRate;
    this.tvUnqualifiedNum = tvUnqualifiedNum;
    this.tvWaitTime = tvWaitTime;
  }

  /**
   * Returns the same root each call; this is the view to attach or to give to a RecyclerView
   * holder.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params are not resolved against a container.
   */
  @NonNull
  public static ItemRvIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is invoked on it.
   */
  @NonNull
  public static ItemRvIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the inflated root; with true it would return the
    // parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_rv_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayout root. The check order follows the constructor's argument order, so the
   * first missing id is the one reported: if item_num and tv_box_code are both absent, the message
   * names item_num.
   */
  @NonNull
  public static ItemRvIncomingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block with its id.
    int id;
    // Labeled block: any break exits with id holding the lookup that failed, and only a full pass
    // through all fifteen checks reaches the return.
    missingId: {
      id = R.id.item_check;
      TextView itemCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.item_createPerson;
      TextView itemCreatePerson = ViewBindings.findChildViewById(rootView, id);
      if (itemCreatePerson == null) {
        break missingId;
      }

      id = R.id.item_createTime;
      TextView itemCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateTime == null) {
        break missingId;
      }

      id = R.id.item_department;
      TextView itemDepartment = ViewBindings.findChildViewById(rootView, id);
      if (itemDepartment == null) {
        break missingId;
      }

      id = R.id.item_no;
      TextView itemNo = ViewBindings.findChildViewById(rootView, id);
      if (itemNo == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = ViewBindings.findChildViewById(rootView, id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_product;
      TextView itemProduct = ViewBindings.findChildViewById(rootView, id);
      if (itemProduct == null) {
        break missingId;
      }

      id = R.id.item_product_no;
      TextView itemProductNo = ViewBindings.findChildViewById(rootView, id);
      if (itemProductNo == null) {
        break missingId;
      }

      id = R.id.item_qualified_num;
      TextView itemQualifiedNum = ViewBindings.findChildViewById(rootView, id);
      if (itemQualifiedNum == null) {
        break missingId;
      }

      // The lookup switches here from text views to the one image view; a widget of a different
      // class under this id would not match the ImageView field.
      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // Checked like the text views; a layout lacking ll_check fails bind even if every text view
      // is present.
      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.tv_box_code;
      TextView tvBoxCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxCode == null) {
        break missingId;
      }

      id = R.id.tv_pass_rate;
      TextView tvPassRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPassRate == null) {
        break missingId;
      }

      id = R.id.tv_unqualified_num;
      TextView tvUnqualifiedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnqualifiedNum == null) {
        break missingId;
      }

      id = R.id.tv_wait_time;
      TextView tvWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitTime == null) {
        break missingId;
      }

      // The root cast happens only after all fifteen children are known to exist.
      return new ItemRvIncomingBinding((LinearLayout) rootView, itemCheck, itemCreatePerson,
          itemCreateTime, itemDepartment, itemNo, itemNum, itemProduct, itemProductNo,
          itemQualifiedNum, ivTitle, llCheck, tvBoxCode, tvPassRate, tvUnqualifiedNum, tvWaitTime);
    }
    // Resolves the failed numeric id to its full resource name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
