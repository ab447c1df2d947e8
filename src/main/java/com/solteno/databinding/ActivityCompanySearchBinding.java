/*
 * Inflates the activity_company_search layout and binds its search input, a title image, a search
 * container, a list and a toolbar to final fields. The inflate overloads delegate to bind, which
 * looks up each ID in order and throws at the first one missing. Callers reach the layout root
 * through getRoot and the child views through the public fields.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityCompanySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchTitle;

  /**
   * rlSearch has the same type as the root but is a separate view found by its own ID. It is not
   * the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCompanySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivSearchTitle,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearchTitle = ivSearchTitle;
    this.rlSearch = rlSearch;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true, parent must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.activity_company_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanySearchBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported.
    int id;
    // A break skips construction and reaches the throw. The lookup order fixes what is reported:
    // with both et_search and rl_search absent, et_search is named.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_searchTitle;
      ImageView ivSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchTitle == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      // rv is only checked for presence here; the binding sets no adapter on it.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout, and the arguments must follow the constructor's
      // parameter order exactly.
      return new ActivityCompanySearchBinding((RelativeLayout) rootView, etSearch, ivSearchTitle,
          rlSearch, rv, toolbar);
    }
    // The failed ID's resource name goes into the message, naming the exact view bind could not
    // find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
