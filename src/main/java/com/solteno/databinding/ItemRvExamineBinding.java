/*
 * Binds item_rv_examine, a LinearLayout row with a status label, a template-type label and a
 * nested RecyclerView named rv_task. inflate inflates the row and delegates to bind, which looks
 * up the three children in order. The binding is created only when all three are present;
 * otherwise an exception names the first missing id. Every field in a built instance is final and
 * non-null.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvExamineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemStatus;

  @NonNull
  public final TextView itemTemplateType;

  /**
   * Nested RecyclerView inside the row. This class only holds the reference; its adapter and
   * contents are set up elsewhere.
   */
  @NonNull
  public final RecyclerView rvTask;

  private ItemRvExamineBinding(@NonNull LinearLayout rootView, @NonNull TextView itemStatus,
      @NonNull TextView itemTemplateType, @NonNull RecyclerView rvTask) {
    this.rootView = rootView;
    this.itemStatus = itemStatus;
    this.itemTemplateType = itemTemplateType;
    this.rvTask = rvTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root; bind's cast makes any other root type fail with
    // ClassCastException.
    return rootView;
  }

  @NonNull
  public static ItemRvExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and attaching is handled by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.item_rv_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvExamineBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    // Lookup order is item_status, item_template_type, rv_task; id ends up holding whichever of
    // these was not found first.
    missingId: {
      id = R.id.item_status;
      TextView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.item_template_type;
      TextView itemTemplateType = ViewBindings.findChildViewById(rootView, id);
      if (itemTemplateType == null) {
        break missingId;
      }

      id = R.id.rv_task;
      // A view under this id that is not a RecyclerView fails on the assignment rather than being
      // treated as missing.
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      return new ItemRvExamineBinding((LinearLayout) rootView, itemStatus, itemTemplateType,
          rvTask);
    }
    // Turns the failing id into its resource name, such as com.solteno:id/rv_task, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
