/*
 * Binds a time dialog layout: a LinearLayout root with two clickable TextViews and three display
 * TextViews. Both inflate overloads build the tree and delegate to bind. bind finds all five
 * children by id in a fixed order and throws on the first one missing. The instance holds only
 * final view references, so each binding serves exactly one inflated tree.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class LayoutDialogTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Id tv_person_name uses underscores, while the two product fields below use camelCase ids. Each
   * field must match its layout id exactly.
   */
  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvProductFrom;

  @NonNull
  public final TextView tvProductTo;

  private LayoutDialogTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull TextView tvPersonName,
      @NonNull TextView tvProductFrom, @NonNull TextView tvProductTo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvPersonName = tvPersonName;
    this.tvProductFrom = tvProductFrom;
    this.tvProductTo = tvProductTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout root rather than the parent, which bind
    // needs for its search and cast.
    View root = inflater.inflate(R.layout.layout_dialog_time, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves the first missing id in it. Order:
    // btn_cancel, btn_confirm, tv_person_name, tv_productFrom, tv_productTo.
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

      id = R.id.tv_person_name;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_productFrom;
      TextView tvProductFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvProductFrom == null) {
        break missingId;
      }

      id = R.id.tv_productTo;
      TextView tvProductTo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTo == null) {
        break missingId;
      }

      // All five children were found. The remaining failure is a root that is not a LinearLayout,
      // which throws ClassCastException.
      return new LayoutDialogTimeBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          tvPersonName, tvProductFrom, tvProductTo);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
