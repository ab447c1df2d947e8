/*
 * Wraps the activity_deliver_add_count layout, whose root is a LinearLayout, and holds typed
 * references to its RecyclerView and Toolbar. Callers either call inflate, which builds the view
 * tree and passes it to bind, or call bind on a tree that already exists. bind resolves each
 * required child by id and throws with the missing view's resource name if either child is absent.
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

public final class ActivityDeliverAddCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only after every child lookup has succeeded, so no field ever holds
   * null.
   */
  private ActivityDeliverAddCountBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliverAddCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliverAddCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params taken from
    // parent. Attaching, when requested, happens afterwards through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_deliver_add_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliverAddCountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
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

      return new ActivityDeliverAddCountBinding((LinearLayout) rootView, rvList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
