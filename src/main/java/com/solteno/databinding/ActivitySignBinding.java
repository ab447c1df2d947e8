/*
 * Binds the sign layout: a RecyclerView, a SignaturePad view from the app's own package, a toolbar
 * and three text views under a LinearLayout root. inflate creates the tree and hands it to bind.
 * bind finds the six children by id in a fixed order and either wraps them in an instance that
 * never changes or throws naming the first id not found. The class only holds references and adds
 * no behaviour of its own to these views.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;
import com.solteno.tool.signaturepad.views.SignaturePad;

/**
 * getRoot and the six public fields all point into the same inflated tree.
 */
public final class ActivitySignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSign;

  /**
   * Declared with the SignaturePad type, so the lookup at signature_check is cast to it; a view of
   * another class under that id throws ClassCastException at the lookup.
   */
  @NonNull
  public final SignaturePad signatureCheck;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClearCheck;

  @NonNull
  public final TextView tvSignHide;

  @NonNull
  public final TextView tvSubmitSign;

  /**
   * Private; bind calls it only after each of the six lookups has returned a view.
   */
  private ActivitySignBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSign,
      @NonNull SignaturePad signatureCheck, @NonNull Toolbar toolbar,
      @NonNull TextView tvClearCheck, @NonNull TextView tvSignHide,
      @NonNull TextView tvSubmitSign) {
    this.rootView = rootView;
    this.rvSign = rvSign;
    this.signatureCheck = signatureCheck;
    this.toolbar = toolbar;
    this.tvClearCheck = tvClearCheck;
    this.tvSignHide = tvSignHide;
    this.tvSubmitSign = tvSubmitSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root's layout_ attributes are not applied at inflation.
   */
  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent because addView is then called on it.
   */
  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view.
    View root = inflater.inflate(R.layout.activity_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; any other root passes the lookups and then fails the cast
   * with ClassCastException.
   */
  @NonNull
  public static ActivitySignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups begin with rv_sign and stop at the first null; id always holds the id of the step
      // that stopped them.
      id = R.id.rv_sign;
      RecyclerView rvSign = ViewBindings.findChildViewById(rootView, id);
      if (rvSign == null) {
        break missingId;
      }

      id = R.id.signature_check;
      SignaturePad signatureCheck = ViewBindings.findChildViewById(rootView, id);
      if (signatureCheck == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_clear_check;
      TextView tvClearCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCheck == null) {
        break missingId;
      }

      id = R.id.tv_sign_hide;
      TextView tvSignHide = ViewBindings.findChildViewById(rootView, id);
      if (tvSignHide == null) {
        break missingId;
      }

      id = R.id.tv_submit_sign;
      TextView tvSubmitSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitSign == null) {
        break missingId;
      }

      return new ActivitySignBinding((LinearLayout) rootView, rvSign, signatureCheck, toolbar,
          tvClearCheck, tvSignHide, tvSubmitSign);
    }
    // Example: if tv_sign_hide is absent, the four earlier views are found, id is
    // R.id.tv_sign_hide, tv_submit_sign is never searched, and the message ends with the resource
    // name for tv_sign_hide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
