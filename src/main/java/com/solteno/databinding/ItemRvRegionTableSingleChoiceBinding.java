/*
 * Binds the two children of item_rv_region_table_single_choice, an ImageView and a TextView, under
 * a LinearLayout root. Both inflate overloads delegate to bind. bind finds iv and then
 * tv_regionName, and builds the holder only when both exist.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvRegionTableSingleChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvRegionName;

  private ItemRvRegionTableSingleChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iv, @NonNull TextView tvRegionName) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvRegionName = tvRegionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvRegionTableSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root with no container-derived layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvRegionTableSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params during inflation, but attaching is done only by addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_region_table_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvRegionTableSingleChoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // A break skips the return and reaches the throw with id set to the failed lookup.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_regionName;
      TextView tvRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionName == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root, while ItemRvRegionBinding casts to RelativeLayout. A
      // root of another type throws ClassCastException.
      return new ItemRvRegionTableSingleChoiceBinding((LinearLayout) rootView, iv, tvRegionName);
    }
    // Example: if iv is missing, the message names iv and tv_regionName is not checked at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
