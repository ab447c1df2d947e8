/*
 * Binds the layout_dialog_mold_facility layout, a LinearLayout holding five TextViews: cancel,
 * confirm, facility, mould and tip. Either inflate overload produces the root and passes it to
 * bind, which walks btn_cancel, btn_confirm, tv_facility, tv_mould and tv_tip in that order. It
 * returns a binding only when all five are found. Otherwise the labeled block is left early and
 * the first missing id is reported by resource name.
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

public final class LayoutDialogMoldFacilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvFacility;

  @NonNull
  public final TextView tvMould;

  @NonNull
  public final TextView tvTip;

  /**
   * All six arguments are views that bind has already confirmed non-null, which matches the
   * NonNull marks on the fields.
   */
  private LayoutDialogMoldFacilityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull TextView tvFacility,
      @NonNull TextView tvMould, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvFacility = tvFacility;
    this.tvMould = tvMould;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogMoldFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogMoldFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_mold_facility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding's getRoot is the view just inflated here, whether or not it was
    // attached.
    return bind(root);
  }

  @NonNull
  public static LayoutDialogMoldFacilityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The label names the block that every failed check breaks out of; it is separate from the
    // String variable of the same name declared after it.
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

      id = R.id.tv_facility;
      TextView tvFacility = ViewBindings.findChildViewById(rootView, id);
      if (tvFacility == null) {
        break missingId;
      }

      id = R.id.tv_mould;
      TextView tvMould = ViewBindings.findChildViewById(rootView, id);
      if (tvMould == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new LayoutDialogMoldFacilityBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          tvFacility, tvMould, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throws, a caller of bind gets either a complete binding or an exception, never
    // a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
