/*
 * Holds a LinearLayout root and the ten text views of the fragment_four_mrecord_choice layout as
 * final fields. The inflate methods build the view tree and hand its root to bind. bind can also
 * be used on a view tree that already exists. bind looks up each text view in turn, and the first
 * one it cannot find stops the process with an exception that names that id. A returned instance
 * therefore has all eleven references set.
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

public final class FragmentFourMrecordChoiceBinding implements ViewBinding {
  /**
   * This is what getRoot returns. bind requires it to be a LinearLayout and casts it without any
   * check.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTimeBegin;

  @NonNull
  public final TextView tvTimeFinish;

  @NonNull
  public final TextView tvType;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private FragmentFourMrecordChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBranch, @NonNull TextView tvConfirm, @NonNull TextView tvDevice,
      @NonNull TextView tvPerson, @NonNull TextView tvRegion, @NonNull TextView tvReset,
      @NonNull TextView tvState, @NonNull TextView tvTimeBegin, @NonNull TextView tvTimeFinish,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvBranch = tvBranch;
    this.tvConfirm = tvConfirm;
    this.tvDevice = tvDevice;
    this.tvPerson = tvPerson;
    this.tvRegion = tvRegion;
    this.tvReset = tvReset;
    this.tvState = tvState;
    this.tvTimeBegin = tvTimeBegin;
    this.tvTimeFinish = tvTimeFinish;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFourMrecordChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a container; the caller must add
    // getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFourMrecordChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Passing false means the root is
    // attached once at most, by the addView below.
    View root = inflater.inflate(R.layout.fragment_four_mrecord_choice, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFourMrecordChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookups follow the field order, from tv_branch to tv_type. If several ids are missing,
      // only the earliest in this order is reported.
      id = R.id.tv_branch;
      TextView tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. A root that is not a LinearLayout causes
      // ClassCastException here.
      return new FragmentFourMrecordChoiceBinding((LinearLayout) rootView, tvBranch, tvConfirm,
          tvDevice, tvPerson, tvRegion, tvReset, tvState, tvTimeBegin, tvTimeFinish, tvType);
    }
    // Reached only by a break, so id is the id that was not found. For example, if tv_branch
    // through tv_person exist but tv_region does not, id is R.id.tv_region, and getResourceName
    // gives its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
