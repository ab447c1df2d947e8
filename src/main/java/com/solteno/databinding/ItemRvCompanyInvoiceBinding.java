/*
 * Binds the item_rv_company_invoice layout, whose root is a CardView. The root serves both as the
 * binding's root and as its cvInvoiceDate field. inflate loads the layout and delegates to bind.
 * bind casts the root first, then looks up four TextViews by id, throwing a NullPointerException
 * that names the first id not found.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvCompanyInvoiceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final CardView cvInvoiceDate;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyBank;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvTaxpayerNumber;

  private ItemRvCompanyInvoiceBinding(@NonNull CardView rootView, @NonNull CardView cvInvoiceDate,
      @NonNull TextView tvCompanyAddress, @NonNull TextView tvCompanyBank,
      @NonNull TextView tvCompanyName, @NonNull TextView tvTaxpayerNumber) {
    this.rootView = rootView;
    this.cvInvoiceDate = cvInvoiceDate;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyBank = tvCompanyBank;
    this.tvCompanyName = tvCompanyName;
    this.tvTaxpayerNumber = tvTaxpayerNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvCompanyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCompanyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the CardView root itself for binding. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_rv_company_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvCompanyInvoiceBinding bind(@NonNull View rootView) {
    // The root itself is taken as cvInvoiceDate, without any id lookup. Because this cast runs
    // before the lookups, a root that is not a CardView fails with ClassCastException even when
    // every child is present.
    CardView cvInvoiceDate = (CardView) rootView;
    int id;
    // Lookup order is address, bank, company name, taxpayer number. Example: if bank and taxpayer
    // number are both absent, id stops at R.id.tv_companyBank and only that id is reported.
    missingId: {
      id = R.id.tv_companyAddress;
      TextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_companyBank;
      TextView tvCompanyBank = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyBank == null) {
        break missingId;
      }

      id = R.id.tv_companyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_taxpayerNumber;
      TextView tvTaxpayerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxpayerNumber == null) {
        break missingId;
      }

      // The same root is passed twice: once as rootView and once as cvInvoiceDate.
      return new ItemRvCompanyInvoiceBinding((CardView) rootView, cvInvoiceDate, tvCompanyAddress,
          tvCompanyBank, tvCompanyName, tvTaxpayerNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
