/*
 * Collects the views of the activity_summary_record layout into one object with final fields: a
 * LinearLayout root containing a CoordinatorLayout, an ImageView, a RelativeLayout, a material
 * TabLayout, a Toolbar and a ViewPager. Both inflate overloads end in bind. bind resolves the six
 * children one by one and only then calls the private constructor. Because construction goes only
 * through bind, no instance has a missing child reference.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solteno.R;

public final class ActivitySummaryRecordBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, so getRoot returns LinearLayout and bind casts the given view
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RelativeLayout rlFragment;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  private ActivitySummaryRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout cl, @NonNull ImageView ivFilter,
      @NonNull RelativeLayout rlFragment, @NonNull TabLayout tablayout, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivFilter = ivFilter;
    this.rlFragment = rlFragment;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummaryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false attach flag: the root is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false in the inflater call, so it returns the layout root rather than the
    // parent; the optional add follows.
    View root = inflater.inflate(R.layout.activity_summary_record, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryRecordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names the view in the error below.
    int id;
    missingId: {
      // Lookups go cl, iv_filter, rl_fragment, tablayout, toolbar, viewpager; if tablayout is the
      // first one absent, id stays R.id.tablayout and the later ones are never searched.
      id = R.id.cl;
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.rl_fragment;
      RelativeLayout rlFragment = ViewBindings.findChildViewById(rootView, id);
      if (rlFragment == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivitySummaryRecordBinding((LinearLayout) rootView, cl, ivFilter, rlFragment,
          tablayout, toolbar, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
