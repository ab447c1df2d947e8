/*
 * Binds the layout_dialog_schedule layout: its root LinearLayout, one Button and three
 * SwitchCompat toggles. inflate builds the view tree and hands it to bind, which finds each child
 * by ID. bind returns the binding only when all four children are present; otherwise it throws
 * with the name of the missing ID.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class LayoutDialogScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRest;

  @NonNull
  public final SwitchCompat scA;

  @NonNull
  public final SwitchCompat scB;

  @NonNull
  public final SwitchCompat scC;

  private LayoutDialogScheduleBinding(@NonNull LinearLayout rootView, @NonNull Button btnRest,
      @NonNull SwitchCompat scA, @NonNull SwitchCompat scB, @NonNull SwitchCompat scC) {
    this.rootView = rootView;
    this.btnRest = btnRest;
    this.scA = scA;
    this.scB = scB;
    this.scC = scC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params for the root and nothing is
   * attached.
   */
  @NonNull
  public static LayoutDialogScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_schedule, parent, false);
    // parent must be non-null on this path. The view was inflated with attach set to false and
    // added here, so bind receives the inflated root and not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_rest;
      Button btnRest = ViewBindings.findChildViewById(rootView, id);
      if (btnRest == null) {
        break missingId;
      }

      id = R.id.sc_a;
      SwitchCompat scA = ViewBindings.findChildViewById(rootView, id);
      if (scA == null) {
        break missingId;
      }

      id = R.id.sc_b;
      SwitchCompat scB = ViewBindings.findChildViewById(rootView, id);
      if (scB == null) {
        break missingId;
      }

      id = R.id.sc_c;
      SwitchCompat scC = ViewBindings.findChildViewById(rootView, id);
      if (scC == null) {
        break missingId;
      }

      return new LayoutDialogScheduleBinding((LinearLayout) rootView, btnRest, scA, scB, scC);
    }
    // This code is reached only through a break, with id still holding the ID that failed. For
    // example, it holds R.id.sc_b when btn_rest and sc_a were found. getResourceName turns that ID
    // into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
