/*
 * Wraps layout_dialog_fault_code and exposes an EditText and a TextView from it as final public
 * fields. inflate hands the root to bind, which looks both up by id and passes them to the private
 * constructor. It throws a NullPointerException naming the missing id when either cannot be found.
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

public final class LayoutDialogFaultCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCodeName;

  /**
   * Found after etCodeName, so if both are absent the exception names et_codeName.
   */
  @NonNull
  public final TextView tvCode;

  private LayoutDialogFaultCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCodeName, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.etCodeName = etCodeName;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogFaultCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is never passed to the inflater; addView adds the root afterwards when attachToParent
   * is true, which needs a non-null parent.
   */
  @NonNull
  public static LayoutDialogFaultCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_fault_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogFaultCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_codeName;
      EditText etCodeName = ViewBindings.findChildViewById(rootView, id);
      if (etCodeName == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, otherwise this throws ClassCastException.
      return new LayoutDialogFaultCodeBinding((LinearLayout) rootView, etCodeName, tvCode);
    }
    // getResourceName resolves the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
