/*
 * Holds typed references to the fifteen required child views of the
 * fragment_customer_record_choice layout, whose root is a LinearLayout. Both inflate overloads end
 * in bind, which looks up each child under the root in a fixed order. bind builds an instance only
 * when every child is found, so no field is ever null. A missing child ends the lookup at that id
 * and is raised as a NullPointerException that names the resource. Callers put getRoot on screen
 * and use the public fields to read or wire the check boxes, radio buttons and text views.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class FragmentCustomerRecordChoiceBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout; getRoot hands it back unchanged.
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
  public final RadioButton rbCustom;

  @NonNull
  public final RadioButton rbSupplier;

  @NonNull
  public final RadioGroup rgIdentity;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvCustomer;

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
   * Private, so bind is the only way to build an instance and every field is known to be non-null.
   * The argument order must match the call at the end of bind.
   */
  private FragmentCustomerRecordChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbConduct, @NonNull CheckBox cbExpectTime, @NonNull CheckBox cbFinish,
      @NonNull CheckBox cbOverTime, @NonNull RadioButton rbCustom,
      @NonNull RadioButton rbSupplier, @NonNull RadioGroup rgIdentity, @NonNull TextView tvConfirm,
      @NonNull TextView tvCreatePerson, @NonNull TextView tvCustomer,
      @NonNull TextView tvReceivePerson, @NonNull TextView tvReset, @NonNull TextView tvTimeBegin,
      @NonNull TextView tvTimeFinish, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cbConduct = cbConduct;
    this.cbExpectTime = cbExpectTime;
    this.cbFinish = cbFinish;
    this.cbOverTime = cbOverTime;
    this.rbCustom = rbCustom;
    this.rbSupplier = rbSupplier;
    this.rgIdentity = rgIdentity;
    this.tvConfirm = tvConfirm;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCustomer = tvCustomer;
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

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to resolve against
   * and the view is returned unattached.
   */
  @NonNull
  public static FragmentCustomerRecordChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerRecordChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and the inflater
    // returns the layout root itself. The explicit addView below does any attaching, and bind
    // receives that root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_customer_record_choice, parent, false);
    // A non-null parent is required when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerRecordChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first child that
    // was not found and skips all later lookups. For example, if cb_conduct is found but
    // cb_expectTime is not, id ends as R.id.cb_expectTime and the message names that resource.
    missingId: {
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

      id = R.id.rb_custom;
      RadioButton rbCustom = ViewBindings.findChildViewById(rootView, id);
      if (rbCustom == null) {
        break missingId;
      }

      id = R.id.rb_supplier;
      RadioButton rbSupplier = ViewBindings.findChildViewById(rootView, id);
      if (rbSupplier == null) {
        break missingId;
      }

      id = R.id.rg_identity;
      RadioGroup rgIdentity = ViewBindings.findChildViewById(rootView, id);
      if (rgIdentity == null) {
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

      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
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

      // Reached only after all lookups succeed. The cast assumes rootView is this layout's
      // LinearLayout root and throws ClassCastException otherwise.
      return new FragmentCustomerRecordChoiceBinding((LinearLayout) rootView, cbConduct,
          cbExpectTime, cbFinish, cbOverTime, rbCustom, rbSupplier, rgIdentity, tvConfirm,
          tvCreatePerson, tvCustomer, tvReceivePerson, tvReset, tvTimeBegin, tvTimeFinish, tvType);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
