/*
 * Binds the layout_dialog_material_remark layout, whose LinearLayout root holds cancel and confirm
 * TextViews, an EditText for content, a camera ImageView and a RecyclerView for photos. Inflation
 * runs through the three-argument inflate, which then calls bind. bind looks up the five ids in
 * field order and either builds the binding or throws with the name of the first missing id.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class LayoutDialogMaterialRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivCamera;

  /**
   * Only the view reference is stored; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  private LayoutDialogMaterialRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull EditText etContent,
      @NonNull ImageView ivCamera, @NonNull RecyclerView rvPhoto) {
    // The root is kept private and reached only through getRoot, while the child views are public
    // final fields.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etContent = etContent;
    this.ivCamera = ivCamera;
    this.rvPhoto = rvPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogMaterialRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogMaterialRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_material_remark, parent, false);
    if (attachToParent) {
      // parent is marked Nullable but must be non-null here; a null parent with attachToParent
      // true throws at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogMaterialRemarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      // Checked last, so a layout lacking both iv_camera and rv_photo reports iv_camera.
      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      return new LayoutDialogMaterialRemarkBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          etContent, ivCamera, rvPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
