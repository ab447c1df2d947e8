/*
 * Holds typed references to the twenty id-bearing views of the activity_abnormal_reason_table
 * layout and to its LinearLayout root. The views come either from inflating that layout or from
 * binding a tree that already exists. Both inflate overloads end in bind, which looks up each view
 * by id in a fixed order. It builds the object only when every lookup succeeds, and otherwise
 * throws naming the first absent id. The references never change after construction.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;
import com.solteno.base.BarChartInViewPager;

/**
 * Implements ViewBinding so code that holds only the interface can still reach the root; every
 * field is final and is set only by the private constructor.
 */
public final class ActivityAbnormalReasonTableBinding implements ViewBinding {
  /**
   * The root passed to bind; bind casts it to LinearLayout, so a root of any other type fails with
   * ClassCastException before this field exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and every public one after it holds the result of one lookup in bind, and none is
   * null in a built instance, because bind refuses to construct when any lookup returns null.
   */
  @NonNull
  public final BarChartInViewPager bcAbnormalFrequency;

  @NonNull
  public final BarChartInViewPager bcAbnormalTime;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final FrameLayout flTable;

  @NonNull
  public final ImageView ivDeviceChoice;

  @NonNull
  public final ImageView ivLastYear;

  @NonNull
  public final ImageView ivNextYear;

  @NonNull
  public final ImageView ivTimeCycleChoice;

  @NonNull
  public final ImageView ivTypeChoice;

  @NonNull
  public final LinearLayout llDeviceChoice;

  @NonNull
  public final LinearLayout llTimeCycleChoice;

  @NonNull
  public final LinearLayout llTypeChoice;

  @NonNull
  public final RelativeLayout rlTitleYear;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDeviceChoice;

  @NonNull
  public final TextView tvNonOee;

  @NonNull
  public final TextView tvNonTOee;

  @NonNull
  public final TextView tvTimeCycleChoice;

  @NonNull
  public final TextView tvTypeChoice;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so bind's null checks are the only way to get an instance; arguments follow bind's
   * lookup order, and several share a type, so swapping two of them would compile without error.
   */
  private ActivityAbnormalReasonTableBinding(@NonNull LinearLayout rootView,
      @NonNull BarChartInViewPager bcAbnormalFrequency,
      @NonNull BarChartInViewPager bcAbnormalTime, @NonNull FrameLayout flFragment,
      @NonNull FrameLayout flTable, @NonNull ImageView ivDeviceChoice,
      @NonNull ImageView ivLastYear, @NonNull ImageView ivNextYear,
      @NonNull ImageView ivTimeCycleChoice, @NonNull ImageView ivTypeChoice,
      @NonNull LinearLayout llDeviceChoice, @NonNull LinearLayout llTimeCycleChoice,
      @NonNull LinearLayout llTypeChoice, @NonNull RelativeLayout rlTitleYear,
      @NonNull Toolbar toolbar, @NonNull TextView tvDeviceChoice, @NonNull TextView tvNonOee,
      @NonNull TextView tvNonTOee, @NonNull TextView tvTimeCycleChoice,
      @NonNull TextView tvTypeChoice, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.bcAbnormalFrequency = bcAbnormalFrequency;
    this.bcAbnormalTime = bcAbnormalTime;
    this.flFragment = flFragment;
    this.flTable = flTable;
    this.ivDeviceChoice = ivDeviceChoice;
    this.ivLastYear = ivLastYear;
    this.ivNextYear = ivNextYear;
    this.ivTimeCycleChoice = ivTimeCycleChoice;
    this.ivTypeChoice = ivTypeChoice;
    this.llDeviceChoice = llDeviceChoice;
    this.llTimeCycleChoice = llTimeCycleChoice;
    this.llTypeChoice = llTypeChoice;
    this.rlTitleYear = rlTitleYear;
    this.toolbar = toolbar;
    this.tvDeviceChoice = tvDeviceChoice;
    this.tvNonOee = tvNonOee;
    this.tvNonTOee = tvNonTOee;
    this.tvTimeCycleChoice = tvTimeCycleChoice;
    this.tvTypeChoice = tvTypeChoice;
    this.tvYear = tvYear;
  }

  /**
   * Narrows the View declared by ViewBinding to the LinearLayout that bind already checked by
   * casting, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes are dropped and the root is left detached.
   */
  @NonNull
  public static ActivityAbnormalReasonTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbnormalReasonTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a non-null parent only lets the inflater turn the root's
    // layout_ attributes into layout params for that parent, and the add happens below.
    View root = inflater.inflate(R.layout.activity_abnormal_reason_table, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException;
    // the root is added before bind runs, so if bind then fails the root stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id lives outside the labeled block so that its last value survives a break. A null lookup
   * breaks out with id naming that view, skipping the return, so the code after the block runs
   * only on failure. For example, if fl_table and tv_year are both absent, fl_table is checked
   * first and is the one reported.
   */
  @NonNull
  public static ActivityAbnormalReasonTableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bc_abnormal_frequency;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException here instead of counting as missing.
      BarChartInViewPager bcAbnormalFrequency = ViewBindings.findChildViewById(rootView, id);
      if (bcAbnormalFrequency == null) {
        break missingId;
      }

      id = R.id.bc_abnormal_time;
      BarChartInViewPager bcAbnormalTime = ViewBindings.findChildViewById(rootView, id);
      if (bcAbnormalTime == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.fl_table;
      FrameLayout flTable = ViewBindings.findChildViewById(rootView, id);
      if (flTable == null) {
        break missingId;
      }

      id = R.id.iv_deviceChoice;
      ImageView ivDeviceChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceChoice == null) {
        break missingId;
      }

      id = R.id.iv_lastYear;
      ImageView ivLastYear = ViewBindings.findChildViewById(rootView, id);
      if (ivLastYear == null) {
        break missingId;
      }

      id = R.id.iv_nextYear;
      ImageView ivNextYear = ViewBindings.findChildViewById(rootView, id);
      if (ivNextYear == null) {
        break missingId;
      }

      id = R.id.iv_timeCycleChoice;
      ImageView ivTimeCycleChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeCycleChoice == null) {
        break missingId;
      }

      id = R.id.iv_typeChoice;
      ImageView ivTypeChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeChoice == null) {
        break missingId;
      }

      id = R.id.ll_deviceChoice;
      LinearLayout llDeviceChoice = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceChoice == null) {
        break missingId;
      }

      id = R.id.ll_timeCycleChoice;
      LinearLayout llTimeCycleChoice = ViewBindings.findChildViewById(rootView, id);
      if (llTimeCycleChoice == null) {
        break missingId;
      }

      id = R.id.ll_typeChoice;
      LinearLayout llTypeChoice = ViewBindings.findChildViewById(rootView, id);
      if (llTypeChoice == null) {
        break missingId;
      }

      id = R.id.rl_titleYear;
      RelativeLayout rlTitleYear = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleYear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_deviceChoice;
      TextView tvDeviceChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceChoice == null) {
        break missingId;
      }

      id = R.id.tv_non_oee;
      TextView tvNonOee = ViewBindings.findChildViewById(rootView, id);
      if (tvNonOee == null) {
        break missingId;
      }

      id = R.id.tv_non_tOee;
      TextView tvNonTOee = ViewBindings.findChildViewById(rootView, id);
      if (tvNonTOee == null) {
        break missingId;
      }

      id = R.id.tv_timeCycleChoice;
      TextView tvTimeCycleChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCycleChoice == null) {
        break missingId;
      }

      id = R.id.tv_typeChoice;
      TextView tvTypeChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeChoice == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast still fails if the tree's root is
      // not a LinearLayout.
      return new ActivityAbnormalReasonTableBinding((LinearLayout) rootView, bcAbnormalFrequency,
          bcAbnormalTime, flFragment, flTable, ivDeviceChoice, ivLastYear, ivNextYear,
          ivTimeCycleChoice, ivTypeChoice, llDeviceChoice, llTimeCycleChoice, llTypeChoice,
          rlTitleYear, toolbar, tvDeviceChoice, tvNonOee, tvNonTOee, tvTimeCycleChoice,
          tvTypeChoice, tvYear);
    }
    // getResourceName gives the full name, for example "com.solteno:id/tv_year" when tv_year is
    // absent, so the message points at the exact layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it passes out through either inflate overload to the caller without a throws
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
