/*
 * Gives typed access to the views of the activity_receiver_add layout: a button, a text input, an
 * image view, two RecyclerViews, a Toolbar and six TextViews, all under a LinearLayout root.
 * inflate creates the tree and passes it to bind, which finds the twelve required children by ID
 * in declaration order. The first missing ID stops the search and is reported in a
 * NullPointerException. Otherwise the views go to the private constructor and stay fixed for the
 * life of the binding.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityReceiverAddBinding implements ViewBinding {
  /**
   * This is the inflated root itself, cast from View in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, and every field holds a view that was actually
   * found.
   */
  private ActivityReceiverAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etDescribe, @NonNull ImageView ivCamera, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvPhoto, @NonNull Toolbar toolbar, @NonNull TextView tvAdd,
      @NonNull TextView tvAddress, @NonNull TextView tvClient, @NonNull TextView tvCount,
      @NonNull TextView tvScan, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etDescribe = etDescribe;
    this.ivCamera = ivCamera;
    this.rvList = rvList;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvAddress = tvAddress;
    this.tvClient = tvClient;
    this.tvCount = tvCount;
    this.tvScan = tvScan;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiverAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is built without container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiverAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the layout's own root rather than the
    // parent, which bind needs. Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_receiver_add, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent makes this throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiverAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block gives all twelve misses a single exit, and id carries the failing ID out
    // of it.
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

      // rv_list and rv_photo are separately required. For example, a layout with rv_list but no
      // rv_photo fails at the rv_photo step, with that name in the message.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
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

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_client;
      TextView tvClient = ViewBindings.findChildViewById(rootView, id);
      if (tvClient == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // If the layout's tv_scan becomes a widget that is not a TextView, this assignment fails
      // with ClassCastException rather than the missing-ID error.
      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all twelve lookups
      // have passed.
      return new ActivityReceiverAddBinding((LinearLayout) rootView, btnConfirm, etDescribe,
          ivCamera, rvList, rvPhoto, toolbar, tvAdd, tvAddress, tvClient, tvCount, tvScan, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
