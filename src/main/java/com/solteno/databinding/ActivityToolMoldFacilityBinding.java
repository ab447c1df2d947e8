/*
 * Binds the activity_tool_mold_facility layout: a LinearLayout root with a Button, an EditText, an
 * ImageView, two RecyclerViews, a Toolbar and three TextViews. Callers obtain an instance from
 * inflate, which creates the tree, or from bind, which wraps an existing one. bind searches each
 * child by id in a fixed order and builds the binding only if all nine are found, so every public
 * field is non-null. The first absent id ends the search and is reported by resource name in a
 * NullPointerException.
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

public final class ActivityToolMoldFacilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final ImageView ivCamera;

  /**
   * rvList and rvPhoto share a type and are told apart only by id, so each field holds the view
   * whose id matches its name.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFacility;

  @NonNull
  public final TextView tvMould;

  @NonNull
  public final TextView tvTip;

  /**
   * Private and fed only by bind; with two RecyclerView and three TextView parameters side by
   * side, argument order is the only thing keeping each view in its own field.
   */
  private ActivityToolMoldFacilityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etDescribe, @NonNull ImageView ivCamera,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvPhoto, @NonNull Toolbar toolbar,
      @NonNull TextView tvFacility, @NonNull TextView tvMould, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etDescribe = etDescribe;
    this.ivCamera = ivCamera;
    this.rvList = rvList;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
    this.tvFacility = tvFacility;
    this.tvMould = tvMould;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolMoldFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is asked not to attach, and the root is added to parent here only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityToolMoldFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tool_mold_facility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolMoldFacilityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Assigning id before each search means the value left in id after a break is the child that
    // was not found, so no separate tracking is needed.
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

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      // rv_list is searched before rv_photo, so if both are missing the error names rv_list.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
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

      // Nothing in this class sets text on the three TextViews; their contents are whatever the
      // layout declares until the caller changes them.
      id = R.id.tv_facility;
      TextView tvFacility = ViewBindings.findChildViewById(rootView, id);
      if (tvFacility == null) {
        break missingId;
      }

      id = R.id.tv_mould;
      TextView tvMould = ViewBindings.findChildViewById(rootView, id);
      if (tvMould == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast then requires the root element to be
      // a LinearLayout.
      return new ActivityToolMoldFacilityBinding((LinearLayout) rootView, btnConfirm, etDescribe,
          ivCamera, rvList, rvPhoto, toolbar, tvFacility, tvMould, tvTip);
    }
    // getResourceName yields the id's package:type/entry name, so a missing tv_tip, for example,
    // produces a message ending in :id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
