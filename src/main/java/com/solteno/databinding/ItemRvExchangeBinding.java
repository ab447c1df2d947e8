/*
 * Gives typed access to the item_rv_exchange layout: one image view and ten text views under a
 * LinearLayout root. Whichever inflate method is used, the inflated view goes through bind, which
 * checks the eleven ids in field order, stops at the first absent one and throws, or else builds
 * the binding through the private constructor. The fields are final and set once, so a binding
 * always refers to the view tree it was built from.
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

public final class ItemRvExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvClassTime;

  @NonNull
  public final TextView tvClassWeek;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvFromPerson;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvToPerson;

  /**
   * Takes the views already checked by bind; argument order must match the list in bind's return
   * statement, since all but one argument share the TextView type and a swap would still compile.
   */
  private ItemRvExchangeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitle,
      @NonNull TextView tvClass, @NonNull TextView tvClassTime, @NonNull TextView tvClassWeek,
      @NonNull TextView tvCreatePerson, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDepartment, @NonNull TextView tvFromPerson, @NonNull TextView tvNo,
      @NonNull TextView tvState, @NonNull TextView tvToPerson) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.tvClass = tvClass;
    this.tvClassTime = tvClassTime;
    this.tvClassWeek = tvClassWeek;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCreateTime = tvCreateTime;
    this.tvDepartment = tvDepartment;
    this.tvFromPerson = tvFromPerson;
    this.tvNo = tvNo;
    this.tvState = tvState;
    this.tvToPerson = tvToPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters while the call
    // still returns the layout root, which bind needs; attaching is done separately just below.
    View root = inflater.inflate(R.layout.item_rv_exchange, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvExchangeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // iv_title is looked up first, so a layout missing it and any later view reports iv_title.
      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      // The R.id constants keep the layout's own spelling, such as tv_classTime, while the field
      // uses camel case.
      id = R.id.tv_classTime;
      TextView tvClassTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClassTime == null) {
        break missingId;
      }

      id = R.id.tv_classWeek;
      TextView tvClassWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvClassWeek == null) {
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

      id = R.id.tv_fromPerson;
      TextView tvFromPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvFromPerson == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_toPerson;
      TextView tvToPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvToPerson == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ItemRvExchangeBinding((LinearLayout) rootView, ivTitle, tvClass, tvClassTime,
          tvClassWeek, tvCreatePerson, tvCreateTime, tvDepartment, tvFromPerson, tvNo, tvState,
          tvToPerson);
    }
    // id still holds the value set just before the failing lookup, so the message names that view,
    // for example Missing required view with ID: followed by a resource name ending in
    // id/tv_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
