/*
 * Gives typed access to the fragment_train_table_choice layout, a LinearLayout root with two
 * CheckBoxes and five TextViews. The inflate overloads build the tree and pass its root to bind.
 * bind looks up all seven views in a fixed order and only then calls the private constructor, so
 * no instance ever has a null field. The first view not found stops the lookups and turns into a
 * NullPointerException naming that ID.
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

public final class FragmentTrainTableChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPerson;

  @NonNull
  public final CheckBox cbSkill;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCreateBranch;

  @NonNull
  public final TextView tvReceiveBranch;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind after its null checks. The argument order must match
   * the order in which bind passes the seven views, since several share a type and a swap would
   * still compile.
   */
  private FragmentTrainTableChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbPerson, @NonNull CheckBox cbSkill, @NonNull TextView tvConfirm,
      @NonNull TextView tvCreateBranch, @NonNull TextView tvReceiveBranch,
      @NonNull TextView tvReset, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cbPerson = cbPerson;
    this.cbSkill = cbSkill;
    this.tvConfirm = tvConfirm;
    this.tvCreateBranch = tvCreateBranch;
    this.tvReceiveBranch = tvReceiveBranch;
    this.tvReset = tvReset;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainTableChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build the root's layout parameters from parent even when
   * attachToParent is false. With true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentTrainTableChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_train_table_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainTableChoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      // Checks run top to bottom. If cb_skill and tv_type are both missing, the exception names
      // cb_skill, and tv_type is never looked up.
      CheckBox cbPerson = ViewBindings.findChildViewById(rootView, R.id.cb_person);
      if (cbPerson == null) {
        id = R.id.cb_person;
        break missingId;
      }
      CheckBox cbSkill = ViewBindings.findChildViewById(rootView, R.id.cb_skill);
      if (cbSkill == null) {
        id = R.id.cb_skill;
        break missingId;
      }
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
      if (tvConfirm == null) {
        id = R.id.tv_confirm;
        break missingId;
      }
      TextView tvCreateBranch = ViewBindings.findChildViewById(rootView, R.id.tv_createBranch);
      if (tvCreateBranch == null) {
        id = R.id.tv_createBranch;
        break missingId;
      }
      TextView tvReceiveBranch = ViewBindings.findChildViewById(rootView, R.id.tv_receiveBranch);
      if (tvReceiveBranch == null) {
        id = R.id.tv_receiveBranch;
        break missingId;
      }
      TextView tvReset = ViewBindings.findChildViewById(rootView, R.id.tv_reset);
      if (tvReset == null) {
        id = R.id.tv_reset;
        break missingId;
      }
      TextView tvType = ViewBindings.findChildViewById(rootView, R.id.tv_type);
      if (tvType == null) {
        id = R.id.tv_type;
        break missingId;
      }
      // The cast assumes the root given to bind is a LinearLayout; another root type throws
      // ClassCastException here.
      return new FragmentTrainTableChoiceBinding((LinearLayout) rootView, cbPerson, cbSkill,
          tvConfirm, tvCreateBranch, tvReceiveBranch, tvReset, tvType);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so the message ends
    // in something like id/tv_reset rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
