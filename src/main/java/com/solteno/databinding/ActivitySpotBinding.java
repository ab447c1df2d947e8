/*
 * Holds the FloatingActionButton, ImageView, ViewPager2, TabLayout, Toolbar and TextView of the
 * activity_spot layout beneath a CoordinatorLayout root. inflate creates the tree and bind
 * resolves the six children in order. bind builds the binding only when every child is present;
 * otherwise it throws with the first missing id. The binding wires nothing together: pairing the
 * TabLayout with the ViewPager2 pages, or giving the pager an adapter, is left to whoever holds
 * the instance.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.solteno.R;

public final class ActivitySpotBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSpotSure;

  /**
   * Private; the only caller is bind, once all six lookups are non-null.
   */
  private ActivitySpotBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull ImageView ivScan, @NonNull ViewPager2 pager,
      @NonNull TabLayout tab, @NonNull Toolbar toolbar, @NonNull TextView tvSpotSure) {
    this.rootView = rootView;
    this.fab = fab;
    this.ivScan = ivScan;
    this.pager = pager;
    this.tab = tab;
    this.toolbar = toolbar;
    this.tvSpotSure = tvSpotSure;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_spot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpotBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports exactly that one. If fab and iv_scan
    // resolve but pager does not, the message names pager and tab, toolbar and tv_spotSure are
    // never searched.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_spotSure;
      TextView tvSpotSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotSure == null) {
        break missingId;
      }

      // The layout root must be a CoordinatorLayout, or this cast throws before any binding is
      // returned.
      return new ActivitySpotBinding((CoordinatorLayout) rootView, fab, ivScan, pager, tab, toolbar,
          tvSpotSure);
    }
    // Turns the failed int id into its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
