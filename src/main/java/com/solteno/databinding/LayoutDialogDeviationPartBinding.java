/*
 * Wraps layout_dialog_deviation_part and exposes two TextView fields named as buttons and two
 * EditText fields as final public fields. The inflate overloads end in bind, which finds all four
 * under the root in order and builds the binding through the private constructor, or throws a
 * NullPointerException naming the first missing id.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class LayoutDialogDeviationPartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etPartAmount;

  @NonNull
  public final EditText etSerialNumber;

  /**
   * Private, so bind is the only path to an instance and its null checks cover every argument.
   */
  private LayoutDialogDeviationPartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull EditText etPartAmount,
      @NonNull EditText etSerialNumber) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etPartAmount = etPartAmount;
    this.etSerialNumber = etSerialNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the caller adds getRoot to a container itself.
   */
  @NonNull
  public static LayoutDialogDeviationPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, which keeps the returned view equal to the layout root. Attaching
   * then goes through addView and needs a non-null parent.
   */
  @NonNull
  public static LayoutDialogDeviationPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_deviation_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDeviationPartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With et_serial_number absent, three lookups pass, id ends at et_serial_number, and the
    // exception names it.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_part_amount;
      EditText etPartAmount = ViewBindings.findChildViewById(rootView, id);
      if (etPartAmount == null) {
        break missingId;
      }

      id = R.id.et_serial_number;
      EditText etSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (etSerialNumber == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new LayoutDialogDeviationPartBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          etPartAmount, etSerialNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
