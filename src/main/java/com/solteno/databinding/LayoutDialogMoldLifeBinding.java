/*
 * Wraps the layout_dialog_mold_life layout: a LinearLayout root holding one EditText,
 * et_frequency. inflate creates the root and calls bind, which finds that child or throws a
 * NullPointerException naming it.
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

public final class LayoutDialogMoldLifeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so the view with id et_frequency must be an EditText or a subclass, or bind
   * throws a ClassCastException.
   */
  @NonNull
  public final EditText etFrequency;

  private LayoutDialogMoldLifeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFrequency) {
    this.rootView = rootView;
    this.etFrequency = etFrequency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogMoldLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogMoldLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_mold_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogMoldLifeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_frequency;
      // Searches only below rootView, not rootView itself, so a root that itself carried this id
      // would not satisfy the lookup.
      EditText etFrequency = ViewBindings.findChildViewById(rootView, id);
      if (etFrequency == null) {
        break missingId;
      }

      return new LayoutDialogMoldLifeBinding((LinearLayout) rootView, etFrequency);
    }
    // With only one lookup, reaching this line always means et_frequency was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
