/*
 * Binds the views of the activity_company_data layout to typed fields. inflate builds the view
 * tree from that layout and passes its root to bind. bind looks up seven required child views by
 * id and hands them, with the root, to the private constructor. A lookup that finds nothing stops
 * bind before any object is made, so every field of a returned binding holds a view. Callers reach
 * the tree through getRoot and the public fields.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Instances come only from bind, because the constructor is private; each field is final and set
 * exactly once.
 */
public final class ActivityCompanyDataBinding implements ViewBinding {
  /**
   * Kept private so callers get the root only through getRoot, typed as the RelativeLayout that
   * bind casts it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCompanyJoin;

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

  private ActivityCompanyDataBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCompanyJoin, @NonNull LinearLayout llBottom, @NonNull Toolbar toolbar,
      @NonNull TextView tvCompanyAddress, @NonNull TextView tvCompanyIndustry,
      @NonNull TextView tvCompanyInfo, @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.btnCompanyJoin = btnCompanyJoin;
    this.llBottom = llBottom;
    this.toolbar = toolbar;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyIndustry = tvCompanyIndustry;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attach set to false, so the root takes layout parameters from
   * parent without being added to it. When attachToParent is true the root is added afterwards, so
   * parent must then be non-null or addView throws.
   */
  @NonNull
  public static ActivityCompanyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_company_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyDataBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the first view not
    // found. For example, if ll_bottom is absent, bind stops there, skips the five later lookups
    // and reports ll_bottom.
    missingId: {
      id = R.id.btn_companyJoin;
      Button btnCompanyJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnCompanyJoin == null) {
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

      // The cast needs the layout's root to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ActivityCompanyDataBinding((RelativeLayout) rootView, btnCompanyJoin, llBottom,
          toolbar, tvCompanyAddress, tvCompanyIndustry, tvCompanyInfo, tvCompanyName);
    }
    // getResourceName gives a "package:type/name" string such as "com.solteno:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
