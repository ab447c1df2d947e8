/*
 * Binds the item_rv_incoming_unqualified row, a LinearLayout root holding an ImageView and two
 * TextViews. It differs from the product variant by the extra ivDelete view. inflate creates the
 * tree and calls bind, which checks iv_delete, tv_cause and tv_num in that order. bind constructs
 * the object only when all three are present.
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

public final class ItemRvIncomingUnqualifiedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvCause;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so every instance comes from bind with three non-null views.
   */
  private ItemRvIncomingUnqualifiedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull TextView tvCause, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvCause = tvCause;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvIncomingUnqualifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: null parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvIncomingUnqualifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When attachToParent is true, addView attaches the row
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_rv_incoming_unqualified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvIncomingUnqualifiedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Because id is assigned before each lookup, a break names the first missing view. If
    // iv_delete exists but tv_cause does not, the message names tv_cause.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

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

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemRvIncomingUnqualifiedBinding((LinearLayout) rootView, ivDelete, tvCause,
          tvNum);
    }
    // The resource name gives a readable ID in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
