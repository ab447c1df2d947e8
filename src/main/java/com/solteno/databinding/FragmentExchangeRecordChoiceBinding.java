/*
 * Holds the thirteen child views of the fragment_exchange_record_choice layout, six CheckBox and
 * seven TextView, in public final fields on one object. Both inflate overloads end in bind. bind
 * looks up each child by id and passes the results to the private constructor, so every instance
 * comes out of bind with no null fields. If any id is absent, bind throws a NullPointerException
 * naming the first missing id in its lookup order. The fields are set once and never change.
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

public final class FragmentExchangeRecordChoiceBinding implements ViewBinding {
  /**
   * Typed as LinearLayout rather than View because bind casts the root to that type, so getRoot
   * can return it with no further cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the twelve after it each hold the view that bind found for the matching id, and
   * none of them can be null.
   */
  @NonNull
  public final CheckBox cbClassA;

  @NonNull
  public final CheckBox cbClassB;

  @NonNull
  public final CheckBox cbClassC;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final CheckBox cbUnConfirm;

  @NonNull
  public final CheckBox cbUnSubmit;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvReceivePerson;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTimeBegin;

  @NonNull
  public final TextView tvTimeFinish;

  /**
   * Private, so bind is the only way to build an instance; it receives views that were already
   * checked for null and stores them as they are.
   */
  private FragmentExchangeRecordChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbClassA, @NonNull CheckBox cbClassB, @NonNull CheckBox cbClassC,
      @NonNull CheckBox cbConfirm, @NonNull CheckBox cbUnConfirm, @NonNull CheckBox cbUnSubmit,
      @NonNull TextView tvClass, @NonNull TextView tvConfirm, @NonNull TextView tvCreatePerson,
      @NonNull TextView tvReceivePerson, @NonNull TextView tvReset, @NonNull TextView tvTimeBegin,
      @NonNull TextView tvTimeFinish) {
    this.rootView = rootView;
    this.cbClassA = cbClassA;
    this.cbClassB = cbClassB;
    this.cbClassC = cbClassC;
    this.cbConfirm = cbConfirm;
    this.cbUnConfirm = cbUnConfirm;
    this.cbUnSubmit = cbUnSubmit;
    this.tvClass = tvClass;
    this.tvConfirm = tvConfirm;
    this.tvCreatePerson = tvCreatePerson;
    this.tvReceivePerson = tvReceivePerson;
    this.tvReset = tvReset;
    this.tvTimeBegin = tvTimeBegin;
    this.tvTimeFinish = tvTimeFinish;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout and returns the same view that bind was
   * given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters from the XML
   * are not applied until the caller adds it to a container.
   */
  @NonNull
  public static FragmentExchangeRecordChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeRecordChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches separately below; passing parent still
    // lets the inflater build the root's layout parameters for that container.
    View root = inflater.inflate(R.layout.fragment_exchange_record_choice, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException; with false, parent may be null and the root stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeRecordChoiceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // Each step sets id before its lookup. If cb_classA and tv_reset are both missing, the break
      // happens while id still holds cb_classA, so only that name is reported.
      id = R.id.cb_classA;
      CheckBox cbClassA = ViewBindings.findChildViewById(rootView, id);
      if (cbClassA == null) {
        break missingId;
      }

      id = R.id.cb_classB;
      CheckBox cbClassB = ViewBindings.findChildViewById(rootView, id);
      if (cbClassB == null) {
        break missingId;
      }

      id = R.id.cb_classC;
      CheckBox cbClassC = ViewBindings.findChildViewById(rootView, id);
      if (cbClassC == null) {
        break missingId;
      }

      id = R.id.cb_confirm;
      CheckBox cbConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.cb_unConfirm;
      CheckBox cbUnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbUnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_unSubmit;
      CheckBox cbUnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (cbUnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here, even after all thirteen lookups succeeded.
      return new FragmentExchangeRecordChoiceBinding((LinearLayout) rootView, cbClassA, cbClassB,
          cbClassC, cbConfirm, cbUnConfirm, cbUnSubmit, tvClass, tvConfirm, tvCreatePerson,
          tvReceivePerson, tvReset, tvTimeBegin, tvTimeFinish);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message names the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
