/*
 * Wraps the activity_exception layout, whose root is a CoordinatorLayout holding a
 * FloatingActionButton, a ViewPager2, a TabLayout and a Toolbar. inflate builds the tree and
 * passes its root to bind, which checks four ids in order and either returns the holder or throws
 * for the first one missing.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class ActivityExceptionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final Toolbar toolbar;

  private ActivityExceptionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull ViewPager2 pager, @NonNull TabLayout tab,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fab = fab;
    this.pager = pager;
    this.tab = tab;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The covariant return type lets callers use CoordinatorLayout methods on the root without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; the optional
    // attach follows separately.
    View root = inflater.inflate(R.layout.activity_exception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExceptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets all lookups share one exit path: a null result breaks to the throw
    // below with id naming the view that was missing.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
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

      // The cast requires the layout root to be a CoordinatorLayout; another root type fails here
      // with ClassCastException.
      return new ActivityExceptionBinding((CoordinatorLayout) rootView, fab, pager, tab, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If pager and tab are both absent, only pager is reported, since it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
