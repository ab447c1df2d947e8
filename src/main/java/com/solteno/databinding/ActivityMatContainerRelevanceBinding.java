/*
 * Binds the activity_mat_container_relevance layout: a LinearLayout root holding an image view, a
 * RecyclerView, a Toolbar and two text views. inflate produces the tree and hands its root to
 * bind, which checks five ids in order and throws for the first one it cannot find.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityMatContainerRelevanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeviceAdd;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContainerName;

  @NonNull
  public final TextView tvRelevanceMaterial;

  /**
   * Reached only through bind once all five lookups succeeded, so the public fields are never
   * null.
   */
  private ActivityMatContainerRelevanceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeviceAdd, @NonNull RecyclerView rvList, @NonNull Toolbar toolbar,
      @NonNull TextView tvContainerName, @NonNull TextView tvRelevanceMaterial) {
    this.rootView = rootView;
    this.ivDeviceAdd = ivDeviceAdd;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvContainerName = tvContainerName;
    this.tvRelevanceMaterial = tvRelevanceMaterial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatContainerRelevanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatContainerRelevanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root itself, which bind
    // requires; attachment, if wanted, is done just below.
    View root = inflater.inflate(R.layout.activity_mat_container_relevance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatContainerRelevanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every null lookup breaks out of this block with id set to the id just tried; the lines after
    // the block convert that id to its resource name for the message.
    missingId: {
      id = R.id.iv_device_add;
      ImageView ivDeviceAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceAdd == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_container_name;
      TextView tvContainerName = ViewBindings.findChildViewById(rootView, id);
      if (tvContainerName == null) {
        break missingId;
      }

      id = R.id.tv_relevance_material;
      TextView tvRelevanceMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvRelevanceMaterial == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityMatContainerRelevanceBinding((LinearLayout) rootView, ivDeviceAdd, rvList,
          toolbar, tvContainerName, tvRelevanceMaterial);
    }
    // Example: if only tv_relevance_material is missing, the first four lookups pass, the fifth
    // breaks out, and the exception message ends in id/tv_relevance_material.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
