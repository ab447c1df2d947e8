/*
 * Binds the layout_dialog_help_done layout: an EditText et_done_remark and a TextView tv_done_time
 * under a LinearLayout root. The one-argument inflate delegates with no parent, and the
 * three-argument form inflates and optionally attaches. Both end in bind, which either returns a
 * binding with every field set or throws.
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

public final class LayoutDialogHelpDoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDoneRemark;

  @NonNull
  public final TextView tvDoneTime;

  /**
   * Only bind calls this, after both lookups have succeeded, so neither field is ever null.
   */
  private LayoutDialogHelpDoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDoneRemark, @NonNull TextView tvDoneTime) {
    this.rootView = rootView;
    this.etDoneRemark = etDoneRemark;
    this.tvDoneTime = tvDoneTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogHelpDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogHelpDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_help_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogHelpDoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order. If both views are absent, id still holds et_done_remark when
      // the block is left, so only that one is named.
      id = R.id.et_done_remark;
      EditText etDoneRemark = ViewBindings.findChildViewById(rootView, id);
      if (etDoneRemark == null) {
        break missingId;
      }

      id = R.id.tv_done_time;
      TextView tvDoneTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneTime == null) {
        break missingId;
      }

      return new LayoutDialogHelpDoneBinding((LinearLayout) rootView, etDoneRemark, tvDoneTime);
    }
    // Runs only when a break has left the labeled block; the success path returns inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
