/*
 * Binds the layout_device_time_a layout: a LinearLayout root, also exposed as llDeviceTimeA, with
 * seven required TextViews. bind looks the TextViews up one at a time in a fixed order. It stops
 * at the first one missing and throws a NullPointerException carrying that ID's resource name;
 * otherwise it passes them all to the private constructor. The inflate overloads only create the
 * view tree and hand it to bind, so every field of a returned instance is set.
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

public final class LayoutDeviceTimeABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView. bind assigns it from the root instead of searching by ID.
   */
  @NonNull
  public final LinearLayout llDeviceTimeA;

  @NonNull
  public final TextView tvFiveSA;

  @NonNull
  public final TextView tvLittleRestA;

  @NonNull
  public final TextView tvMealtimeA;

  @NonNull
  public final TextView tvMorningMeetingA;

  @NonNull
  public final TextView tvPeriodNameA;

  @NonNull
  public final TextView tvTimeBeginA;

  @NonNull
  public final TextView tvTimeFinishA;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private LayoutDeviceTimeABinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDeviceTimeA, @NonNull TextView tvFiveSA,
      @NonNull TextView tvLittleRestA, @NonNull TextView tvMealtimeA,
      @NonNull TextView tvMorningMeetingA, @NonNull TextView tvPeriodNameA,
      @NonNull TextView tvTimeBeginA, @NonNull TextView tvTimeFinishA) {
    this.rootView = rootView;
    this.llDeviceTimeA = llDeviceTimeA;
    this.tvFiveSA = tvFiveSA;
    this.tvLittleRestA = tvLittleRestA;
    this.tvMealtimeA = tvMealtimeA;
    this.tvMorningMeetingA = tvMorningMeetingA;
    this.tvPeriodNameA = tvPeriodNameA;
    this.tvTimeBeginA = tvTimeBeginA;
    this.tvTimeFinishA = tvTimeFinishA;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceTimeABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceTimeABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root. When attachToParent is true, the root is
    // then added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_device_time_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceTimeABinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException even if every child ID exists.
      LinearLayout llDeviceTimeA = (LinearLayout) rootView;

      // The lookups run in this order, from fiveS to timeFinish. If tv_fiveS_a exists but
      // tv_littleRest_a does not, the exception names tv_littleRest_a and the remaining five IDs
      // are never searched.
      id = R.id.tv_fiveS_a;
      TextView tvFiveSA = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveSA == null) {
        break missingId;
      }

      id = R.id.tv_littleRest_a;
      TextView tvLittleRestA = ViewBindings.findChildViewById(rootView, id);
      if (tvLittleRestA == null) {
        break missingId;
      }

      id = R.id.tv_mealtime_a;
      TextView tvMealtimeA = ViewBindings.findChildViewById(rootView, id);
      if (tvMealtimeA == null) {
        break missingId;
      }

      id = R.id.tv_morningMeeting_a;
      TextView tvMorningMeetingA = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningMeetingA == null) {
        break missingId;
      }

      id = R.id.tv_periodName_a;
      TextView tvPeriodNameA = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodNameA == null) {
        break missingId;
      }

      id = R.id.tv_timeBegin_a;
      TextView tvTimeBeginA = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBeginA == null) {
        break missingId;
      }

      id = R.id.tv_timeFinish_a;
      TextView tvTimeFinishA = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFinishA == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object already held in llDeviceTimeA, so the
      // two fields point at one view.
      return new LayoutDeviceTimeABinding((LinearLayout) rootView, llDeviceTimeA, tvFiveSA,
          tvLittleRestA, tvMealtimeA, tvMorningMeetingA, tvPeriodNameA, tvTimeBeginA, tvTimeFinishA);
    }
    // id still holds the value assigned just before the failed lookup, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
