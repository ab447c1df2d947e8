/*
 * Binds the LinearLayout root of the waste-record choice layout to four CheckBoxes and eight
 * TextViews held in final fields. Both inflate overloads produce the view tree and end in bind.
 * bind resolves the twelve children by id in a fixed order and builds the instance only when every
 * one is found. A missing child stops construction with a NullPointerException naming the first
 * missing id, so every public field of a built instance is a non-null view.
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

/** Wrapper class for fragment_waste_record_choice.xml */
public final class FragmentWasteRecordChoiceBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts it to LinearLayout before it is stored.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four CheckBox fields come first, matching the order in which bind looks them up.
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
   * Private, so bind is the only caller; all twelve views reach it already checked for null.
   */
  private FragmentWasteRecordChoiceBinding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWasteRecordChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attaching, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWasteRecordChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater only uses parent for the root's layout
    // params. The addView below runs only when attachToParent is true and then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_waste_record_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWasteRecordChoiceBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first missing view's id.
    int id;
    missingId: {
      // Lookups go in this fixed order and stop at the first miss. For example, if the four
      // checkboxes, tv_confirm and tv_createPerson are found but tv_device is not, the block is
      // left at the seventh step. The message names tv_device, and the five later ids are never
      // checked.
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

      // Reached only after all twelve lookups returned a view; the cast needs a LinearLayout root.
      return new FragmentWasteRecordChoiceBinding((LinearLayout) rootView, cbConduct, cbExpectTime,
          cbFinish, cbOverTime, tvConfirm, tvCreatePerson, tvDevice, tvReceivePerson, tvReset,
          tvTimeBegin, tvTimeFinish, tvType);
    }
    // getResourceName converts the numeric id held in id into its resource name, so the exception
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
