/*
 * Binds the activity_waste_code layout's two CardViews and Toolbar to public fields under a
 * LinearLayout root. Both inflate paths end in bind. bind finds the three views in order, then
 * either returns the binding or throws naming the first one missing.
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

public final class ActivityWasteCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvReason;

  @NonNull
  public final CardView cvType;

  @NonNull
  public final Toolbar toolbar;

  private ActivityWasteCodeBinding(@NonNull LinearLayout rootView, @NonNull CardView cvReason,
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
  public static ActivityWasteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWasteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added here, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_waste_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWasteCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so when a lookup returns null and breaks, id names that
    // view; cv_type is tried only after cv_reason is found.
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

      // Returned only when all three views were found; the cast expects a LinearLayout root.
      return new ActivityWasteCodeBinding((LinearLayout) rootView, cvReason, cvType, toolbar);
    }
    // This gives a name like "com.solteno:id/cv_type" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
