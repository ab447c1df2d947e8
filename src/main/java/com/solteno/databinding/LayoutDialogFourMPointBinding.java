/*
 * Wraps the layout_dialog_four_m_point layout, whose LinearLayout root must hold one EditText with
 * id et_point. inflate builds the view tree and bind looks that child up, giving the caller
 * etPoint and getRoot.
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

public final class LayoutDialogFourMPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPoint;

  private LayoutDialogFourMPointBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPoint) {
    this.rootView = rootView;
    this.etPoint = etPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogFourMPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root default layout params and leaves it detached, for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogFourMPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_four_m_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogFourMPointBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_point;
      EditText etPoint = ViewBindings.findChildViewById(rootView, id);
      if (etPoint == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a LinearLayout, so bind accepts
      // only roots of this layout's type.
      return new LayoutDialogFourMPointBinding((LinearLayout) rootView, etPoint);
    }
    // getResourceName turns the id into its package:type/entry name, such as one ending in
    // id/et_point, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
