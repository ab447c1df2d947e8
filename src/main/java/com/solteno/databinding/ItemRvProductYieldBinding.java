/*
 * Binds the item_rv_product_yield layout: a LinearLayout root with two EditText inputs and four
 * text views. Either inflate overload produces the view tree and calls bind, which finds each
 * child by id in a fixed order. The binding is returned only when all six children exist;
 * otherwise a NullPointerException names the first missing id.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvProductYieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, as is etUnqualified, so callers reach the editable text of both input
   * fields without casting.
   */
  @NonNull
  public final EditText etQualified;

  @NonNull
  public final EditText etUnqualified;

  @NonNull
  public final TextView tvPercentPass;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTotalOutput;

  @NonNull
  public final TextView tvUnit;

  private ItemRvProductYieldBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etQualified, @NonNull EditText etUnqualified,
      @NonNull TextView tvPercentPass, @NonNull TextView tvProductName,
      @NonNull TextView tvTotalOutput, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etQualified = etQualified;
    this.etUnqualified = etUnqualified;
    this.tvPercentPass = tvPercentPass;
    this.tvProductName = tvProductName;
    this.tvTotalOutput = tvTotalOutput;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvProductYieldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller gets a free-standing root to add wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvProductYieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by the inflater is always off; parent, if given, only determines the root's layout
    // params.
    View root = inflater.inflate(R.layout.item_rv_product_yield, parent, false);
    // Attaching by hand needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in the order of the fields; the first one that returns null ends the search.
   */
  @NonNull
  public static ItemRvProductYieldBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.et_qualified;
      EditText etQualified = ViewBindings.findChildViewById(rootView, id);
      if (etQualified == null) {
        break missingId;
      }

      id = R.id.et_unqualified;
      EditText etUnqualified = ViewBindings.findChildViewById(rootView, id);
      if (etUnqualified == null) {
        break missingId;
      }

      id = R.id.tv_percentPass;
      TextView tvPercentPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentPass == null) {
        break missingId;
      }

      id = R.id.tv_productName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_totalOutput;
      TextView tvTotalOutput = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOutput == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout; a root of any other type throws here.
      return new ItemRvProductYieldBinding((LinearLayout) rootView, etQualified, etUnqualified,
          tvPercentPass, tvProductName, tvTotalOutput, tvUnit);
    }
    // id holds the last assignment before the break; when only tv_unit is missing, the message
    // carries tv_unit's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
