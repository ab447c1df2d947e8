/*
 * Inflates the activity_time_add layout and keeps references to seventeen of its views and its
 * RelativeLayout root in final fields. Callers use an inflate overload, which inflates and passes
 * the root to bind, or call bind on a tree they already have. bind resolves the ids one by one in
 * a fixed order, reusing the single id variable, and throws NullPointerException at the first
 * absent view, naming its resource. Because of that all-or-nothing check, every field of a
 * returned binding is non-null and, being final, never changes.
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

public final class ActivityTimeAddBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to RelativeLayout, so getRoot returns that same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is the view found under the root for the id of matching name, for example
   * rvTimeType for rv_timeType.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivTimeDescribe;

  @NonNull
  public final ImageView ivTimeDevice;

  @NonNull
  public final ImageView ivTimeType;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llTimeDescribe;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final RecyclerView rvTimeDevice;

  @NonNull
  public final RecyclerView rvTimeType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvProductFrom;

  @NonNull
  public final TextView tvProductTo;

  @NonNull
  public final TextView tvTimeDevice;

  @NonNull
  public final TextView tvTimeType;

  /**
   * Private: the seventeen views arrive only from bind, already checked for null, and are stored
   * unchanged.
   */
  private ActivityTimeAddBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etDescribe, @NonNull ImageView ivCamera,
      @NonNull ImageView ivTimeDescribe, @NonNull ImageView ivTimeDevice,
      @NonNull ImageView ivTimeType, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llTimeDescribe, @NonNull RecyclerView rvPhoto,
      @NonNull RecyclerView rvTimeDevice, @NonNull RecyclerView rvTimeType,
      @NonNull Toolbar toolbar, @NonNull TextView tvPerson, @NonNull TextView tvProductFrom,
      @NonNull TextView tvProductTo, @NonNull TextView tvTimeDevice,
      @NonNull TextView tvTimeType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etDescribe = etDescribe;
    this.ivCamera = ivCamera;
    this.ivTimeDescribe = ivTimeDescribe;
    this.ivTimeDevice = ivTimeDevice;
    this.ivTimeType = ivTimeType;
    this.llOther = llOther;
    this.llTimeDescribe = llTimeDescribe;
    this.rvPhoto = rvPhoto;
    this.rvTimeDevice = rvTimeDevice;
    this.rvTimeType = rvTimeType;
    this.toolbar = toolbar;
    this.tvPerson = tvPerson;
    this.tvProductFrom = tvProductFrom;
    this.tvProductTo = tvProductTo;
    this.tvTimeDevice = tvTimeDevice;
    this.tvTimeType = tvTimeType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, so inflate returns the layout's
    // own root, which bind searches and casts; true would return parent instead.
    View root = inflater.inflate(R.layout.activity_time_add, parent, false);
    if (attachToParent) {
      // Done after inflating; a null parent with attachToParent true throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeAddBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every failed lookup jumps past the return at the end of this block straight to the throw, so
    // no partly filled binding is ever built.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      id = R.id.iv_timeDescribe;
      ImageView ivTimeDescribe = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeDescribe == null) {
        break missingId;
      }

      id = R.id.iv_timeDevice;
      ImageView ivTimeDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeDevice == null) {
        break missingId;
      }

      id = R.id.iv_timeType;
      ImageView ivTimeType = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeType == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.ll_timeDescribe;
      LinearLayout llTimeDescribe = ViewBindings.findChildViewById(rootView, id);
      if (llTimeDescribe == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.rv_timeDevice;
      RecyclerView rvTimeDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeDevice == null) {
        break missingId;
      }

      id = R.id.rv_timeType;
      RecyclerView rvTimeType = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_productFrom;
      TextView tvProductFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvProductFrom == null) {
        break missingId;
      }

      id = R.id.tv_productTo;
      TextView tvProductTo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTo == null) {
        break missingId;
      }

      id = R.id.tv_timeDevice;
      TextView tvTimeDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDevice == null) {
        break missingId;
      }

      id = R.id.tv_timeType;
      TextView tvTimeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeType == null) {
        break missingId;
      }

      // All seventeen views were found; the cast fails with ClassCastException if rootView is not
      // a RelativeLayout.
      return new ActivityTimeAddBinding((RelativeLayout) rootView, btnSubmit, etDescribe, ivCamera,
          ivTimeDescribe, ivTimeDevice, ivTimeType, llOther, llTimeDescribe, rvPhoto, rvTimeDevice,
          rvTimeType, toolbar, tvPerson, tvProductFrom, tvProductTo, tvTimeDevice, tvTimeType);
    }
    // id is the one that failed; for instance, if tv_productTo is absent, fourteen lookups passed
    // and the message names tv_productTo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
