/*
 * Inflates the activity_task_report layout and keeps references to nine of its views and its
 * RelativeLayout root in final fields. An inflate overload builds the view tree and passes it to
 * bind, while callers holding an already inflated tree call bind directly. bind checks the nine
 * ids in a fixed order and stops at the first missing one with a NullPointerException, so any
 * binding it returns has every field set.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityTaskReportBinding implements ViewBinding {
  /**
   * Set only when the root passed to bind is a RelativeLayout; otherwise the cast in bind throws
   * ClassCastException before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final EditText etReport;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivHelpDeviceRight;

  @NonNull
  public final LinearLayout llDelay;

  @NonNull
  public final RelativeLayout rlDelayTime;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDelayTime;

  /**
   * Only bind calls this, after each of the nine lookups returned a view.
   */
  private ActivityTaskReportBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFinish,
      @NonNull EditText etReport, @NonNull ImageView ivCamera, @NonNull ImageView ivHelpDeviceRight,
      @NonNull LinearLayout llDelay, @NonNull RelativeLayout rlDelayTime,
      @NonNull RecyclerView rvPhoto, @NonNull Toolbar toolbar, @NonNull TextView tvDelayTime) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.etReport = etReport;
    this.ivCamera = ivCamera;
    this.ivHelpDeviceRight = ivHelpDeviceRight;
    this.llDelay = llDelay;
    this.rlDelayTime = rlDelayTime;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
    this.tvDelayTime = tvDelayTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, since with true LayoutInflater would return parent instead
    // of the layout root that bind needs; parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_task_report, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskReportBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every null lookup breaks to the throw after this block; when all succeed, the return inside
    // it ends the method first.
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.et_report;
      EditText etReport = ViewBindings.findChildViewById(rootView, id);
      if (etReport == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_helpDeviceRight;
      ImageView ivHelpDeviceRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpDeviceRight == null) {
        break missingId;
      }

      id = R.id.ll_delay;
      LinearLayout llDelay = ViewBindings.findChildViewById(rootView, id);
      if (llDelay == null) {
        break missingId;
      }

      id = R.id.rl_delayTime;
      RelativeLayout rlDelayTime = ViewBindings.findChildViewById(rootView, id);
      if (rlDelayTime == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      // The toolbar id also appears in the other bindings here, but the search covers only views
      // under rootView, so it finds this layout's toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_delayTime;
      TextView tvDelayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayTime == null) {
        break missingId;
      }

      return new ActivityTaskReportBinding((RelativeLayout) rootView, btnFinish, etReport, ivCamera,
          ivHelpDeviceRight, llDelay, rlDelayTime, rvPhoto, toolbar, tvDelayTime);
    }
    // If rv_photo is missing, six lookups have passed and id still equals R.id.rv_photo, so the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
