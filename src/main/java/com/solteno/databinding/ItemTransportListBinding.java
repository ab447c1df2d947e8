/*
 * Binds the item_transport_list layout, a LinearLayout root with two text views: one with id
 * item_btn_unbound and one holding the train name. inflate produces the tree and bind checks both
 * children before it creates the binding.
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

public final class ItemTransportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView, not a Button, so any text view with id item_btn_unbound satisfies the lookup.
   */
  @NonNull
  public final TextView itemBtnUnbound;

  @NonNull
  public final TextView itemTrainName;

  private ItemTransportListBinding(LinearLayout rootView, TextView itemBtnUnbound,
      TextView itemTrainName) {
    this.rootView = rootView;
    this.itemBtnUnbound = itemBtnUnbound;
    this.itemTrainName = itemTrainName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; if attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_transport_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up item_btn_unbound and then item_trainName; if both are absent, only item_btn_unbound
   * is named in the exception.
   */
  @NonNull
  public static ItemTransportListBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view that was not found.
    int id;
    missingId: {
      id = R.id.item_btn_unbound;
      TextView itemBtnUnbound = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnUnbound == null) {
        break missingId;
      }

      id = R.id.item_trainName;
      TextView itemTrainName = ViewBindings.findChildViewById(rootView, id);
      if (itemTrainName == null) {
        break missingId;
      }
      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ItemTransportListBinding((LinearLayout) rootView, itemBtnUnbound, itemTrainName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the resolved resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
