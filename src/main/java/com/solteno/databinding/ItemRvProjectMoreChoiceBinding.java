/*
 * Binds the item_rv_project_more_choice layout: a RelativeLayout root with a check box, an image
 * and six text views, the same seven views as ItemRvProjectBinding plus the check box. Both
 * inflate overloads end in bind, which looks up eight ids in a fixed order starting with cb. It
 * either returns a holder whose fields are all non-null or throws naming the first id not found.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvProjectMoreChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectNo;

  @NonNull
  public final TextView tvRelation;

  /**
   * Private; bind fills every parameter with a view it has already checked against null.
   */
  private ItemRvProjectMoreChoiceBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cb,
      @NonNull ImageView iv, @NonNull TextView tvCreatePerson, @NonNull TextView tvCreateTime,
      @NonNull TextView tvCustomer, @NonNull TextView tvProjectName, @NonNull TextView tvProjectNo,
      @NonNull TextView tvRelation) {
    this.rootView = rootView;
    this.cb = cb;
    this.iv = iv;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCreateTime = tvCreateTime;
    this.tvCustomer = tvCustomer;
    this.tvProjectName = tvProjectName;
    this.tvProjectNo = tvProjectNo;
    this.tvRelation = tvRelation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvProjectMoreChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvProjectMoreChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; that decision is made just below.
    View root = inflater.inflate(R.layout.item_rv_project_more_choice, parent, false);
    // With true, the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvProjectMoreChoiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // cb is checked first, so a layout missing it reports cb even if other ids are absent too.
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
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

      id = R.id.tv_projectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_projectNo;
      TextView tvProjectNo = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectNo == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails on this cast rather than with the missing-id
      // message.
      return new ItemRvProjectMoreChoiceBinding((RelativeLayout) rootView, cb, iv, tvCreatePerson,
          tvCreateTime, tvCustomer, tvProjectName, tvProjectNo, tvRelation);
    }
    // getResourceName turns the stored int id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
