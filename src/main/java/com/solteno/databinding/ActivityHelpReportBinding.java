/*
 * Gives typed access to the views of the activity_help_report layout. Either inflate overload
 * builds the tree and passes its root to bind, which looks up nine required views by id in a fixed
 * order and throws, naming the first one absent. Only when all are found does the private
 * constructor store them, so no field of a returned binding is null. getRoot returns the
 * RelativeLayout at the top of that tree.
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

public final class ActivityHelpReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final EditText etHelpReport;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivHelpDeviceRight;

  @NonNull
  public final LinearLayout llProblemTitle;

  @NonNull
  public final RelativeLayout rlProblemType;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvProblemType;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private ActivityHelpReportBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFinish,
      @NonNull EditText etHelpReport, @NonNull ImageView ivCamera,
      @NonNull ImageView ivHelpDeviceRight, @NonNull LinearLayout llProblemTitle,
      @NonNull RelativeLayout rlProblemType, @NonNull RecyclerView rvPhoto,
      @NonNull Toolbar toolbar, @NonNull TextView tvProblemType) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.etHelpReport = etHelpReport;
    this.ivCamera = ivCamera;
    this.ivHelpDeviceRight = ivHelpDeviceRight;
    this.llProblemTitle = llProblemTitle;
    this.rlProblemType = rlProblemType;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
    this.tvProblemType = tvProblemType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach: the caller places getRoot in a window or container itself.
   */
  @NonNull
  public static ActivityHelpReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so it returns the layout root, which is then added to parent
   * only when attachToParent is true; that case needs a non-null parent, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityHelpReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpReportBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id.
    int id;
    // Setting id before each lookup keeps it pointing at the view under test, so a break carries
    // the missing view's id; if et_helpReport is absent, btn_finish has already been found and id
    // equals R.id.et_helpReport.
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.et_helpReport;
      EditText etHelpReport = ViewBindings.findChildViewById(rootView, id);
      if (etHelpReport == null) {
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

      id = R.id.ll_problemTitle;
      LinearLayout llProblemTitle = ViewBindings.findChildViewById(rootView, id);
      if (llProblemTitle == null) {
        break missingId;
      }

      id = R.id.rl_problemType;
      // A nested RelativeLayout found by id, distinct from the root that bind casts below.
      RelativeLayout rlProblemType = ViewBindings.findChildViewById(rootView, id);
      if (rlProblemType == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_problemType;
      TextView tvProblemType = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemType == null) {
        break missingId;
      }

      // The cast needs the root of the bound tree to be a RelativeLayout and throws
      // ClassCastException if it is not.
      return new ActivityHelpReportBinding((RelativeLayout) rootView, btnFinish, etHelpReport,
          ivCamera, ivHelpDeviceRight, llProblemTitle, rlProblemType, rvPhoto, toolbar,
          tvProblemType);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
