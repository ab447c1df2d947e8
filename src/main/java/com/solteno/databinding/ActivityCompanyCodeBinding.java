/*
 * Binds the views of R.layout.activity_company_code to typed final fields: a LinearLayout root
 * holding a confirm button, a text field and a toolbar. inflate creates the layout, attaches it to
 * a parent only on request, and then calls bind. bind looks up the three children in order and
 * either builds the binding with all of them non-null or throws for the first one that is absent.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityCompanyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etGeneralizeCode;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCompanyCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etGeneralizeCode, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etGeneralizeCode = etGeneralizeCode;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's top view; a true attachToParent then
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_company_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block leaves id naming the view that was
    // not found, and the code after the block uses it in the message.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_generalizeCode;
      EditText etGeneralizeCode = ViewBindings.findChildViewById(rootView, id);
      if (etGeneralizeCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root is cast to LinearLayout, so a root
      // of another type throws ClassCastException here.
      return new ActivityCompanyCodeBinding((LinearLayout) rootView, btnConfirm, etGeneralizeCode,
          toolbar);
    }
    // For example, if the layout lacks R.id.et_generalizeCode, the break comes right after the
    // button check and this line resolves that id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
