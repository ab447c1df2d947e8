/*
 * Collects the fourteen views of the activity_mat_balance_operate layout under a LinearLayout
 * root: a submit button, four edit texts, three image views, two nested LinearLayouts, a
 * RecyclerView, a Toolbar and two text views. Either inflate overload inflates the layout and
 * passes its root to bind. bind resolves the ids one at a time in alphabetical order of their
 * field names and reaches the constructor only when all lookups succeeded; otherwise it throws for
 * the first id missing.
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

public final class ActivityMatBalanceOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etActualTemperature;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etMaterialBatch;

  @NonNull
  public final EditText etRealMaterialWeight;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivScanCon;

  @NonNull
  public final ImageView ivScanMat;

  @NonNull
  public final LinearLayout llBatch;

  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContainerName;

  @NonNull
  public final TextView tvMaterialName;

  /**
   * Private and called only from bind, after all fourteen views were found, so each public field
   * holds a non-null view from the same inflated tree.
   */
  private ActivityMatBalanceOperateBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etActualTemperature,
      @NonNull EditText etDescribe, @NonNull EditText etMaterialBatch,
      @NonNull EditText etRealMaterialWeight, @NonNull ImageView ivCamera,
      @NonNull ImageView ivScanCon, @NonNull ImageView ivScanMat, @NonNull LinearLayout llBatch,
      @NonNull LinearLayout llTemp, @NonNull RecyclerView rvPhoto, @NonNull Toolbar toolbar,
      @NonNull TextView tvContainerName, @NonNull TextView tvMaterialName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etActualTemperature = etActualTemperature;
    this.etDescribe = etDescribe;
    this.etMaterialBatch = etMaterialBatch;
    this.etRealMaterialWeight = etRealMaterialWeight;
    this.ivCamera = ivCamera;
    this.ivScanCon = ivScanCon;
    this.ivScanMat = ivScanMat;
    this.llBatch = llBatch;
    this.llTemp = llTemp;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
    this.tvContainerName = tvContainerName;
    this.tvMaterialName = tvMaterialName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind was given, typed as LinearLayout because bind cast it on success.
    return rootView;
  }

  @NonNull
  public static ActivityMatBalanceOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when the caller will attach the root itself; no parent means the root gets no layout
    // parameters from inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatBalanceOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater read the root's layout attributes
    // against the parent while still returning the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.activity_mat_balance_operate, parent, false);
    if (attachToParent) {
      // Attaching here instead of in inflate keeps root as the layout root; with a null parent and
      // attachToParent true this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatBalanceOperateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id carries the most recent lookup out of this block, so after a break it names the view that
    // was missing.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Lookups run in sequence, so a missing et_actual_temperature stops bind before et_describe
      // or any later id is searched.
      id = R.id.et_actual_temperature;
      EditText etActualTemperature = ViewBindings.findChildViewById(rootView, id);
      if (etActualTemperature == null) {
        break missingId;
      }

      id = R.id.et_describe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.et_material_batch;
      EditText etMaterialBatch = ViewBindings.findChildViewById(rootView, id);
      if (etMaterialBatch == null) {
        break missingId;
      }

      id = R.id.et_real_material_weight;
      EditText etRealMaterialWeight = ViewBindings.findChildViewById(rootView, id);
      if (etRealMaterialWeight == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_scan_con;
      ImageView ivScanCon = ViewBindings.findChildViewById(rootView, id);
      if (ivScanCon == null) {
        break missingId;
      }

      id = R.id.iv_scan_mat;
      ImageView ivScanMat = ViewBindings.findChildViewById(rootView, id);
      if (ivScanMat == null) {
        break missingId;
      }

      id = R.id.ll_batch;
      LinearLayout llBatch = ViewBindings.findChildViewById(rootView, id);
      if (llBatch == null) {
        break missingId;
      }

      id = R.id.ll_temp;
      LinearLayout llTemp = ViewBindings.findChildViewById(rootView, id);
      if (llTemp == null) {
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

      id = R.id.tv_container_name;
      TextView tvContainerName = ViewBindings.findChildViewById(rootView, id);
      if (tvContainerName == null) {
        break missingId;
      }

      id = R.id.tv_material_name;
      TextView tvMaterialName = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; bind on a view of another type with
      // all ids present fails with ClassCastException.
      return new ActivityMatBalanceOperateBinding((LinearLayout) rootView, btnSubmit,
          etActualTemperature, etDescribe, etMaterialBatch, etRealMaterialWeight, ivCamera,
          ivScanCon, ivScanMat, llBatch, llTemp, rvPhoto, toolbar, tvContainerName, tvMaterialName);
    }
    // Example: with iv_scan_mat absent, the first seven lookups succeed, the eighth breaks out
    // with id set to R.id.iv_scan_mat, and the exception message ends in the resource name
    // id/iv_scan_mat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
