/*
 * Binds the activity_company_order_message layout, whose root is a RelativeLayout, to twenty-three
 * public final view fields. These are two buttons, a card, two images, two linear layouts, a
 * nested relative layout, a toolbar and fourteen text views. inflate builds the tree from the
 * layout and passes the root to bind. bind finds each child by id in the order the fields are
 * declared and then calls the private constructor. If any lookup fails, bind throws with the name
 * of the first missing id, so a returned binding never holds a null field.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

/**
 * No setters exist; each field is final and set once by the constructor, so a binding always
 * points at the views of the tree it was bound to.
 */
public final class ActivityCompanyOrderMessageBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type; getRoot returns it with the
   * same narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClosePay;

  @NonNull
  public final Button btnConfirmPay;

  @NonNull
  public final CardView cvInvoiceDate;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final ImageView ivTipPay;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llInvoiceDate;

  /**
   * A RelativeLayout inside the root, found by id like the other children and distinct from
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlInvoiceConfirm;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCreateName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDay;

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
  public final TextView tvMoney;

  @NonNull
  public final TextView tvProductName;

  /**
   * Takes the root plus all twenty-three views in field order. bind passes them in the same order,
   * so a change to one list must be matched in the other.
   */
  private ActivityCompanyOrderMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnClosePay, @NonNull Button btnConfirmPay,
      @NonNull CardView cvInvoiceDate, @NonNull ImageView ivStep, @NonNull ImageView ivTipPay,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llInvoiceDate,
      @NonNull RelativeLayout rlInvoiceConfirm, @NonNull Toolbar toolbar,
      @NonNull TextView tvCreateName, @NonNull TextView tvCreateTime, @NonNull TextView tvDay,
      @NonNull TextView tvInvoiceAddress, @NonNull TextView tvInvoiceBankAccount,
      @NonNull TextView tvInvoiceBankDeposit, @NonNull TextView tvInvoiceName,
      @NonNull TextView tvInvoiceNo, @NonNull TextView tvInvoicePersonAddress,
      @NonNull TextView tvInvoicePersonMobile, @NonNull TextView tvInvoicePersonName,
      @NonNull TextView tvInvoicePhone, @NonNull TextView tvMoney,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.btnClosePay = btnClosePay;
    this.btnConfirmPay = btnConfirmPay;
    this.cvInvoiceDate = cvInvoiceDate;
    this.ivStep = ivStep;
    this.ivTipPay = ivTipPay;
    this.llBottom = llBottom;
    this.llInvoiceDate = llInvoiceDate;
    this.rlInvoiceConfirm = rlInvoiceConfirm;
    this.toolbar = toolbar;
    this.tvCreateName = tvCreateName;
    this.tvCreateTime = tvCreateTime;
    this.tvDay = tvDay;
    this.tvInvoiceAddress = tvInvoiceAddress;
    this.tvInvoiceBankAccount = tvInvoiceBankAccount;
    this.tvInvoiceBankDeposit = tvInvoiceBankDeposit;
    this.tvInvoiceName = tvInvoiceName;
    this.tvInvoiceNo = tvInvoiceNo;
    this.tvInvoicePersonAddress = tvInvoicePersonAddress;
    this.tvInvoicePersonMobile = tvInvoicePersonMobile;
    this.tvInvoicePersonName = tvInvoicePersonName;
    this.tvInvoicePhone = tvInvoicePhone;
    this.tvMoney = tvMoney;
    this.tvProductName = tvProductName;
  }

  /**
   * Satisfies ViewBinding.getRoot while narrowing the return type, so callers get the
   * RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * added to one.
   */
  @NonNull
  public static ActivityCompanyOrderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters for the root while attach stays
   * false. The root joins parent only through addView when attachToParent is true, which then
   * requires parent to be non-null.
   */
  @NonNull
  public static ActivityCompanyOrderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_company_order_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyOrderMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id, searches under rootView, and breaks out of this block on null,
    // leaving id holding the failed id for the message built after the block. For example, if
    // iv_step is absent, the two buttons and the card are found, the break happens at iv_step, and
    // the nineteen later lookups never run.
    missingId: {
      id = R.id.btn_closePay;
      Button btnClosePay = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePay == null) {
        break missingId;
      }

      id = R.id.btn_confirmPay;
      Button btnConfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPay == null) {
        break missingId;
      }

      id = R.id.cv_invoiceDate;
      CardView cvInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (cvInvoiceDate == null) {
        break missingId;
      }

      id = R.id.iv_step;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.iv_tipPay;
      ImageView ivTipPay = ViewBindings.findChildViewById(rootView, id);
      if (ivTipPay == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_invoiceDate;
      LinearLayout llInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceDate == null) {
        break missingId;
      }

      id = R.id.rl_invoiceConfirm;
      RelativeLayout rlInvoiceConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rlInvoiceConfirm == null) {
        break missingId;
      }

      // The toolbar is looked up by the id name toolbar, the same name the other bindings use in
      // their own layouts.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_createName;
      TextView tvCreateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateName == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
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

      // tvMoney and tvProductName are the last two lookups, so they are reported missing only when
      // every earlier view was found.
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_productName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups return views. The cast to RelativeLayout needs
      // the layout's root to be of that type; otherwise ClassCastException is thrown before any
      // binding exists.
      return new ActivityCompanyOrderMessageBinding((RelativeLayout) rootView, btnClosePay,
          btnConfirmPay, cvInvoiceDate, ivStep, ivTipPay, llBottom, llInvoiceDate, rlInvoiceConfirm,
          toolbar, tvCreateName, tvCreateTime, tvDay, tvInvoiceAddress, tvInvoiceBankAccount,
          tvInvoiceBankDeposit, tvInvoiceName, tvInvoiceNo, tvInvoicePersonAddress,
          tvInvoicePersonMobile, tvInvoicePersonName, tvInvoicePhone, tvMoney, tvProductName);
    }
    // Runs only after a break; getResourceName turns the stored id into its resource name, which
    // the NullPointerException message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
