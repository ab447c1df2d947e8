/*
 * Binds the activity_skill_single_choice layout, whose ConstraintLayout root holds a RecyclerView
 * and a Toolbar, to two typed fields. inflate creates the view tree and forwards it to bind. bind
 * looks up both children in order and builds the instance only when both exist; otherwise it
 * throws with the first missing id.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivitySkillSingleChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after both lookups returned non-null views.
   */
  private ActivitySkillSingleChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. parent only supplies layout params, and the optional
    // addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_skill_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillSingleChoiceBinding bind(@NonNull View rootView) {
    int id;
    // If rv is missing, the block exits there and reports rv even when toolbar is also absent,
    // because id changes only just before each lookup.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root view passed to bind must be a ConstraintLayout, or this cast fails.
      return new ActivitySkillSingleChoiceBinding((ConstraintLayout) rootView, rv, toolbar);
    }
    // Reached only by a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
