/*
 * Binds the activity_comment layout under a LinearLayout root: a text input, add and camera
 * images, two RecyclerViews (rv and rvPhoto) and a toolbar. inflate delegates to bind, which
 * requires all six children by id and throws on the first absent one. Successful binding therefore
 * guarantees every public field is non-null.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull ImageView ivAdd, @NonNull ImageView ivCamera, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvPhoto, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.et = et;
    this.ivAdd = ivAdd;
    this.ivCamera = ivCamera;
    this.rv = rv;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. The root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false regardless of the argument. The flag only controls the
    // addView that follows.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks et, iv_add, iv_camera, rv, rv_photo, toolbar in that order. rv and rv_photo are
    // separate ids, so each must be present on its own.
    missingId: {
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      // All six found. The cast assumes the inflated root is a LinearLayout.
      return new ActivityCommentBinding((LinearLayout) rootView, et, ivAdd, ivCamera, rv, rvPhoto,
          toolbar);
    }
    // Only reached through a break. It reports the first missing view's resource name, for example
    // one ending in id/iv_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
