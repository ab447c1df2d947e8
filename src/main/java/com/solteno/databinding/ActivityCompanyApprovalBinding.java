/*
 * Gives typed final fields for the views of R.layout.activity_company_approval: a LinearLayout
 * root holding two LinearLayout children, a toolbar and two text views. Both inflate methods end
 * in bind. bind looks up the five children in a fixed order and either builds the binding or
 * throws, naming the first missing id.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityCompanyApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRevoke;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvName;

  private ActivityCompanyApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRevoke, @NonNull LinearLayout llSearch, @NonNull Toolbar toolbar,
      @NonNull TextView tvLogout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llRevoke = llRevoke;
    this.llSearch = llSearch;
    this.toolbar = toolbar;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the layout's root and not the parent, then
    // attaches it by hand if asked. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_company_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyApprovalBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still set to the missing view, so the
    // constructor below runs only when all five were found.
    missingId: {
      id = R.id.ll_revoke;
      LinearLayout llRevoke = ViewBindings.findChildViewById(rootView, id);
      if (llRevoke == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view tree whose top is another type fails
      // here with ClassCastException.
      return new ActivityCompanyApprovalBinding((LinearLayout) rootView, llRevoke, llSearch,
          toolbar, tvLogout, tvName);
    }
    // For example, if the view with R.id.tv_logout is absent, the break comes after the toolbar
    // check and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
