/*
 * Binds fifteen required views of the activity_waste_add layout to public fields under a
 * RelativeLayout root: a button, two EditTexts, an ImageView, three LinearLayouts, a RecyclerView,
 * a Toolbar and six TextViews. inflate creates the view tree and hands it to bind, and bind can
 * also take a root inflated elsewhere. bind looks the views up one by one. It either returns a
 * binding whose fields are all non-null or throws for the first view it cannot find.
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

public final class ActivityWasteAddBinding implements ViewBinding {
  /**
   * Held privately; getRoot returns it typed as RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once in the constructor; bind never passes null, so callers
   * may use the fields without checks.
   */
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
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvReceivePerson;

  @NonNull
  public final TextView tvStation;

  /**
   * Parameters follow the field order and the argument order in bind. Several share a type (three
   * LinearLayouts, six TextViews), so swapping two of them would still compile yet wire the wrong
   * view to a field.
   */
  private ActivityWasteAddBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etDescribe, @NonNull EditText etDescribeWhy, @NonNull ImageView ivCamera,
      @NonNull LinearLayout llDescribe, @NonNull LinearLayout llDescribeOther,
      @NonNull LinearLayout llDeviceOther, @NonNull RecyclerView rvPhoto, @NonNull Toolbar toolbar,
      @NonNull TextView tvCreatePerson, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDescribeType, @NonNull TextView tvDeviceType,
      @NonNull TextView tvReceivePerson, @NonNull TextView tvStation) {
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
  public static ActivityWasteAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWasteAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; any requested attach is done just below, before
    // bind runs. If attachToParent is true and parent is null, addView is called on null.
    View root = inflater.inflate(R.layout.activity_waste_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWasteAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and the first null breaks out of this block, so later views are
    // not searched; id always holds the ID of the last lookup tried.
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

      // The six TextView lookups follow; any one of them missing fails the whole bind, even if
      // every view before it was found.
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

      // Reached only when all fifteen lookups succeeded. The cast requires a RelativeLayout root;
      // any other root type throws ClassCastException rather than the missing-view error.
      return new ActivityWasteAddBinding((RelativeLayout) rootView, btnConfirm, etDescribe,
          etDescribeWhy, ivCamera, llDescribe, llDescribeOther, llDeviceOther, rvPhoto, toolbar,
          tvCreatePerson, tvCreateTime, tvDescribeType, tvDeviceType, tvReceivePerson, tvStation);
    }
    // id still holds the failed lookup, so the message names that view, e.g.
    // "com.solteno:id/et_describe".
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name, e.g. "Missing required view with
    // ID: com.solteno:id/tv_station" when only the last lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
