/*
 * Binds the item_rv_reason_code_more_choice layout, a RelativeLayout root holding a CheckBox and
 * two TextViews. inflate creates the view tree and hands its root to bind. bind finds the three
 * children in order and builds the binding only when all are present, otherwise throwing with the
 * first missing id.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvReasonCodeMoreChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed CheckBox, so bind fails with a ClassCastException-style error at runtime if the view
   * under R.id.cb is another class.
   */
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView tvFaultCode;

  @NonNull
  public final TextView tvFaultCodeName;

  /**
   * Private, so instances come only from bind; the arguments are stored without checks.
   */
  private ItemRvReasonCodeMoreChoiceBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cb,
      @NonNull TextView tvFaultCode, @NonNull TextView tvFaultCodeName) {
    this.rootView = rootView;
    this.cb = cb;
    this.tvFaultCode = tvFaultCode;
    this.tvFaultCodeName = tvFaultCodeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvReasonCodeMoreChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvReasonCodeMoreChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachToRoot false; a true attachToParent
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_rv_reason_code_more_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvReasonCodeMoreChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The CheckBox is looked up before the two TextViews, so if it and tv_faultCode are both
      // absent, the error names cb.
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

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

      // Reached only after all three lookups succeed. The cast needs a RelativeLayout root.
      return new ItemRvReasonCodeMoreChoiceBinding((RelativeLayout) rootView, cb, tvFaultCode,
          tvFaultCodeName);
    }
    // Resolves the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
