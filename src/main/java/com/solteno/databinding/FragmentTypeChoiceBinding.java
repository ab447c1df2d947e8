/*
 * Gives typed access to the fragment_type_choice layout, which has a RelativeLayout root and a
 * RecyclerView with ID rv_type. The inflate overloads build the tree and defer to bind. bind finds
 * rv_type and calls the private constructor, so an instance never holds a null reference. A layout
 * without rv_type makes bind throw a NullPointerException naming that ID.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class FragmentTypeChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvType;

  private FragmentTypeChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvType) {
    this.rootView = rootView;
    this.rvType = rvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTypeChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTypeChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_type_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypeChoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      // The ID searched is rv_type, not rv, so this binding fails on a layout that names its list
      // rv.
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, R.id.rv_type);
      if (rvType == null) {
        id = R.id.rv_type;
        break missingId;
      }
      // The cast fails with ClassCastException if the root given to bind is not a RelativeLayout.
      return new FragmentTypeChoiceBinding((RelativeLayout) rootView, rvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
