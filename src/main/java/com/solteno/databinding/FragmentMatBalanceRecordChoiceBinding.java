/*
 * Binds the fragment_mat_balance_record_choice layout. An inflate call creates the tree, and bind
 * looks up four CheckBox and six TextView children before building an instance that holds them
 * with the root. If any child is absent, no instance is made and bind throws, so every public
 * field of a returned binding refers to a found view.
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

public final class FragmentMatBalanceRecordChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbStateFive;

  @NonNull
  public final CheckBox cbStateFour;

  @NonNull
  public final CheckBox cbStateThree;

  @NonNull
  public final CheckBox cbStateTwo;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvType;

  /**
   * The four CheckBox parameters are interchangeable to the compiler, as are the six TextView
   * ones, so a reordered call in bind would compile and silently attach fields to the wrong views.
   */
  private FragmentMatBalanceRecordChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbStateFive, @NonNull CheckBox cbStateFour, @NonNull CheckBox cbStateThree,
      @NonNull CheckBox cbStateTwo, @NonNull TextView tvBeginTime, @NonNull TextView tvConfirm,
      @NonNull TextView tvEndTime, @NonNull TextView tvPerson, @NonNull TextView tvReset,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cbStateFive = cbStateFive;
    this.cbStateFour = cbStateFour;
    this.cbStateThree = cbStateThree;
    this.cbStateTwo = cbStateTwo;
    this.tvBeginTime = tvBeginTime;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
    this.tvPerson = tvPerson;
    this.tvReset = tvReset;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument form, equivalent to inflate(inflater, null, false), which leaves the new root
   * unattached.
   */
  @NonNull
  public static FragmentMatBalanceRecordChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatBalanceRecordChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root rather than
    // parent, which bind and its LinearLayout cast rely on.
    View root = inflater.inflate(R.layout.fragment_mat_balance_record_choice, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView, so a
    // container must be passed whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatBalanceRecordChoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves the failing ID behind
    // for the message below the block.
    missingId: {
      // Example: if only cb_state_two and tv_person are absent, the fourth lookup breaks first, so
      // the exception names cb_state_two and tv_person is never searched for.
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast means bind accepts only a LinearLayout root, and it is checked after all ten
      // child lookups pass.
      return new FragmentMatBalanceRecordChoiceBinding((LinearLayout) rootView, cbStateFive,
          cbStateFour, cbStateThree, cbStateTwo, tvBeginTime, tvConfirm, tvEndTime, tvPerson,
          tvReset, tvType);
    }
    // Only reached after a break; the numeric id is turned into its resource name so the exception
    // text identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
