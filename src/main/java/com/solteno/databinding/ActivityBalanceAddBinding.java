/*
 * Binds the activity_balance_add layout to typed fields: a confirm button, a number input, a
 * toolbar and two text views under a LinearLayout root. inflate builds the view tree and hands it
 * to bind, which looks up each required child by id and either returns a binding holding all of
 * them or throws. If the layout root is not a LinearLayout, the cast in bind throws
 * ClassCastException.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityBalanceAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvProduct;

  private ActivityBalanceAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etNum, @NonNull Toolbar toolbar, @NonNull TextView tvDevice,
      @NonNull TextView tvProduct) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etNum = etNum;
    this.toolbar = toolbar;
    this.tvDevice = tvDevice;
    this.tvProduct = tvProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches afterward with addView, so the layout
    // parameters still come from parent. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_balance_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each step stores its id in id before the lookup, so a break on the first
    // missing view leaves id naming that view for the error message. Lookups run btn_confirm,
    // et_num, toolbar, tv_device, tv_product, so if both et_num and tv_device are missing, only
    // et_num is reported.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      // Reached only when all five views were found. The unchecked cast assumes the inflated root
      // is a LinearLayout.
      return new ActivityBalanceAddBinding((LinearLayout) rootView, btnConfirm, etNum, toolbar,
          tvDevice, tvProduct);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified name, such as one ending in id/et_num, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
