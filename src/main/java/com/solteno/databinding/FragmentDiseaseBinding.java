/*
 * Binds the fragment_disease layout, whose CoordinatorLayout root contains a TabLayout, a Toolbar,
 * a text view and a ViewPager. The inflate overloads inflate the layout unattached, attach it only
 * on request, and hand the root to bind. bind looks up the four children in a fixed order and
 * constructs the binding only if all exist. Otherwise it reports the first missing one by resource
 * name in a NullPointerException.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solteno.R;

public final class FragmentDiseaseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Reachable only through bind, so all four view fields are always non-null.
   */
  private FragmentDiseaseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout tablayout, @NonNull Toolbar toolbar, @NonNull TextView tvCompany,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.tvCompany = tvCompany;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the CoordinatorLayout root itself. Any
    // attaching is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_disease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiseaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is assigned ahead of each lookup so that, after a break, it identifies the first view
    // not found. For example, if tablayout and toolbar exist but tv_company does not, id is
    // R.id.tv_company and viewpager is not searched.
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

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Every lookup succeeded to get here; the cast throws ClassCastException unless rootView is
      // a CoordinatorLayout.
      return new FragmentDiseaseBinding((CoordinatorLayout) rootView, tablayout, toolbar, tvCompany,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
