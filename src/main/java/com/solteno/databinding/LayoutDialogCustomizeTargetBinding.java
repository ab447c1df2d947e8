/*
 * Wraps layout_dialog_customize_target, whose single required child is an EditText exposed as
 * etTarget. inflate delegates to bind, which looks the child up by id and builds the binding
 * through the private constructor, or throws a NullPointerException naming the id if it is absent.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class LayoutDialogCustomizeTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null in every instance, since bind never reaches the constructor without finding it.
   */
  @NonNull
  public final EditText etTarget;

  private LayoutDialogCustomizeTargetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etTarget) {
    this.rootView = rootView;
    this.etTarget = etTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCustomizeTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCustomizeTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the root is added to parent afterwards only when asked, and
    // getRoot returns it either way.
    View root = inflater.inflate(R.layout.layout_dialog_customize_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCustomizeTargetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_target;
      EditText etTarget = ViewBindings.findChildViewById(rootView, id);
      if (etTarget == null) {
        break missingId;
      }

      // Casting rootView means only a LinearLayout root can be bound.
      return new LayoutDialogCustomizeTargetBinding((LinearLayout) rootView, etTarget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
