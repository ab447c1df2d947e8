/*
 * Maps the layout_dialog_incoming_add layout onto five typed fields: cancel and confirm TextViews,
 * two EditTexts for qualified and unqualified counts, and a tv_reason TextView. Either inflate
 * overload builds the LinearLayout root and passes it to bind. bind checks the five ids one at a
 * time and throws a NullPointerException naming the first one not found. The fields are public and
 * final, so callers read the views directly rather than through getters.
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

public final class LayoutDialogIncomingAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etQualifiedNum;

  @NonNull
  public final EditText etUnqualifiedNum;

  @NonNull
  public final TextView tvReason;

  private LayoutDialogIncomingAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm,
      @NonNull EditText etQualifiedNum, @NonNull EditText etUnqualifiedNum,
      @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etQualifiedNum = etQualifiedNum;
    this.etUnqualifiedNum = etUnqualifiedNum;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogIncomingAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the root is neither
    // attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogIncomingAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_incoming_add, parent, false);
    // Attaching happens only after inflation finishes, so the root is added to parent at most
    // once, and bind sees the full tree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogIncomingAddBinding bind(@NonNull View rootView) {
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

      id = R.id.et_qualified_num;
      EditText etQualifiedNum = ViewBindings.findChildViewById(rootView, id);
      if (etQualifiedNum == null) {
        break missingId;
      }

      // Reached only if the three earlier lookups succeeded. A missing et_unqualified_num, for
      // example, leaves id set to it and skips the check for tv_reason.
      id = R.id.et_unqualified_num;
      EditText etUnqualifiedNum = ViewBindings.findChildViewById(rootView, id);
      if (etUnqualifiedNum == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      return new LayoutDialogIncomingAddBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          etQualifiedNum, etUnqualifiedNum, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
