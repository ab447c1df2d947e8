/*
 * Ties the views of the activity_review_list_add layout to typed final fields, so callers reach
 * each widget without their own ID lookups. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or hand an already inflated root to bind directly.
 * bind resolves all 43 child IDs in a fixed order and builds the object only when every one was
 * found; the first absent ID ends the call with an exception naming it. Apart from these view
 * references the object holds no state, and each field keeps the same view for its lifetime.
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
 * Implements ViewBinding so generic code can ask for the root view; the constructor is private, so
 * instances come only from bind, which ensures every field was found.
 */
public final class ActivityReviewListAddBinding implements ViewBinding {
  /**
   * Top view of the layout, held as RelativeLayout because bind casts the given root to that type;
   * a layout whose top element is another class fails with ClassCastException in bind and never
   * reaches this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is non-null once the object exists, since bind returns only after each
   * lookup succeeded, so callers can use them without null checks.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox cbClassA;

  @NonNull
  public final CheckBox cbClassB;

  @NonNull
  public final CheckBox cbClassC;

  @NonNull
  public final CheckBox cbCorrect;

  @NonNull
  public final CheckBox cbNo;

  @NonNull
  public final CheckBox cbOk;

  @NonNull
  public final CheckBox cbPlan;

  @NonNull
  public final CheckBox cbUnOk;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivClassDelete;

  @NonNull
  public final ImageView ivClassRight;

  @NonNull
  public final ImageView ivDeviceDelete;

  @NonNull
  public final ImageView ivDeviceRight;

  @NonNull
  public final ImageView ivProductDelete;

  @NonNull
  public final ImageView ivProductRight;

  @NonNull
  public final ImageView ivRegionDelete;

  @NonNull
  public final ImageView ivStationDelete;

  @NonNull
  public final ImageView ivStationRight;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final LinearLayout llClassType;

  @NonNull
  public final LinearLayout llMission;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llRegion;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final RelativeLayout rlClass;

  @NonNull
  public final RelativeLayout rlDevice;

  @NonNull
  public final RelativeLayout rlProduct;

  @NonNull
  public final RelativeLayout rlRegion;

  @NonNull
  public final RelativeLayout rlStation;

  /**
   * Neither list gets an adapter from this class; the caller has to set one before either list
   * shows items.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvPhoto;

  /**
   * This is the AppCompat Toolbar, so it can be passed to AppCompatActivity.setSupportActionBar,
   * which does not accept the framework android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReviewPerson;

  @NonNull
  public final TextView tvStation;

  /**
   * Only bind calls this, passing the views in parameter order. Many parameters share a type, so
   * two swapped arguments of the same type would still compile yet wire the fields to the wrong
   * widgets; keep this list and the call in bind in step when adding a view.
   */
  private ActivityReviewListAddBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnNext, @NonNull CheckBox cbClassA, @NonNull CheckBox cbClassB,
      @NonNull CheckBox cbClassC, @NonNull CheckBox cbCorrect, @NonNull CheckBox cbNo,
      @NonNull CheckBox cbOk, @NonNull CheckBox cbPlan, @NonNull CheckBox cbUnOk,
      @NonNull EditText etDescribe, @NonNull ImageView ivCamera, @NonNull ImageView ivClassDelete,
      @NonNull ImageView ivClassRight, @NonNull ImageView ivDeviceDelete,
      @NonNull ImageView ivDeviceRight, @NonNull ImageView ivProductDelete,
      @NonNull ImageView ivProductRight, @NonNull ImageView ivRegionDelete,
      @NonNull ImageView ivStationDelete, @NonNull ImageView ivStationRight,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llClass,
      @NonNull LinearLayout llClassType, @NonNull LinearLayout llMission,
      @NonNull LinearLayout llProduct, @NonNull LinearLayout llRegion,
      @NonNull LinearLayout llTask, @NonNull RelativeLayout rlClass,
      @NonNull RelativeLayout rlDevice, @NonNull RelativeLayout rlProduct,
      @NonNull RelativeLayout rlRegion, @NonNull RelativeLayout rlStation,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvPhoto, @NonNull Toolbar toolbar,
      @NonNull TextView tvClass, @NonNull TextView tvDevice, @NonNull TextView tvProduct,
      @NonNull TextView tvRegion, @NonNull TextView tvRemark, @NonNull TextView tvReviewPerson,
      @NonNull TextView tvStation) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnNext = btnNext;
    this.cbClassA = cbClassA;
    this.cbClassB = cbClassB;
    this.cbClassC = cbClassC;
    this.cbCorrect = cbCorrect;
    this.cbNo = cbNo;
    this.cbOk = cbOk;
    this.cbPlan = cbPlan;
    this.cbUnOk = cbUnOk;
    this.etDescribe = etDescribe;
    this.ivCamera = ivCamera;
    this.ivClassDelete = ivClassDelete;
    this.ivClassRight = ivClassRight;
    this.ivDeviceDelete = ivDeviceDelete;
    this.ivDeviceRight = ivDeviceRight;
    this.ivProductDelete = ivProductDelete;
    this.ivProductRight = ivProductRight;
    this.ivRegionDelete = ivRegionDelete;
    this.ivStationDelete = ivStationDelete;
    this.ivStationRight = ivStationRight;
    this.llBottom = llBottom;
    this.llClass = llClass;
    this.llClassType = llClassType;
    this.llMission = llMission;
    this.llProduct = llProduct;
    this.llRegion = llRegion;
    this.llTask = llTask;
    this.rlClass = rlClass;
    this.rlDevice = rlDevice;
    this.rlProduct = rlProduct;
    this.rlRegion = rlRegion;
    this.rlStation = rlStation;
    this.rv = rv;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
    this.tvClass = tvClass;
    this.tvDevice = tvDevice;
    this.tvProduct = tvProduct;
    this.tvRegion = tvRegion;
    this.tvRemark = tvRemark;
    this.tvReviewPerson = tvReviewPerson;
    this.tvStation = tvStation;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so the result can be used for
   * RelativeLayout calls without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach: the root gets no LayoutParams from a
   * container until it is added somewhere.
   */
  @NonNull
  public static ActivityReviewListAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewListAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams from the
    // parent while returning the layout's own root rather than the parent, so bind below always
    // receives the top view of this layout; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_review_list_add, parent, false);
    // attachToParent true requires a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that is the top of this layout, for example one inflated elsewhere. rootView
   * must be a RelativeLayout and must contain all 43 IDs beneath it.
   */
  @NonNull
  public static ActivityReviewListAddBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup and is declared outside the block, so after a failed
    // lookup breaks out it still holds that ID for the error message below.
    int id;
    // The labeled block is the single failure exit: each null check breaks out, skipping the
    // constructor, and execution resumes at the throw after the block. Only a pass where all
    // lookups succeed reaches the return.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById searches the views beneath rootView, not rootView itself, and gives null
      // when nothing matches. The assignment casts the result, so a view with the right ID but a
      // different class throws ClassCastException here instead of counting as missing.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Check order decides which ID is reported: if btn_next and tv_station are both absent, the
      // exception names btn_next, because its check comes first and later lookups never run.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_class_a;
      CheckBox cbClassA = ViewBindings.findChildViewById(rootView, id);
      if (cbClassA == null) {
        break missingId;
      }

      id = R.id.cb_class_b;
      CheckBox cbClassB = ViewBindings.findChildViewById(rootView, id);
      if (cbClassB == null) {
        break missingId;
      }

      id = R.id.cb_class_c;
      CheckBox cbClassC = ViewBindings.findChildViewById(rootView, id);
      if (cbClassC == null) {
        break missingId;
      }

      id = R.id.cb_correct;
      CheckBox cbCorrect = ViewBindings.findChildViewById(rootView, id);
      if (cbCorrect == null) {
        break missingId;
      }

      id = R.id.cb_no;
      CheckBox cbNo = ViewBindings.findChildViewById(rootView, id);
      if (cbNo == null) {
        break missingId;
      }

      id = R.id.cb_ok;
      CheckBox cbOk = ViewBindings.findChildViewById(rootView, id);
      if (cbOk == null) {
        break missingId;
      }

      id = R.id.cb_plan;
      CheckBox cbPlan = ViewBindings.findChildViewById(rootView, id);
      if (cbPlan == null) {
        break missingId;
      }

      id = R.id.cb_unOk;
      CheckBox cbUnOk = ViewBindings.findChildViewById(rootView, id);
      if (cbUnOk == null) {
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

      id = R.id.iv_classDelete;
      ImageView ivClassDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivClassDelete == null) {
        break missingId;
      }

      id = R.id.iv_classRight;
      ImageView ivClassRight = ViewBindings.findChildViewById(rootView, id);
      if (ivClassRight == null) {
        break missingId;
      }

      id = R.id.iv_deviceDelete;
      ImageView ivDeviceDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceDelete == null) {
        break missingId;
      }

      id = R.id.iv_deviceRight;
      ImageView ivDeviceRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceRight == null) {
        break missingId;
      }

      id = R.id.iv_productDelete;
      ImageView ivProductDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivProductDelete == null) {
        break missingId;
      }

      id = R.id.iv_productRight;
      ImageView ivProductRight = ViewBindings.findChildViewById(rootView, id);
      if (ivProductRight == null) {
        break missingId;
      }

      id = R.id.iv_regionDelete;
      ImageView ivRegionDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivRegionDelete == null) {
        break missingId;
      }

      id = R.id.iv_stationDelete;
      ImageView ivStationDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivStationDelete == null) {
        break missingId;
      }

      id = R.id.iv_stationRight;
      ImageView ivStationRight = ViewBindings.findChildViewById(rootView, id);
      if (ivStationRight == null) {
        break missingId;
      }

      // Containers are looked up like any widget; the search reaches every depth under rootView,
      // so nesting a view inside one of them does not change how it is found.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_class;
      LinearLayout llClass = ViewBindings.findChildViewById(rootView, id);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.ll_class_type;
      LinearLayout llClassType = ViewBindings.findChildViewById(rootView, id);
      if (llClassType == null) {
        break missingId;
      }

      id = R.id.ll_mission;
      LinearLayout llMission = ViewBindings.findChildViewById(rootView, id);
      if (llMission == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.ll_region;
      LinearLayout llRegion = ViewBindings.findChildViewById(rootView, id);
      if (llRegion == null) {
        break missingId;
      }

      id = R.id.ll_task;
      LinearLayout llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.rl_class;
      RelativeLayout rlClass = ViewBindings.findChildViewById(rootView, id);
      if (rlClass == null) {
        break missingId;
      }

      id = R.id.rl_device;
      RelativeLayout rlDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlDevice == null) {
        break missingId;
      }

      id = R.id.rl_product;
      RelativeLayout rlProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlProduct == null) {
        break missingId;
      }

      id = R.id.rl_region;
      RelativeLayout rlRegion = ViewBindings.findChildViewById(rootView, id);
      if (rlRegion == null) {
        break missingId;
      }

      id = R.id.rl_station;
      RelativeLayout rlStation = ViewBindings.findChildViewById(rootView, id);
      if (rlStation == null) {
        break missingId;
      }

      // IDs such as rv, toolbar and btn_confirm are also used by other layouts; the search is
      // confined to rootView, so IDs repeated across layouts do not clash.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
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

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_reviewPerson;
      TextView tvReviewPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewPerson == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      // Reached only when all 43 lookups succeeded. The cast of rootView happens here, after the
      // lookups, so a root of the wrong type that still contains every ID fails with
      // ClassCastException at this point.
      return new ActivityReviewListAddBinding((RelativeLayout) rootView, btnConfirm, btnNext,
          cbClassA, cbClassB, cbClassC, cbCorrect, cbNo, cbOk, cbPlan, cbUnOk, etDescribe, ivCamera,
          ivClassDelete, ivClassRight, ivDeviceDelete, ivDeviceRight, ivProductDelete,
          ivProductRight, ivRegionDelete, ivStationDelete, ivStationRight, llBottom, llClass,
          llClassType, llMission, llProduct, llRegion, llTask, rlClass, rlDevice, rlProduct,
          rlRegion, rlStation, rv, rvPhoto, toolbar, tvClass, tvDevice, tvProduct, tvRegion,
          tvRemark, tvReviewPerson, tvStation);
    }
    // getResourceName turns the failing numeric ID into its package:type/entry name, so a missing
    // btn_next is reported by a name ending in id/btn_next rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so neither bind nor the inflate overloads
    // declare it. It signals that the layout and these fields disagree, and it surfaces at inflate
    // or bind time, not at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
