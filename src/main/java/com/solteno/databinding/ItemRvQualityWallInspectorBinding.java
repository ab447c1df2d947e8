/*
 * Binds the item_rv_quality_wall_inspector layout, a LinearLayout root with four TextViews, to
 * final fields. inflate creates the tree and delegates to bind. bind resolves the four ids in a
 * fixed order and either returns a complete binding or throws naming the first id it could not
 * find.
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

public final class ItemRvQualityWallInspectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSkill;

  @NonNull
  public final TextView tvTrain;

  private ItemRvQualityWallInspectorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDepartment, @NonNull TextView tvName, @NonNull TextView tvSkill,
      @NonNull TextView tvTrain) {
    this.rootView = rootView;
    this.tvDepartment = tvDepartment;
    this.tvName = tvName;
    this.tvSkill = tvSkill;
    this.tvTrain = tvTrain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvQualityWallInspectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvQualityWallInspectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, if requested, is done by addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_quality_wall_inspector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvQualityWallInspectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of lookups decides which id the error reports. With both tv_name and tv_train
      // absent, only tv_name is named, because the search stops at the first failure.
      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_skill;
      TextView tvSkill = ViewBindings.findChildViewById(rootView, id);
      if (tvSkill == null) {
        break missingId;
      }

      id = R.id.tv_train;
      TextView tvTrain = ViewBindings.findChildViewById(rootView, id);
      if (tvTrain == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. A root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ItemRvQualityWallInspectorBinding((LinearLayout) rootView, tvDepartment, tvName,
          tvSkill, tvTrain);
    }
    // getResourceName gives the package-qualified name for id, so the message points at the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
