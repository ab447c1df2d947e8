/*
 * Binds the activity_department_single_choice layout, whose LinearLayout root must contain a
 * RecyclerView with id rv_department and a Toolbar with id toolbar. Both inflate overloads funnel
 * into bind, which looks the two views up in that order. It either returns a binding holding them
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityDepartmentSingleChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDepartment;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDepartmentSingleChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDepartment, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvDepartment = rvDepartment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepartmentSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartmentSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params. Any attaching happens on the next lines, so
    // that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_department_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepartmentSingleChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If rv_department is absent, the block exits with its id before toolbar is searched, so a
    // layout missing both reports only rv_department.
    missingId: {
      id = R.id.rv_department;
      RecyclerView rvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (rvDepartment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityDepartmentSingleChoiceBinding((LinearLayout) rootView, rvDepartment,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
