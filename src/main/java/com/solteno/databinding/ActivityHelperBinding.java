/*
 * Binds the eight required views of the activity_helper layout to final fields. Inflating runs
 * through bind, which looks each id up under the root and throws with the resource name of the
 * first one missing. Only when all are found does it call the private constructor, so a returned
 * binding never holds a null view. getRoot returns that same RelativeLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityHelperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final EditText etHelperMessage;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivHelperRight;

  @NonNull
  public final RelativeLayout rlHelper;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHelper;

  /**
   * Only bind calls this, once each argument has been found.
   */
  private ActivityHelperBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFinish,
      @NonNull EditText etHelperMessage, @NonNull ImageView ivCamera,
      @NonNull ImageView ivHelperRight, @NonNull RelativeLayout rlHelper,
      @NonNull RecyclerView rvPhoto, @NonNull Toolbar toolbar, @NonNull TextView tvHelper) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.etHelperMessage = etHelperMessage;
    this.ivCamera = ivCamera;
    this.ivHelperRight = ivHelperRight;
    this.rlHelper = rlHelper;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
    this.tvHelper = tvHelper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached; the caller is responsible for placing getRoot into a window or container.
   */
  @NonNull
  public static ActivityHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout root; the root is added to parent
   * only when attachToParent is true, which needs parent to be non-null.
   */
  @NonNull
  public static ActivityHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelperBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id.
    int id;
    // id is set before each lookup, so a break leaves it on the first view not found; if rl_helper
    // is missing after four views were found, id is R.id.rl_helper and rv_photo, toolbar and
    // tv_helper are never checked.
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.et_helperMessage;
      EditText etHelperMessage = ViewBindings.findChildViewById(rootView, id);
      if (etHelperMessage == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_helperRight;
      ImageView ivHelperRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHelperRight == null) {
        break missingId;
      }

      id = R.id.rl_helper;
      RelativeLayout rlHelper = ViewBindings.findChildViewById(rootView, id);
      if (rlHelper == null) {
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

      id = R.id.tv_helper;
      TextView tvHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvHelper == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new ActivityHelperBinding((RelativeLayout) rootView, btnFinish, etHelperMessage,
          ivCamera, ivHelperRight, rlHelper, rvPhoto, toolbar, tvHelper);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
