/*
 * Binds the layout_dialog_inspection_unqualified layout: cancel and confirm TextViews, an EditText
 * et_product_num and a TextView tv_reason under a LinearLayout root. inflate produces the tree,
 * bind finds the four ids under it in that order and builds the binding, and getRoot gives back
 * that same root. A missing id ends bind with a NullPointerException carrying the id's resource
 * name.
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

public final class LayoutDialogInspectionUnqualifiedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etProductNum;

  @NonNull
  public final TextView tvReason;

  /**
   * Takes the views bind has already found; keeping them in final fields lets later code use them
   * without another lookup.
   */
  private LayoutDialogInspectionUnqualifiedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm,
      @NonNull EditText etProductNum, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etProductNum = etProductNum;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogInspectionUnqualifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogInspectionUnqualifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_inspection_unqualified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is also public, so a root inflated elsewhere from this layout can be wrapped the same
    // way.
    return bind(root);
  }

  @NonNull
  public static LayoutDialogInspectionUnqualifiedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_product_num;
      EditText etProductNum = ViewBindings.findChildViewById(rootView, id);
      if (etProductNum == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      return new LayoutDialogInspectionUnqualifiedBinding((LinearLayout) rootView, btnCancel,
          btnConfirm, etProductNum, tvReason);
    }
    // The id is turned into a name only on failure, so the successful path does no resource-name
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. The message is the fixed prefix
    // followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
