/*
 * Binds the views of R.layout.activity_company to typed final fields: a RelativeLayout root with
 * an image view, a LinearLayout, a toolbar and eight text views. Callers reach the views either
 * through inflate, which inflates the layout and then calls bind, or by calling bind directly on
 * an existing root. bind looks up each of the eleven children by id in a fixed order. It stops at
 * the first one that is absent and throws with its resource name. Otherwise it passes all eleven
 * to the private constructor, so every field is non-null in a built binding.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

/**
 * Holds only references to views and no other state; all fields are final and fixed at
 * construction.
 */
public final class ActivityCompanyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyIndustry;

  @NonNull
  public final TextView tvCompanyInfo;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Only bind calls this. Seven of its parameters are TextViews in a row, so their order must
   * match the argument order in bind exactly or the fields would point at the wrong views.
   */
  private ActivityCompanyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivQRCode,
      @NonNull LinearLayout llBottom, @NonNull Toolbar toolbar,
      @NonNull TextView tvCompanyAddress, @NonNull TextView tvCompanyIndustry,
      @NonNull TextView tvCompanyInfo, @NonNull TextView tvCompanyName, @NonNull TextView tvDelete,
      @NonNull TextView tvQuit, @NonNull TextView tvSwitch, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.ivQRCode = ivQRCode;
    this.llBottom = llBottom;
    this.toolbar = toolbar;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyIndustry = tvCompanyIndustry;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvCompanyName = tvCompanyName;
    this.tvDelete = tvDelete;
    this.tvQuit = tvQuit;
    this.tvSwitch = tvSwitch;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, but attach is false so that the inflater
    // returns the layout's root; addView then attaches it when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that a break leaves it naming the view that was not
    // found, and the code after the block can report it.
    missingId: {
      // The first lookup in the order; if several ids are missing, the error names the earliest
      // one here and does not report any later ones.
      id = R.id.iv_QRCode;
      ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_companyAddress;
      TextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_companyIndustry;
      TextView tvCompanyIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyIndustry == null) {
        break missingId;
      }

      id = R.id.tv_companyInfo;
      TextView tvCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyInfo == null) {
        break missingId;
      }

      id = R.id.tv_companyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // All eleven lookups succeeded by this point; the cast requires the root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityCompanyBinding((RelativeLayout) rootView, ivQRCode, llBottom, toolbar,
          tvCompanyAddress, tvCompanyIndustry, tvCompanyInfo, tvCompanyName, tvDelete, tvQuit,
          tvSwitch, tvUpdate);
    }
    // Converts the numeric id left in id into its resource name, so the exception message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
