/*
 * Holds typed references to the views of the item_rv_produce_progress layout: nine text views and
 * a NumberProgressBar under a LinearLayout root. Both inflate overloads inflate that layout and
 * hand the result to bind. bind is also the entry point for a view tree that already exists. It
 * looks up each child by id in a fixed order, builds the instance only when all ten are present,
 * and otherwise throws with the name of the first id it could not find.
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
import com.solteno.tool.view.NumberProgressBar;

public final class ItemRvProduceProgressBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the public fields are views found inside this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemActualYield;

  @NonNull
  public final TextView itemClasses;

  @NonNull
  public final TextView itemClassesDate;

  @NonNull
  public final TextView itemDevice;

  @NonNull
  public final TextView itemPlanYield;

  @NonNull
  public final TextView itemProduct;

  @NonNull
  public final TextView itemProductName;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemWorkNumber;

  /**
   * Typed as the app's own NumberProgressBar, so the view with id progress_rate must be that class
   * or a subclass. Otherwise the assignment in bind fails with a ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final NumberProgressBar progressRate;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ItemRvProduceProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemActualYield, @NonNull TextView itemClasses,
      @NonNull TextView itemClassesDate, @NonNull TextView itemDevice,
      @NonNull TextView itemPlanYield, @NonNull TextView itemProduct,
      @NonNull TextView itemProductName, @NonNull TextView itemState,
      @NonNull TextView itemWorkNumber, @NonNull NumberProgressBar progressRate) {
    this.rootView = rootView;
    this.itemActualYield = itemActualYield;
    this.itemClasses = itemClasses;
    this.itemClassesDate = itemClassesDate;
    this.itemDevice = itemDevice;
    this.itemPlanYield = itemPlanYield;
    this.itemProduct = itemProduct;
    this.itemProductName = itemProductName;
    this.itemState = itemState;
    this.itemWorkNumber = itemWorkNumber;
    this.progressRate = progressRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvProduceProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvProduceProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attach is false. When attachToParent is true the root
    // is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_produce_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvProduceProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a null result leaves it holding the failing id when
    // break jumps past the return. With item_actualYield and item_classes present but
    // item_classes_date absent, id ends as R.id.item_classes_date and the remaining seven ids are
    // never searched.
    missingId: {
      id = R.id.item_actualYield;
      TextView itemActualYield = ViewBindings.findChildViewById(rootView, id);
      if (itemActualYield == null) {
        break missingId;
      }

      id = R.id.item_classes;
      TextView itemClasses = ViewBindings.findChildViewById(rootView, id);
      if (itemClasses == null) {
        break missingId;
      }

      id = R.id.item_classes_date;
      TextView itemClassesDate = ViewBindings.findChildViewById(rootView, id);
      if (itemClassesDate == null) {
        break missingId;
      }

      id = R.id.item_device;
      TextView itemDevice = ViewBindings.findChildViewById(rootView, id);
      if (itemDevice == null) {
        break missingId;
      }

      id = R.id.item_planYield;
      TextView itemPlanYield = ViewBindings.findChildViewById(rootView, id);
      if (itemPlanYield == null) {
        break missingId;
      }

      id = R.id.item_product;
      TextView itemProduct = ViewBindings.findChildViewById(rootView, id);
      if (itemProduct == null) {
        break missingId;
      }

      id = R.id.item_product_name;
      TextView itemProductName = ViewBindings.findChildViewById(rootView, id);
      if (itemProductName == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = ViewBindings.findChildViewById(rootView, id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_workNumber;
      TextView itemWorkNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkNumber == null) {
        break missingId;
      }

      id = R.id.progress_rate;
      NumberProgressBar progressRate = ViewBindings.findChildViewById(rootView, id);
      if (progressRate == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. The cast runs only after all ten children
      // were found.
      return new ItemRvProduceProgressBinding((LinearLayout) rootView, itemActualYield, itemClasses,
          itemClassesDate, itemDevice, itemPlanYield, itemProduct, itemProductName, itemState,
          itemWorkNumber, progressRate);
    }
    // Resolves the failing id to its package:id/entry name for the message. Only the first missing
    // view is reported, even when others are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
