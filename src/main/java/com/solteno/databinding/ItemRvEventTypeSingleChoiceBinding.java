/*
 * Binds item_rv_event_type_single_choice, whose LinearLayout root holds one required TextView.
 * Both inflate overloads inflate the layout and route the root through bind. bind fails with a
 * named exception when the TextView is absent, and otherwise wraps the root and label. An instance
 * therefore always carries a non-null label.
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

public final class ItemRvEventTypeSingleChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only child bound for this row. Unlike the multi-choice row, there is no CheckBox.
   */
  @NonNull
  public final TextView tvEventTypeName;

  private ItemRvEventTypeSingleChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEventTypeName) {
    this.rootView = rootView;
    this.tvEventTypeName = tvEventTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvEventTypeSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvEventTypeSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed here; the parent only informs
    // layout params.
    View root = inflater.inflate(R.layout.item_rv_event_type_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvEventTypeSingleChoiceBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // With a single lookup, the labeled block reduces to one check, but it still shares the
    // reporting path below.
    missingId: {
      id = R.id.tv_eventTypeName;
      TextView tvEventTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTypeName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type fails here with
      // ClassCastException.
      return new ItemRvEventTypeSingleChoiceBinding((LinearLayout) rootView, tvEventTypeName);
    }
    // Converts R.id.tv_eventTypeName to its resource name so the message names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
