/*
 * Binds the item_rv_fault layout: an image, a plain View called line and eleven text views under a
 * LinearLayout root. The inflate methods only inflate and optionally attach, then leave every
 * check to bind, which walks the thirteen ids in field order and throws on the first absent one.
 * When all are present it builds the binding once, so the public fields never change afterwards
 * and point into that one view tree.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvFaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Declared as View, so the lookup accepts any view type with the id line; its only failure is
   * the view being absent.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvChargePerson;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvDeviceChild;

  @NonNull
  public final TextView tvExpectTime;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOverTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvType;

  /**
   * Thirteen view arguments, eleven of them TextView, follow field order; bind's return call must
   * list them in this order, as a swap would compile and bind the wrong text view.
   */
  private ItemRvFaultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitle,
      @NonNull View line, @NonNull TextView tvChargePerson, @NonNull TextView tvCreatePerson,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDepartment, @NonNull TextView tvDevice,
      @NonNull TextView tvDeviceChild, @NonNull TextView tvExpectTime, @NonNull TextView tvNo,
      @NonNull TextView tvOverTime, @NonNull TextView tvState, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.line = line;
    this.tvChargePerson = tvChargePerson;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCreateTime = tvCreateTime;
    this.tvDepartment = tvDepartment;
    this.tvDevice = tvDevice;
    this.tvDeviceChild = tvDeviceChild;
    this.tvExpectTime = tvExpectTime;
    this.tvNo = tvNo;
    this.tvOverTime = tvOverTime;
    this.tvState = tvState;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvFaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent and no attaching; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the item root itself whatever attachToParent says;
    // the parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.item_rv_fault, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvFaultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_chargePerson;
      TextView tvChargePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvChargePerson == null) {
        break missingId;
      }

      id = R.id.tv_createPerson;
      TextView tvCreatePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePerson == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      // tv_deviceChild is checked after tv_device, so a layout missing both reports tv_device.
      id = R.id.tv_deviceChild;
      TextView tvDeviceChild = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceChild == null) {
        break missingId;
      }

      id = R.id.tv_expectTime;
      TextView tvExpectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectTime == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_overTime;
      TextView tvOverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOverTime == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached after all thirteen lookups succeed; the cast requires the layout's top view to be
      // a LinearLayout.
      return new ItemRvFaultBinding((LinearLayout) rootView, ivTitle, line, tvChargePerson,
          tvCreatePerson, tvCreateTime, tvDepartment, tvDevice, tvDeviceChild, tvExpectTime, tvNo,
          tvOverTime, tvState, tvType);
    }
    // The label is the break target, so id is the last value assigned: with tv_overTime absent the
    // message ends in id/tv_overTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
