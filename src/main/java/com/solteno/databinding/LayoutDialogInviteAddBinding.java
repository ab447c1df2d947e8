/*
 * Wraps the layout_dialog_invite_add layout: name and phone EditTexts and a SwitchCompat
 * switch_sms under a LinearLayout root. The inflate overloads create that root and call bind. bind
 * resolves et_name, et_phone and switch_sms in turn and throws, naming the id, at the first one
 * that is absent.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class LayoutDialogInviteAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * The AppCompat switch type, so the layout's switch_sms view must be a SwitchCompat or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchSms;

  private LayoutDialogInviteAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull SwitchCompat switchSms) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.switchSms = switchSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogInviteAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogInviteAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; false is always passed there, and the flag
    // only decides the addView call below.
    View root = inflater.inflate(R.layout.layout_dialog_invite_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogInviteAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.switch_sms;
      // findChildViewById returns the generic type the local variable asks for, so the cast to
      // SwitchCompat happens on this assignment.
      SwitchCompat switchSms = ViewBindings.findChildViewById(rootView, id);
      if (switchSms == null) {
        break missingId;
      }

      return new LayoutDialogInviteAddBinding((LinearLayout) rootView, etName, etPhone, switchSms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
