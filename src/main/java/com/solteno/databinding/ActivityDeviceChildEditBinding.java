/*
 * Binds the views of the activity_device_child_edit layout to final fields: a root RelativeLayout
 * with three EditText inputs, a confirm Button, a delete ImageView, a Toolbar and several
 * TextViews. inflate builds the tree and calls bind. bind resolves every id in order and either
 * returns a complete instance or throws a NullPointerException naming the first id not found.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

/**
 * The text views here share ids with the data binding, e.g. tv_departmentAdmin and tv_makeTime,
 * but each binding only searches the tree it is given, so the two never see each other's views.
 */
public final class ActivityDeviceChildEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * The EditText fields give the caller live access to user input; the binding reads nothing from
   * them, so reading the current text is left to callers.
   */
  @NonNull
  public final EditText etDeviceChildName;

  @NonNull
  public final EditText etFactory;

  @NonNull
  public final EditText etModel;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDepartmentAdmin;

  @NonNull
  public final TextView tvDepartmentUse;

  @NonNull
  public final TextView tvDeviceChildPersonName;

  @NonNull
  public final TextView tvImportant;

  @NonNull
  public final TextView tvMakeTime;

  /**
   * Private so only bind creates instances. The many TextView and EditText parameters are easy to
   * swap without a compile error, so their order must match the call in bind.
   */
  private ActivityDeviceChildEditBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etDeviceChildName, @NonNull EditText etFactory,
      @NonNull EditText etModel, @NonNull ImageView ivDelete, @NonNull Toolbar toolbar,
      @NonNull TextView tvDepartmentAdmin, @NonNull TextView tvDepartmentUse,
      @NonNull TextView tvDeviceChildPersonName, @NonNull TextView tvImportant,
      @NonNull TextView tvMakeTime) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etDeviceChildName = etDeviceChildName;
    this.etFactory = etFactory;
    this.etModel = etModel;
    this.ivDelete = ivDelete;
    this.toolbar = toolbar;
    this.tvDepartmentAdmin = tvDepartmentAdmin;
    this.tvDepartmentUse = tvDepartmentUse;
    this.tvDeviceChildPersonName = tvDeviceChildPersonName;
    this.tvImportant = tvImportant;
    this.tvMakeTime = tvMakeTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceChildEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceChildEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false returns the layout root itself, with layout
    // params built from the parent, and leaves attaching to the next step.
    View root = inflater.inflate(R.layout.activity_device_child_edit, parent, false);
    // A true attachToParent needs a non-null parent, which is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding all listed ids below it; a view with a listed id but
   * a different class fails with ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityDeviceChildEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break leaves id set to the failed lookup. For example, a tree lacking et_factory stops
    // after finding btn_confirm and et_deviceChildName, and et_factory is the id reported.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_deviceChildName;
      EditText etDeviceChildName = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceChildName == null) {
        break missingId;
      }

      id = R.id.et_factory;
      EditText etFactory = ViewBindings.findChildViewById(rootView, id);
      if (etFactory == null) {
        break missingId;
      }

      id = R.id.et_model;
      EditText etModel = ViewBindings.findChildViewById(rootView, id);
      if (etModel == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.tv_deviceChildPersonName;
      TextView tvDeviceChildPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceChildPersonName == null) {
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

      // Reached only with all views found; the cast of the root happens last.
      return new ActivityDeviceChildEditBinding((RelativeLayout) rootView, btnConfirm,
          etDeviceChildName, etFactory, etModel, ivDelete, toolbar, tvDepartmentAdmin,
          tvDepartmentUse, tvDeviceChildPersonName, tvImportant, tvMakeTime);
    }
    // getResourceName yields a package:id/entry name for the message, and itself throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
