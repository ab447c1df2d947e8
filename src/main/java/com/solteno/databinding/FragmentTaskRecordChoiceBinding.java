/*
 * Collects the views of the fragment_task_record_choice layout: its LinearLayout root and thirteen
 * children (four CheckBoxes, a RelativeLayout, seven TextViews and a plain View). inflate builds
 * the tree and hands it to bind. bind checks each id in a fixed sequence and creates the binding
 * only when all thirteen children are present. A layout that lacks any of them fails at bind time
 * with a NullPointerException naming the first missing id, instead of failing later when a field
 * is first used. An instance carries no state besides these references.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class FragmentTaskRecordChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbOk;

  @NonNull
  public final CheckBox cbOverTime;

  @NonNull
  public final CheckBox cbQuit;

  @NonNull
  public final CheckBox cbUnOk;

  @NonNull
  public final RelativeLayout rlDeviceChild;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvDeviceChild;

  @NonNull
  public final TextView tvReceivePerson;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTimeBegin;

  @NonNull
  public final TextView tvTimeFinish;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private. Seven arguments share the TextView type and four share the CheckBox type, so bind
   * must pass them in exactly this order; a swap would still compile and would bind the wrong
   * views.
   */
  private FragmentTaskRecordChoiceBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbOk,
      @NonNull CheckBox cbOverTime, @NonNull CheckBox cbQuit, @NonNull CheckBox cbUnOk,
      @NonNull RelativeLayout rlDeviceChild, @NonNull TextView tvConfirm,
      @NonNull TextView tvDevice, @NonNull TextView tvDeviceChild,
      @NonNull TextView tvReceivePerson, @NonNull TextView tvReset, @NonNull TextView tvTimeBegin,
      @NonNull TextView tvTimeFinish, @NonNull View view) {
    this.rootView = rootView;
    this.cbOk = cbOk;
    this.cbOverTime = cbOverTime;
    this.cbQuit = cbQuit;
    this.cbUnOk = cbUnOk;
    this.rlDeviceChild = rlDeviceChild;
    this.tvConfirm = tvConfirm;
    this.tvDevice = tvDevice;
    this.tvDeviceChild = tvDeviceChild;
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
  public static FragmentTaskRecordChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskRecordChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_task_record_choice, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskRecordChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step records id before its lookup. For example, if cb_ok through cb_unOk are found
      // but rl_deviceChild is not, the break leaves id equal to R.id.rl_deviceChild and the
      // remaining eight lookups are skipped.
      id = R.id.cb_ok;
      CheckBox cbOk = ViewBindings.findChildViewById(rootView, id);
      if (cbOk == null) {
        break missingId;
      }

      id = R.id.cb_overTime;
      CheckBox cbOverTime = ViewBindings.findChildViewById(rootView, id);
      if (cbOverTime == null) {
        break missingId;
      }

      id = R.id.cb_quit;
      CheckBox cbQuit = ViewBindings.findChildViewById(rootView, id);
      if (cbQuit == null) {
        break missingId;
      }

      id = R.id.cb_unOk;
      CheckBox cbUnOk = ViewBindings.findChildViewById(rootView, id);
      if (cbUnOk == null) {
        break missingId;
      }

      id = R.id.rl_deviceChild;
      // The result is assigned to the declared type. If the view under this id is of another
      // class, the assignment throws ClassCastException rather than reaching the missing-view
      // error.
      RelativeLayout rlDeviceChild = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceChild == null) {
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

      id = R.id.tv_deviceChild;
      TextView tvDeviceChild = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceChild == null) {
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

      // The child with id view is checked last, so it is reported only when all twelve earlier
      // children exist.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all thirteen children are non-null. The root must be a LinearLayout or
      // the cast throws.
      return new FragmentTaskRecordChoiceBinding((LinearLayout) rootView, cbOk, cbOverTime, cbQuit,
          cbUnOk, rlDeviceChild, tvConfirm, tvDevice, tvDeviceChild, tvReceivePerson, tvReset,
          tvTimeBegin, tvTimeFinish, view);
    }
    // Resolves the recorded id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
