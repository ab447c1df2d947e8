/*
 * Holds typed references to the views of the fragment_mold_operate_record_choice layout: a
 * LinearLayout root, two check boxes, a LinearLayout row, seven text views and a plain View. Both
 * inflate overloads inflate the layout and pass its root to bind, which can also take a root
 * inflated elsewhere. bind looks up all eleven children by ID in a fixed order and builds the
 * object only when every lookup succeeds; otherwise it throws. Every field is final, so an
 * instance keeps pointing at one inflated view tree.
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

public final class FragmentMoldOperateRecordChoiceBinding implements ViewBinding {
  /**
   * The root that bind received, returned by getRoot; bind casts it to LinearLayout only after all
   * child lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbConduct;

  @NonNull
  public final CheckBox cbFinish;

  @NonNull
  public final LinearLayout rlDeviceChild;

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
   * Typed only as View, so any widget carrying the ID view satisfies the lookup in bind.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private FragmentMoldOperateRecordChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbConduct, @NonNull CheckBox cbFinish, @NonNull LinearLayout rlDeviceChild,
      @NonNull TextView tvConfirm, @NonNull TextView tvDevice, @NonNull TextView tvDeviceChild,
      @NonNull TextView tvReceivePerson, @NonNull TextView tvReset, @NonNull TextView tvTimeBegin,
      @NonNull TextView tvTimeFinish, @NonNull View view) {
    this.rootView = rootView;
    this.cbConduct = cbConduct;
    this.cbFinish = cbFinish;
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
  public static FragmentMoldOperateRecordChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoldOperateRecordChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for it, while false keeps the
    // inflated root as the return value instead of the parent; attaching is then done by hand so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_mold_operate_record_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoldOperateRecordChoiceBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // A break leaves this labeled block and skips the return inside it, so the throw below runs
    // only when some lookup returned null.
    missingId: {
      id = R.id.cb_conduct;
      CheckBox cbConduct = ViewBindings.findChildViewById(rootView, id);
      if (cbConduct == null) {
        break missingId;
      }

      id = R.id.cb_finish;
      CheckBox cbFinish = ViewBindings.findChildViewById(rootView, id);
      if (cbFinish == null) {
        break missingId;
      }

      id = R.id.rl_deviceChild;
      LinearLayout rlDeviceChild = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast here, after every lookup; a root that holds all eleven children but is
      // not a LinearLayout passes every check and then fails with ClassCastException.
      return new FragmentMoldOperateRecordChoiceBinding((LinearLayout) rootView, cbConduct,
          cbFinish, rlDeviceChild, tvConfirm, tvDevice, tvDeviceChild, tvReceivePerson, tvReset,
          tvTimeBegin, tvTimeFinish, view);
    }
    // getResourceName turns the numeric ID into its package:type/entry form; for example, if
    // cb_conduct is present but cb_finish is not, the message names cb_finish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
