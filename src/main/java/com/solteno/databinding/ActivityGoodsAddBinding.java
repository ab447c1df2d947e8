/*
 * Gives typed access to the activity_goods_add layout under a RelativeLayout root: one button, two
 * check boxes, ten text fields, two images, a RecyclerView, a Toolbar and three text views. The
 * inflate overloads create the view tree and hand its root to bind. bind resolves all twenty
 * children by ID in a fixed order. Any missing child stops binding with a NullPointerException
 * that names it, so callers get either an instance whose every field refers to a view in the tree
 * or no instance at all.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityGoodsAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * cbNo and cbYes are independent views; nothing in this class links their checked states.
   */
  @NonNull
  public final CheckBox cbNo;

  @NonNull
  public final CheckBox cbYes;

  /**
   * The EditText fields expose the views only; reading or checking their text is left to whoever
   * holds the binding.
   */
  @NonNull
  public final EditText etCycle;

  @NonNull
  public final EditText etDrawing;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etMax;

  @NonNull
  public final EditText etMin;

  @NonNull
  public final EditText etModelType;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etUnit;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInfluence;

  @NonNull
  public final TextView tvRelevance;

  @NonNull
  public final TextView tvType;

  /**
   * The parameter order matches the field order and the call in bind. A view added to the layout
   * needs a field, a parameter here and a lookup in bind, all in matching positions.
   */
  private ActivityGoodsAddBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull CheckBox cbNo, @NonNull CheckBox cbYes, @NonNull EditText etCycle,
      @NonNull EditText etDrawing, @NonNull EditText etLocation, @NonNull EditText etMax,
      @NonNull EditText etMin, @NonNull EditText etModelType, @NonNull EditText etName,
      @NonNull EditText etPrice, @NonNull EditText etRemark, @NonNull EditText etUnit,
      @NonNull ImageView ivCamera, @NonNull ImageView ivDelete, @NonNull RecyclerView rvPhoto,
      @NonNull Toolbar toolbar, @NonNull TextView tvInfluence, @NonNull TextView tvRelevance,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbNo = cbNo;
    this.cbYes = cbYes;
    this.etCycle = etCycle;
    this.etDrawing = etDrawing;
    this.etLocation = etLocation;
    this.etMax = etMax;
    this.etMin = etMin;
    this.etModelType = etModelType;
    this.etName = etName;
    this.etPrice = etPrice;
    this.etRemark = etRemark;
    this.etUnit = etUnit;
    this.ivCamera = ivCamera;
    this.ivDelete = ivDelete;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
    this.tvInfluence = tvInfluence;
    this.tvRelevance = tvRelevance;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // appears only once the caller places it in a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout's root itself, which is what bind
    // needs; attaching during inflation would make it return the parent instead.
    View root = inflater.inflate(R.layout.activity_goods_add, parent, false);
    // Attaching is done manually here. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsAddBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run from btn_confirm to tv_type in the order written. If et_price and tv_type are
    // both missing, the break at et_price, the eleventh lookup, ends the search, so the message
    // names et_price.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_no;
      CheckBox cbNo = ViewBindings.findChildViewById(rootView, id);
      if (cbNo == null) {
        break missingId;
      }

      id = R.id.cb_yes;
      CheckBox cbYes = ViewBindings.findChildViewById(rootView, id);
      if (cbYes == null) {
        break missingId;
      }

      id = R.id.et_cycle;
      EditText etCycle = ViewBindings.findChildViewById(rootView, id);
      if (etCycle == null) {
        break missingId;
      }

      id = R.id.et_drawing;
      EditText etDrawing = ViewBindings.findChildViewById(rootView, id);
      if (etDrawing == null) {
        break missingId;
      }

      id = R.id.et_location;
      EditText etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.et_max;
      EditText etMax = ViewBindings.findChildViewById(rootView, id);
      if (etMax == null) {
        break missingId;
      }

      id = R.id.et_min;
      EditText etMin = ViewBindings.findChildViewById(rootView, id);
      if (etMin == null) {
        break missingId;
      }

      id = R.id.et_modelType;
      EditText etModelType = ViewBindings.findChildViewById(rootView, id);
      if (etModelType == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_unit;
      EditText etUnit = ViewBindings.findChildViewById(rootView, id);
      if (etUnit == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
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

      id = R.id.tv_influence;
      TextView tvInfluence = ViewBindings.findChildViewById(rootView, id);
      if (tvInfluence == null) {
        break missingId;
      }

      id = R.id.tv_relevance;
      TextView tvRelevance = ViewBindings.findChildViewById(rootView, id);
      if (tvRelevance == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Every lookup succeeded at this point. The cast throws ClassCastException if the layout's
      // root is not a RelativeLayout.
      return new ActivityGoodsAddBinding((RelativeLayout) rootView, btnConfirm, cbNo, cbYes,
          etCycle, etDrawing, etLocation, etMax, etMin, etModelType, etName, etPrice, etRemark,
          etUnit, ivCamera, ivDelete, rvPhoto, toolbar, tvInfluence, tvRelevance, tvType);
    }
    // id still holds the ID set just before the failed lookup. getResourceName turns it into a
    // full package:type/entry name so the message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
