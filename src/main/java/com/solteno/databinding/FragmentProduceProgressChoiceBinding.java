/*
 * Inflates fragment_produce_progress_choice and binds thirteen views under a LinearLayout root:
 * two RadioGroups, six RadioButtons and five TextViews. inflate creates the view and hands it to
 * bind, which looks the ids up in declaration order and builds the binding only after every lookup
 * succeeds. The first absent id ends the search and throws with that id's resource name, so a
 * returned binding has all thirteen fields set. The binding only stores the views; nothing here
 * links a RadioButton to a RadioGroup or sets any view state.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class FragmentProduceProgressChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * groupClass and groupState come from R.id.group_class and R.id.group_state.
   */
  @NonNull
  public final RadioGroup groupClass;

  @NonNull
  public final RadioGroup groupState;

  /**
   * The six RadioButtons are separate fields found by their own ids, so code that reads or sets
   * them does not go through either group field.
   */
  @NonNull
  public final RadioButton rbClassA;

  @NonNull
  public final RadioButton rbClassB;

  @NonNull
  public final RadioButton rbClassC;

  @NonNull
  public final RadioButton rbStateA;

  @NonNull
  public final RadioButton rbStateB;

  @NonNull
  public final RadioButton rbStateC;

  /**
   * tvConfirm, tvDevice, tvProduct, tvReset and tvTime are found by the matching tv_ ids.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTime;

  /**
   * Thirteen views are passed positionally, and same-typed neighbours such as the six RadioButtons
   * or five TextViews would swap silently if the order here and in bind stopped matching.
   */
  private FragmentProduceProgressChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup groupClass, @NonNull RadioGroup groupState, @NonNull RadioButton rbClassA,
      @NonNull RadioButton rbClassB, @NonNull RadioButton rbClassC, @NonNull RadioButton rbStateA,
      @NonNull RadioButton rbStateB, @NonNull RadioButton rbStateC, @NonNull TextView tvConfirm,
      @NonNull TextView tvDevice, @NonNull TextView tvProduct, @NonNull TextView tvReset,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.groupClass = groupClass;
    this.groupState = groupState;
    this.rbClassA = rbClassA;
    this.rbClassB = rbClassB;
    this.rbClassC = rbClassC;
    this.rbStateA = rbStateA;
    this.rbStateB = rbStateB;
    this.rbStateC = rbStateC;
    this.tvConfirm = tvConfirm;
    this.tvDevice = tvDevice;
    this.tvProduct = tvProduct;
    this.tvReset = tvReset;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProduceProgressChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProduceProgressChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind always receives the inflated view itself, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.fragment_produce_progress_choice, parent, false);
    // Needs a non-null parent when true, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProduceProgressChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The generic lookup casts to the declared type, so a view with this id but another class
      // throws ClassCastException.
      id = R.id.group_class;
      RadioGroup groupClass = ViewBindings.findChildViewById(rootView, id);
      if (groupClass == null) {
        break missingId;
      }

      id = R.id.group_state;
      RadioGroup groupState = ViewBindings.findChildViewById(rootView, id);
      if (groupState == null) {
        break missingId;
      }

      // Each break leaves id at the value just searched, and lookups after it are skipped.
      id = R.id.rb_class_a;
      RadioButton rbClassA = ViewBindings.findChildViewById(rootView, id);
      if (rbClassA == null) {
        break missingId;
      }

      id = R.id.rb_class_b;
      RadioButton rbClassB = ViewBindings.findChildViewById(rootView, id);
      if (rbClassB == null) {
        break missingId;
      }

      id = R.id.rb_class_c;
      RadioButton rbClassC = ViewBindings.findChildViewById(rootView, id);
      if (rbClassC == null) {
        break missingId;
      }

      id = R.id.rb_state_a;
      RadioButton rbStateA = ViewBindings.findChildViewById(rootView, id);
      if (rbStateA == null) {
        break missingId;
      }

      id = R.id.rb_state_b;
      RadioButton rbStateB = ViewBindings.findChildViewById(rootView, id);
      if (rbStateB == null) {
        break missingId;
      }

      id = R.id.rb_state_c;
      RadioButton rbStateC = ViewBindings.findChildViewById(rootView, id);
      if (rbStateC == null) {
        break missingId;
      }

      // TextView lookups begin only after both groups and all six buttons were found.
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

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups are non-null; the root must be a LinearLayout or
      // this cast throws ClassCastException.
      return new FragmentProduceProgressChoiceBinding((LinearLayout) rootView, groupClass,
          groupState, rbClassA, rbClassB, rbClassC, rbStateA, rbStateB, rbStateC, tvConfirm,
          tvDevice, tvProduct, tvReset, tvTime);
    }
    // For example, if rb_state_b is missing, id holds R.id.rb_state_b, so the message names it and
    // the remaining six ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
