/*
 * Binds the activity_produce_progress_data layout, whose root is a LinearLayout, to a FrameLayout
 * field and a Toolbar field. Both inflate variants end in bind, which requires both ids to resolve
 * before the private constructor stores them.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityProduceProgressDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rlFragment is typed as FrameLayout; bind fails with ClassCastException if the view under
   * rl_fragment is any other class.
   */
  @NonNull
  public final FrameLayout rlFragment;

  @NonNull
  public final Toolbar toolbar;

  private ActivityProduceProgressDataBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout rlFragment, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rlFragment = rlFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Unlike a RelativeLayout root, this root is returned as a LinearLayout, matching the cast in
    // bind.
    return rootView;
  }

  @NonNull
  public static ActivityProduceProgressDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProduceProgressDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; attaching is kept out of the inflater so the
    // layout's own root comes back.
    View root = inflater.inflate(R.layout.activity_produce_progress_data, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProduceProgressDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rl_fragment is looked up first, so it is the one reported when both ids are missing.
    missingId: {
      id = R.id.rl_fragment;
      FrameLayout rlFragment = ViewBindings.findChildViewById(rootView, id);
      if (rlFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout here or the cast throws ClassCastException.
      return new ActivityProduceProgressDataBinding((LinearLayout) rootView, rlFragment, toolbar);
    }
    // Turns the missing id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
