/*
 * Gives typed access to the six text views of the item_rv_examine_task layout, whose root must be
 * a LinearLayout. Both inflate methods end in bind, which finds every required view once, throws
 * if any is absent, and passes them to the private constructor, so later reads of the public
 * fields do no searching.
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

public final class ItemRvExamineTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAuditAgree;

  @NonNull
  public final TextView itemAuditName;

  @NonNull
  public final TextView itemAuditRefuse;

  @NonNull
  public final TextView itemAuditStatus;

  @NonNull
  public final TextView itemAuditTime;

  @NonNull
  public final TextView itemAuditUser;

  /**
   * Private, so instances come only from bind after every view has been found non-null.
   */
  private ItemRvExamineTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView itemAuditAgree,
      @NonNull TextView itemAuditName, @NonNull TextView itemAuditRefuse,
      @NonNull TextView itemAuditStatus, @NonNull TextView itemAuditTime,
      @NonNull TextView itemAuditUser) {
    this.rootView = rootView;
    this.itemAuditAgree = itemAuditAgree;
    this.itemAuditName = itemAuditName;
    this.itemAuditRefuse = itemAuditRefuse;
    this.itemAuditStatus = itemAuditStatus;
    this.itemAuditTime = itemAuditTime;
    this.itemAuditUser = itemAuditUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvExamineTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not applied, because there is
    // no container to generate layout parameters for, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvExamineTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters suited to it, but attaching is
    // always left to the next step, so the returned binding wraps the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_rv_examine_task, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvExamineTaskBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with both item_audit_agree and item_audit_name
      // absent, the message names item_audit_agree.
      id = R.id.item_audit_agree;
      TextView itemAuditAgree = ViewBindings.findChildViewById(rootView, id);
      if (itemAuditAgree == null) {
        break missingId;
      }

      id = R.id.item_audit_name;
      TextView itemAuditName = ViewBindings.findChildViewById(rootView, id);
      if (itemAuditName == null) {
        break missingId;
      }

      id = R.id.item_audit_refuse;
      TextView itemAuditRefuse = ViewBindings.findChildViewById(rootView, id);
      if (itemAuditRefuse == null) {
        break missingId;
      }

      id = R.id.item_audit_status;
      TextView itemAuditStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemAuditStatus == null) {
        break missingId;
      }

      id = R.id.item_audit_time;
      TextView itemAuditTime = ViewBindings.findChildViewById(rootView, id);
      if (itemAuditTime == null) {
        break missingId;
      }

      id = R.id.item_audit_user;
      TextView itemAuditUser = ViewBindings.findChildViewById(rootView, id);
      if (itemAuditUser == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException instead of the
      // missing-view error.
      return new ItemRvExamineTaskBinding((LinearLayout) rootView, itemAuditAgree, itemAuditName,
          itemAuditRefuse, itemAuditStatus, itemAuditTime, itemAuditUser);
    }
    // Reached only through a break, so id is the first absent view, and getResourceName gives its
    // full resource name, ending for example in id/item_audit_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
