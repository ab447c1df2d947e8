/*
 * Binds the activity_mould_edit layout to typed fields: a confirm button, four radio buttons and a
 * radio group, five text inputs, two image views, two auxiliary containers, a toolbar and six text
 * views. inflate builds the view tree and hands its root to bind. bind looks up all twenty-two
 * children in a set order, stops at the first absent one with a NullPointerException, and
 * otherwise builds the instance through the private constructor. Because bind is the only route to
 * an instance, every field holds a view that was present in the tree at bind time.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityMouldEditBinding implements ViewBinding {
  /**
   * Top of the tree, fixed as RelativeLayout by the cast in bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * The four cbState fields are RadioButtons despite their prefix, and rgState is a separate
   * RadioGroup field. Any link between them, such as group membership, comes from the layout and
   * is not checked here.
   */
  @NonNull
  public final RadioButton cbState1;

  @NonNull
  public final RadioButton cbState2;

  @NonNull
  public final RadioButton cbState3;

  @NonNull
  public final RadioButton cbState4;

  @NonNull
  public final EditText etAssetsTag;

  @NonNull
  public final EditText etFactory;

  @NonNull
  public final EditText etLifeFrequency;

  @NonNull
  public final EditText etModel;

  @NonNull
  public final EditText etMouldName;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDeletePerson;

  @NonNull
  public final LinearLayout llAuxiliaryPerson;

  @NonNull
  public final RadioGroup rgState;

  /**
   * Shares the root's type but is a separate child found under rl_auxiliaryPerson; it is not the
   * view getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlAuxiliaryPerson;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAuxiliaryPerson;

  @NonNull
  public final TextView tvDepartmentAdmin;

  @NonNull
  public final TextView tvDepartmentUse;

  @NonNull
  public final TextView tvImportant;

  @NonNull
  public final TextView tvMakeTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Takes the views in the same order bind finds them, so a change to either list must keep the
   * two in step or fields receive the wrong views of the same type.
   */
  private ActivityMouldEditBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull RadioButton cbState1, @NonNull RadioButton cbState2, @NonNull RadioButton cbState3,
      @NonNull RadioButton cbState4, @NonNull EditText etAssetsTag, @NonNull EditText etFactory,
      @NonNull EditText etLifeFrequency, @NonNull EditText etModel, @NonNull EditText etMouldName,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDeletePerson,
      @NonNull LinearLayout llAuxiliaryPerson, @NonNull RadioGroup rgState,
      @NonNull RelativeLayout rlAuxiliaryPerson, @NonNull Toolbar toolbar,
      @NonNull TextView tvAuxiliaryPerson, @NonNull TextView tvDepartmentAdmin,
      @NonNull TextView tvDepartmentUse, @NonNull TextView tvImportant, @NonNull TextView tvMakeTime,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbState1 = cbState1;
    this.cbState2 = cbState2;
    this.cbState3 = cbState3;
    this.cbState4 = cbState4;
    this.etAssetsTag = etAssetsTag;
    this.etFactory = etFactory;
    this.etLifeFrequency = etLifeFrequency;
    this.etModel = etModel;
    this.etMouldName = etMouldName;
    this.ivDelete = ivDelete;
    this.ivDeletePerson = ivDeletePerson;
    this.llAuxiliaryPerson = llAuxiliaryPerson;
    this.rgState = rgState;
    this.rlAuxiliaryPerson = rlAuxiliaryPerson;
    this.toolbar = toolbar;
    this.tvAuxiliaryPerson = tvAuxiliaryPerson;
    this.tvDepartmentAdmin = tvDepartmentAdmin;
    this.tvDepartmentUse = tvDepartmentUse;
    this.tvImportant = tvImportant;
    this.tvMakeTime = tvMakeTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree with no parent layout params, leaving the caller to place the root.
   */
  @NonNull
  public static ActivityMouldEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMouldEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than the parent, which
    // LayoutInflater would return if it attached. A non-null parent still supplies layout params
    // for the root's layout_* attributes.
    View root = inflater.inflate(R.layout.activity_mould_edit, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws before bind is
    // reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMouldEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Assigning id before every search lets a break carry the offending id out of the block to the
    // message code below; falling through to the return means none was missing.
    missingId: {
      // Ids in R.id are shared across the app, so btn_confirm here resolves whichever view with
      // that id lies below this rootView, even though other layouts use the same constant.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Radio buttons are checked one by one, so a layout without cb_state3 fails on that id even
      // when cb_state1 and cb_state2 are present.
      id = R.id.cb_state1;
      RadioButton cbState1 = ViewBindings.findChildViewById(rootView, id);
      if (cbState1 == null) {
        break missingId;
      }

      id = R.id.cb_state2;
      RadioButton cbState2 = ViewBindings.findChildViewById(rootView, id);
      if (cbState2 == null) {
        break missingId;
      }

      id = R.id.cb_state3;
      RadioButton cbState3 = ViewBindings.findChildViewById(rootView, id);
      if (cbState3 == null) {
        break missingId;
      }

      id = R.id.cb_state4;
      RadioButton cbState4 = ViewBindings.findChildViewById(rootView, id);
      if (cbState4 == null) {
        break missingId;
      }

      id = R.id.et_assetsTag;
      EditText etAssetsTag = ViewBindings.findChildViewById(rootView, id);
      if (etAssetsTag == null) {
        break missingId;
      }

      id = R.id.et_factory;
      EditText etFactory = ViewBindings.findChildViewById(rootView, id);
      if (etFactory == null) {
        break missingId;
      }

      id = R.id.et_lifeFrequency;
      EditText etLifeFrequency = ViewBindings.findChildViewById(rootView, id);
      if (etLifeFrequency == null) {
        break missingId;
      }

      id = R.id.et_model;
      EditText etModel = ViewBindings.findChildViewById(rootView, id);
      if (etModel == null) {
        break missingId;
      }

      id = R.id.et_mouldName;
      EditText etMouldName = ViewBindings.findChildViewById(rootView, id);
      if (etMouldName == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_deletePerson;
      ImageView ivDeletePerson = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePerson == null) {
        break missingId;
      }

      id = R.id.ll_auxiliaryPerson;
      LinearLayout llAuxiliaryPerson = ViewBindings.findChildViewById(rootView, id);
      if (llAuxiliaryPerson == null) {
        break missingId;
      }

      // rg_state is searched separately from its radio buttons; finding them does not prove the
      // group exists, and it fails here on its own if absent.
      id = R.id.rg_state;
      RadioGroup rgState = ViewBindings.findChildViewById(rootView, id);
      if (rgState == null) {
        break missingId;
      }

      id = R.id.rl_auxiliaryPerson;
      RelativeLayout rlAuxiliaryPerson = ViewBindings.findChildViewById(rootView, id);
      if (rlAuxiliaryPerson == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_auxiliaryPerson;
      TextView tvAuxiliaryPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvAuxiliaryPerson == null) {
        break missingId;
      }

      id = R.id.tv_departmentAdmin;
      TextView tvDepartmentAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentAdmin == null) {
        break missingId;
      }

      id = R.id.tv_departmentUse;
      TextView tvDepartmentUse = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentUse == null) {
        break missingId;
      }

      id = R.id.tv_important;
      TextView tvImportant = ViewBindings.findChildViewById(rootView, id);
      if (tvImportant == null) {
        break missingId;
      }

      id = R.id.tv_makeTime;
      TextView tvMakeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeTime == null) {
        break missingId;
      }

      id = R.id.tv_startTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The RelativeLayout cast is unchecked; a root of another type throws ClassCastException
      // after every child lookup succeeded.
      return new ActivityMouldEditBinding((RelativeLayout) rootView, btnConfirm, cbState1, cbState2,
          cbState3, cbState4, etAssetsTag, etFactory, etLifeFrequency, etModel, etMouldName,
          ivDelete, ivDeletePerson, llAuxiliaryPerson, rgState, rlAuxiliaryPerson, toolbar,
          tvAuxiliaryPerson, tvDepartmentAdmin, tvDepartmentUse, tvImportant, tvMakeTime,
          tvStartTime);
    }
    // Turns the last id set above into its full resource name, so the message points at the layout
    // entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a complete binding or throws; no instance with a missing view ever
    // leaves this method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
