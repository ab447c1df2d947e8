/*
 * Binds the activity_invoice_confirm layout: a LinearLayout root and twenty child views (one
 * button, two check boxes, five linear layouts, a toolbar and eleven text views) exposed as final
 * public fields. The two inflate overloads build the view tree and hand its root to bind, and bind
 * can also be called alone on a tree inflated elsewhere. bind checks the ids in the order the
 * fields are declared and stops at the first one that is absent, so an instance exists only when
 * all twenty views were found. No state is kept beyond these references, which stay fixed for the
 * object's life.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityInvoiceConfirmBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout; bind's cast of the root is what makes that return type
   * hold.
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
  public final LinearLayout llInvoice;

  @NonNull
  public final LinearLayout llInvoiceDate;

  @NonNull
  public final LinearLayout llInvoiceDateTitle;

  @NonNull
  public final LinearLayout llInvoicePerson;

  @NonNull
  public final LinearLayout llInvoicePersonTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInvoiceAddress;

  @NonNull
  public final TextView tvInvoiceBankAccount;

  @NonNull
  public final TextView tvInvoiceBankDeposit;

  @NonNull
  public final TextView tvInvoiceName;

  @NonNull
  public final TextView tvInvoiceNo;

  @NonNull
  public final TextView tvInvoicePersonAddress;

  @NonNull
  public final TextView tvInvoicePersonMobile;

  @NonNull
  public final TextView tvInvoicePersonName;

  @NonNull
  public final TextView tvInvoicePhone;

  @NonNull
  public final TextView tvNoInvoiceDate;

  @NonNull
  public final TextView tvNoInvoicePerson;

  /**
   * Parameters follow field-declaration order and many share a type (eleven TextViews), so
   * reordering them would still compile but wire views to the wrong fields; bind calls this only
   * once all twenty lookups succeeded.
   */
  private ActivityInvoiceConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull CheckBox cbInvoiceOrdinary, @NonNull CheckBox cbInvoiceSpecialty,
      @NonNull LinearLayout llInvoice, @NonNull LinearLayout llInvoiceDate,
      @NonNull LinearLayout llInvoiceDateTitle, @NonNull LinearLayout llInvoicePerson,
      @NonNull LinearLayout llInvoicePersonTitle, @NonNull Toolbar toolbar,
      @NonNull TextView tvInvoiceAddress, @NonNull TextView tvInvoiceBankAccount,
      @NonNull TextView tvInvoiceBankDeposit, @NonNull TextView tvInvoiceName,
      @NonNull TextView tvInvoiceNo, @NonNull TextView tvInvoicePersonAddress,
      @NonNull TextView tvInvoicePersonMobile, @NonNull TextView tvInvoicePersonName,
      @NonNull TextView tvInvoicePhone, @NonNull TextView tvNoInvoiceDate,
      @NonNull TextView tvNoInvoicePerson) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbInvoiceOrdinary = cbInvoiceOrdinary;
    this.cbInvoiceSpecialty = cbInvoiceSpecialty;
    this.llInvoice = llInvoice;
    this.llInvoiceDate = llInvoiceDate;
    this.llInvoiceDateTitle = llInvoiceDateTitle;
    this.llInvoicePerson = llInvoicePerson;
    this.llInvoicePersonTitle = llInvoicePersonTitle;
    this.toolbar = toolbar;
    this.tvInvoiceAddress = tvInvoiceAddress;
    this.tvInvoiceBankAccount = tvInvoiceBankAccount;
    this.tvInvoiceBankDeposit = tvInvoiceBankDeposit;
    this.tvInvoiceName = tvInvoiceName;
    this.tvInvoiceNo = tvInvoiceNo;
    this.tvInvoicePersonAddress = tvInvoicePersonAddress;
    this.tvInvoicePersonMobile = tvInvoicePersonMobile;
    this.tvInvoicePersonName = tvInvoicePersonName;
    this.tvInvoicePhone = tvInvoicePhone;
    this.tvNoInvoiceDate = tvNoInvoiceDate;
    this.tvNoInvoicePerson = tvNoInvoicePerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent; without one the inflater cannot derive
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, because with true the inflater would
    // return parent instead of the layout's root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_invoice_confirm, parent, false);
    // Attaching happens after inflation; with attachToParent true a null parent makes addView
    // throw NullPointerException, so parent is optional only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out past the return to the exception code below, carrying the
    // failing id in id.
    missingId: {
      // id is set before each lookup, not after, so that on a break it still names the view that
      // was just searched for.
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

      id = R.id.ll_invoice;
      LinearLayout llInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llInvoice == null) {
        break missingId;
      }

      id = R.id.ll_invoiceDate;
      LinearLayout llInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceDate == null) {
        break missingId;
      }

      id = R.id.ll_invoiceDateTitle;
      LinearLayout llInvoiceDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceDateTitle == null) {
        break missingId;
      }

      id = R.id.ll_invoicePerson;
      LinearLayout llInvoicePerson = ViewBindings.findChildViewById(rootView, id);
      if (llInvoicePerson == null) {
        break missingId;
      }

      id = R.id.ll_invoicePersonTitle;
      LinearLayout llInvoicePersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (llInvoicePersonTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_invoiceAddress;
      TextView tvInvoiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceAddress == null) {
        break missingId;
      }

      id = R.id.tv_invoiceBankAccount;
      TextView tvInvoiceBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_invoiceBankDeposit;
      TextView tvInvoiceBankDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceBankDeposit == null) {
        break missingId;
      }

      // Example: if tv_invoiceName were missing from the layout, the twelve lookups above succeed,
      // the break happens here with id equal to R.id.tv_invoiceName, and the exception names that
      // view.
      id = R.id.tv_invoiceName;
      TextView tvInvoiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceName == null) {
        break missingId;
      }

      id = R.id.tv_invoiceNo;
      TextView tvInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNo == null) {
        break missingId;
      }

      id = R.id.tv_invoicePersonAddress;
      TextView tvInvoicePersonAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoicePersonAddress == null) {
        break missingId;
      }

      id = R.id.tv_invoicePersonMobile;
      TextView tvInvoicePersonMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoicePersonMobile == null) {
        break missingId;
      }

      id = R.id.tv_invoicePersonName;
      TextView tvInvoicePersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoicePersonName == null) {
        break missingId;
      }

      id = R.id.tv_invoicePhone;
      TextView tvInvoicePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoicePhone == null) {
        break missingId;
      }

      id = R.id.tv_noInvoiceDate;
      TextView tvNoInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInvoiceDate == null) {
        break missingId;
      }

      id = R.id.tv_noInvoicePerson;
      TextView tvNoInvoicePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInvoicePerson == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the view passed to bind is not a LinearLayout;
      // the child lookups above do not check the root's own type.
      return new ActivityInvoiceConfirmBinding((LinearLayout) rootView, btnConfirm,
          cbInvoiceOrdinary, cbInvoiceSpecialty, llInvoice, llInvoiceDate, llInvoiceDateTitle,
          llInvoicePerson, llInvoicePersonTitle, toolbar, tvInvoiceAddress, tvInvoiceBankAccount,
          tvInvoiceBankDeposit, tvInvoiceName, tvInvoiceNo, tvInvoicePersonAddress,
          tvInvoicePersonMobile, tvInvoicePersonName, tvInvoicePhone, tvNoInvoiceDate,
          tvNoInvoicePerson);
    }
    // Reached only through a break; getResourceName turns the int id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is a NullPointerException carrying the missing view's name rather than a null
    // return, so callers of bind and inflate never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
