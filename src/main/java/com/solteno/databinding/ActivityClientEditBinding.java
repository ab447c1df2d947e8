/*
 * Binds the activity_client_edit layout under a LinearLayout root: cancel and confirm buttons,
 * name and number inputs, a delete image, a RelativeLayout container, a toolbar and a text view.
 * inflate hands the inflated tree to bind, which must find all eight children by id before it
 * builds the binding. Otherwise it throws naming the first missing one.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityClientEditBinding implements ViewBinding {
  /**
   * Private and non-null. Callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNo;

  @NonNull
  public final ImageView ivClientDel;

  @NonNull
  public final RelativeLayout rlClient;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCName;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private ActivityClientEditBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull EditText etName, @NonNull EditText etNo,
      @NonNull ImageView ivClientDel, @NonNull RelativeLayout rlClient, @NonNull Toolbar toolbar,
      @NonNull TextView tvCName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etName = etName;
    this.etNo = etNo;
    this.ivClientDel = ivClientDel;
    this.rlClient = rlClient;
    this.toolbar = toolbar;
    this.tvCName = tvCName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment. The caller adds getRoot to a container or sets it as the
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true the next step adds it, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_client_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks eight ids in order: btn_cancel, btn_confirm, et_name, et_no, iv_client_del,
    // rl_client, toolbar, tv_c_name. The first null breaks out with id set to that view's id, so
    // later missing views go unreported.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_no;
      EditText etNo = ViewBindings.findChildViewById(rootView, id);
      if (etNo == null) {
        break missingId;
      }

      id = R.id.iv_client_del;
      ImageView ivClientDel = ViewBindings.findChildViewById(rootView, id);
      if (ivClientDel == null) {
        break missingId;
      }

      id = R.id.rl_client;
      RelativeLayout rlClient = ViewBindings.findChildViewById(rootView, id);
      if (rlClient == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_c_name;
      TextView tvCName = ViewBindings.findChildViewById(rootView, id);
      if (tvCName == null) {
        break missingId;
      }

      // All eight views exist here. The unchecked cast requires a LinearLayout root.
      return new ActivityClientEditBinding((LinearLayout) rootView, btnCancel, btnConfirm, etName,
          etNo, ivClientDel, rlClient, toolbar, tvCName);
    }
    // Builds the error text from the id left by the break. For example, a layout without rl_client
    // gives a message ending in id/rl_client.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
