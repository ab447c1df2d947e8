/*
 * Gives typed access to the eleven required children of the fragment_deviation_record_choice
 * layout: five check boxes and six text views under a LinearLayout root. Either inflate overload
 * inflates the layout and passes its root to bind. bind resolves each child in a fixed order and
 * builds the instance only when all of them exist. The first child that is absent is reported by
 * resource name through a NullPointerException, so a constructed binding never holds a null view.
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

public final class FragmentDeviationRecordChoiceBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns, the same object bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbStateFive;

  @NonNull
  public final CheckBox cbStateFour;

  @NonNull
  public final CheckBox cbStateOne;

  @NonNull
  public final CheckBox cbStateThree;

  @NonNull
  public final CheckBox cbStateTwo;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvReset;

  /**
   * Called only from bind after every lookup has succeeded; parameter order must match that call.
   */
  private FragmentDeviationRecordChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbStateFive, @NonNull CheckBox cbStateFour, @NonNull CheckBox cbStateOne,
      @NonNull CheckBox cbStateThree, @NonNull CheckBox cbStateTwo, @NonNull TextView tvBeginTime,
      @NonNull TextView tvConfirm, @NonNull TextView tvDevice, @NonNull TextView tvEndTime,
      @NonNull TextView tvPerson, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.cbStateFive = cbStateFive;
    this.cbStateFour = cbStateFour;
    this.cbStateOne = cbStateOne;
    this.cbStateThree = cbStateThree;
    this.cbStateTwo = cbStateTwo;
    this.tvBeginTime = tvBeginTime;
    this.tvConfirm = tvConfirm;
    this.tvDevice = tvDevice;
    this.tvEndTime = tvEndTime;
    this.tvPerson = tvPerson;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent and without attaching the result.
   */
  @NonNull
  public static FragmentDeviationRecordChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviationRecordChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs.
    // Attaching, when asked for, happens separately, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_deviation_record_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviationRecordChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each lookup, breaking out leaves it on the first missing
    // child. For example, if the first four check boxes exist but cb_state_two does not, the
    // exception names R.id.cb_state_two and the text views are never searched.
    missingId: {
      id = R.id.cb_state_five;
      CheckBox cbStateFive = ViewBindings.findChildViewById(rootView, id);
      if (cbStateFive == null) {
        break missingId;
      }

      id = R.id.cb_state_four;
      CheckBox cbStateFour = ViewBindings.findChildViewById(rootView, id);
      if (cbStateFour == null) {
        break missingId;
      }

      id = R.id.cb_state_one;
      CheckBox cbStateOne = ViewBindings.findChildViewById(rootView, id);
      if (cbStateOne == null) {
        break missingId;
      }

      id = R.id.cb_state_three;
      CheckBox cbStateThree = ViewBindings.findChildViewById(rootView, id);
      if (cbStateThree == null) {
        break missingId;
      }

      id = R.id.cb_state_two;
      CheckBox cbStateTwo = ViewBindings.findChildViewById(rootView, id);
      if (cbStateTwo == null) {
        break missingId;
      }

      id = R.id.tv_beginTime;
      TextView tvBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTime == null) {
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

      // Only reached when all eleven views were found; the cast fails with ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentDeviationRecordChoiceBinding((LinearLayout) rootView, cbStateFive,
          cbStateFour, cbStateOne, cbStateThree, cbStateTwo, tvBeginTime, tvConfirm, tvDevice,
          tvEndTime, tvPerson, tvReset);
    }
    // Converts the numeric id left by the break into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
