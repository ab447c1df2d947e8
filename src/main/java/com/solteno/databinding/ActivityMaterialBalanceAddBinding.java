/*
 * Holds typed references to the seventeen views of the activity_material_balance_add layout under
 * a LinearLayout root: a submit button, one edit text, five radio buttons, two radio groups, a
 * Toolbar and seven text views. Both inflate overloads end in bind, which looks up the ids one by
 * one in the order of the constructor's parameters and either builds the holder or throws for the
 * first missing id.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityMaterialBalanceAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final RadioButton rbFive;

  @NonNull
  public final RadioButton rbFour;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbThree;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final RadioGroup rgInType;

  @NonNull
  public final RadioGroup rgOutType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContainer;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvExecutor;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvTime;

  /**
   * Private and only used by bind, after each lookup returned a view, so none of the seventeen
   * public fields can be null.
   */
  private ActivityMaterialBalanceAddBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etWeight, @NonNull RadioButton rbFive,
      @NonNull RadioButton rbFour, @NonNull RadioButton rbOne, @NonNull RadioButton rbThree,
      @NonNull RadioButton rbTwo, @NonNull RadioGroup rgInType, @NonNull RadioGroup rgOutType,
      @NonNull Toolbar toolbar, @NonNull TextView tvContainer, @NonNull TextView tvDevice,
      @NonNull TextView tvExecutor,
      @NonNull TextView tvMaterial, @NonNull TextView tvProduct, @NonNull TextView tvProject,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etWeight = etWeight;
    this.rbFive = rbFive;
    this.rbFour = rbFour;
    this.rbOne = rbOne;
    this.rbThree = rbThree;
    this.rbTwo = rbTwo;
    this.rgInType = rgInType;
    this.rgOutType = rgOutType;
    this.toolbar = toolbar;
    this.tvContainer = tvContainer;
    this.tvDevice = tvDevice;
    this.tvExecutor = tvExecutor;
    this.tvMaterial = tvMaterial;
    this.tvProduct = tvProduct;
    this.tvProject = tvProject;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root bind received and cast, which contains the views held in the public fields.
    return rootView;
  }

  @NonNull
  public static ActivityMaterialBalanceAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so inflation creates no layout parameters for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialBalanceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater may use parent to create layout parameters, but attachToRoot is false so the
    // returned view is the layout root rather than parent, which bind requires.
    View root = inflater.inflate(R.layout.activity_material_balance_add, parent, false);
    if (attachToParent) {
      // Only here is the root added to parent; when attachToParent is true a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialBalanceAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup assigns id first, so when a null result breaks out of this block, id holds the
    // view that was missing and the throw below reports it.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      // The radio buttons are searched in the order rb_five, rb_four, rb_one, rb_three, rb_two,
      // and both radio groups only afterwards, so a missing radio button is reported ahead of a
      // missing group.
      id = R.id.rb_five;
      RadioButton rbFive = ViewBindings.findChildViewById(rootView, id);
      if (rbFive == null) {
        break missingId;
      }

      id = R.id.rb_four;
      RadioButton rbFour = ViewBindings.findChildViewById(rootView, id);
      if (rbFour == null) {
        break missingId;
      }

      id = R.id.rb_one;
      RadioButton rbOne = ViewBindings.findChildViewById(rootView, id);
      if (rbOne == null) {
        break missingId;
      }

      id = R.id.rb_three;
      RadioButton rbThree = ViewBindings.findChildViewById(rootView, id);
      if (rbThree == null) {
        break missingId;
      }

      id = R.id.rb_two;
      RadioButton rbTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbTwo == null) {
        break missingId;
      }

      // rg_in_type and rg_out_type are required just like the buttons; a layout lacking either
      // group makes bind throw.
      id = R.id.rg_in_type;
      RadioGroup rgInType = ViewBindings.findChildViewById(rootView, id);
      if (rgInType == null) {
        break missingId;
      }

      id = R.id.rg_out_type;
      RadioGroup rgOutType = ViewBindings.findChildViewById(rootView, id);
      if (rgOutType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_container;
      TextView tvContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvContainer == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_executor;
      TextView tvExecutor = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutor == null) {
        break missingId;
      }

      id = R.id.tv_material;
      TextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to LinearLayout succeeds only when the root view is a LinearLayout; otherwise
      // bind throws ClassCastException despite all ids being present.
      return new ActivityMaterialBalanceAddBinding((LinearLayout) rootView, btnSubmit, etWeight,
          rbFive, rbFour, rbOne, rbThree, rbTwo, rgInType, rgOutType, toolbar, tvContainer,
          tvDevice, tvExecutor, tvMaterial, tvProduct, tvProject, tvTime);
    }
    // Example: if tv_device and tv_time are both absent, lookups stop at tv_device, the twelfth
    // id, and the message ends in id/tv_device; tv_time is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
