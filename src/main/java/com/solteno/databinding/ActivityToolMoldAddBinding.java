/*
 * Ties the activity_tool_mold_add layout to typed view fields. inflate builds the tree and passes
 * its root to bind, which finds fourteen required views by id, in the order the fields are
 * declared. It then hands them with the RelativeLayout root to the private constructor. A missing
 * id ends the lookups at once and is named in a NullPointerException, so a returned binding always
 * has every field set.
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

public final class ActivityToolMoldAddBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to RelativeLayout only after all fourteen
   * lookups succeed, so a root of another type gives a ClassCastException at that point.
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
  public final LinearLayout llDescribeOther;

  @NonNull
  public final LinearLayout llRemark;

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
  public final TextView tvMoldType;

  @NonNull
  public final TextView tvReceivePerson;

  /**
   * Private, so only bind creates instances. Parameters are positional and several share a type,
   * for example etDescribe and etDescribeWhy, so reordering the arguments in bind would compile
   * yet tie fields to the wrong views.
   */
  private ActivityToolMoldAddBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etDescribe, @NonNull EditText etDescribeWhy, @NonNull ImageView ivCamera,
      @NonNull LinearLayout llDescribeOther, @NonNull LinearLayout llRemark,
      @NonNull RecyclerView rvPhoto, @NonNull Toolbar toolbar, @NonNull TextView tvCreatePerson,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDescribeType,
      @NonNull TextView tvDeviceType, @NonNull TextView tvMoldType,
      @NonNull TextView tvReceivePerson) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etDescribe = etDescribe;
    this.etDescribeWhy = etDescribeWhy;
    this.ivCamera = ivCamera;
    this.llDescribeOther = llDescribeOther;
    this.llRemark = llRemark;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCreateTime = tvCreateTime;
    this.tvDescribeType = tvDescribeType;
    this.tvDeviceType = tvDeviceType;
    this.tvMoldType = tvMoldType;
    this.tvReceivePerson = tvReceivePerson;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without parent-derived layout
   * parameters.
   */
  @NonNull
  public static ActivityToolMoldAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolMoldAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root, which bind
    // needs. The parent is passed only for building the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_tool_mold_add, parent, false);
    // True with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolMoldAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A break exits with id set to the lookup that failed; the return inside the block leaves the
    // method on success.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById looks beneath rootView; a match of the wrong class throws
      // ClassCastException at this assignment rather than returning null.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_describe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      // Worked case: if et_describeWhy is absent, btn_confirm and et_describe are found first.
      // Then id becomes R.id.et_describeWhy, this lookup gives null, and the break skips the
      // remaining eleven lookups.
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

      id = R.id.ll_describeOther;
      LinearLayout llDescribeOther = ViewBindings.findChildViewById(rootView, id);
      if (llDescribeOther == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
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

      id = R.id.tv_moldType;
      TextView tvMoldType = ViewBindings.findChildViewById(rootView, id);
      if (tvMoldType == null) {
        break missingId;
      }

      id = R.id.tv_receivePerson;
      TextView tvReceivePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePerson == null) {
        break missingId;
      }

      return new ActivityToolMoldAddBinding((RelativeLayout) rootView, btnConfirm, etDescribe,
          etDescribeWhy, ivCamera, llDescribeOther, llRemark, rvPhoto, toolbar, tvCreatePerson,
          tvCreateTime, tvDescribeType, tvDeviceType, tvMoldType, tvReceivePerson);
    }
    // Resolves the failing id to its resource name, for example com.solteno:id/et_describeWhy, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding exists, so no half-filled instance reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
