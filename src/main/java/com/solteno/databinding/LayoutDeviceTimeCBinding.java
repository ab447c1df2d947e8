/*
 * Binds the layout_device_time_c layout: its LinearLayout root, kept both as rootView and as
 * llDeviceTimeC, and seven TextViews located by ID. bind walks the IDs in a set order and throws a
 * NullPointerException with the name of the first one not found. It builds the binding only when
 * none is missing. The inflate overloads differ only in whether the new root is attached to a
 * parent, and both hand the root to bind.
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

public final class LayoutDeviceTimeCBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, assigned without any ID search. It is identical to rootView.
   */
  @NonNull
  public final LinearLayout llDeviceTimeC;

  @NonNull
  public final TextView tvFiveSC;

  @NonNull
  public final TextView tvLittleRestC;

  @NonNull
  public final TextView tvMealtimeC;

  @NonNull
  public final TextView tvMorningMeetingC;

  @NonNull
  public final TextView tvPeriodNameC;

  @NonNull
  public final TextView tvTimeBeginC;

  @NonNull
  public final TextView tvTimeFinishC;

  /**
   * Reachable only from bind, which has already checked every argument for null.
   */
  private LayoutDeviceTimeCBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDeviceTimeC, @NonNull TextView tvFiveSC,
      @NonNull TextView tvLittleRestC, @NonNull TextView tvMealtimeC,
      @NonNull TextView tvMorningMeetingC, @NonNull TextView tvPeriodNameC,
      @NonNull TextView tvTimeBeginC, @NonNull TextView tvTimeFinishC) {
    this.rootView = rootView;
    this.llDeviceTimeC = llDeviceTimeC;
    this.tvFiveSC = tvFiveSC;
    this.tvLittleRestC = tvLittleRestC;
    this.tvMealtimeC = tvMealtimeC;
    this.tvMorningMeetingC = tvMorningMeetingC;
    this.tvPeriodNameC = tvPeriodNameC;
    this.tvTimeBeginC = tvTimeBeginC;
    this.tvTimeFinishC = tvTimeFinishC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceTimeCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceTimeCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the inflated root. If attaching is
    // requested, the root is added below, and parent must be non-null then.
    View root = inflater.inflate(R.layout.layout_device_time_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceTimeCBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before the child lookups. A non-LinearLayout root therefore throws a
      // ClassCastException rather than the missing-view exception.
      LinearLayout llDeviceTimeC = (LinearLayout) rootView;

      // Each ID is stored in id just before it is searched, so a break carries the failing ID out
      // of the block. If only tv_timeFinish_c is missing, the first six lookups succeed and the
      // exception names tv_timeFinish_c.
      id = R.id.tv_fiveS_c;
      TextView tvFiveSC = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveSC == null) {
        break missingId;
      }

      id = R.id.tv_littleRest_c;
      TextView tvLittleRestC = ViewBindings.findChildViewById(rootView, id);
      if (tvLittleRestC == null) {
        break missingId;
      }

      id = R.id.tv_mealtime_c;
      TextView tvMealtimeC = ViewBindings.findChildViewById(rootView, id);
      if (tvMealtimeC == null) {
        break missingId;
      }

      id = R.id.tv_morningMeeting_c;
      TextView tvMorningMeetingC = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningMeetingC == null) {
        break missingId;
      }

      id = R.id.tv_periodName_c;
      TextView tvPeriodNameC = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodNameC == null) {
        break missingId;
      }

      id = R.id.tv_timeBegin_c;
      TextView tvTimeBeginC = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBeginC == null) {
        break missingId;
      }

      id = R.id.tv_timeFinish_c;
      TextView tvTimeFinishC = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFinishC == null) {
        break missingId;
      }

      // All seven views were found. The root is cast once more and is the same object as
      // llDeviceTimeC.
      return new LayoutDeviceTimeCBinding((LinearLayout) rootView, llDeviceTimeC, tvFiveSC,
          tvLittleRestC, tvMealtimeC, tvMorningMeetingC, tvPeriodNameC, tvTimeBeginC,
          tvTimeFinishC);
    }
    // Converts the integer ID into a package:id/name string so the exception text identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
