/*
 * Binds the sixteen required views of the activity_fault_add layout, under a RelativeLayout root,
 * to final typed fields. Control flows from either inflate overload through bind, which resolves
 * the children one id at a time in declaration order. bind reaches the private constructor only
 * when none of them is null. The first absent id ends the search and is reported by its resource
 * name in a NullPointerException, so holders of an instance may use every field without null
 * checks.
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

public final class ActivityFaultAddBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. Its static type matches the cast in bind, so a root that is
   * not a RelativeLayout cannot be bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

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
   * Private; its only caller is bind, which has checked every argument for null before calling it.
   */
  private ActivityFaultAddBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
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
  public static ActivityFaultAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching; the returned root is detached and must be added to
    // a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaultAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, if given, only supplies layout params for the
    // root, and attaching happens next via addView.
    View root = inflater.inflate(R.layout.activity_fault_add, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // The root is already attached when bind runs, so a failed lookup leaves it inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFaultAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failing check breaks out of this block past the return. id keeps the failing lookup's
    // value, which the code after the block reports.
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

      // et_describe and et_describeWhy are separate ids. If the first exists and this one does
      // not, the block ends with id equal to R.id.et_describeWhy, and the message names that
      // entry, not et_describe.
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

      // Runs only after all sixteen checks have passed; the cast needs a RelativeLayout root or it
      // throws ClassCastException.
      return new ActivityFaultAddBinding((RelativeLayout) rootView, btnConfirm, etDescribe,
          etDescribeWhy, ivCamera, llDescribe, llDescribeOther, llDeviceOther, rvPhoto, toolbar,
          tvCreatePerson, tvCreateTime, tvDescribeType, tvDeviceChild, tvDeviceType,
          tvReceivePerson, tvStation);
    }
    // getResourceName yields the readable package:type/entry form of id. An id with no resource
    // name throws Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
