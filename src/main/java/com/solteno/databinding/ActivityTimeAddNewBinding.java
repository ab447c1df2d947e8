/*
 * Inflates the activity_time_add_new layout, whose root is a LinearLayout rather than a
 * RelativeLayout, and holds six of its views in final fields. inflate passes the new tree to bind,
 * which looks up each id in order and throws a NullPointerException naming the first one not
 * found, so callers never receive a binding with a null view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityTimeAddNewBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the given root to that class; a root of any other type
   * raises ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final RecyclerView rvTimeType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHelpDevice;

  private ActivityTimeAddNewBinding(@NonNull LinearLayout rootView, @NonNull EditText etDescribe,
      @NonNull ImageView ivCamera, @NonNull RecyclerView rvPhoto,
      @NonNull RecyclerView rvTimeType, @NonNull Toolbar toolbar,
      @NonNull TextView tvHelpDevice) {
    this.rootView = rootView;
    this.etDescribe = etDescribe;
    this.ivCamera = ivCamera;
    this.rvPhoto = rvPhoto;
    this.rvTimeType = rvTimeType;
    this.toolbar = toolbar;
    this.tvHelpDevice = tvHelpDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the result is the layout root rather than parent;
    // attaching, if asked, follows.
    View root = inflater.inflate(R.layout.activity_time_add_new, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeAddNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Breaking out of this label skips the return and lands on the throw.
    missingId: {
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

      id = R.id.rv_timeType;
      RecyclerView rvTimeType = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_helpDevice;
      TextView tvHelpDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpDevice == null) {
        break missingId;
      }

      return new ActivityTimeAddNewBinding((LinearLayout) rootView, etDescribe, ivCamera, rvPhoto,
          rvTimeType, toolbar, tvHelpDevice);
    }
    // If tv_helpDevice is missing, the five earlier lookups passed and id, still
    // R.id.tv_helpDevice, is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
