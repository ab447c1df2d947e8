/*
 * Binds the activity_exchange_other_add layout. inflate builds the tree and passes its
 * RelativeLayout root to bind, which finds a button, an edit text, an image view, a recycler view,
 * a toolbar and a text view by id. If all six are present they are wrapped with the root in an
 * immutable holder. Otherwise bind throws a NullPointerException naming the first id it could not
 * find.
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

public final class ActivityExchangeOtherAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind's checks are the only path to an instance and no field can be null.
   */
  private ActivityExchangeOtherAddBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etDescribe, @NonNull ImageView ivCamera,
      @NonNull RecyclerView rvPhoto, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etDescribe = etDescribe;
    this.ivCamera = ivCamera;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeOtherAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeOtherAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params; attachToRoot false makes it return the
    // layout root, which bind needs.
    View root = inflater.inflate(R.layout.activity_exchange_other_add, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeOtherAddBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; breaks out with the id of the first one missing.
    int id;
    // Lookups go btn_confirm, et_describe, iv_camera, rv_photo, toolbar, tv_title. If iv_camera is
    // absent, the first two succeed and the break leaves id at R.id.iv_camera, so the message ends
    // with that id's resource name.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_describe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all six views are found; a root that is not a RelativeLayout then
      // throws ClassCastException.
      return new ActivityExchangeOtherAddBinding((RelativeLayout) rootView, btnConfirm, etDescribe,
          ivCamera, rvPhoto, toolbar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
