/*
 * Gives typed access to the required children of the activity_time_choice layout: a confirm
 * button, twelve month check boxes, seven quarter check boxes and a toolbar, 21 views in all. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks the children up one
 * by one in a fixed order and reports the first missing id as a NullPointerException; otherwise it
 * hands all 21 to the private constructor. Fields are public and final, so callers read and wire
 * the views directly and can rely on none being null.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

@SuppressWarnings("all")
public final class ActivityTimeChoiceBinding implements ViewBinding {
  /**
   * Held as RelativeLayout because bind casts the root to that type; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Month boxes are declared in the string order of their ids, so cbMonth10 to cbMonth12 come
   * between cbMonth1 and cbMonth2; the constructor and the call in bind follow the same order.
   */
  @NonNull
  public final CheckBox cbMonth1;

  @NonNull
  public final CheckBox cbMonth10;

  @NonNull
  public final CheckBox cbMonth11;

  @NonNull
  public final CheckBox cbMonth12;

  @NonNull
  public final CheckBox cbMonth2;

  @NonNull
  public final CheckBox cbMonth3;

  @NonNull
  public final CheckBox cbMonth4;

  @NonNull
  public final CheckBox cbMonth5;

  @NonNull
  public final CheckBox cbMonth6;

  @NonNull
  public final CheckBox cbMonth7;

  @NonNull
  public final CheckBox cbMonth8;

  @NonNull
  public final CheckBox cbMonth9;

  /**
   * Quarter boxes run from cbQuarter1 to cbQuarter7, seven in all, kept apart from the twelve
   * month boxes.
   */
  @NonNull
  public final CheckBox cbQuarter1;

  @NonNull
  public final CheckBox cbQuarter2;

  @NonNull
  public final CheckBox cbQuarter3;

  @NonNull
  public final CheckBox cbQuarter4;

  @NonNull
  public final CheckBox cbQuarter5;

  @NonNull
  public final CheckBox cbQuarter6;

  @NonNull
  public final CheckBox cbQuarter7;

  @NonNull
  public final Toolbar toolbar;

  /**
   * All nineteen check boxes share one type, so arguments are matched by position alone: swapping
   * two in the call from bind would still compile but leave one field pointing at the other's box.
   */
  private ActivityTimeChoiceBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull CheckBox cbMonth1, @NonNull CheckBox cbMonth10, @NonNull CheckBox cbMonth11,
      @NonNull CheckBox cbMonth12, @NonNull CheckBox cbMonth2, @NonNull CheckBox cbMonth3,
      @NonNull CheckBox cbMonth4, @NonNull CheckBox cbMonth5, @NonNull CheckBox cbMonth6,
      @NonNull CheckBox cbMonth7, @NonNull CheckBox cbMonth8, @NonNull CheckBox cbMonth9,
      @NonNull CheckBox cbQuarter1, @NonNull CheckBox cbQuarter2, @NonNull CheckBox cbQuarter3,
      @NonNull CheckBox cbQuarter4, @NonNull CheckBox cbQuarter5, @NonNull CheckBox cbQuarter6,
      @NonNull CheckBox cbQuarter7, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbMonth1 = cbMonth1;
    this.cbMonth10 = cbMonth10;
    this.cbMonth11 = cbMonth11;
    this.cbMonth12 = cbMonth12;
    this.cbMonth2 = cbMonth2;
    this.cbMonth3 = cbMonth3;
    this.cbMonth4 = cbMonth4;
    this.cbMonth5 = cbMonth5;
    this.cbMonth6 = cbMonth6;
    this.cbMonth7 = cbMonth7;
    this.cbMonth8 = cbMonth8;
    this.cbMonth9 = cbMonth9;
    this.cbQuarter1 = cbQuarter1;
    this.cbQuarter2 = cbQuarter2;
    this.cbQuarter3 = cbQuarter3;
    this.cbQuarter4 = cbQuarter4;
    this.cbQuarter5 = cbQuarter5;
    this.cbQuarter6 = cbQuarter6;
    this.cbQuarter7 = cbQuarter7;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not apply the root's layout_ attributes from the XML,
    // which matters only if the root is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, lets the inflater resolve the root's layout params; false keeps the root
    // detached until the optional addView below, and attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.activity_time_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root was already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTimeChoiceBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // The lookup is generic, so the result is cast to Button at this assignment; a view of
      // another class under this id throws ClassCastException rather than breaking out.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // id is updated before every lookup, so when a break happens it names exactly the view that
      // was not found.
      id = R.id.cb_month1;
      CheckBox cbMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (cbMonth1 == null) {
        break missingId;
      }

      id = R.id.cb_month10;
      CheckBox cbMonth10 = ViewBindings.findChildViewById(rootView, id);
      if (cbMonth10 == null) {
        break missingId;
      }

      id = R.id.cb_month11;
      CheckBox cbMonth11 = ViewBindings.findChildViewById(rootView, id);
      if (cbMonth11 == null) {
        break missingId;
      }

      id = R.id.cb_month12;
      CheckBox cbMonth12 = ViewBindings.findChildViewById(rootView, id);
      if (cbMonth12 == null) {
        break missingId;
      }

      id = R.id.cb_month2;
      CheckBox cbMonth2 = ViewBindings.findChildViewById(rootView, id);
      if (cbMonth2 == null) {
        break missingId;
      }

      id = R.id.cb_month3;
      CheckBox cbMonth3 = ViewBindings.findChildViewById(rootView, id);
      if (cbMonth3 == null) {
        break missingId;
      }

      id = R.id.cb_month4;
      CheckBox cbMonth4 = ViewBindings.findChildViewById(rootView, id);
      if (cbMonth4 == null) {
        break missingId;
      }

      id = R.id.cb_month5;
      CheckBox cbMonth5 = ViewBindings.findChildViewById(rootView, id);
      if (cbMonth5 == null) {
        break missingId;
      }

      id = R.id.cb_month6;
      CheckBox cbMonth6 = ViewBindings.findChildViewById(rootView, id);
      if (cbMonth6 == null) {
        break missingId;
      }

      id = R.id.cb_month7;
      CheckBox cbMonth7 = ViewBindings.findChildViewById(rootView, id);
      if (cbMonth7 == null) {
        break missingId;
      }

      id = R.id.cb_month8;
      CheckBox cbMonth8 = ViewBindings.findChildViewById(rootView, id);
      if (cbMonth8 == null) {
        break missingId;
      }

      id = R.id.cb_month9;
      CheckBox cbMonth9 = ViewBindings.findChildViewById(rootView, id);
      if (cbMonth9 == null) {
        break missingId;
      }

      // If any of the twelve month lookups above failed, control has already left the block and no
      // quarter box is looked up.
      id = R.id.cb_quarter1;
      CheckBox cbQuarter1 = ViewBindings.findChildViewById(rootView, id);
      if (cbQuarter1 == null) {
        break missingId;
      }

      id = R.id.cb_quarter2;
      CheckBox cbQuarter2 = ViewBindings.findChildViewById(rootView, id);
      if (cbQuarter2 == null) {
        break missingId;
      }

      id = R.id.cb_quarter3;
      CheckBox cbQuarter3 = ViewBindings.findChildViewById(rootView, id);
      if (cbQuarter3 == null) {
        break missingId;
      }

      id = R.id.cb_quarter4;
      CheckBox cbQuarter4 = ViewBindings.findChildViewById(rootView, id);
      if (cbQuarter4 == null) {
        break missingId;
      }

      id = R.id.cb_quarter5;
      CheckBox cbQuarter5 = ViewBindings.findChildViewById(rootView, id);
      if (cbQuarter5 == null) {
        break missingId;
      }

      id = R.id.cb_quarter6;
      CheckBox cbQuarter6 = ViewBindings.findChildViewById(rootView, id);
      if (cbQuarter6 == null) {
        break missingId;
      }

      id = R.id.cb_quarter7;
      CheckBox cbQuarter7 = ViewBindings.findChildViewById(rootView, id);
      if (cbQuarter7 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new ActivityTimeChoiceBinding((RelativeLayout) rootView, btnConfirm, cbMonth1,
          cbMonth10, cbMonth11, cbMonth12, cbMonth2, cbMonth3, cbMonth4, cbMonth5, cbMonth6,
          cbMonth7, cbMonth8, cbMonth9, cbQuarter1, cbQuarter2, cbQuarter3, cbQuarter4, cbQuarter5,
          cbQuarter6, cbQuarter7, toolbar);
    }
    // Example: with every month box present but cb_quarter3 absent, id holds R.id.cb_quarter3 and
    // only that name appears, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
