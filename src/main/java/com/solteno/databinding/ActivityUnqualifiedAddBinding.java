/*
 * Wraps the activity_unqualified_add layout in an object with typed fields for its twenty named
 * children. The inflate overloads build the tree from that layout and pass the root to bind, and
 * bind can also take a tree inflated elsewhere. bind looks up the children one by one in a fixed
 * order. If all of them are found, bind passes them to the private constructor, which sets each
 * final field once. The first lookup that returns null ends the search with a NullPointerException
 * naming that id, so callers never receive a binding with a null field.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

/**
 * A binding never changes after bind returns, because every reference is final and assigned only
 * in the constructor.
 */
public final class ActivityUnqualifiedAddBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox cbChange;

  @NonNull
  public final CheckBox cbDoubt;

  @NonNull
  public final CheckBox cbUnqualified;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etNum;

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
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvFindWay;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvReceivePerson;

  @NonNull
  public final TextView tvStation;

  /**
   * Private, so the only way to get an instance is through bind or inflate, which supply every
   * argument only after checking it is non-null.
   */
  private ActivityUnqualifiedAddBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull CheckBox cbChange, @NonNull CheckBox cbDoubt,
      @NonNull CheckBox cbUnqualified, @NonNull EditText etDescribe, @NonNull EditText etNum,
      @NonNull ImageView ivCamera, @NonNull LinearLayout llDescribe,
      @NonNull LinearLayout llDescribeOther, @NonNull LinearLayout llDeviceOther,
      @NonNull RecyclerView rvPhoto, @NonNull Toolbar toolbar, @NonNull TextView tvCreatePerson,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDescribeType,
      @NonNull TextView tvDeviceType, @NonNull TextView tvFindWay, @NonNull TextView tvProduct,
      @NonNull TextView tvReceivePerson, @NonNull TextView tvStation) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbChange = cbChange;
    this.cbDoubt = cbDoubt;
    this.cbUnqualified = cbUnqualified;
    this.etDescribe = etDescribe;
    this.etNum = etNum;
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
    this.tvFindWay = tvFindWay;
    this.tvProduct = tvProduct;
    this.tvReceivePerson = tvReceivePerson;
    this.tvStation = tvStation;
  }

  /**
   * Returns the same object that was passed to bind, narrowed to RelativeLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnqualifiedAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnqualifiedAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; false keeps the new root unattached
    // until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_unqualified_add, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // On a tree just inflated from this layout, bind fails only if the layout lacks one of the
    // looked-up ids.
    return bind(root);
  }

  @NonNull
  public static ActivityUnqualifiedAddBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and reaches the
    // error message.
    int id;
    // The lookup order decides which id is reported when several are missing; e.g. if both
    // cb_doubt and tv_station are absent, the search stops at cb_doubt and only that name appears.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_change;
      CheckBox cbChange = ViewBindings.findChildViewById(rootView, id);
      if (cbChange == null) {
        break missingId;
      }

      id = R.id.cb_doubt;
      CheckBox cbDoubt = ViewBindings.findChildViewById(rootView, id);
      if (cbDoubt == null) {
        break missingId;
      }

      id = R.id.cb_unqualified;
      CheckBox cbUnqualified = ViewBindings.findChildViewById(rootView, id);
      if (cbUnqualified == null) {
        break missingId;
      }

      id = R.id.et_describe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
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

      // Each search is confined to this rootView, so the same toolbar id appearing in other
      // layouts does not clash.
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

      id = R.id.tv_findWay;
      TextView tvFindWay = ViewBindings.findChildViewById(rootView, id);
      if (tvFindWay == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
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

      // The cast runs only after all twenty lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException here rather than the missing-view error.
      return new ActivityUnqualifiedAddBinding((RelativeLayout) rootView, btnConfirm, cbChange,
          cbDoubt, cbUnqualified, etDescribe, etNum, ivCamera, llDescribe, llDescribeOther,
          llDeviceOther, rvPhoto, toolbar, tvCreatePerson, tvCreateTime, tvDescribeType,
          tvDeviceType, tvFindWay, tvProduct, tvReceivePerson, tvStation);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
