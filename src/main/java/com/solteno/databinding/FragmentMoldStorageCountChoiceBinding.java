/*
 * Holds typed references to the views of the fragment_mold_storage_count_choice layout: a
 * LinearLayout root, six text views and a plain View. The two inflate overloads inflate the layout
 * and pass its root to bind, which also accepts a root inflated elsewhere. bind looks up all seven
 * children by ID in a fixed order and either builds the object with every field set or throws with
 * the name of the ID it could not find.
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

public final class FragmentMoldStorageCountChoiceBinding implements ViewBinding {
  /**
   * The root that bind received; it is cast to LinearLayout only after all seven lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMold;

  @NonNull
  public final TextView tvReceivePerson;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTimeBegin;

  @NonNull
  public final TextView tvTimeFinish;

  /**
   * Typed only as View, so any widget with the ID view satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only source of instances and every argument it passes has already been
   * checked for null.
   */
  private FragmentMoldStorageCountChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConfirm, @NonNull TextView tvMold, @NonNull TextView tvReceivePerson,
      @NonNull TextView tvReset, @NonNull TextView tvTimeBegin, @NonNull TextView tvTimeFinish,
      @NonNull View view) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvMold = tvMold;
    this.tvReceivePerson = tvReceivePerson;
    this.tvReset = tvReset;
    this.tvTimeBegin = tvTimeBegin;
    this.tvTimeFinish = tvTimeFinish;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoldStorageCountChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoldStorageCountChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value rather than the parent, while parent still
    // supplies layout parameters; attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_mold_storage_count_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoldStorageCountChoiceBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_mold;
      TextView tvMold = ViewBindings.findChildViewById(rootView, id);
      if (tvMold == null) {
        break missingId;
      }

      id = R.id.tv_receivePerson;
      TextView tvReceivePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePerson == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_timeBegin;
      TextView tvTimeBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBegin == null) {
        break missingId;
      }

      id = R.id.tv_timeFinish;
      TextView tvTimeFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFinish == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes all seven lookups and fails here with
      // ClassCastException.
      return new FragmentMoldStorageCountChoiceBinding((LinearLayout) rootView, tvConfirm, tvMold,
          tvReceivePerson, tvReset, tvTimeBegin, tvTimeFinish, view);
    }
    // For example, a layout lacking tv_mold gets past tv_confirm, breaks at tv_mold, and the
    // message carries that ID's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
