/*
 * Wraps a row of three text views (state, title, type) under a LinearLayout root. inflate creates
 * the row, optionally attaches it to a parent, and delegates to bind. bind resolves each text view
 * exactly once, so callers write to the public fields directly. All references are final, set once
 * in the private constructor, and not shared between instances.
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

/**
 * 稽核子项
 */
public final class ItemRvTaskAuditBinding implements ViewBinding {
  /**
   * The same view that was passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAuditState;

  @NonNull
  public final TextView itemAuditTitle;

  @NonNull
  public final TextView itemAuditType;

  private ItemRvTaskAuditBinding(@NonNull LinearLayout rootView, @NonNull TextView itemAuditState,
      @NonNull TextView itemAuditTitle, @NonNull TextView itemAuditType) {
    this.rootView = rootView;
    this.itemAuditState = itemAuditState;
    this.itemAuditTitle = itemAuditTitle;
    this.itemAuditType = itemAuditType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvTaskAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvTaskAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is this row and not the parent; layout parameters from
    // parent are still applied.
    View root = inflater.inflate(R.layout.item_rv_task_audit, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvTaskAuditBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error can name the missing one.
    int id;
    missingId: {
      // Order is state, title, type; if, say, title is absent, id holds item_audit_title when the
      // block is left, and the message names it.
      id = R.id.item_audit_state;
      TextView itemAuditState = ViewBindings.findChildViewById(rootView, id);
      if (itemAuditState == null) {
        break missingId;
      }

      id = R.id.item_audit_title;
      TextView itemAuditTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemAuditTitle == null) {
        break missingId;
      }

      id = R.id.item_audit_type;
      TextView itemAuditType = ViewBindings.findChildViewById(rootView, id);
      if (itemAuditType == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ItemRvTaskAuditBinding((LinearLayout) rootView, itemAuditState, itemAuditTitle,
          itemAuditType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
