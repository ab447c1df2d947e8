/*
 * Binds the layout_dialog_spot_sign layout: its root LinearLayout, two CheckBoxes, a SignaturePad
 * and four TextViews. The inflate overloads build the tree and pass it to bind, and bind can also
 * be called on a view inflated elsewhere from the same layout. bind resolves the seven children in
 * a fixed order and stops at the first missing one, throwing with its resource name. Callers
 * therefore only ever receive a binding whose fields are all set.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;
import com.solteno.tool.signaturepad.views.SignaturePad;

public final class LayoutDialogSpotSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSpotPerson;

  @NonNull
  public final CheckBox cbSurePerson;

  /**
   * Typed as SignaturePad, so the view declared under signature_check must be that class or a
   * subclass. The generic result of findChildViewById is cast to this type when it is assigned in
   * bind.
   */
  @NonNull
  public final SignaturePad signatureCheck;

  @NonNull
  public final TextView tvCancelSign;

  @NonNull
  public final TextView tvClearCheck;

  @NonNull
  public final TextView tvSignHide;

  @NonNull
  public final TextView tvSubmitSign;

  private LayoutDialogSpotSignBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSpotPerson, @NonNull CheckBox cbSurePerson,
      @NonNull SignaturePad signatureCheck, @NonNull TextView tvCancelSign,
      @NonNull TextView tvClearCheck, @NonNull TextView tvSignHide,
      @NonNull TextView tvSubmitSign) {
    this.rootView = rootView;
    this.cbSpotPerson = cbSpotPerson;
    this.cbSurePerson = cbSurePerson;
    this.signatureCheck = signatureCheck;
    this.tvCancelSign = tvCancelSign;
    this.tvClearCheck = tvClearCheck;
    this.tvSignHide = tvSignHide;
    this.tvSubmitSign = tvSubmitSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSpotSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the view itself. When attachToParent is true, the root is added to
   * parent afterwards, so the binding wraps the inflated root and not parent. parent must be
   * non-null in that case.
   */
  @NonNull
  public static LayoutDialogSpotSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_spot_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSpotSignBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, and a failed search breaks out to the throw, leaving id on the
    // failing view. For example, if both checkboxes are found but signature_check is absent, the
    // message names signature_check and the four TextViews are never looked up.
    missingId: {
      id = R.id.cb_spot_person;
      CheckBox cbSpotPerson = ViewBindings.findChildViewById(rootView, id);
      if (cbSpotPerson == null) {
        break missingId;
      }

      id = R.id.cb_sure_person;
      CheckBox cbSurePerson = ViewBindings.findChildViewById(rootView, id);
      if (cbSurePerson == null) {
        break missingId;
      }

      id = R.id.signature_check;
      SignaturePad signatureCheck = ViewBindings.findChildViewById(rootView, id);
      if (signatureCheck == null) {
        break missingId;
      }

      id = R.id.tv_cancel_sign;
      TextView tvCancelSign = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSign == null) {
        break missingId;
      }

      id = R.id.tv_clear_check;
      TextView tvClearCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCheck == null) {
        break missingId;
      }

      id = R.id.tv_sign_hide;
      TextView tvSignHide = ViewBindings.findChildViewById(rootView, id);
      if (tvSignHide == null) {
        break missingId;
      }

      id = R.id.tv_submit_sign;
      TextView tvSubmitSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitSign == null) {
        break missingId;
      }

      return new LayoutDialogSpotSignBinding((LinearLayout) rootView, cbSpotPerson, cbSurePerson,
          signatureCheck, tvCancelSign, tvClearCheck, tvSignHide, tvSubmitSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
