/*
 * Binds the small item_rv_incoming_product_unqualified row: a LinearLayout root with two
 * TextViews. inflate creates the tree and calls bind, which looks up tv_cause and then tv_num.
 * bind constructs the object only when both exist; otherwise it throws with the missing ID's name.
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

public final class ItemRvIncomingProductUnqualifiedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCause;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, reached only from bind once both views are found.
   */
  private ItemRvIncomingProductUnqualifiedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCause, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.tvCause = tvCause;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvIncomingProductUnqualifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvIncomingProductUnqualifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is attached through the explicit addView, not by the inflater. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_incoming_product_unqualified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvIncomingProductUnqualifiedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If tv_cause is missing, id still holds R.id.tv_cause when the break happens, and tv_num is
    // never looked up.
    missingId: {
      id = R.id.tv_cause;
      TextView tvCause = ViewBindings.findChildViewById(rootView, id);
      if (tvCause == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemRvIncomingProductUnqualifiedBinding((LinearLayout) rootView, tvCause, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
