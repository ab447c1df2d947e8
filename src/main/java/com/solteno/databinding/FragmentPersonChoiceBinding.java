/*
 * Holds typed references to the four text views of the fragment_person_choice layout under a
 * LinearLayout root. The inflate overloads inflate the layout and pass its root to bind, which
 * looks up each text view by ID in a fixed order and either builds the object or throws with the
 * name of the first ID not found.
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

public final class FragmentPersonChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvReset;

  /**
   * Private, so bind is the only way to create an instance and every argument has already been
   * checked for null.
   */
  private FragmentPersonChoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBranch,
      @NonNull TextView tvConfirm, @NonNull TextView tvPosition, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.tvBranch = tvBranch;
    this.tvConfirm = tvConfirm;
    this.tvPosition = tvPosition;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result instead of the parent while parent still
    // supplies layout parameters; attaching is done by hand.
    View root = inflater.inflate(R.layout.fragment_person_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonChoiceBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_branch;
      TextView tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes all four lookups and fails here with
      // ClassCastException.
      return new FragmentPersonChoiceBinding((LinearLayout) rootView, tvBranch, tvConfirm,
          tvPosition, tvReset);
    }
    // For example, with tv_branch and tv_confirm present but tv_position absent, the message
    // carries tv_position's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
