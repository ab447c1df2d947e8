/*
 * Binds the activity_mould_product_add layout, whose root is a LinearLayout, to typed fields:
 * cancel, confirm and update buttons, a number input, a product row with its text view, and a
 * toolbar. inflate builds the tree and calls bind. bind finds the seven views in order, throws a
 * NullPointerException naming the first one absent, and otherwise builds the instance.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityMouldProductAddBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, not a RelativeLayout, so getRoot and the cast in bind use
   * that type; a layout root of another type fails the cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnUpdate;

  /**
   * Typed only as EditText: nothing here limits it to numbers, so any parsing or validation of its
   * text falls to the caller.
   */
  @NonNull
  public final EditText etNum;

  @NonNull
  public final RelativeLayout rlProduct;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvProduct;

  private ActivityMouldProductAddBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull Button btnUpdate,
      @NonNull EditText etNum, @NonNull RelativeLayout rlProduct, @NonNull Toolbar toolbar,
      @NonNull TextView tvProduct) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnUpdate = btnUpdate;
    this.etNum = etNum;
    this.rlProduct = rlProduct;
    this.toolbar = toolbar;
    this.tvProduct = tvProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMouldProductAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMouldProductAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps root as the inflated layout's own top view, since LayoutInflater would return
    // the parent when attaching; a given parent still sets the root's layout params.
    View root = inflater.inflate(R.layout.activity_mould_product_add, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMouldProductAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup writes id first, so a break carries the missing id out of the block; reaching
    // the return means all seven views were found.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.rl_product;
      RelativeLayout rlProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlProduct == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      // This cast to LinearLayout matches the root field type and is unchecked, so another root
      // type throws ClassCastException.
      return new ActivityMouldProductAddBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          btnUpdate, etNum, rlProduct, toolbar, tvProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A single missing view fails the whole bind; callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
