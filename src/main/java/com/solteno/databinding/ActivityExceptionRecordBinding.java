/*
 * Gives typed access to the activity_exception_record layout, whose LinearLayout root holds four
 * required views. The inflate overloads build the tree and pass it to bind, which looks up each
 * view by id and stops at the first missing one. The found views are then handed to the private
 * constructor.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityExceptionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, passing the views in the order they were found.
   */
  private ActivityExceptionRecordBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView ivFilter, @NonNull RecyclerView rvList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivFilter = ivFilter;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExceptionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves parent null, so no layout params are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExceptionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step, so that bind gets the layout root and not the parent. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_exception_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExceptionRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The four lookups set id before each search, so a break leaves the failing id behind for the
    // message after the block.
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

      // This throws a ClassCastException if the layout root is not a LinearLayout.
      return new ActivityExceptionRecordBinding((LinearLayout) rootView, fl, ivFilter, rvList,
          toolbar);
    }
    // The message gives the full resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
