/*
 * Holds the twelve child views of the fragment_fault_record_choice layout, four CheckBox and eight
 * TextView, in public final fields under a LinearLayout root. inflate creates the hierarchy and
 * passes it to bind. bind looks up every id in a fixed order and calls the private constructor
 * only when all are found. The first missing id stops the lookups and is reported in a
 * NullPointerException. The fields are assigned once and never reassigned.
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

public final class FragmentFaultRecordChoiceBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind, which lets getRoot return it directly.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the eleven after it are filled from bind's lookups and are never null in a
   * constructed instance.
   */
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
   * Private, so instances exist only through bind, which has already rejected any null view.
   */
  private FragmentFaultRecordChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbConduct, @NonNull CheckBox cbExpectTime, @NonNull CheckBox cbFinish,
      @NonNull CheckBox cbOverTime, @NonNull TextView tvConfirm, @NonNull TextView tvCreatePerson,
      @NonNull TextView tvDevice, @NonNull TextView tvReceivePerson, @NonNull TextView tvReset,
      @NonNull TextView tvTimeBegin, @NonNull TextView tvTimeFinish, @NonNull TextView tvType) {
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

  /**
   * Returns the LinearLayout that was passed to bind, narrowed from the View type in ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument overload with a null parent and false, so the root is
   * left detached.
   */
  @NonNull
  public static FragmentFaultRecordChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaultRecordChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens below by hand, so the view returned to
    // bind is always the layout's own root.
    View root = inflater.inflate(R.layout.fragment_fault_record_choice, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaultRecordChoiceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // The lookups run from cb_conduct to tv_type. If cb_finish and tv_device are both absent,
      // the break occurs at cb_finish, and tv_device is never searched.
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

      // tv_device is searched only under rootView, so a view with the same id elsewhere in the
      // window is not matched.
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

      // If the root is not a LinearLayout, this cast throws a ClassCastException after all twelve
      // lookups have succeeded.
      return new FragmentFaultRecordChoiceBinding((LinearLayout) rootView, cbConduct, cbExpectTime,
          cbFinish, cbOverTime, tvConfirm, tvCreatePerson, tvDevice, tvReceivePerson, tvReset,
          tvTimeBegin, tvTimeFinish, tvType);
    }
    // Reached only by a break, with id holding the missing id; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
