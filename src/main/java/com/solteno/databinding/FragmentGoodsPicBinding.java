/*
 * Binds the fragment_goods_pic layout, a LinearLayout root holding an ImageView iv_camera and a
 * RecyclerView rv. inflate builds the tree and hands the root to bind. bind checks iv_camera first
 * and then rv, and throws a NullPointerException naming whichever is missing first, so the binding
 * holds both views or is not created.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class FragmentGoodsPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final RecyclerView rv;

  private FragmentGoodsPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCamera,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root params fitted to that parent;
    // addView attaches it and fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_goods_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsPicBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Because iv_camera is checked first, a layout missing both views reports iv_camera, and rv is
    // never looked up in that case.
    missingId: {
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

      return new FragmentGoodsPicBinding((LinearLayout) rootView, ivCamera, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
