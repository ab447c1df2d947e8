/*
 * Binds the layout_dialog_user layout to two EditTexts and four TextViews under a LinearLayout
 * root. inflate creates the tree and passes it to bind, which either returns a binding with every
 * field set or throws. The binding keeps the references, so callers need no further lookups.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class LayoutDialogUserBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etOne;

  public final EditText etTwo;

  public final TextView t1;

  public final TextView t2;

  public final TextView tvCancel;

  public final TextView tvConfirm;

  private LayoutDialogUserBinding(LinearLayout rootView, EditText etOne, EditText etTwo,
      TextView t1, TextView t2, TextView tvCancel, TextView tvConfirm) {
    this.rootView = rootView;
    this.etOne = etOne;
    this.etTwo = etTwo;
    this.t1 = t1;
    this.t2 = t2;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutDialogUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the inflated root is added as the parent's last child; a null parent
   * in that case throws from addView.
   */
  public static LayoutDialogUserBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs six guarded lookups in field order. If, say, tv_cancel and tv_confirm are both missing,
   * the break at tv_cancel leaves id at R.id.tv_cancel, so that name is reported and tv_confirm is
   * never looked up.
   */
  public static LayoutDialogUserBinding bind(View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.et_one;
      EditText etOne = ViewBindings.findChildViewById(rootView, id);
      if (etOne == null) {
        break missingId;
      }

      id = R.id.et_two;
      EditText etTwo = ViewBindings.findChildViewById(rootView, id);
      if (etTwo == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new LayoutDialogUserBinding((LinearLayout) rootView, etOne, etTwo, t1, t2, tvCancel,
          tvConfirm);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
