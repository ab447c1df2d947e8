/*
 * Binds the activity_branch_position_code layout, a LinearLayout root with two CardViews and a
 * Toolbar, to final fields. inflate creates the layout and passes its root to bind. bind checks
 * cv_branch, cv_position and toolbar in that order and throws a NullPointerException naming the
 * first one absent.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityBranchPositionCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names drop the underscore from the id and capitalise the next letter, so cv_branch
   * becomes cvBranch.
   */
  @NonNull
  public final CardView cvBranch;

  @NonNull
  public final CardView cvPosition;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only through bind, so all three views are non-null by the time they are stored.
   */
  private ActivityBranchPositionCodeBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvBranch, @NonNull CardView cvPosition, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cvBranch = cvBranch;
    this.cvPosition = cvPosition;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBranchPositionCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBranchPositionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_branch_position_code, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBranchPositionCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // For example, if cv_branch is present but cv_position is not, id still holds cv_position
    // after the break, and toolbar is not checked.
    missingId: {
      id = R.id.cv_branch;
      CardView cvBranch = ViewBindings.findChildViewById(rootView, id);
      if (cvBranch == null) {
        break missingId;
      }

      id = R.id.cv_position;
      CardView cvPosition = ViewBindings.findChildViewById(rootView, id);
      if (cvPosition == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException.
      return new ActivityBranchPositionCodeBinding((LinearLayout) rootView, cvBranch, cvPosition,
          toolbar);
    }
    // Resolves the id that failed into its resource name so the message identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
