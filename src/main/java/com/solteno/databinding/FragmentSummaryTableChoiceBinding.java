/*
 * Holds typed references to the LinearLayout root of the fragment_summary_table_choice layout and
 * to its five TextViews, so callers can reach them without their own findViewById calls. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up each required
 * child by id and throws a NullPointerException that names the first one it cannot find. bind can
 * also wrap a tree that was inflated elsewhere, and an instance keeps no state beyond the views it
 * was given.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class FragmentSummaryTableChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvReset;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FragmentSummaryTableChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConfirm, @NonNull TextView tvDevice, @NonNull TextView tvProduct,
      @NonNull TextView tvRegion, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvDevice = tvDevice;
    this.tvProduct = tvProduct;
    this.tvRegion = tvRegion;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryTableChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryTableChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it. Passing false makes inflate
    // return the layout's own root rather than parent, and bind must receive that root; attaching
    // is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_summary_table_choice, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryTableChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup, so on a break it still holds the id of the first view not
      // found. The lookups run in this fixed order and stop at the first miss.
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new FragmentSummaryTableChoiceBinding((LinearLayout) rootView, tvConfirm, tvDevice,
          tvProduct, tvRegion, tvReset);
    }
    // Turns the recorded id into its full resource name. For example, a missing tv_region gives a
    // name ending in id/tv_region, so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
