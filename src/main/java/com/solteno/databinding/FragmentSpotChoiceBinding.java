/*
 * Binds the fragment_spot_choice layout to a typed holder exposing 23 required child views under a
 * LinearLayout root: six CheckBoxes, eight RelativeLayouts and nine TextViews. The inflate
 * overloads create the view tree without attaching it, optionally add it to parent, then pass it
 * to bind. bind resolves each child id in a fixed order and builds the holder only if all are
 * present; the first id that resolves to nothing stops the lookups and is reported in a
 * NullPointerException. The holder only keeps references and sets no listeners or state on the
 * views.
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

public final class FragmentSpotChoiceBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the return type to LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six CheckBoxes pair with ids cb_lower, cb_me and cb_sign_one through cb_sign_four in bind;
   * like every field here they are final and set once in the constructor.
   */
  @NonNull
  public final CheckBox cbLower;

  @NonNull
  public final CheckBox cbMe;

  @NonNull
  public final CheckBox cbSignFour;

  @NonNull
  public final CheckBox cbSignOne;

  @NonNull
  public final CheckBox cbSignThree;

  @NonNull
  public final CheckBox cbSignTwo;

  /**
   * The eight RelativeLayout fields pair with ids in mixed style, such as rl_check but
   * rl_createPerson and rl_timeBegin, so any rename of these ids in the layout must be matched
   * exactly in bind.
   */
  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final RelativeLayout rlCreatePerson;

  @NonNull
  public final RelativeLayout rlDevice;

  @NonNull
  public final RelativeLayout rlDeviceChild;

  @NonNull
  public final RelativeLayout rlExecutorPerson;

  @NonNull
  public final RelativeLayout rlTimeBegin;

  @NonNull
  public final RelativeLayout rlTimeFinish;

  @NonNull
  public final RelativeLayout rlType;

  /**
   * The nine TextView ids use underscores throughout, so tvCreatePerson comes from
   * tv_create_person while rlCreatePerson comes from rl_createPerson; the two spellings are not
   * interchangeable.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvDeviceChild;

  @NonNull
  public final TextView tvExecutorPerson;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTimeBegin;

  @NonNull
  public final TextView tvTimeFinish;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so an instance exists only after bind has found all 23 views; parameters follow the
   * field order, and because many share a type, swapping two arguments would still compile but
   * bind the wrong views.
   */
  private FragmentSpotChoiceBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbLower,
      @NonNull CheckBox cbMe, @NonNull CheckBox cbSignFour, @NonNull CheckBox cbSignOne,
      @NonNull CheckBox cbSignThree, @NonNull CheckBox cbSignTwo, @NonNull RelativeLayout rlCheck,
      @NonNull RelativeLayout rlCreatePerson, @NonNull RelativeLayout rlDevice,
      @NonNull RelativeLayout rlDeviceChild, @NonNull RelativeLayout rlExecutorPerson,
      @NonNull RelativeLayout rlTimeBegin, @NonNull RelativeLayout rlTimeFinish,
      @NonNull RelativeLayout rlType, @NonNull TextView tvConfirm, @NonNull TextView tvCreatePerson,
      @NonNull TextView tvDevice, @NonNull TextView tvDeviceChild,
      @NonNull TextView tvExecutorPerson, @NonNull TextView tvReset, @NonNull TextView tvTimeBegin,
      @NonNull TextView tvTimeFinish, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cbLower = cbLower;
    this.cbMe = cbMe;
    this.cbSignFour = cbSignFour;
    this.cbSignOne = cbSignOne;
    this.cbSignThree = cbSignThree;
    this.cbSignTwo = cbSignTwo;
    this.rlCheck = rlCheck;
    this.rlCreatePerson = rlCreatePerson;
    this.rlDevice = rlDevice;
    this.rlDeviceChild = rlDeviceChild;
    this.rlExecutorPerson = rlExecutorPerson;
    this.rlTimeBegin = rlTimeBegin;
    this.rlTimeFinish = rlTimeFinish;
    this.rlType = rlType;
    this.tvConfirm = tvConfirm;
    this.tvCreatePerson = tvCreatePerson;
    this.tvDevice = tvDevice;
    this.tvDeviceChild = tvDeviceChild;
    this.tvExecutorPerson = tvExecutorPerson;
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
  public static FragmentSpotChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes from the XML are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpotChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; if attachToParent is true the view is added below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_spot_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpotChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before looking it up and breaks out of this block when the lookup
    // returns null, jumping past the return to the throw. Because lookups stop at the first gap, a
    // layout lacking both rl_device and tv_type reports only rl_device.
    missingId: {
      // Lookup order is the order of checks below, checkboxes, then rows, then texts, and it
      // decides which missing id is reported.
      id = R.id.cb_lower;
      CheckBox cbLower = ViewBindings.findChildViewById(rootView, id);
      if (cbLower == null) {
        break missingId;
      }

      id = R.id.cb_me;
      CheckBox cbMe = ViewBindings.findChildViewById(rootView, id);
      if (cbMe == null) {
        break missingId;
      }

      id = R.id.cb_sign_four;
      CheckBox cbSignFour = ViewBindings.findChildViewById(rootView, id);
      if (cbSignFour == null) {
        break missingId;
      }

      id = R.id.cb_sign_one;
      CheckBox cbSignOne = ViewBindings.findChildViewById(rootView, id);
      if (cbSignOne == null) {
        break missingId;
      }

      id = R.id.cb_sign_three;
      CheckBox cbSignThree = ViewBindings.findChildViewById(rootView, id);
      if (cbSignThree == null) {
        break missingId;
      }

      id = R.id.cb_sign_two;
      CheckBox cbSignTwo = ViewBindings.findChildViewById(rootView, id);
      if (cbSignTwo == null) {
        break missingId;
      }

      id = R.id.rl_check;
      RelativeLayout rlCheck = ViewBindings.findChildViewById(rootView, id);
      if (rlCheck == null) {
        break missingId;
      }

      id = R.id.rl_createPerson;
      RelativeLayout rlCreatePerson = ViewBindings.findChildViewById(rootView, id);
      if (rlCreatePerson == null) {
        break missingId;
      }

      id = R.id.rl_device;
      RelativeLayout rlDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlDevice == null) {
        break missingId;
      }

      id = R.id.rl_deviceChild;
      RelativeLayout rlDeviceChild = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceChild == null) {
        break missingId;
      }

      id = R.id.rl_executorPerson;
      RelativeLayout rlExecutorPerson = ViewBindings.findChildViewById(rootView, id);
      if (rlExecutorPerson == null) {
        break missingId;
      }

      id = R.id.rl_timeBegin;
      RelativeLayout rlTimeBegin = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeBegin == null) {
        break missingId;
      }

      id = R.id.rl_timeFinish;
      RelativeLayout rlTimeFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeFinish == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      // tv_confirm and tv_reset are required like the display fields, so a layout without either
      // fails the whole bind.
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_create_person;
      TextView tvCreatePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePerson == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_child;
      TextView tvDeviceChild = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceChild == null) {
        break missingId;
      }

      id = R.id.tv_executor_person;
      TextView tvExecutorPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutorPerson == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_time_begin;
      TextView tvTimeBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBegin == null) {
        break missingId;
      }

      id = R.id.tv_time_finish;
      TextView tvTimeFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFinish == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the cast throws ClassCastException if the
      // bound root is not a LinearLayout.
      return new FragmentSpotChoiceBinding((LinearLayout) rootView, cbLower, cbMe, cbSignFour,
          cbSignOne, cbSignThree, cbSignTwo, rlCheck, rlCreatePerson, rlDevice, rlDeviceChild,
          rlExecutorPerson, rlTimeBegin, rlTimeFinish, rlType, tvConfirm, tvCreatePerson, tvDevice,
          tvDeviceChild, tvExecutorPerson, tvReset, tvTimeBegin, tvTimeFinish, tvType);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
