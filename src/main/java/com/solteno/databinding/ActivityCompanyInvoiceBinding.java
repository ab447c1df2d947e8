/*
 * Binds the activity_company_invoice layout to public final fields. The layout has a LinearLayout
 * root holding a confirm button, two check boxes, six text entry fields and a toolbar. inflate
 * builds the tree from the layout and calls bind. bind finds the ten children by id in a fixed
 * order and passes them to the private constructor. If any child is missing it throws instead of
 * returning a partial binding.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityCompanyInvoiceBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox cbInvoiceOrdinary;

  @NonNull
  public final CheckBox cbInvoiceSpecialty;

  @NonNull
  public final EditText etInvoiceAddress;

  @NonNull
  public final EditText etInvoiceBankAccount;

  @NonNull
  public final EditText etInvoiceBankDeposit;

  @NonNull
  public final EditText etInvoiceName;

  @NonNull
  public final EditText etInvoiceNo;

  @NonNull
  public final EditText etInvoicePhone;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this constructor, and only after confirming that every argument is non-null.
   */
  private ActivityCompanyInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull CheckBox cbInvoiceOrdinary,
      @NonNull CheckBox cbInvoiceSpecialty, @NonNull EditText etInvoiceAddress,
      @NonNull EditText etInvoiceBankAccount, @NonNull EditText etInvoiceBankDeposit,
      @NonNull EditText etInvoiceName, @NonNull EditText etInvoiceNo,
      @NonNull EditText etInvoicePhone, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbInvoiceOrdinary = cbInvoiceOrdinary;
    this.cbInvoiceSpecialty = cbInvoiceSpecialty;
    this.etInvoiceAddress = etInvoiceAddress;
    this.etInvoiceBankAccount = etInvoiceBankAccount;
    this.etInvoiceBankDeposit = etInvoiceBankDeposit;
    this.etInvoiceName = etInvoiceName;
    this.etInvoiceNo = etInvoiceNo;
    this.etInvoicePhone = etInvoicePhone;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached to one.
   */
  @NonNull
  public static ActivityCompanyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the optional addView below does the attaching, so bind receives
    // the same root either way.
    View root = inflater.inflate(R.layout.activity_company_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order from btn_confirm to toolbar. The first null breaks out of
    // the block with id still holding that view's id, which the code after the block turns into
    // the exception message.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_invoiceOrdinary;
      CheckBox cbInvoiceOrdinary = ViewBindings.findChildViewById(rootView, id);
      if (cbInvoiceOrdinary == null) {
        break missingId;
      }

      id = R.id.cb_invoiceSpecialty;
      CheckBox cbInvoiceSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (cbInvoiceSpecialty == null) {
        break missingId;
      }

      id = R.id.et_invoiceAddress;
      EditText etInvoiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceAddress == null) {
        break missingId;
      }

      id = R.id.et_invoiceBankAccount;
      EditText etInvoiceBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceBankAccount == null) {
        break missingId;
      }

      id = R.id.et_invoiceBankDeposit;
      EditText etInvoiceBankDeposit = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceBankDeposit == null) {
        break missingId;
      }

      id = R.id.et_invoiceName;
      EditText etInvoiceName = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceName == null) {
        break missingId;
      }

      id = R.id.et_invoiceNo;
      EditText etInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceNo == null) {
        break missingId;
      }

      id = R.id.et_invoicePhone;
      EditText etInvoicePhone = ViewBindings.findChildViewById(rootView, id);
      if (etInvoicePhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityCompanyInvoiceBinding((LinearLayout) rootView, btnConfirm,
          cbInvoiceOrdinary, cbInvoiceSpecialty, etInvoiceAddress, etInvoiceBankAccount,
          etInvoiceBankDeposit, etInvoiceName, etInvoiceNo, etInvoicePhone, toolbar);
    }
    // Runs only after a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
