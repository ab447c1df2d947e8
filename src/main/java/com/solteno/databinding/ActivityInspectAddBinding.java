/*
 * Maps the activity_inspect_add layout onto typed references for nineteen child views plus its
 * RelativeLayout root. Views are found once in bind and kept in final fields, so callers reach
 * them directly afterwards. inflate creates the tree and delegates to bind, which checks all
 * nineteen IDs in a fixed order. It creates the binding only if every ID resolves; otherwise it
 * throws a NullPointerException naming the first absent ID. btn_confirm, et_describe, iv_camera,
 * rv_photo and toolbar are also used by the incoming-inspection binding, but each lookup is
 * limited to this layout's own tree.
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

public final class ActivityInspectAddBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. The layout's top element has to be a RelativeLayout
   * to survive the cast in bind.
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
  public final EditText etNum;

  @NonNull
  public final EditText etWay;

  @NonNull
  public final ImageView ivCamera;

  /**
   * llDescribe, llDescribeOther and llDeviceOther are LinearLayout containers. bind requires each
   * of them to be present, just like the leaf views.
   */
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
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvReceivePerson;

  @NonNull
  public final TextView tvStation;

  /**
   * Private, so every instance comes from bind with all twenty references already checked as
   * non-null.
   */
  private ActivityInspectAddBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etDescribe, @NonNull EditText etDescribeWhy, @NonNull EditText etNum,
      @NonNull EditText etWay, @NonNull ImageView ivCamera, @NonNull LinearLayout llDescribe,
      @NonNull LinearLayout llDescribeOther, @NonNull LinearLayout llDeviceOther,
      @NonNull RecyclerView rvPhoto, @NonNull Toolbar toolbar, @NonNull TextView tvCreatePerson,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDescribeType,
      @NonNull TextView tvDeviceType, @NonNull TextView tvProduct, @NonNull TextView tvProject,
      @NonNull TextView tvReceivePerson, @NonNull TextView tvStation) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etDescribe = etDescribe;
    this.etDescribeWhy = etDescribeWhy;
    this.etNum = etNum;
    this.etWay = etWay;
    this.ivCamera = ivCamera;
    this.llDescribe = llDescribe;
    this.llDescribeOther = llDescribeOther;
    this.llDeviceOther = llDeviceOther;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCreateTime = tvCreateTime;
    this.tvDescribeType = tvDescribeType;
    this.tvDeviceType = tvDeviceType;
    this.tvProduct = tvProduct;
    this.tvProject = tvProject;
    this.tvReceivePerson = tvReceivePerson;
    this.tvStation = tvStation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectAddBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment give a detached tree with no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind always receives this
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_inspect_add, parent, false);
    // A true flag with a null parent fails at addView before any lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectAddBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks to the code after this block with id still set. The return inside
    // the block is reached only when all nineteen lookups succeed.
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

      // IDs here mix underscores with camel case, as in et_describeWhy. The R.id field must match
      // the resource name exactly, so renaming the ID on only one side stops this reference from
      // compiling.
      id = R.id.et_describeWhy;
      EditText etDescribeWhy = ViewBindings.findChildViewById(rootView, id);
      if (etDescribeWhy == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_way;
      EditText etWay = ViewBindings.findChildViewById(rootView, id);
      if (etWay == null) {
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

      id = R.id.tv_deviceType;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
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

      // Arguments follow the constructor's parameter order. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityInspectAddBinding((RelativeLayout) rootView, btnConfirm, etDescribe,
          etDescribeWhy, etNum, etWay, ivCamera, llDescribe, llDescribeOther, llDeviceOther,
          rvPhoto, toolbar, tvCreatePerson, tvCreateTime, tvDescribeType, tvDeviceType, tvProduct,
          tvProject, tvReceivePerson, tvStation);
    }
    // E.g. "com.solteno:id/et_describeWhy" when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName resolves id through rootView's resources, so the reported name comes from
    // the same resources the layout was inflated from.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
