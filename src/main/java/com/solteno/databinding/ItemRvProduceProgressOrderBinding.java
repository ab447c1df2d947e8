/*
 * Binds the item_rv_produce_progress_order layout: four text views and a NumberProgressBar under a
 * LinearLayout root. inflate creates the tree and delegates to bind. bind resolves each child by
 * id, constructs the binding once all five are found, and otherwise throws with the name of the
 * first missing id.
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

public final class ItemRvProduceProgressOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemActualYield;

  @NonNull
  public final TextView itemOrder;

  @NonNull
  public final TextView itemPlanYield;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final NumberProgressBar progressRate;

  /**
   * Private: only bind creates instances, so every field is non-null from the start.
   */
  private ItemRvProduceProgressOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemActualYield, @NonNull TextView itemOrder,
      @NonNull TextView itemPlanYield, @NonNull TextView itemState,
      @NonNull NumberProgressBar progressRate) {
    this.rootView = rootView;
    this.itemActualYield = itemActualYield;
    this.itemOrder = itemOrder;
    this.itemPlanYield = itemPlanYield;
    this.itemState = itemState;
    this.progressRate = progressRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvProduceProgressOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvProduceProgressOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The root is attached by hand
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_produce_progress_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvProduceProgressOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null, and id then still holds that view's id. For example, if
    // item_order is missing, id is R.id.item_order and item_planYield, item_state and
    // progress_rate are not searched.
    missingId: {
      id = R.id.item_actualYield;
      TextView itemActualYield = ViewBindings.findChildViewById(rootView, id);
      if (itemActualYield == null) {
        break missingId;
      }

      id = R.id.item_order;
      TextView itemOrder = ViewBindings.findChildViewById(rootView, id);
      if (itemOrder == null) {
        break missingId;
      }

      id = R.id.item_planYield;
      TextView itemPlanYield = ViewBindings.findChildViewById(rootView, id);
      if (itemPlanYield == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = ViewBindings.findChildViewById(rootView, id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.progress_rate;
      NumberProgressBar progressRate = ViewBindings.findChildViewById(rootView, id);
      if (progressRate == null) {
        break missingId;
      }

      // The cast makes bind reject a root that is not a LinearLayout with a ClassCastException.
      return new ItemRvProduceProgressOrderBinding((LinearLayout) rootView, itemActualYield,
          itemOrder, itemPlanYield, itemState, progressRate);
    }
    // The message carries the resolved resource name, such as <package>:id/item_order, rather than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
