/*
 * Gives the configuration layout's cancel and confirm buttons, four radio buttons, two radio
 * groups and toolbar typed, final references. inflate inflates R.layout.activity_deliver_config
 * and hands the root to bind. bind resolves the nine views in order. It either constructs the
 * binding or stops at the first missing id with a NullPointerException naming it.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityDeliverConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RadioButton rbBox;

  @NonNull
  public final RadioButton rbRepOne;

  @NonNull
  public final RadioButton rbRepTwo;

  @NonNull
  public final RadioButton rbSingle;

  @NonNull
  public final RadioGroup rgRepeat;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDeliverConfigBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull RadioButton rbBox, @NonNull RadioButton rbRepOne,
      @NonNull RadioButton rbRepTwo, @NonNull RadioButton rbSingle, @NonNull RadioGroup rgRepeat,
      @NonNull RadioGroup rgType, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.rbBox = rbBox;
    this.rbRepOne = rbRepOne;
    this.rbRepTwo = rbRepTwo;
    this.rbSingle = rbSingle;
    this.rgRepeat = rgRepeat;
    this.rgType = rgType;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliverConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliverConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params while still
    // returning this layout's root. Attaching with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_deliver_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliverConfigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first missing view breaks out with id still set to it. Later lookups are skipped, so
    // only one missing view is reported per call.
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

      // A view found under this id that is not a RadioButton makes the assignment throw
      // ClassCastException rather than take the missing-view path.
      id = R.id.rbBox;
      RadioButton rbBox = ViewBindings.findChildViewById(rootView, id);
      if (rbBox == null) {
        break missingId;
      }

      id = R.id.rbRepOne;
      RadioButton rbRepOne = ViewBindings.findChildViewById(rootView, id);
      if (rbRepOne == null) {
        break missingId;
      }

      id = R.id.rbRepTwo;
      RadioButton rbRepTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbRepTwo == null) {
        break missingId;
      }

      id = R.id.rbSingle;
      RadioButton rbSingle = ViewBindings.findChildViewById(rootView, id);
      if (rbSingle == null) {
        break missingId;
      }

      id = R.id.rg_repeat;
      RadioGroup rgRepeat = ViewBindings.findChildViewById(rootView, id);
      if (rgRepeat == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The constructor receives the views in the order they were looked up, and the root is cast
      // to LinearLayout.
      return new ActivityDeliverConfigBinding((LinearLayout) rootView, btnCancel, btnConfirm, rbBox,
          rbRepOne, rbRepTwo, rbSingle, rgRepeat, rgType, toolbar);
    }
    // The message ends with the package:id/entry name, such as com.solteno:id/rg_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
