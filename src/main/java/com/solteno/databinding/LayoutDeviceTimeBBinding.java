/*
 * Binds the layout_device_time_b layout: a LinearLayout root, which is also stored as
 * llDeviceTimeB, plus seven TextViews that must all be present. bind searches for them in a fixed
 * sequence and gives up at the first miss, throwing a NullPointerException that names the missing
 * ID. Only when every search succeeds does it call the private constructor. Both inflate overloads
 * build the tree and defer to bind, so a caller never receives a binding with a null field.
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

public final class LayoutDeviceTimeBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID; bind stores the root itself here, so this field and rootView are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llDeviceTimeB;

  @NonNull
  public final TextView tvFiveSB;

  @NonNull
  public final TextView tvLittleRestB;

  @NonNull
  public final TextView tvMealtimeB;

  @NonNull
  public final TextView tvMorningMeetingB;

  @NonNull
  public final TextView tvPeriodNameA;

  @NonNull
  public final TextView tvTimeBeginB;

  @NonNull
  public final TextView tvTimeFinishB;

  /**
   * Private; bind is the only caller, and it calls only with non-null views.
   */
  private LayoutDeviceTimeBBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDeviceTimeB, @NonNull TextView tvFiveSB,
      @NonNull TextView tvLittleRestB, @NonNull TextView tvMealtimeB,
      @NonNull TextView tvMorningMeetingB, @NonNull TextView tvPeriodNameA,
      @NonNull TextView tvTimeBeginB, @NonNull TextView tvTimeFinishB) {
    this.rootView = rootView;
    this.llDeviceTimeB = llDeviceTimeB;
    this.tvFiveSB = tvFiveSB;
    this.tvLittleRestB = tvLittleRestB;
    this.tvMealtimeB = tvMealtimeB;
    this.tvMorningMeetingB = tvMorningMeetingB;
    this.tvPeriodNameA = tvPeriodNameA;
    this.tvTimeBeginB = tvTimeBeginB;
    this.tvTimeFinishB = tvTimeFinishB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceTimeBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceTimeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout parameters. Attachment happens
    // separately so that bind is handed the inflated root.
    View root = inflater.inflate(R.layout.layout_device_time_b, parent, false);
    // A true attachToParent with a null parent throws at addView, so callers must supply a parent
    // when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceTimeBBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes first. A root of any other type throws a ClassCastException here, before
      // any child view is checked.
      LinearLayout llDeviceTimeB = (LinearLayout) rootView;

      // The searches run in field order. For example, if the first four are found and the fifth is
      // absent, id stops at that fifth ID, and tv_timeBegin_b and tv_timeFinish_b are never
      // searched.
      id = R.id.tv_fiveS_b;
      TextView tvFiveSB = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveSB == null) {
        break missingId;
      }

      id = R.id.tv_littleRest_b;
      TextView tvLittleRestB = ViewBindings.findChildViewById(rootView, id);
      if (tvLittleRestB == null) {
        break missingId;
      }

      id = R.id.tv_mealtime_b;
      TextView tvMealtimeB = ViewBindings.findChildViewById(rootView, id);
      if (tvMealtimeB == null) {
        break missingId;
      }

      id = R.id.tv_morningMeeting_b;
      TextView tvMorningMeetingB = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningMeetingB == null) {
        break missingId;
      }

      id = R.id.tv_periodName_a;
      TextView tvPeriodNameA = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodNameA == null) {
        break missingId;
      }

      id = R.id.tv_timeBegin_b;
      TextView tvTimeBeginB = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBeginB == null) {
        break missingId;
      }

      id = R.id.tv_timeFinish_b;
      TextView tvTimeFinishB = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFinishB == null) {
        break missingId;
      }

      // Reached only after all seven lookups return a view. The second cast yields the same object
      // as llDeviceTimeB.
      return new LayoutDeviceTimeBBinding((LinearLayout) rootView, llDeviceTimeB, tvFiveSB,
          tvLittleRestB, tvMealtimeB, tvMorningMeetingB, tvPeriodNameA, tvTimeBeginB, tvTimeFinishB);
    }
    // getResourceName resolves the stored integer to its package:id/name form, so the error names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
