/*
 * Binds the item_rv_company_order layout, whose root is a CardView holding two ImageViews and four
 * TextViews. The inflate overloads create the view and delegate to bind. bind resolves each child
 * by id and either builds the instance or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvCompanyOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is a CardView here, so callers get that type without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivInvoiceState;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final TextView tvCreateName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMoney;

  private ItemRvCompanyOrderBinding(@NonNull CardView rootView, @NonNull ImageView ivInvoiceState,
      @NonNull ImageView ivPay, @NonNull TextView tvCreateName, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDay, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.ivInvoiceState = ivInvoiceState;
    this.ivPay = ivPay;
    this.tvCreateName = tvCreateName;
    this.tvCreateTime = tvCreateTime;
    this.tvDay = tvDay;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvCompanyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCompanyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the CardView root for binding. A true attachToParent
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_rv_company_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvCompanyOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as iv_invoiceState, iv_pay, tv_createName, tv_createTime, tv_day, tv_money. id
    // is updated before each one, so a break leaves it at the first failure. Example: with iv_pay
    // and tv_money both absent, only iv_pay is reported.
    missingId: {
      id = R.id.iv_invoiceState;
      ImageView ivInvoiceState = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceState == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      ImageView ivPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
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

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass, so a missing child is reported before a
      // wrong root type. A non-CardView root throws ClassCastException here.
      return new ItemRvCompanyOrderBinding((CardView) rootView, ivInvoiceState, ivPay,
          tvCreateName, tvCreateTime, tvDay, tvMoney);
    }
    // getResourceName yields the package:id/entry form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
