/*
 * Binds a customer record row. A LinearLayout root carries a title image and ten text views for
 * fields such as number, type, state, customer, department, the people in charge and creating it,
 * and several times. inflate reads item_rv_customer, optionally attaches it to parent, and hands
 * the row to bind. bind resolves all eleven children in a fixed order and constructs the binding
 * only when every one exists, otherwise it throws. The public final fields let an adapter write
 * each value straight into its view without repeated lookups.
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

public final class ItemRvCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvChargePerson;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDepartment;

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
   * Private, so bind's lookups are the only path to an instance and every field is known to be
   * non-null.
   */
  private ItemRvCustomerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitle,
      @NonNull TextView tvChargePerson, @NonNull TextView tvCreatePerson,
      @NonNull TextView tvCreateTime, @NonNull TextView tvCustomer, @NonNull TextView tvDepartment,
      @NonNull TextView tvExpectTime, @NonNull TextView tvNo, @NonNull TextView tvOverTime,
      @NonNull TextView tvState, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.tvChargePerson = tvChargePerson;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCreateTime = tvCreateTime;
    this.tvCustomer = tvCustomer;
    this.tvDepartment = tvDepartment;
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
  public static ItemRvCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not applied until the row is attached
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the row itself; an attaching
    // inflate would return parent, which bind would then search and cast as the row.
    View root = inflater.inflate(R.layout.item_rv_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvCustomerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The ids are checked in the order the fields are declared: iv_title, then the ten text ids
    // down to tv_type. Only the first missing one ends up in id. A layout lacking both tv_no and
    // tv_state reports tv_no.
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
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

      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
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

      // tv_type is the last lookup, so when this succeeds every required view has been found.
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here rather
      // than the missing-view error.
      return new ItemRvCustomerBinding((LinearLayout) rootView, ivTitle, tvChargePerson,
          tvCreatePerson, tvCreateTime, tvCustomer, tvDepartment, tvExpectTime, tvNo, tvOverTime,
          tvState, tvType);
    }
    // For example, if only tv_overTime is absent, id still holds its value here and the message
    // reads Missing required view with ID: com.solteno:id/tv_overTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
