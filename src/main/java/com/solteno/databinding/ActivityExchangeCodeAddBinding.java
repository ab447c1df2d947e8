/*
 * Binds the activity_exchange_code_add layout to typed references. inflate builds the view tree
 * from that layout and passes its root to bind. bind resolves a button, two edit texts, an image
 * view and a toolbar by id, then wraps them with the RelativeLayout root in an immutable holder.
 * Callers take the tree from getRoot and reach widgets through the public final fields.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityExchangeCodeAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etCodeName;

  @NonNull
  public final EditText etCodeNo;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final Toolbar toolbar;

  private ActivityExchangeCodeAddBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etCodeName, @NonNull EditText etCodeNo,
      @NonNull ImageView ivDelete, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etCodeName = etCodeName;
    this.etCodeNo = etCodeNo;
    this.ivDelete = ivDelete;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeCodeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeCodeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent; a given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_exchange_code_add, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeCodeAddBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; breaks out with the id of the first one missing.
    int id;
    // Each successful lookup falls through to the return at the end of the block, so code after
    // the block runs only after a break. For example, if et_codeNo is absent, btn_confirm and
    // et_codeName are found and the break leaves id at R.id.et_codeNo. getResourceName then turns
    // it into a name ending in id/et_codeNo for the message.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_codeName;
      EditText etCodeName = ViewBindings.findChildViewById(rootView, id);
      if (etCodeName == null) {
        break missingId;
      }

      id = R.id.et_codeNo;
      EditText etCodeNo = ViewBindings.findChildViewById(rootView, id);
      if (etCodeNo == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of another type fails here
      // with ClassCastException, and only after all lookups pass.
      return new ActivityExchangeCodeAddBinding((RelativeLayout) rootView, btnConfirm, etCodeName,
          etCodeNo, ivDelete, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
