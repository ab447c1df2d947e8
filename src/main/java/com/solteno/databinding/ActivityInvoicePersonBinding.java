/*
 * Binds the activity_invoice_person layout: a LinearLayout root holding a confirm button, three
 * EditText fields and a toolbar. inflate builds the tree and passes its root to bind, which looks
 * the five ids up in order and either returns an object with all five set or throws for the first
 * one missing.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityInvoicePersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etInvoicePersonAddress;

  @NonNull
  public final EditText etInvoicePersonMobile;

  @NonNull
  public final EditText etInvoicePersonName;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind, so each argument is already known to be non-null.
   */
  private ActivityInvoicePersonBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etInvoicePersonAddress, @NonNull EditText etInvoicePersonMobile,
      @NonNull EditText etInvoicePersonName, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etInvoicePersonAddress = etInvoicePersonAddress;
    this.etInvoicePersonMobile = etInvoicePersonMobile;
    this.etInvoicePersonName = etInvoicePersonName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoicePersonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attaching and no parent-derived layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoicePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's root as the inflater's return value, which bind needs;
    // attaching follows, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invoice_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoicePersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // R.id.btn_confirm is also looked up by the invoice-confirm binding; ids can repeat across
      // layouts because each lookup searches only under the rootView given here.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_invoicePersonAddress;
      EditText etInvoicePersonAddress = ViewBindings.findChildViewById(rootView, id);
      if (etInvoicePersonAddress == null) {
        break missingId;
      }

      id = R.id.et_invoicePersonMobile;
      EditText etInvoicePersonMobile = ViewBindings.findChildViewById(rootView, id);
      if (etInvoicePersonMobile == null) {
        break missingId;
      }

      id = R.id.et_invoicePersonName;
      EditText etInvoicePersonName = ViewBindings.findChildViewById(rootView, id);
      if (etInvoicePersonName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityInvoicePersonBinding((LinearLayout) rootView, btnConfirm,
          etInvoicePersonAddress, etInvoicePersonMobile, etInvoicePersonName, toolbar);
    }
    // Example: if et_invoicePersonMobile is absent, btn_confirm and et_invoicePersonAddress are
    // found, id is left at the mobile field's id, and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
