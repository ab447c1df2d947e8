/*
 * Binds the activity_authority_data layout, a RelativeLayout root containing a name field, a
 * delete icon, two RecyclerViews, a Toolbar and several text views. inflate creates the view tree
 * and passes its root to bind. bind resolves the ten child IDs one after another and stops at the
 * first that is absent. On success, the private constructor stores the root and all ten children
 * in final fields. On failure, a NullPointerException names the missing ID.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityAuthorityDataBinding implements ViewBinding {
  /**
   * The root and rlBottom are both RelativeLayouts but are separate views. getRoot returns the
   * top-level view that bind received, while rlBottom is a descendant found by its own ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivDelete;

  /**
   * rlBottom is looked up by ID under the root, so it is always a descendant of the root and never
   * the root view itself.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvModule;

  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvModule;

  @NonNull
  public final TextView tvPerson;

  private ActivityAuthorityDataBinding(@NonNull RelativeLayout rootView, @NonNull EditText etName,
      @NonNull ImageView ivDelete, @NonNull RelativeLayout rlBottom,
      @NonNull RecyclerView rvModule, @NonNull RecyclerView rvPerson, @NonNull Toolbar toolbar,
      @NonNull TextView tvAdd, @NonNull TextView tvConfirm, @NonNull TextView tvModule,
      @NonNull TextView tvPerson) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivDelete = ivDelete;
    this.rlBottom = rlBottom;
    this.rvModule = rvModule;
    this.rvPerson = rvPerson;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvConfirm = tvConfirm;
    this.tvModule = tvModule;
    this.tvPerson = tvPerson;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorityDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the inflated root instead of the parent, which bind
    // needs as its starting point. A parent is required only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_authority_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorityDataBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup and declared outside this block. After any break it still
    // holds the ID that failed. For example, if et_name and iv_delete are found but rl_bottom is
    // not, id equals R.id.rl_bottom.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_module;
      RecyclerView rvModule = ViewBindings.findChildViewById(rootView, id);
      if (rvModule == null) {
        break missingId;
      }

      id = R.id.rv_person;
      RecyclerView rvPerson = ViewBindings.findChildViewById(rootView, id);
      if (rvPerson == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_module;
      TextView tvModule = ViewBindings.findChildViewById(rootView, id);
      if (tvModule == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups have succeeded. It throws
      // ClassCastException if the root passed in is not a RelativeLayout.
      return new ActivityAuthorityDataBinding((RelativeLayout) rootView, etName, ivDelete, rlBottom,
          rvModule, rvPerson, toolbar, tvAdd, tvConfirm, tvModule, tvPerson);
    }
    // getResourceName produces the package:id/name form of the failed ID for the exception
    // message. It throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
