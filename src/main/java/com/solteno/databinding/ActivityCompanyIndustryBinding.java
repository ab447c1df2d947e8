/*
 * Binds the activity_company_industry layout, whose root is a LinearLayout, to two typed views: a
 * RecyclerView and a Toolbar. inflate creates the tree and passes its root to bind, which finds
 * each child by id and builds the binding, or throws if either is absent.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityCompanyIndustryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCompanyIndustry;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCompanyIndustryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCompanyIndustry, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvCompanyIndustry = rvCompanyIndustry;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the root is added to it only after
   * inflation with attach disabled.
   */
  @NonNull
  public static ActivityCompanyIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_company_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyIndustryBinding bind(@NonNull View rootView) {
    int id;
    // The list is looked up before the toolbar, so if both are missing the exception names
    // rv_companyIndustry.
    missingId: {
      id = R.id.rv_companyIndustry;
      RecyclerView rvCompanyIndustry = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanyIndustry == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root element to be of that type.
      return new ActivityCompanyIndustryBinding((LinearLayout) rootView, rvCompanyIndustry,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
