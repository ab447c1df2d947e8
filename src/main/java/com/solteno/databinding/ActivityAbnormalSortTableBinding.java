/*
 * Holds typed references to the thirty-four id-bearing views of the activity_abnormal_sort_table
 * layout and to its LinearLayout root. The views come either from inflating that layout or from
 * binding an existing tree. Both inflate overloads finish in bind, which looks up the views by id
 * in a fixed order and constructs the object only once all are found. The first absent id ends the
 * search and is named in the thrown exception. Besides four bar charts, the layout has month,
 * season, half-year and year groups, each made of a RelativeLayout, a TextView and last/next
 * ImageViews. It also has the device, type and time-cycle selectors, the fragment and table
 * containers and the toolbar that the reason table binding also looks up.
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
 * Implements ViewBinding so code that holds only the interface can still reach the root; instances
 * come only from bind and carry nothing but final view references.
 */
public final class ActivityAbnormalSortTableBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast there to LinearLayout, and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and every public one after it is assigned once in the constructor with a view that
   * bind has already checked for null, so a built instance never carries a null view reference.
   */
  @NonNull
  public final BarChartInViewPager bcAbnormalSortFrequency;

  @NonNull
  public final BarChartInViewPager bcAbnormalSortTime;

  /**
   * The reason_sort charts use ids distinct from the abnormal_sort ones, and a view has a single
   * id, so the four chart fields always refer to four separate views although they share a class.
   */
  @NonNull
  public final BarChartInViewPager bcReasonSortFrequency;

  @NonNull
  public final BarChartInViewPager bcReasonSortTime;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final FrameLayout flTable;

  @NonNull
  public final ImageView ivDeviceChoice;

  /**
   * Last and next images exist for four periods, each a separate required lookup, so removing any
   * of these eight views from the layout makes bind throw.
   */
  @NonNull
  public final ImageView ivLastHalfYear;

  @NonNull
  public final ImageView ivLastMonth;

  @NonNull
  public final ImageView ivLastSeason;

  @NonNull
  public final ImageView ivLastYear;

  @NonNull
  public final ImageView ivNextHalfYear;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivNextSeason;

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

  /**
   * Of the four title groups, only rl_titleYear is also bound by the reason table binding; the
   * half-year, month and season groups appear only here.
   */
  @NonNull
  public final RelativeLayout rlTitleHalfYear;

  @NonNull
  public final RelativeLayout rlTitleMonth;

  @NonNull
  public final RelativeLayout rlTitleSeason;

  @NonNull
  public final RelativeLayout rlTitleYear;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDeviceChoice;

  @NonNull
  public final TextView tvFrequencyTitle;

  @NonNull
  public final TextView tvHalfYear;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvSeason;

  @NonNull
  public final TextView tvTimeCycleChoice;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTypeChoice;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so bind's null checks are the only route to an instance; the parameters follow bind's
   * lookup order, and many share a type, so two swapped arguments would compile without error.
   */
  private ActivityAbnormalSortTableBinding(@NonNull LinearLayout rootView,
      @NonNull BarChartInViewPager bcAbnormalSortFrequency,
      @NonNull BarChartInViewPager bcAbnormalSortTime,
      @NonNull BarChartInViewPager bcReasonSortFrequency,
      @NonNull BarChartInViewPager bcReasonSortTime, @NonNull FrameLayout flFragment,
      @NonNull FrameLayout flTable, @NonNull ImageView ivDeviceChoice,
      @NonNull ImageView ivLastHalfYear, @NonNull ImageView ivLastMonth,
      @NonNull ImageView ivLastSeason, @NonNull ImageView ivLastYear,
      @NonNull ImageView ivNextHalfYear, @NonNull ImageView ivNextMonth,
      @NonNull ImageView ivNextSeason, @NonNull ImageView ivNextYear,
      @NonNull ImageView ivTimeCycleChoice, @NonNull ImageView ivTypeChoice,
      @NonNull LinearLayout llDeviceChoice, @NonNull LinearLayout llTimeCycleChoice,
      @NonNull LinearLayout llTypeChoice, @NonNull RelativeLayout rlTitleHalfYear,
      @NonNull RelativeLayout rlTitleMonth, @NonNull RelativeLayout rlTitleSeason,
      @NonNull RelativeLayout rlTitleYear, @NonNull Toolbar toolbar,
      @NonNull TextView tvDeviceChoice, @NonNull TextView tvFrequencyTitle,
      @NonNull TextView tvHalfYear, @NonNull TextView tvMonth, @NonNull TextView tvSeason,
      @NonNull TextView tvTimeCycleChoice, @NonNull TextView tvTimeTitle,
      @NonNull TextView tvTypeChoice, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.bcAbnormalSortFrequency = bcAbnormalSortFrequency;
    this.bcAbnormalSortTime = bcAbnormalSortTime;
    this.bcReasonSortFrequency = bcReasonSortFrequency;
    this.bcReasonSortTime = bcReasonSortTime;
    this.flFragment = flFragment;
    this.flTable = flTable;
    this.ivDeviceChoice = ivDeviceChoice;
    this.ivLastHalfYear = ivLastHalfYear;
    this.ivLastMonth = ivLastMonth;
    this.ivLastSeason = ivLastSeason;
    this.ivLastYear = ivLastYear;
    this.ivNextHalfYear = ivNextHalfYear;
    this.ivNextMonth = ivNextMonth;
    this.ivNextSeason = ivNextSeason;
    this.ivNextYear = ivNextYear;
    this.ivTimeCycleChoice = ivTimeCycleChoice;
    this.ivTypeChoice = ivTypeChoice;
    this.llDeviceChoice = llDeviceChoice;
    this.llTimeCycleChoice = llTimeCycleChoice;
    this.llTypeChoice = llTypeChoice;
    this.rlTitleHalfYear = rlTitleHalfYear;
    this.rlTitleMonth = rlTitleMonth;
    this.rlTitleSeason = rlTitleSeason;
    this.rlTitleYear = rlTitleYear;
    this.toolbar = toolbar;
    this.tvDeviceChoice = tvDeviceChoice;
    this.tvFrequencyTitle = tvFrequencyTitle;
    this.tvHalfYear = tvHalfYear;
    this.tvMonth = tvMonth;
    this.tvSeason = tvSeason;
    this.tvTimeCycleChoice = tvTimeCycleChoice;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTypeChoice = tvTypeChoice;
    this.tvYear = tvYear;
  }

  /**
   * Narrows the View declared by ViewBinding to the LinearLayout that bind verified by casting, so
   * callers need no cast of their own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root gets no layout params from any
   * container and is returned detached for the caller to place.
   */
  @NonNull
  public static ActivityAbnormalSortTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbnormalSortTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a non-null parent only lets the inflater build layout params
    // for the root from its layout_ attributes, and any add happens below.
    View root = inflater.inflate(R.layout.activity_abnormal_sort_table, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the root is added before bind runs, so if bind fails the root stays attached to parent while
    // the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing itself; it works on any tree whose root is a LinearLayout and whose
   * descendants carry all thirty-four ids.
   */
  @NonNull
  public static ActivityAbnormalSortTableBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit: break leaves id holding the value that
    // failed, skips the return and lands on the reporting code below. With both iv_lastMonth and
    // tv_year missing, iv_lastMonth is checked earlier, so only it is named.
    missingId: {
      id = R.id.bc_abnormal_sort_frequency;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException here instead of counting as missing.
      BarChartInViewPager bcAbnormalSortFrequency = ViewBindings.findChildViewById(rootView, id);
      if (bcAbnormalSortFrequency == null) {
        break missingId;
      }

      id = R.id.bc_abnormal_sort_time;
      BarChartInViewPager bcAbnormalSortTime = ViewBindings.findChildViewById(rootView, id);
      if (bcAbnormalSortTime == null) {
        break missingId;
      }

      id = R.id.bc_reason_sort_frequency;
      BarChartInViewPager bcReasonSortFrequency = ViewBindings.findChildViewById(rootView, id);
      if (bcReasonSortFrequency == null) {
        break missingId;
      }

      id = R.id.bc_reason_sort_time;
      BarChartInViewPager bcReasonSortTime = ViewBindings.findChildViewById(rootView, id);
      if (bcReasonSortTime == null) {
        break missingId;
      }

      // fl_fragment, fl_table, the selector ids and toolbar are the same R.id names the reason
      // table binding uses; each lookup searches only under rootView, so the shared ids do not mix
      // views from the two layouts.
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

      id = R.id.iv_lastHalfYear;
      ImageView ivLastHalfYear = ViewBindings.findChildViewById(rootView, id);
      if (ivLastHalfYear == null) {
        break missingId;
      }

      id = R.id.iv_lastMonth;
      ImageView ivLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivLastMonth == null) {
        break missingId;
      }

      id = R.id.iv_lastSeason;
      ImageView ivLastSeason = ViewBindings.findChildViewById(rootView, id);
      if (ivLastSeason == null) {
        break missingId;
      }

      id = R.id.iv_lastYear;
      ImageView ivLastYear = ViewBindings.findChildViewById(rootView, id);
      if (ivLastYear == null) {
        break missingId;
      }

      id = R.id.iv_nextHalfYear;
      ImageView ivNextHalfYear = ViewBindings.findChildViewById(rootView, id);
      if (ivNextHalfYear == null) {
        break missingId;
      }

      id = R.id.iv_nextMonth;
      ImageView ivNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = R.id.iv_nextSeason;
      ImageView ivNextSeason = ViewBindings.findChildViewById(rootView, id);
      if (ivNextSeason == null) {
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

      id = R.id.rl_titleHalfYear;
      RelativeLayout rlTitleHalfYear = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleHalfYear == null) {
        break missingId;
      }

      id = R.id.rl_titleMonth;
      RelativeLayout rlTitleMonth = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleMonth == null) {
        break missingId;
      }

      id = R.id.rl_titleSeason;
      RelativeLayout rlTitleSeason = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleSeason == null) {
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

      id = R.id.tv_frequency_title;
      TextView tvFrequencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequencyTitle == null) {
        break missingId;
      }

      id = R.id.tv_halfYear;
      TextView tvHalfYear = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfYear == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_season;
      TextView tvSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvSeason == null) {
        break missingId;
      }

      id = R.id.tv_timeCycleChoice;
      TextView tvTimeCycleChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCycleChoice == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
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

      // Reached only after all thirty-four lookups return non-null; the cast still throws
      // ClassCastException if the root is some other view type, even when every child was found.
      return new ActivityAbnormalSortTableBinding((LinearLayout) rootView,
          bcAbnormalSortFrequency, bcAbnormalSortTime, bcReasonSortFrequency, bcReasonSortTime,
          flFragment, flTable, ivDeviceChoice, ivLastHalfYear, ivLastMonth, ivLastSeason,
          ivLastYear, ivNextHalfYear, ivNextMonth, ivNextSeason, ivNextYear, ivTimeCycleChoice,
          ivTypeChoice, llDeviceChoice, llTimeCycleChoice, llTypeChoice, rlTitleHalfYear,
          rlTitleMonth, rlTitleSeason, rlTitleYear, toolbar, tvDeviceChoice, tvFrequencyTitle,
          tvHalfYear, tvMonth, tvSeason, tvTimeCycleChoice, tvTimeTitle, tvTypeChoice, tvYear);
    }
    // Turns the numeric id into its full resource name, for example "com.solteno:id/rl_titleSeason",
    // so the message names the layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it leaves through either inflate overload to the caller without a throws
    // clause; neither overload catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
