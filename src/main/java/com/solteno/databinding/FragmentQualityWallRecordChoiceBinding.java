/*
 * Holds the six TextViews of the fragment_quality_wall_record_choice layout under a LinearLayout
 * root. inflate creates the view tree and hands it to bind, which fetches each child by id and
 * builds the holder only when all six exist; otherwise it throws, naming the first id that was not
 * found.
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

public final class FragmentQualityWallRecordChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTimeBegin;

  @NonNull
  public final TextView tvTimeFinish;

  private FragmentQualityWallRecordChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConfirm, @NonNull TextView tvPerson, @NonNull TextView tvReset,
      @NonNull TextView tvState, @NonNull TextView tvTimeBegin, @NonNull TextView tvTimeFinish) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvPerson = tvPerson;
    this.tvReset = tvReset;
    this.tvState = tvState;
    this.tvTimeBegin = tvTimeBegin;
    this.tvTimeFinish = tvTimeFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQualityWallRecordChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQualityWallRecordChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can compute layout params; attaching is left to the
    // addView below, so attachToParent alone decides it.
    View root = inflater.inflate(R.layout.fragment_quality_wall_record_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQualityWallRecordChoiceBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that after a break it still names the view that failed;
    // lookups run in the order listed, so if tv_confirm is found but tv_person is not, binding
    // stops there and the message names tv_person even if later views are also missing.
    int id;
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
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

      // The cast assumes the layout root is a LinearLayout; a different root type makes this throw
      // ClassCastException rather than the missing-view error.
      return new FragmentQualityWallRecordChoiceBinding((LinearLayout) rootView, tvConfirm,
          tvPerson, tvReset, tvState, tvTimeBegin, tvTimeFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
