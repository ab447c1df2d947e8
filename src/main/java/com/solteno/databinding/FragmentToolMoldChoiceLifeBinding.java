/*
 * Binds the fragment_tool_mold_choice_life layout: a LinearLayout root and four TextViews
 * (confirm, mold type, project and reset). inflate builds the tree and hands it to bind. bind
 * checks the four ids in a fixed order and throws a NullPointerException naming the first one
 * missing, so a finished instance always holds four real views.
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

public final class FragmentToolMoldChoiceLifeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMoldType;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvReset;

  /**
   * All four arguments are TextViews, so bind must pass them in this exact order; a swap would
   * compile and would wire the wrong view to each field.
   */
  private FragmentToolMoldChoiceLifeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConfirm, @NonNull TextView tvMoldType, @NonNull TextView tvProject,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvMoldType = tvMoldType;
    this.tvProject = tvProject;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolMoldChoiceLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolMoldChoiceLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent, because attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_tool_mold_choice_life, parent, false);
    // When true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolMoldChoiceLifeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is updated before each lookup. For example, if tv_confirm and tv_moldType exist but
      // tv_project is absent, id stays R.id.tv_project and tv_reset is skipped.
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_moldType;
      TextView tvMoldType = ViewBindings.findChildViewById(rootView, id);
      if (tvMoldType == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // Reached only with all four TextViews found. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new FragmentToolMoldChoiceLifeBinding((LinearLayout) rootView, tvConfirm, tvMoldType,
          tvProject, tvReset);
    }
    // Produces the full resource name of the id that failed, so the exception identifies the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
