/*
 * Ties the activity_tool_mold_code layout to typed view fields: two CardViews and a toolbar under
 * a LinearLayout root. inflate builds the tree and passes its root to bind. bind looks up
 * cv_reason, cv_type and toolbar in that order and builds the binding only when all three are
 * found; otherwise the first missing id is named in a NullPointerException.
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

public final class ActivityToolMoldCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvReason;

  @NonNull
  public final CardView cvType;

  @NonNull
  public final Toolbar toolbar;

  private ActivityToolMoldCodeBinding(@NonNull LinearLayout rootView, @NonNull CardView cvReason,
      @NonNull CardView cvType, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cvReason = cvReason;
    this.cvType = cvType;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolMoldCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolMoldCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the inflater returns the layout's own root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tool_mold_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolMoldCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // On a break, id still holds the failing lookup, for example R.id.cv_type when cv_reason is
    // found but cv_type is not.
    missingId: {
      id = R.id.cv_reason;
      CardView cvReason = ViewBindings.findChildViewById(rootView, id);
      if (cvReason == null) {
        break missingId;
      }

      id = R.id.cv_type;
      CardView cvType = ViewBindings.findChildViewById(rootView, id);
      if (cvType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout's root is another
      // type.
      return new ActivityToolMoldCodeBinding((LinearLayout) rootView, cvReason, cvType, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
