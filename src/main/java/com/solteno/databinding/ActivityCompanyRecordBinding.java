/*
 * Inflates the activity_company_record layout and binds a tab layout, a toolbar and a view pager
 * to final fields under a LinearLayout root. The inflate overloads delegate to bind, which checks
 * each required view in turn and throws naming the first one missing. The binding only finds the
 * tab layout and view pager; it does not connect them to each other.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solteno.R;

public final class ActivityCompanyRecordBinding implements ViewBinding {
  /**
   * Unlike the other activity bindings, this root is a LinearLayout, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  private ActivityCompanyRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tablayout, @NonNull Toolbar toolbar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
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
  public static ActivityCompanyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the explicit addView below. A true attachToParent with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_company_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyRecordBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported.
    int id;
    // The lookups below run in the order tablayout, toolbar, viewpager. With the tab layout and
    // view pager both absent, tablayout is reported.
    missingId: {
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

      // The bound view must be a LinearLayout; a RelativeLayout root, as in the sibling layouts,
      // would throw ClassCastException here.
      return new ActivityCompanyRecordBinding((LinearLayout) rootView, tablayout, toolbar,
          viewpager);
    }
    // The resource name of the last ID tried becomes the message, so it always identifies the
    // exact view that bind could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
