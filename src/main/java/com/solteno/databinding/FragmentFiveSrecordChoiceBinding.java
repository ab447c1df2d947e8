/*
 * Holds typed references to a LinearLayout root and to the twelve check boxes and text views of
 * the fragment_five_srecord_choice layout, so callers can reach them without repeated id lookups.
 * A caller gets an instance from one of the inflate methods, which inflate the layout and pass the
 * new root to bind. A caller can also call bind directly on a view tree that already exists. bind
 * resolves every required child in a fixed order and either returns a fully populated object or
 * throws, so a returned instance has no null field.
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

public final class FragmentFiveSrecordChoiceBinding implements ViewBinding {
  /**
   * This is the value getRoot returns. bind casts the view it is given to LinearLayout, so that
   * view must be the layout's top-level view, not one of its children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbConduct;

  @NonNull
  public final CheckBox cbExpectTime;

  @NonNull
  public final CheckBox cbFinish;

  @NonNull
  public final CheckBox cbOverTime;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvReceivePerson;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTimeBegin;

  @NonNull
  public final TextView tvTimeFinish;

  @NonNull
  public final TextView tvType;

  /**
   * The constructor is private, so instances come only from bind, which passes each argument only
   * after checking that it is non-null.
   */
  private FragmentFiveSrecordChoiceBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbConduct,
      @NonNull CheckBox cbExpectTime, @NonNull CheckBox cbFinish, @NonNull CheckBox cbOverTime,
      @NonNull TextView tvConfirm, @NonNull TextView tvCreatePerson, @NonNull TextView tvDevice,
      @NonNull TextView tvReceivePerson, @NonNull TextView tvReset, @NonNull TextView tvTimeBegin,
      @NonNull TextView tvTimeFinish, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cbConduct = cbConduct;
    this.cbExpectTime = cbExpectTime;
    this.cbFinish = cbFinish;
    this.cbOverTime = cbOverTime;
    this.tvConfirm = tvConfirm;
    this.tvCreatePerson = tvCreatePerson;
    this.tvDevice = tvDevice;
    this.tvReceivePerson = tvReceivePerson;
    this.tvReset = tvReset;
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
  public static FragmentFiveSrecordChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is created on its own, without layout params
    // from any container, and the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiveSrecordChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so it can build layout params for the root. false
    // stops the inflater from attaching, so attaching happens at most once, in the step below.
    View root = inflater.inflate(R.layout.fragment_five_srecord_choice, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any required id fails here, with the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static FragmentFiveSrecordChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. When several views are missing, the one
      // reported is the first in this order.
      id = R.id.cb_conduct;
      CheckBox cbConduct = ViewBindings.findChildViewById(rootView, id);
      if (cbConduct == null) {
        break missingId;
      }

      id = R.id.cb_expectTime;
      CheckBox cbExpectTime = ViewBindings.findChildViewById(rootView, id);
      if (cbExpectTime == null) {
        break missingId;
      }

      id = R.id.cb_finish;
      CheckBox cbFinish = ViewBindings.findChildViewById(rootView, id);
      if (cbFinish == null) {
        break missingId;
      }

      id = R.id.cb_overTime;
      CheckBox cbOverTime = ViewBindings.findChildViewById(rootView, id);
      if (cbOverTime == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_createPerson;
      TextView tvCreatePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePerson == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // This line is reached only after all twelve lookups succeed. The cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new FragmentFiveSrecordChoiceBinding((LinearLayout) rootView, cbConduct, cbExpectTime,
          cbFinish, cbOverTime, tvConfirm, tvCreatePerson, tvDevice, tvReceivePerson, tvReset,
          tvTimeBegin, tvTimeFinish, tvType);
    }
    // This line is reached only through a break, so id holds the id whose lookup returned null.
    // For example, if cb_conduct and cb_expectTime are found but cb_finish is not, id is
    // R.id.cb_finish, and getResourceName gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception instead of a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
