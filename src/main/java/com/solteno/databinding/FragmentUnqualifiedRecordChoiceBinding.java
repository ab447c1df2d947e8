/*
 * Binds the LinearLayout root of the unqualified-record choice layout and nine of its child views
 * into final fields: one CheckBox, one LinearLayout and seven TextViews. Both inflate overloads
 * turn the layout resource into a view tree and end in bind. bind looks up each child by id and
 * builds the instance only when every lookup succeeds. A missing child stops construction with a
 * NullPointerException naming that id, so once an instance exists every public field holds a
 * non-null view.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

/** Wrapper class for fragment_unqualified_record_choice.xml */
public final class FragmentUnqualifiedRecordChoiceBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbOverTime;

  @NonNull
  public final LinearLayout llStation;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvTimeBegin;

  @NonNull
  public final TextView tvTimeFinish;

  /**
   * Private, so bind is the only way to build an instance; it stores views that bind has already
   * checked for null and does not check them again.
   */
  private FragmentUnqualifiedRecordChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbOverTime, @NonNull LinearLayout llStation, @NonNull TextView tvConfirm,
      @NonNull TextView tvDevice, @NonNull TextView tvRegion, @NonNull TextView tvReset,
      @NonNull TextView tvStation, @NonNull TextView tvTimeBegin, @NonNull TextView tvTimeFinish) {
    this.rootView = rootView;
    this.cbOverTime = cbOverTime;
    this.llStation = llStation;
    this.tvConfirm = tvConfirm;
    this.tvDevice = tvDevice;
    this.tvRegion = tvRegion;
    this.tvReset = tvReset;
    this.tvStation = tvStation;
    this.tvTimeBegin = tvTimeBegin;
    this.tvTimeFinish = tvTimeFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnqualifiedRecordChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnqualifiedRecordChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater only uses parent to build the root's
    // layout params. The root is added below, and only when attachToParent is true, which also
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_unqualified_record_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnqualifiedRecordChoiceBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first missing view's id.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if cb_overTime,
      // ll_station and tv_confirm are found but tv_device is not, the block is left at the fourth
      // step. The message then names tv_device, and tv_region and the later ids are never checked.
      id = R.id.cb_overTime;
      CheckBox cbOverTime = ViewBindings.findChildViewById(rootView, id);
      if (cbOverTime == null) {
        break missingId;
      }

      id = R.id.ll_station;
      LinearLayout llStation = ViewBindings.findChildViewById(rootView, id);
      if (llStation == null) {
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

      id = R.id.tv_station;
      TextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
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

      // Reached only after all nine lookups returned a view, so no argument passed here is null.
      return new FragmentUnqualifiedRecordChoiceBinding((LinearLayout) rootView, cbOverTime,
          llStation, tvConfirm, tvDevice, tvRegion, tvReset, tvStation, tvTimeBegin, tvTimeFinish);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
