/*
 * Inflates the activity_company_recharge layout and binds twenty-three required descendant views,
 * covering a confirm button, two checkboxes, several linear-layout groups, a list, a toolbar and
 * many text fields, to final public fields. Both inflate overloads end in bind, and bind is the
 * only path to an instance. bind looks each view up by ID in a fixed order and stops at the first
 * one that is absent, throwing an exception that names it. Field, constructor parameter and lookup
 * order all follow the same sequence.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityCompanyRechargeBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as RelativeLayout
   * instead of a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * cbInvoiceOrdinary and cbInvoiceSpecialty are independent views. Nothing here links their
   * checked states, so any exclusivity between them must be handled by the code that uses the
   * binding.
   */
  @NonNull
  public final CheckBox cbInvoiceOrdinary;

  @NonNull
  public final CheckBox cbInvoiceSpecialty;

  /**
   * Each of the five LinearLayout fields is a separate view found by its own ID. They are bound in
   * the same order they are declared.
   */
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
  public final RecyclerView rvCompanyPay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDiscount;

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

  @NonNull
  public final TextView tvPrice;

  /**
   * The constructor takes positional arguments and runs no null checks of its own. It relies on
   * bind having checked every view, and being private it can be reached only through bind.
   */
  private ActivityCompanyRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull CheckBox cbInvoiceOrdinary,
      @NonNull CheckBox cbInvoiceSpecialty, @NonNull LinearLayout llInvoice,
      @NonNull LinearLayout llInvoiceDate, @NonNull LinearLayout llInvoiceDateTitle,
      @NonNull LinearLayout llInvoicePerson, @NonNull LinearLayout llInvoicePersonTitle,
      @NonNull RecyclerView rvCompanyPay, @NonNull Toolbar toolbar, @NonNull TextView tvDiscount,
      @NonNull TextView tvInvoiceAddress, @NonNull TextView tvInvoiceBankAccount,
      @NonNull TextView tvInvoiceBankDeposit, @NonNull TextView tvInvoiceName,
      @NonNull TextView tvInvoiceNo, @NonNull TextView tvInvoicePersonAddress,
      @NonNull TextView tvInvoicePersonMobile, @NonNull TextView tvInvoicePersonName,
      @NonNull TextView tvInvoicePhone, @NonNull TextView tvNoInvoiceDate,
      @NonNull TextView tvNoInvoicePerson, @NonNull TextView tvPrice) {
    // Every field is final and set exactly once here, so a binding never switches to different
    // views after it is built.
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbInvoiceOrdinary = cbInvoiceOrdinary;
    this.cbInvoiceSpecialty = cbInvoiceSpecialty;
    this.llInvoice = llInvoice;
    this.llInvoiceDate = llInvoiceDate;
    this.llInvoiceDateTitle = llInvoiceDateTitle;
    this.llInvoicePerson = llInvoicePerson;
    this.llInvoicePersonTitle = llInvoicePersonTitle;
    this.rvCompanyPay = rvCompanyPay;
    this.toolbar = toolbar;
    this.tvDiscount = tvDiscount;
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
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so attaching happens only through addView below. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_company_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyRechargeBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported.
    int id;
    // A break anywhere in this block skips the return and reaches the throw, so no partly filled
    // binding can exist. Because checks run in declaration order, if both tv_invoiceName and
    // tv_price were missing, tv_invoiceName would be reported first.
    missingId: {
      // Each lookup first stores the ID in id, so the message after the block can name whichever
      // view was not found.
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

      // rvCompanyPay is only required to exist here; no adapter or layout manager is set by the
      // binding.
      id = R.id.rv_companyPay;
      RecyclerView rvCompanyPay = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanyPay == null) {
        break missingId;
      }

      // The same R.id.toolbar value appears in other bindings too. Each lookup searches only this
      // rootView, so sharing the ID across layouts does not clash.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // From here on, all lookups target TextViews. A wrong type under one of these IDs would fail
      // at the assignment with ClassCastException, not take the missing-view path.
      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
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

      // tv_price is looked up last, so its absence is reported only when every earlier view is
      // present.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Twelve of these arguments are TextViews and five are LinearLayouts, so swapping two of the
      // same type compiles but binds the wrong views. The order must match the constructor's
      // parameter list exactly. The cast also requires a RelativeLayout root.
      return new ActivityCompanyRechargeBinding((RelativeLayout) rootView, btnConfirm,
          cbInvoiceOrdinary, cbInvoiceSpecialty, llInvoice, llInvoiceDate, llInvoiceDateTitle,
          llInvoicePerson, llInvoicePersonTitle, rvCompanyPay, toolbar, tvDiscount,
          tvInvoiceAddress, tvInvoiceBankAccount, tvInvoiceBankDeposit, tvInvoiceName, tvInvoiceNo,
          tvInvoicePersonAddress, tvInvoicePersonMobile, tvInvoicePersonName, tvInvoicePhone,
          tvNoInvoiceDate, tvNoInvoicePerson, tvPrice);
    }
    // getResourceName turns the failed ID into its package:type/entry name for the message, for
    // example the entry tv_price when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
