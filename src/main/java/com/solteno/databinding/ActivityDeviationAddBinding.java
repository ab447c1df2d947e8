/*
 * Binds the activity_deviation_add layout, whose RelativeLayout root holds 24 required views: text
 * fields, radio buttons and groups, a photo RecyclerView, a toolbar and a confirm button. The
 * inflate overloads inflate the tree and delegate to bind. bind checks each id in declaration
 * order and either builds the binding from all of them or throws a NullPointerException naming the
 * first id not found. Fields are final and set once, so holders read the same view objects for the
 * binding's lifetime.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityDeviationAddBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout. bind casts the supplied root to that type only after
   * every child lookup has passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * cbSafe1 and cbSafe2 are bound as RadioButton, so the views with ids cb_safe1 and cb_safe2 must
   * be RadioButtons or subclasses of it in the layout.
   */
  @NonNull
  public final RadioButton cbSafe1;

  @NonNull
  public final RadioButton cbSafe2;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivDeviceDel;

  @NonNull
  public final ImageView ivStationDel;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llStation;

  @NonNull
  public final RadioButton rbCraft;

  @NonNull
  public final RadioButton rbProduct;

  @NonNull
  public final RadioGroup rgSafe;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RelativeLayout rlCraft;

  @NonNull
  public final RelativeLayout rlDevice;

  @NonNull
  public final RelativeLayout rlStation;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvStation;

  /**
   * Arguments are positional and several share a type, such as the six TextViews from tvClient to
   * tvStation or the three RelativeLayouts. A reordered call in bind would still compile while
   * wiring fields to the wrong views, so keep the order here, in the field list and in bind's call
   * aligned.
   */
  private ActivityDeviationAddBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull RadioButton cbSafe1, @NonNull RadioButton cbSafe2, @NonNull EditText etDescribe,
      @NonNull ImageView ivCamera, @NonNull ImageView ivDeviceDel, @NonNull ImageView ivStationDel,
      @NonNull LinearLayout llProduct, @NonNull LinearLayout llStation, @NonNull RadioButton rbCraft,
      @NonNull RadioButton rbProduct, @NonNull RadioGroup rgSafe, @NonNull RadioGroup rgType,
      @NonNull RelativeLayout rlCraft, @NonNull RelativeLayout rlDevice,
      @NonNull RelativeLayout rlStation, @NonNull RecyclerView rvPhoto, @NonNull Toolbar toolbar,
      @NonNull TextView tvClient, @NonNull TextView tvDevice, @NonNull TextView tvProduct,
      @NonNull TextView tvProject, @NonNull TextView tvSource, @NonNull TextView tvStation) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbSafe1 = cbSafe1;
    this.cbSafe2 = cbSafe2;
    this.etDescribe = etDescribe;
    this.ivCamera = ivCamera;
    this.ivDeviceDel = ivDeviceDel;
    this.ivStationDel = ivStationDel;
    this.llProduct = llProduct;
    this.llStation = llStation;
    this.rbCraft = rbCraft;
    this.rbProduct = rbProduct;
    this.rgSafe = rgSafe;
    this.rgType = rgType;
    this.rlCraft = rlCraft;
    this.rlDevice = rlDevice;
    this.rlStation = rlStation;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
    this.tvClient = tvClient;
    this.tvDevice = tvDevice;
    this.tvProduct = tvProduct;
    this.tvProject = tvProject;
    this.tvSource = tvSource;
    this.tvStation = tvStation;
  }

  /**
   * Returns the stored RelativeLayout, narrowing the View type declared by ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviationAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviationAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, whose inflate would then return the parent. A
    // non-null parent here only shapes the root's layout params, and the manual addView below
    // keeps the layout root as the value that gets bound.
    View root = inflater.inflate(R.layout.activity_deviation_add, parent, false);
    // parent must be non-null when attachToParent is true, because addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviationAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if only rg_type is missing, the twelve lookups from btn_confirm to rg_safe succeed
    // and the thirteenth returns null. The block exits with id = R.id.rg_type, and the eleven
    // later lookups are skipped.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_safe1;
      RadioButton cbSafe1 = ViewBindings.findChildViewById(rootView, id);
      if (cbSafe1 == null) {
        break missingId;
      }

      id = R.id.cb_safe2;
      RadioButton cbSafe2 = ViewBindings.findChildViewById(rootView, id);
      if (cbSafe2 == null) {
        break missingId;
      }

      id = R.id.et_describe;
      // The result type is inferred from the assignment, so a view with id et_describe that is not
      // an EditText throws ClassCastException here. It does not produce null or the missing-id
      // message.
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_device_del;
      ImageView ivDeviceDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceDel == null) {
        break missingId;
      }

      id = R.id.iv_station_del;
      ImageView ivStationDel = ViewBindings.findChildViewById(rootView, id);
      if (ivStationDel == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.ll_station;
      LinearLayout llStation = ViewBindings.findChildViewById(rootView, id);
      if (llStation == null) {
        break missingId;
      }

      id = R.id.rb_craft;
      RadioButton rbCraft = ViewBindings.findChildViewById(rootView, id);
      if (rbCraft == null) {
        break missingId;
      }

      id = R.id.rb_product;
      RadioButton rbProduct = ViewBindings.findChildViewById(rootView, id);
      if (rbProduct == null) {
        break missingId;
      }

      id = R.id.rg_safe;
      RadioGroup rgSafe = ViewBindings.findChildViewById(rootView, id);
      if (rgSafe == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rl_craft;
      RelativeLayout rlCraft = ViewBindings.findChildViewById(rootView, id);
      if (rlCraft == null) {
        break missingId;
      }

      id = R.id.rl_device;
      RelativeLayout rlDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlDevice == null) {
        break missingId;
      }

      id = R.id.rl_station;
      RelativeLayout rlStation = ViewBindings.findChildViewById(rootView, id);
      if (rlStation == null) {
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

      id = R.id.tv_client;
      TextView tvClient = ViewBindings.findChildViewById(rootView, id);
      if (tvClient == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The constructor receives them in the same
      // order as its parameters.
      return new ActivityDeviationAddBinding((RelativeLayout) rootView, btnConfirm, cbSafe1,
          cbSafe2, etDescribe, ivCamera, ivDeviceDel, ivStationDel, llProduct, llStation, rbCraft,
          rbProduct, rgSafe, rgType, rlCraft, rlDevice, rlStation, rvPhoto, toolbar, tvClient,
          tvDevice, tvProduct, tvProject, tvSource, tvStation);
    }
    // Resolves the id to its package:type/entry name, so the exception identifies which layout
    // entry is absent instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
