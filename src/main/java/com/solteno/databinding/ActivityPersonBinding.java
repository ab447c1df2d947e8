/*
 * Gives typed references to the activity_person layout: a CoordinatorLayout root holding a search
 * field, a floating action button, a FrameLayout, two icons, a RecyclerView, a Toolbar and a
 * TextView. inflate builds the tree and calls bind, and bind can also wrap a tree that already
 * exists. bind looks the eight children up in declaration order and throws at the first missing
 * one. A binding that is returned therefore has every field set.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solteno.R;

public final class ActivityPersonBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivApprove;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAll;

  /**
   * Private, so instances come only from bind, once all eight views have been found.
   */
  private ActivityPersonBinding(@NonNull CoordinatorLayout rootView, @NonNull EditText etSearch,
      @NonNull FloatingActionButton fab, @NonNull FrameLayout fl, @NonNull ImageView ivApprove,
      @NonNull ImageView ivFilter, @NonNull RecyclerView rv, @NonNull Toolbar toolbar,
      @NonNull TextView tvAll) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fab = fab;
    this.fl = fl;
    this.ivApprove = ivApprove;
    this.ivFilter = ivFilter;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching; the returned root is detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies layout parameters. The
    // following addView does the attaching and needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Every lookup starts by storing its ID in id. A break out of the labeled block then leaves
      // id naming the view that was missing. For example, if fl is missing, id is R.id.fl and the
      // five later lookups are skipped.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_approve;
      ImageView ivApprove = ViewBindings.findChildViewById(rootView, id);
      if (ivApprove == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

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

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; binding a tree with a
      // different root type throws ClassCastException.
      return new ActivityPersonBinding((CoordinatorLayout) rootView, etSearch, fab, fl, ivApprove,
          ivFilter, rv, toolbar, tvAll);
    }
    // Only the first missing view in lookup order is reported, by its resource name in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
