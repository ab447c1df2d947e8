/*
 * Binds the activity_safety_add layout, a RelativeLayout root with sixteen required views, into
 * one object whose public final fields point at them. Either inflate overload builds the tree and
 * calls bind. bind finds each ID in a fixed order and throws naming the first one not found.
 * Otherwise it calls the private constructor, so a returned instance has no null field.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivitySafetyAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the two review-task bindings, this one holds a Button and two EditText fields. It
   * attaches no listeners and reads no input; both are left to the caller.
   */
  @NonNull
  public final Button btnConfirm;

  /**
   * etDescribe and etDescribeWhy come from R.id.et_describe and R.id.et_describeWhy. Both must
   * exist even if one is hidden at run time, since bind checks presence, not visibility.
   */
  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etDescribeWhy;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final LinearLayout llDescribe;

  @NonNull
  public final LinearLayout llDescribeOther;

  @NonNull
  public final LinearLayout llDeviceOther;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDescribeType;

  @NonNull
  public final TextView tvDeviceChild;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvReceivePerson;

  @NonNull
  public final TextView tvStation;

  /**
   * Reached only from bind. Arguments must line up with that call by position, and seven TextView
   * parameters sit side by side, so a swap compiles but binds the wrong view.
   */
  private ActivitySafetyAddBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etDescribe, @NonNull EditText etDescribeWhy, @NonNull ImageView ivCamera,
      @NonNull LinearLayout llDescribe, @NonNull LinearLayout llDescribeOther,
      @NonNull LinearLayout llDeviceOther, @NonNull RecyclerView rvPhoto, @NonNull Toolbar toolbar,
      @NonNull TextView tvCreatePerson, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDescribeType, @NonNull TextView tvDeviceChild,
      @NonNull TextView tvDeviceType, @NonNull TextView tvReceivePerson,
      @NonNull TextView tvStation) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etDescribe = etDescribe;
    this.etDescribeWhy = etDescribeWhy;
    this.ivCamera = ivCamera;
    this.llDescribe = llDescribe;
    this.llDescribeOther = llDescribeOther;
    this.llDeviceOther = llDeviceOther;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCreateTime = tvCreateTime;
    this.tvDescribeType = tvDescribeType;
    this.tvDeviceChild = tvDeviceChild;
    this.tvDeviceType = tvDeviceType;
    this.tvReceivePerson = tvReceivePerson;
    this.tvStation = tvStation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafetyAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and gets no parent-made layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafetyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the RelativeLayout root that bind casts, not
    // parent.
    View root = inflater.inflate(R.layout.activity_safety_add, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafetyAddBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // A failed lookup leaves the block with id set to the ID just tried. The return inside runs
    // only when all sixteen lookups succeed.
    missingId: {
      // Lookups run in fixed order from btn_confirm to tv_station. Only the first absent ID is
      // reported, even if several are missing.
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

      id = R.id.et_describeWhy;
      EditText etDescribeWhy = ViewBindings.findChildViewById(rootView, id);
      if (etDescribeWhy == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ll_describe;
      LinearLayout llDescribe = ViewBindings.findChildViewById(rootView, id);
      if (llDescribe == null) {
        break missingId;
      }

      id = R.id.ll_describeOther;
      LinearLayout llDescribeOther = ViewBindings.findChildViewById(rootView, id);
      if (llDescribeOther == null) {
        break missingId;
      }

      id = R.id.ll_deviceOther;
      LinearLayout llDeviceOther = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceOther == null) {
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

      id = R.id.tv_createPerson;
      TextView tvCreatePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePerson == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_describeType;
      TextView tvDescribeType = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeType == null) {
        break missingId;
      }

      id = R.id.tv_deviceChild;
      TextView tvDeviceChild = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceChild == null) {
        break missingId;
      }

      id = R.id.tv_deviceType;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_receivePerson;
      TextView tvReceivePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePerson == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root. Any other root type throws ClassCastException
      // here, after every lookup has passed.
      return new ActivitySafetyAddBinding((RelativeLayout) rootView, btnConfirm, etDescribe,
          etDescribeWhy, ivCamera, llDescribe, llDescribeOther, llDeviceOther, rvPhoto, toolbar,
          tvCreatePerson, tvCreateTime, tvDescribeType, tvDeviceChild, tvDeviceType, tvReceivePerson,
          tvStation);
    }
    // Example: if btn_confirm and et_describe are found but et_describeWhy is not, id holds
    // R.id.et_describeWhy, and the message names it as package:id/et_describeWhy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
