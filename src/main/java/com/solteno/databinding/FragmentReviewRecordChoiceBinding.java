/*
 * Collects the seven TextViews of the fragment_review_record_choice layout under a LinearLayout
 * root into one holder with a field for each. inflate builds the tree and passes it to bind; bind
 * resolves the ids in a fixed sequence, stopping at the first one that is missing, and constructs
 * the holder only once every field has a view.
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

public final class FragmentReviewRecordChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvReset;

  private FragmentReviewRecordChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvArea, @NonNull TextView tvBeginTime, @NonNull TextView tvBranch,
      @NonNull TextView tvConfirm, @NonNull TextView tvEndTime, @NonNull TextView tvPerson,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.tvArea = tvArea;
    this.tvBeginTime = tvBeginTime;
    this.tvBranch = tvBranch;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
    this.tvPerson = tvPerson;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewRecordChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewRecordChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being attached to; addView below is the only
    // attachment and happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_review_record_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewRecordChoiceBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup fails the value left in id is exactly
    // the id that broke out.
    int id;
    missingId: {
      // Lookups follow the order tv_area, tv_beginTime, tv_branch, tv_confirm, tv_endTime,
      // tv_person, tv_reset; a layout lacking both tv_branch and tv_reset reports only tv_branch,
      // since the block exits at the first miss.
      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_beginTime;
      TextView tvBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTime == null) {
        break missingId;
      }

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

      id = R.id.tv_endTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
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

      // All seven views are known non-null here, satisfying the NonNull fields; the root cast
      // expects a LinearLayout.
      return new FragmentReviewRecordChoiceBinding((LinearLayout) rootView, tvArea, tvBeginTime,
          tvBranch, tvConfirm, tvEndTime, tvPerson, tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
