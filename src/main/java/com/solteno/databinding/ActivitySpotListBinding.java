/*
 * Binds the spot list layout to typed view fields. inflate builds the tree from
 * R.layout.activity_spot_list and passes its root to bind, which looks up four child views by id
 * and, once all are found, stores them with the root in a new instance. The fields are final and
 * set only in the private constructor, so an instance never changes and never holds a null view.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivitySpotListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RecyclerView rvSpotList;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySpotListBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView ivFilter, @NonNull RecyclerView rvSpotList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivFilter = ivFilter;
    this.rvSpotList = rvSpotList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching root itself, while a non-null parent still
    // supplies layout params for it; attaching is done below.
    View root = inflater.inflate(R.layout.activity_spot_list, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpotListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.rv_spot_list;
      RecyclerView rvSpotList = ViewBindings.findChildViewById(rootView, id);
      if (rvSpotList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivitySpotListBinding((RelativeLayout) rootView, fl, ivFilter, rvSpotList,
          toolbar);
    }
    // For example, with fl and iv_filter present but rv_spot_list absent, id still holds
    // R.id.rv_spot_list here and toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
