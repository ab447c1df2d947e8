/*
 * Maps the activity_review_plan_task_data layout onto fifteen typed view fields behind a
 * RelativeLayout root. inflate creates the tree and passes its root to bind. bind fetches each
 * required view by id in a fixed order and calls the private constructor only after all of them
 * are found. A single missing view makes bind throw with that view's resource name, so it never
 * returns a partly filled binding. Instances keep no state other than the view references.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityReviewPlanTaskDataBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given root to RelativeLayout, so a layout with a
   * different root class fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public final fields, each set once by the constructor. Because bind throws before constructing
   * when any lookup fails, every one of them is non-null on a returned binding.
   */
  @NonNull
  public final Button btnConfirm;

  /**
   * cbOk and cbUnOk are two separate CheckBox references. This class only stores them; their
   * checked states are read and set by the code that uses the binding.
   */
  @NonNull
  public final CheckBox cbOk;

  @NonNull
  public final CheckBox cbUnOk;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etTaskDescribe;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivTaskCamera;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final RecyclerView rvTaskPhoto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvReviewPerson;

  @NonNull
  public final TextView tvStation;

  /**
   * Private, so bind is its only caller; it stores the fifteen found views in the order bind
   * passes them.
   */
  private ActivityReviewPlanTaskDataBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull CheckBox cbOk, @NonNull CheckBox cbUnOk,
      @NonNull EditText etDescribe, @NonNull EditText etTaskDescribe, @NonNull ImageView ivCamera,
      @NonNull ImageView ivTaskCamera, @NonNull LinearLayout llTask, @NonNull RecyclerView rvPhoto,
      @NonNull RecyclerView rvTaskPhoto, @NonNull Toolbar toolbar, @NonNull TextView tvDevice,
      @NonNull TextView tvRegion, @NonNull TextView tvReviewPerson, @NonNull TextView tvStation) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbOk = cbOk;
    this.cbUnOk = cbUnOk;
    this.etDescribe = etDescribe;
    this.etTaskDescribe = etTaskDescribe;
    this.ivCamera = ivCamera;
    this.ivTaskCamera = ivTaskCamera;
    this.llTask = llTask;
    this.rvPhoto = rvPhoto;
    this.rvTaskPhoto = rvTaskPhoto;
    this.toolbar = toolbar;
    this.tvDevice = tvDevice;
    this.tvRegion = tvRegion;
    this.tvReviewPerson = tvReviewPerson;
    this.tvStation = tvStation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewPlanTaskDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the root is neither
    // attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewPlanTaskDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets layout params come from the parent, while
    // attaching stays under this method's control. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_review_plan_task_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewPlanTaskDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block gives an early exit. Success returns from inside it, so the code after the
    // block runs only after a break, and id then holds the last value assigned.
    missingId: {
      // Lookups run in the order below, and the first failure ends the block. For example, with
      // cb_unOk and tv_station both missing, the break at cb_unOk is hit first, so the message
      // names cb_unOk.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_ok;
      CheckBox cbOk = ViewBindings.findChildViewById(rootView, id);
      if (cbOk == null) {
        break missingId;
      }

      id = R.id.cb_unOk;
      CheckBox cbUnOk = ViewBindings.findChildViewById(rootView, id);
      if (cbUnOk == null) {
        break missingId;
      }

      id = R.id.et_describe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.et_taskDescribe;
      EditText etTaskDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etTaskDescribe == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_taskCamera;
      ImageView ivTaskCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskCamera == null) {
        break missingId;
      }

      id = R.id.ll_task;
      LinearLayout llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.rv_taskPhoto;
      RecyclerView rvTaskPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskPhoto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_reviewPerson;
      TextView tvReviewPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewPerson == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      // Every lookup above succeeded, so all fifteen arguments are real views.
      return new ActivityReviewPlanTaskDataBinding((RelativeLayout) rootView, btnConfirm, cbOk,
          cbUnOk, etDescribe, etTaskDescribe, ivCamera, ivTaskCamera, llTask, rvPhoto, rvTaskPhoto,
          toolbar, tvDevice, tvRegion, tvReviewPerson, tvStation);
    }
    // Resolves the id to its full resource name, ending in id/ and the view's name, so the error
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a caller either gets a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
