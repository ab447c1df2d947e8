/*
 * Gives typed access to the fragment_trainee layout, a ConstraintLayout root holding a
 * RecyclerView with ID rv and a TextView with ID tv_add. Both inflate overloads build the tree and
 * pass its root to bind. bind finds the two views in order and only then calls the private
 * constructor. The first one missing makes bind throw a NullPointerException naming its ID.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class FragmentTraineeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAdd;

  private FragmentTraineeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTraineeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTraineeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root, not parent. The root is
    // attached below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trainee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTraineeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rv == null) {
        id = R.id.rv;
        break missingId;
      }
      // Reached only once rv was found, so when both views are missing the message names rv, and
      // tv_add is never searched for.
      TextView tvAdd = ViewBindings.findChildViewById(rootView, R.id.tv_add);
      if (tvAdd == null) {
        id = R.id.tv_add;
        break missingId;
      }
      // The root handed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new FragmentTraineeBinding((ConstraintLayout) rootView, rv, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
