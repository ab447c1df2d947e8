/*
 * Wraps the activity_transport_list layout in an object with typed fields for its button, list and
 * toolbar. Both inflate overloads build the view tree and pass its root to bind, and bind can also
 * take a tree inflated elsewhere. bind looks up each child by id and stores the results, with the
 * root, in final fields. If any of them is missing, it throws instead of returning a partial
 * binding.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityTransportListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUnbound;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTransportListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnUnbound, @NonNull RecyclerView rvList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnUnbound = btnUnbound;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params for the root from parent
    // without attaching it; attaching happens next, only when asked.
    View root = inflater.inflate(R.layout.activity_transport_list, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView below throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransportListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the id just tried, so the error names the
    // first missing view; e.g. with only rv_list absent, the button is found, id becomes
    // R.id.rv_list, and that name is reported.
    missingId: {
      id = R.id.btn_unbound;
      Button btnUnbound = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbound == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ActivityTransportListBinding((RelativeLayout) rootView, btnUnbound, rvList,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
