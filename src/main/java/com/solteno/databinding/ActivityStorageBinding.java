/*
 * Binds the activity_storage layout, whose root is a CoordinatorLayout, to four typed child
 * references: a ViewPager2, a TabLayout, a Toolbar and a TextView. The inflate overloads hand the
 * inflated root to bind. bind checks the four IDs in order and throws for the first one that is
 * absent.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solteno.R;

public final class ActivityStorageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInventory;

  /**
   * Private; bind is the only caller and supplies only non-null views.
   */
  private ActivityStorageBinding(@NonNull CoordinatorLayout rootView, @NonNull ViewPager2 pager,
      @NonNull TabLayout tab, @NonNull Toolbar toolbar, @NonNull TextView tvInventory) {
    this.rootView = rootView;
    this.pager = pager;
    this.tab = tab;
    this.toolbar = toolbar;
    this.tvInventory = tvInventory;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root itself and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_storage, parent, false);
    // Requires a non-null parent when true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStorageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block jumps to the throw, with id set to the lookup that failed. If tab
    // is absent, for example, id is R.id.tab and toolbar is never looked up.
    missingId: {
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

      id = R.id.tv_inventory;
      TextView tvInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvInventory == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails here with a ClassCastException, but only
      // after all four children were found.
      return new ActivityStorageBinding((CoordinatorLayout) rootView, pager, tab, toolbar,
          tvInventory);
    }
    // Turns the failing numeric ID into its resource name for the message, such as
    // com.solteno:id/pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
