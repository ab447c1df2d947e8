/*
 * Holds typed references to the views of the fragment_tool_mold_choice_record layout: a
 * LinearLayout root, four CheckBoxes and nine TextViews. Both inflate methods end in bind, and
 * callers can also pass bind a view they inflated themselves. bind looks up every child by id and
 * calls the private constructor only after all thirteen are found. Callers can therefore read the
 * public fields of any binding without null checks.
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

public final class FragmentToolMoldChoiceRecordBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the view it was given to fill it, so a root
   * that is not a LinearLayout fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set once by the constructor, and none is null, since bind
   * throws before construction when any id is not found.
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
  public final TextView tvMoldType;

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
   * Private, so instances come only from bind after every lookup has succeeded; the parameter
   * order must stay in step with the call in bind.
   */
  private FragmentToolMoldChoiceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbConduct, @NonNull CheckBox cbExpectTime, @NonNull CheckBox cbFinish,
      @NonNull CheckBox cbOverTime, @NonNull TextView tvConfirm, @NonNull TextView tvCreatePerson,
      @NonNull TextView tvDevice, @NonNull TextView tvMoldType, @NonNull TextView tvReceivePerson,
      @NonNull TextView tvReset, @NonNull TextView tvTimeBegin, @NonNull TextView tvTimeFinish,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cbConduct = cbConduct;
    this.cbExpectTime = cbExpectTime;
    this.cbFinish = cbFinish;
    this.cbOverTime = cbOverTime;
    this.tvConfirm = tvConfirm;
    this.tvCreatePerson = tvCreatePerson;
    this.tvDevice = tvDevice;
    this.tvMoldType = tvMoldType;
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
  public static FragmentToolMoldChoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolMoldChoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, because LayoutInflater.inflate with attach true returns the parent
    // rather than the inflated root that bind needs; the parent is still passed so the root gets
    // layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_tool_mold_choice_record, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first missing child, so only that id is reported
   * even when later ones are missing too.
   */
  @NonNull
  public static FragmentToolMoldChoiceRecordBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // For example, with cb_finish absent, cb_conduct and cb_expectTime are found, id is left at
      // R.id.cb_finish, and the error names that resource; a view with a matching id but another
      // class throws a ClassCastException at the assignment instead.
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

      id = R.id.tv_moldType;
      TextView tvMoldType = ViewBindings.findChildViewById(rootView, id);
      if (tvMoldType == null) {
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

      return new FragmentToolMoldChoiceRecordBinding((LinearLayout) rootView, cbConduct,
          cbExpectTime, cbFinish, cbOverTime, tvConfirm, tvCreatePerson, tvDevice, tvMoldType,
          tvReceivePerson, tvReset, tvTimeBegin, tvTimeFinish, tvType);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/cb_finish, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
