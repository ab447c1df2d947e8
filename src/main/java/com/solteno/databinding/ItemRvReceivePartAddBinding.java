/*
 * Binds the thirteen child views of the item_rv_receive_part_add layout to public final fields:
 * four LinearLayout containers and nine TextViews. Every instance comes from bind, whether the
 * caller uses either inflate overload or passes in a view that already exists. bind looks each id
 * up in a fixed order and builds the holder only when none is missing. Otherwise it throws a
 * NullPointerException that names the first absent id, so no holder is ever returned with a null
 * field.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvReceivePartAddBinding implements ViewBinding {
  /**
   * The root is kept private and handed out only through getRoot, while the child views are public
   * so callers can write to them directly.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four ll fields are declared as LinearLayout. bind assigns its lookups to variables of that
   * type, so a ClassCastException arises there if the layout puts any of these ids on another kind
   * of view.
   */
  @NonNull
  public final LinearLayout llBox;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llSn;

  @NonNull
  public final TextView tvConfirmNum;

  @NonNull
  public final TextView tvPartAmount;

  @NonNull
  public final TextView tvPartBox;

  @NonNull
  public final TextView tvPartNumber;

  @NonNull
  public final TextView tvPlantAmount;

  @NonNull
  public final TextView tvProductNo;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so instances only come from bind, which has already checked that all thirteen
   * arguments are non-null.
   */
  private ItemRvReceivePartAddBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBox,
      @NonNull LinearLayout llReason, @NonNull LinearLayout llRemark, @NonNull LinearLayout llSn,
      @NonNull TextView tvConfirmNum, @NonNull TextView tvPartAmount, @NonNull TextView tvPartBox,
      @NonNull TextView tvPartNumber, @NonNull TextView tvPlantAmount,
      @NonNull TextView tvProductNo, @NonNull TextView tvReason, @NonNull TextView tvRemark,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.llBox = llBox;
    this.llReason = llReason;
    this.llRemark = llRemark;
    this.llSn = llSn;
    this.tvConfirmNum = tvConfirmNum;
    this.tvPartAmount = tvPartAmount;
    this.tvPartBox = tvPartBox;
    this.tvPartNumber = tvPartNumber;
    this.tvPlantAmount = tvPlantAmount;
    this.tvProductNo = tvProductNo;
    this.tvReason = tvReason;
    this.tvRemark = tvRemark;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvReceivePartAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvReceivePartAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches there. Attaching is left to
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_receive_part_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvReceivePartAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // Any break leaves this block with id still set to the view that was not found, which skips
    // the constructor call at its end.
    missingId: {
      id = R.id.ll_box;
      LinearLayout llBox = ViewBindings.findChildViewById(rootView, id);
      if (llBox == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_sn;
      LinearLayout llSn = ViewBindings.findChildViewById(rootView, id);
      if (llSn == null) {
        break missingId;
      }

      id = R.id.tv_confirm_num;
      TextView tvConfirmNum = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmNum == null) {
        break missingId;
      }

      id = R.id.tv_part_amount;
      TextView tvPartAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPartAmount == null) {
        break missingId;
      }

      id = R.id.tv_part_box;
      TextView tvPartBox = ViewBindings.findChildViewById(rootView, id);
      if (tvPartBox == null) {
        break missingId;
      }

      id = R.id.tv_part_number;
      TextView tvPartNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPartNumber == null) {
        break missingId;
      }

      id = R.id.tv_plant_amount;
      TextView tvPlantAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantAmount == null) {
        break missingId;
      }

      id = R.id.tv_product_no;
      TextView tvProductNo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNo == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null. The root itself must be a
      // LinearLayout, or this cast throws ClassCastException.
      return new ItemRvReceivePartAddBinding((LinearLayout) rootView, llBox, llReason, llRemark,
          llSn, tvConfirmNum, tvPartAmount, tvPartBox, tvPartNumber, tvPlantAmount, tvProductNo,
          tvReason, tvRemark, tvState);
    }
    // getResourceName turns the numeric id back into its resource name for the message. Example:
    // if ll_sn and tv_state are both absent, only ll_sn is reported, because it is checked earlier
    // and the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
