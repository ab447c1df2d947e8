/*
 * Turns the activity_help_add layout into one object that holds the root and a typed reference to
 * each of its eighteen required child views. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated tree to bind. Both routes end in bind, which
 * looks each view up by id in a fixed order and hands them all to the private constructor. Lookup
 * stops at the first id that finds nothing and throws, so a returned object never holds a null
 * field. Nothing is cached between calls, and every successful bind builds a new object.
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
import com.solteno.tool.view.MaxHeightRecyclerView;

public final class ActivityHelpAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivHelpDescribe;

  @NonNull
  public final ImageView ivHelpDevice;

  @NonNull
  public final ImageView ivHelpPerson;

  @NonNull
  public final ImageView ivHelpType;

  @NonNull
  public final LinearLayout llHelpDescribe;

  @NonNull
  public final MaxHeightRecyclerView rvHelpDevice;

  @NonNull
  public final RecyclerView rvHelpDeviceChild;

  @NonNull
  public final RecyclerView rvHelpPerson;

  @NonNull
  public final RecyclerView rvHelpType;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHelpDevice;

  @NonNull
  public final TextView tvHelpDeviceChild;

  @NonNull
  public final TextView tvHelpPerson;

  @NonNull
  public final TextView tvHelpType;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null. It just stores each reference in its final field.
   */
  private ActivityHelpAddBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etDescribe, @NonNull ImageView ivCamera,
      @NonNull ImageView ivHelpDescribe, @NonNull ImageView ivHelpDevice,
      @NonNull ImageView ivHelpPerson, @NonNull ImageView ivHelpType,
      @NonNull LinearLayout llHelpDescribe, @NonNull MaxHeightRecyclerView rvHelpDevice,
      @NonNull RecyclerView rvHelpDeviceChild, @NonNull RecyclerView rvHelpPerson,
      @NonNull RecyclerView rvHelpType, @NonNull RecyclerView rvPhoto, @NonNull Toolbar toolbar,
      @NonNull TextView tvHelpDevice, @NonNull TextView tvHelpDeviceChild,
      @NonNull TextView tvHelpPerson, @NonNull TextView tvHelpType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etDescribe = etDescribe;
    this.ivCamera = ivCamera;
    this.ivHelpDescribe = ivHelpDescribe;
    this.ivHelpDevice = ivHelpDevice;
    this.ivHelpPerson = ivHelpPerson;
    this.ivHelpType = ivHelpType;
    this.llHelpDescribe = llHelpDescribe;
    this.rvHelpDevice = rvHelpDevice;
    this.rvHelpDeviceChild = rvHelpDeviceChild;
    this.rvHelpPerson = rvHelpPerson;
    this.rvHelpType = rvHelpType;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
    this.tvHelpDevice = tvHelpDevice;
    this.tvHelpDeviceChild = tvHelpDeviceChild;
    this.tvHelpPerson = tvHelpPerson;
    this.tvHelpType = tvHelpType;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to RelativeLayout, so callers can use
   * RelativeLayout methods on it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the tree is inflated standalone and not attached anywhere, so the caller must
   * place the root, for instance by handing getRoot to the activity.
   */
  @NonNull
  public static ActivityHelpAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. Passing
    // parent still lets the inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.activity_help_add, parent, false);
    // Attaching is done by hand, not by the inflater, so the view passed to bind is the layout's
    // own root rather than parent. parent must be non-null whenever attachToParent is true, or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpAddBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Because it is declared outside the labeled block,
    // its value survives the break and tells the code after the block which view was missing.
    int id;
    // Each failed lookup jumps out of this block with break, and only when all lookups succeed
    // does the return inside it run. Reaching the code after the block therefore always means a
    // view was missing.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches the views under rootView, not rootView itself, and yields null
      // when no view has that id. A view with that id but a different type makes the typed
      // assignment throw ClassCastException instead.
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

      id = R.id.iv_helpDescribe;
      ImageView ivHelpDescribe = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpDescribe == null) {
        break missingId;
      }

      id = R.id.iv_helpDevice;
      ImageView ivHelpDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpDevice == null) {
        break missingId;
      }

      id = R.id.iv_helpPerson;
      ImageView ivHelpPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpPerson == null) {
        break missingId;
      }

      id = R.id.iv_helpType;
      ImageView ivHelpType = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpType == null) {
        break missingId;
      }

      id = R.id.ll_helpDescribe;
      LinearLayout llHelpDescribe = ViewBindings.findChildViewById(rootView, id);
      if (llHelpDescribe == null) {
        break missingId;
      }

      id = R.id.rv_helpDevice;
      // The layout must declare this view as MaxHeightRecyclerView or a subclass of it, since the
      // typed assignment casts it.
      MaxHeightRecyclerView rvHelpDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvHelpDevice == null) {
        break missingId;
      }

      id = R.id.rv_helpDeviceChild;
      RecyclerView rvHelpDeviceChild = ViewBindings.findChildViewById(rootView, id);
      if (rvHelpDeviceChild == null) {
        break missingId;
      }

      id = R.id.rv_helpPerson;
      RecyclerView rvHelpPerson = ViewBindings.findChildViewById(rootView, id);
      if (rvHelpPerson == null) {
        break missingId;
      }

      id = R.id.rv_helpType;
      RecyclerView rvHelpType = ViewBindings.findChildViewById(rootView, id);
      if (rvHelpType == null) {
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

      id = R.id.tv_helpDevice;
      TextView tvHelpDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpDevice == null) {
        break missingId;
      }

      id = R.id.tv_helpDeviceChild;
      TextView tvHelpDeviceChild = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpDeviceChild == null) {
        break missingId;
      }

      id = R.id.tv_helpPerson;
      TextView tvHelpPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpPerson == null) {
        break missingId;
      }

      id = R.id.tv_helpType;
      TextView tvHelpType = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpType == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned a view. The arguments follow the
      // constructor's parameter order, so adding a view means adding it to the fields, the
      // constructor and this call.
      return new ActivityHelpAddBinding((RelativeLayout) rootView, btnSubmit, etDescribe, ivCamera,
          ivHelpDescribe, ivHelpDevice, ivHelpPerson, ivHelpType, llHelpDescribe, rvHelpDevice,
          rvHelpDeviceChild, rvHelpPerson, rvHelpType, rvPhoto, toolbar, tvHelpDevice,
          tvHelpDeviceChild, tvHelpPerson, tvHelpType);
    }
    // Example: if btn_submit and et_describe are found but iv_camera is not, id still equals
    // R.id.iv_camera here, and getResourceName turns it into the full package:type/entry name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and of both inflate methods never
    // check the result. Only the first missing id is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
