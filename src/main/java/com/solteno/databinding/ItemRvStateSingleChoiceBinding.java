/*
 * Binds the item_rv_state_single_choice layout, a RelativeLayout root holding a single TextView.
 * Inflation leads to bind, which either finds tv_stateName and builds the binding or throws a
 * NullPointerException naming that ID.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvStateSingleChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvStateName;

  private ItemRvStateSingleChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvStateName) {
    this.rootView = rootView;
    this.tvStateName = tvStateName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvStateSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no LayoutParams; the overload that
    // takes a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvStateSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_state_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvStateSingleChoiceBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.tv_stateName;
      // With only one lookup, a failure message can only name tv_stateName.
      TextView tvStateName = ViewBindings.findChildViewById(rootView, id);
      if (tvStateName == null) {
        break missingId;
      }

      return new ItemRvStateSingleChoiceBinding((RelativeLayout) rootView, tvStateName);
    }
    // Resolves the failing ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
