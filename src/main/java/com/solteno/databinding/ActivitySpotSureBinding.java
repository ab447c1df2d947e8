/*
 * Binds R.layout.activity_spot_sure to eight typed child views under a RelativeLayout root: an
 * ImageView, two RecyclerViews, an EditText, a Toolbar and three TextViews. inflate builds the
 * tree and calls bind, which resolves the ids one by one and creates the instance only when all
 * eight exist, so every field of a returned binding is a non-null view.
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

public final class ActivitySpotSureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCamera;

  /**
   * ivCancel and ivSubmit are typed TextView, so the layout must declare iv_cancel and iv_submit
   * as TextView or a subclass.
   */
  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final TextView ivSubmit;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final RecyclerView rvSpotSure;

  /**
   * Typed EditText, so callers get editable text through getText.
   */
  @NonNull
  public final EditText spotRemark;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvD;

  /**
   * Only bind calls this, after confirming all eight views are non-null.
   */
  private ActivitySpotSureBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCamera,
      @NonNull TextView ivCancel, @NonNull TextView ivSubmit, @NonNull RecyclerView rvPhoto,
      @NonNull RecyclerView rvSpotSure, @NonNull EditText spotRemark, @NonNull Toolbar toolbar,
      @NonNull TextView tvD) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.ivCancel = ivCancel;
    this.ivSubmit = ivSubmit;
    this.rvPhoto = rvPhoto;
    this.rvSpotSure = rvSpotSure;
    this.spotRemark = spotRemark;
    this.toolbar = toolbar;
    this.tvD = tvD;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpotSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpotSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a given parent only supplies layout params, and the attach step
    // follows.
    View root = inflater.inflate(R.layout.activity_spot_sure, parent, false);
    // A true attachToParent needs a non-null parent; the view is added before bind, so it stays
    // attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpotSureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      // The generic lookup result is cast to TextView on this assignment, so a different view
      // class under iv_cancel throws ClassCastException here instead of reaching the null check.
      TextView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      TextView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.rv_spot_sure;
      RecyclerView rvSpotSure = ViewBindings.findChildViewById(rootView, id);
      if (rvSpotSure == null) {
        break missingId;
      }

      id = R.id.spot_remark;
      EditText spotRemark = ViewBindings.findChildViewById(rootView, id);
      if (spotRemark == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_d;
      TextView tvD = ViewBindings.findChildViewById(rootView, id);
      if (tvD == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after all eight lookups.
      return new ActivitySpotSureBinding((RelativeLayout) rootView, ivCamera, ivCancel, ivSubmit,
          rvPhoto, rvSpotSure, spotRemark, toolbar, tvD);
    }
    // For example, if only tv_d is missing, the first seven lookups succeed and id holds R.id.tv_d
    // when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
