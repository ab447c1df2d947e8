/*
 * Binds item_rv_examine_audit, a LinearLayout row with three TextViews. inflate produces the view
 * tree and passes it to bind; bind can also take a tree from elsewhere. bind looks up
 * et_audit_user, tv_audit_name and tv_audit_user in that order and throws on the first id it
 * cannot find. Only when all three exist does it build the binding, whose final fields are then
 * all non-null.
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

public final class ItemRvExamineAuditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a plain TextView even though its id starts with et_, so only TextView methods are
   * available through this field.
   */
  @NonNull
  public final TextView etAuditUser;

  @NonNull
  public final TextView tvAuditName;

  @NonNull
  public final TextView tvAuditUser;

  private ItemRvExamineAuditBinding(@NonNull LinearLayout rootView, @NonNull TextView etAuditUser,
      @NonNull TextView tvAuditName, @NonNull TextView tvAuditUser) {
    this.rootView = rootView;
    this.etAuditUser = etAuditUser;
    this.tvAuditName = tvAuditName;
    this.tvAuditUser = tvAuditUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root under which the three audit TextViews live.
    return rootView;
  }

  @NonNull
  public static ItemRvExamineAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent to supply layout params, and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvExamineAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, the root is added below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_rv_examine_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attaching, so a missing child throws after the root has already joined
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemRvExamineAuditBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    // If both name views were missing, the error would report tv_audit_name, since it is checked
    // before tv_audit_user.
    missingId: {
      id = R.id.et_audit_user;
      TextView etAuditUser = ViewBindings.findChildViewById(rootView, id);
      if (etAuditUser == null) {
        break missingId;
      }

      id = R.id.tv_audit_name;
      TextView tvAuditName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditName == null) {
        break missingId;
      }

      id = R.id.tv_audit_user;
      TextView tvAuditUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditUser == null) {
        break missingId;
      }

      return new ItemRvExamineAuditBinding((LinearLayout) rootView, etAuditUser, tvAuditName,
          tvAuditUser);
    }
    // Looks up the name of the id left by the break, so the message reads as a resource name
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
