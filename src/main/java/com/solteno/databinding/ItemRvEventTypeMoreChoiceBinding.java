/*
 * Binds item_rv_event_type_more_choice, a row with a CheckBox and a label under a RelativeLayout
 * root. inflate creates the row and hands it to bind. bind finds cb first, then tv_eventTypeName,
 * and builds the binding only when both exist. If either is absent, it throws with the name of the
 * first id not found. Every field is final and non-null in any instance that gets built.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvEventTypeMoreChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CheckBox of the row. Only the reference is kept here; its checked state is not read or changed
   * in this class.
   */
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView tvEventTypeName;

  private ItemRvEventTypeMoreChoiceBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cb,
      @NonNull TextView tvEventTypeName) {
    this.rootView = rootView;
    this.cb = cb;
    this.tvEventTypeName = tvEventTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvEventTypeMoreChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvEventTypeMoreChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout params; with attachToParent true it must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.item_rv_event_type_more_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvEventTypeMoreChoiceBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    // cb is checked before tv_eventTypeName, so when both are missing the error names cb.
    missingId: {
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.tv_eventTypeName;
      TextView tvEventTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTypeName == null) {
        break missingId;
      }

      return new ItemRvEventTypeMoreChoiceBinding((RelativeLayout) rootView, cb, tvEventTypeName);
    }
    // getResourceName gives a name such as com.solteno:id/cb for the id left by the break, making
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
