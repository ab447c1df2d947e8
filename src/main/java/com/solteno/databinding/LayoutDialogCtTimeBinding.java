/*
 * Wraps the layout resource layout_dialog_ct_time and exposes two EditText and two TextView
 * children as final public fields. Either inflate overload ends in bind, which looks up each child
 * by id under the root and hands them all to the private constructor, so a built instance never
 * holds a null view. If any child is missing, bind throws a NullPointerException naming that
 * view's resource instead of returning a partly filled object.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class LayoutDialogCtTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCtPerson;

  @NonNull
  public final EditText etCtTime;

  @NonNull
  public final TextView tvUnitPerson;

  @NonNull
  public final TextView tvUnitTime;

  private LayoutDialogCtTimeBinding(@NonNull LinearLayout rootView, @NonNull EditText etCtPerson,
      @NonNull EditText etCtTime, @NonNull TextView tvUnitPerson, @NonNull TextView tvUnitTime) {
    this.rootView = rootView;
    this.etCtPerson = etCtPerson;
    this.etCtTime = etCtTime;
    this.tvUnitPerson = tvUnitPerson;
    this.tvUnitTime = tvUnitTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static LayoutDialogCtTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build the root's layout params. Attaching is
   * done separately by addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static LayoutDialogCtTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_ct_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCtTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_ctPerson;
      EditText etCtPerson = ViewBindings.findChildViewById(rootView, id);
      if (etCtPerson == null) {
        break missingId;
      }

      id = R.id.et_ctTime;
      EditText etCtTime = ViewBindings.findChildViewById(rootView, id);
      if (etCtTime == null) {
        break missingId;
      }

      id = R.id.tv_unitPerson;
      TextView tvUnitPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPerson == null) {
        break missingId;
      }

      id = R.id.tv_unitTime;
      TextView tvUnitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTime == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new LayoutDialogCtTimeBinding((LinearLayout) rootView, etCtPerson, etCtTime,
          tvUnitPerson, tvUnitTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
