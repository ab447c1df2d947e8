/*
 * Binds the item_rv_reason_code layout, a RelativeLayout root with two TextViews, to final fields.
 * Both inflate overloads end in bind, which finds the two ids in order and either builds the
 * binding or throws naming the first absent one.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvReasonCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvFaultCode;

  @NonNull
  public final TextView tvFaultCodeName;

  /**
   * Private, so bind is the only source of instances; it stores what it is given without checks.
   */
  private ItemRvReasonCodeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvFaultCode,
      @NonNull TextView tvFaultCodeName) {
    this.rootView = rootView;
    this.tvFaultCode = tvFaultCode;
    this.tvFaultCodeName = tvFaultCodeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvReasonCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvReasonCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching goes through addView below, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_rv_reason_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvReasonCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // tv_faultCode is checked first. If both views are absent, only tv_faultCode appears in the
      // error message.
      id = R.id.tv_faultCode;
      TextView tvFaultCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultCode == null) {
        break missingId;
      }

      id = R.id.tv_faultCodeName;
      TextView tvFaultCodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultCodeName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, unlike the LinearLayout roots in the other bindings, or
      // this cast throws ClassCastException.
      return new ItemRvReasonCodeBinding((RelativeLayout) rootView, tvFaultCode, tvFaultCodeName);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
