/*
 * Wraps the activity_help_add_new layout in an object exposing its RelativeLayout root and ten
 * required child views as final fields. Both inflate methods inflate that layout and pass the
 * result to bind. bind fetches the ten views by id one after another and constructs the object
 * only when none is absent; otherwise it throws, naming the absent id. The view handed to bind
 * must be the layout root, since bind casts it.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityHelpAddNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDeviceChild;

  @NonNull
  public final RecyclerView rvCall;

  @NonNull
  public final RecyclerView rvHelpType;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDeviceChild;

  @NonNull
  public final TextView tvHelpDevice;

  private ActivityHelpAddNewBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etDescribe, @NonNull ImageView ivCamera, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llDeviceChild, @NonNull RecyclerView rvCall,
      @NonNull RecyclerView rvHelpType, @NonNull RecyclerView rvPhoto, @NonNull Toolbar toolbar,
      @NonNull TextView tvDeviceChild, @NonNull TextView tvHelpDevice) {
    this.rootView = rootView;
    this.etDescribe = etDescribe;
    this.ivCamera = ivCamera;
    this.llBottom = llBottom;
    this.llDeviceChild = llDeviceChild;
    this.rvCall = rvCall;
    this.rvHelpType = rvHelpType;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
    this.tvDeviceChild = tvDeviceChild;
    this.tvHelpDevice = tvHelpDevice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the inflater returns the layout root, which is what bind expects to
    // receive, not parent.
    View root = inflater.inflate(R.layout.activity_help_add_new, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation. A true flag with a null parent ends in a
      // NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpAddNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and the first failure wins. With et_describe present and
      // iv_camera absent, the block is left right after the second lookup, and the remaining eight
      // are never tried.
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

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_device_child;
      LinearLayout llDeviceChild = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceChild == null) {
        break missingId;
      }

      id = R.id.rv_call;
      RecyclerView rvCall = ViewBindings.findChildViewById(rootView, id);
      if (rvCall == null) {
        break missingId;
      }

      id = R.id.rv_helpType;
      RecyclerView rvHelpType = ViewBindings.findChildViewById(rootView, id);
      if (rvHelpType == null) {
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

      id = R.id.tv_device_child;
      TextView tvDeviceChild = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceChild == null) {
        break missingId;
      }

      id = R.id.tv_helpDevice;
      TextView tvHelpDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpDevice == null) {
        break missingId;
      }

      // Only reachable once all ten locals are non-null, which is what lets every field carry
      // @NonNull.
      return new ActivityHelpAddNewBinding((RelativeLayout) rootView, etDescribe, ivCamera,
          llBottom, llDeviceChild, rvCall, rvHelpType, rvPhoto, toolbar, tvDeviceChild,
          tvHelpDevice);
    }
    // id at this point is the one whose lookup returned null, because each assignment to id comes
    // directly before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
