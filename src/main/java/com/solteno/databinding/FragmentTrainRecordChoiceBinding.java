/*
 * Holds typed references to the fragment_train_record_choice layout: a LinearLayout root, six
 * CheckBoxes and eight TextViews. Each inflate method inflates the layout and passes its root to
 * bind, the one path that calls the private constructor. bind resolves all fourteen children by id
 * first, so no public field of a constructed binding is null. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class FragmentTrainRecordChoiceBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot; bind fills it by casting, so the layout's root element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final, set once by the constructor and non-null, since bind throws
   * before construction when any id is missing.
   */
  @NonNull
  public final CheckBox cbConduct;

  @NonNull
  public final CheckBox cbFinish;

  @NonNull
  public final CheckBox cbNo;

  @NonNull
  public final CheckBox cbPerson;

  @NonNull
  public final CheckBox cbSkill;

  @NonNull
  public final CheckBox cbYes;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Private so that only bind, after all lookups succeed, creates instances; the parameter order
   * must match the call in bind.
   */
  private FragmentTrainRecordChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbConduct, @NonNull CheckBox cbFinish, @NonNull CheckBox cbNo,
      @NonNull CheckBox cbPerson, @NonNull CheckBox cbSkill, @NonNull CheckBox cbYes,
      @NonNull TextView tvBeginTime, @NonNull TextView tvBranch, @NonNull TextView tvConfirm,
      @NonNull TextView tvEndTime, @NonNull TextView tvReset, @NonNull TextView tvSource,
      @NonNull TextView tvType, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.cbConduct = cbConduct;
    this.cbFinish = cbFinish;
    this.cbNo = cbNo;
    this.cbPerson = cbPerson;
    this.cbSkill = cbSkill;
    this.cbYes = cbYes;
    this.tvBeginTime = tvBeginTime;
    this.tvBranch = tvBranch;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
    this.tvReset = tvReset;
    this.tvSource = tvSource;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainRecordChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainRecordChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching because inflate with attach true would return the parent, not the
    // root that bind needs; the parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_train_record_choice, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order and stop at the first missing child, so only that one id appears in
   * the error even if others are missing as well.
   */
  @NonNull
  public static FragmentTrainRecordChoiceBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // A view with this id but a class other than CheckBox throws a ClassCastException at the
      // assignment instead of returning null.
      id = R.id.cb_conduct;
      CheckBox cbConduct = ViewBindings.findChildViewById(rootView, id);
      if (cbConduct == null) {
        break missingId;
      }

      id = R.id.cb_finish;
      CheckBox cbFinish = ViewBindings.findChildViewById(rootView, id);
      if (cbFinish == null) {
        break missingId;
      }

      id = R.id.cb_no;
      CheckBox cbNo = ViewBindings.findChildViewById(rootView, id);
      if (cbNo == null) {
        break missingId;
      }

      id = R.id.cb_person;
      CheckBox cbPerson = ViewBindings.findChildViewById(rootView, id);
      if (cbPerson == null) {
        break missingId;
      }

      id = R.id.cb_skill;
      CheckBox cbSkill = ViewBindings.findChildViewById(rootView, id);
      if (cbSkill == null) {
        break missingId;
      }

      id = R.id.cb_yes;
      CheckBox cbYes = ViewBindings.findChildViewById(rootView, id);
      if (cbYes == null) {
        break missingId;
      }

      // For example, if tv_beginTime is absent, all six CheckBoxes are found, id is left at
      // R.id.tv_beginTime, and the message names that resource.
      id = R.id.tv_beginTime;
      TextView tvBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_branch;
      TextView tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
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

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_typeTitle;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen children were found; the cast assumes the layout's root is
      // a LinearLayout.
      return new FragmentTrainRecordChoiceBinding((LinearLayout) rootView, cbConduct, cbFinish,
          cbNo, cbPerson, cbSkill, cbYes, tvBeginTime, tvBranch, tvConfirm, tvEndTime, tvReset,
          tvSource, tvType, tvTypeTitle);
    }
    // getResourceName yields the package:type/entry name of the id that stopped the search, which
    // the message then shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
