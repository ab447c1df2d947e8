/*
 * Binds the activity_disease_record layout, whose root is a LinearLayout, to typed fields for its
 * seven required children, among them a CoordinatorLayout, a TabLayout and a ViewPager. Both
 * inflate methods create the layout and defer to bind. bind checks that every child exists before
 * the private constructor stores them. The first absent child aborts the call with an exception
 * naming its id.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class ActivityDiseaseRecordBinding implements ViewBinding {
  /**
   * Unlike the other two bindings in this package, the root is a LinearLayout. bind casts to this
   * type, so a root of another type throws ClassCastException.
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
  public final TextView tvMine;

  @NonNull
  public final ViewPager viewpager;

  private ActivityDiseaseRecordBinding(@NonNull LinearLayout rootView, @NonNull CoordinatorLayout cl,
      @NonNull ImageView ivFilter, @NonNull RelativeLayout rlFragment,
      @NonNull TabLayout tablayout, @NonNull Toolbar toolbar, @NonNull TextView tvMine,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivFilter = ivFilter;
    this.rlFragment = rlFragment;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.tvMine = tvMine;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiseaseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiseaseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is declined in the inflater and done by addView only when requested, so root is
    // always the layout's own root. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_disease_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiseaseRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and record their id first. For example, if cl, iv_filter and
    // rl_fragment resolve but tablayout does not, the block exits with id set to R.id.tablayout,
    // and the remaining ids are never tried.
    missingId: {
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

      // TabLayout comes from the Material Components library. The view with this id must be of
      // that class, or the assignment fails with ClassCastException.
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

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ActivityDiseaseRecordBinding((LinearLayout) rootView, cl, ivFilter, rlFragment,
          tablayout, toolbar, tvMine, viewpager);
    }
    // Turns the failing id into its resource name for the message. The unchecked exception
    // propagates out of inflate as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
