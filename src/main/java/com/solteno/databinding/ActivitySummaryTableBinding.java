/*
 * Binds the activity_summary_table layout, a RelativeLayout root with 21 required children: five
 * CheckBoxes, five MPAndroidChart CombinedCharts, five ImageViews, three RelativeLayouts, a
 * Toolbar and two TextViews. inflate produces the view tree and passes it to bind. bind checks all
 * 21 ids in a fixed order and builds the object through the private constructor only when every
 * view exists. The child fields are public and final, so callers read views straight from them,
 * while the root stays private behind getRoot.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CombinedChart;
import com.solteno.R;

public final class ActivitySummaryTableBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to RelativeLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbDay;

  @NonNull
  public final CheckBox cbHalfYear;

  @NonNull
  public final CheckBox cbMonth;

  @NonNull
  public final CheckBox cbQuarter;

  @NonNull
  public final CheckBox cbYear;

  /**
   * The five chart fields are CombinedChart views, which can draw several data kinds, such as bars
   * and lines, in one chart; each must be present in the layout.
   */
  @NonNull
  public final CombinedChart ccFinishRate;

  @NonNull
  public final CombinedChart ccFirstPassRate;

  @NonNull
  public final CombinedChart ccPassRate;

  @NonNull
  public final CombinedChart ccPpm;

  @NonNull
  public final CombinedChart ccUnqualifiedRate;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivLastMonth;

  @NonNull
  public final ImageView ivLastYear;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivNextYear;

  @NonNull
  public final RelativeLayout rlFragment;

  @NonNull
  public final RelativeLayout rlTitleMonth;

  @NonNull
  public final RelativeLayout rlTitleYear;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  /**
   * Takes the 21 children in the same order bind finds them; the constructor is private, so bind
   * is the only way to get an instance and every child argument has already been checked for null.
   */
  private ActivitySummaryTableBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbDay,
      @NonNull CheckBox cbHalfYear, @NonNull CheckBox cbMonth, @NonNull CheckBox cbQuarter,
      @NonNull CheckBox cbYear, @NonNull CombinedChart ccFinishRate,
      @NonNull CombinedChart ccFirstPassRate, @NonNull CombinedChart ccPassRate,
      @NonNull CombinedChart ccPpm, @NonNull CombinedChart ccUnqualifiedRate,
      @NonNull ImageView ivFilter, @NonNull ImageView ivLastMonth, @NonNull ImageView ivLastYear,
      @NonNull ImageView ivNextMonth, @NonNull ImageView ivNextYear,
      @NonNull RelativeLayout rlFragment, @NonNull RelativeLayout rlTitleMonth,
      @NonNull RelativeLayout rlTitleYear, @NonNull Toolbar toolbar, @NonNull TextView tvMonth,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.cbDay = cbDay;
    this.cbHalfYear = cbHalfYear;
    this.cbMonth = cbMonth;
    this.cbQuarter = cbQuarter;
    this.cbYear = cbYear;
    this.ccFinishRate = ccFinishRate;
    this.ccFirstPassRate = ccFirstPassRate;
    this.ccPassRate = ccPassRate;
    this.ccPpm = ccPpm;
    this.ccUnqualifiedRate = ccUnqualifiedRate;
    this.ivFilter = ivFilter;
    this.ivLastMonth = ivLastMonth;
    this.ivLastYear = ivLastYear;
    this.ivNextMonth = ivNextMonth;
    this.ivNextYear = ivNextYear;
    this.rlFragment = rlFragment;
    this.rlTitleMonth = rlTitleMonth;
    this.rlTitleYear = rlTitleYear;
    this.toolbar = toolbar;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root captured at bind time, which is the tree to display; every child field
    // points inside it.
    return rootView;
  }

  @NonNull
  public static ActivitySummaryTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root has no parent layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout root rather than the parent, which is
    // what bind must receive; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_summary_table, parent, false);
    if (attachToParent) {
      // If attachToParent is true, the parent must be non-null, otherwise this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryTableBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names the view in the error below.
    int id;
    missingId: {
      // The checks follow the field order (checkboxes, charts, image views, layouts, toolbar, text
      // views) and stop at the first miss, so a layout lacking both cc_ppm and tv_year reports
      // only cc_ppm.
      id = R.id.cb_day;
      CheckBox cbDay = ViewBindings.findChildViewById(rootView, id);
      if (cbDay == null) {
        break missingId;
      }

      id = R.id.cb_halfYear;
      CheckBox cbHalfYear = ViewBindings.findChildViewById(rootView, id);
      if (cbHalfYear == null) {
        break missingId;
      }

      id = R.id.cb_month;
      CheckBox cbMonth = ViewBindings.findChildViewById(rootView, id);
      if (cbMonth == null) {
        break missingId;
      }

      id = R.id.cb_quarter;
      CheckBox cbQuarter = ViewBindings.findChildViewById(rootView, id);
      if (cbQuarter == null) {
        break missingId;
      }

      id = R.id.cb_year;
      CheckBox cbYear = ViewBindings.findChildViewById(rootView, id);
      if (cbYear == null) {
        break missingId;
      }

      // Chart lookups assign to the declared CombinedChart type, so a view of an unrelated class
      // at this id fails with ClassCastException rather than yielding null.
      id = R.id.cc_finishRate;
      CombinedChart ccFinishRate = ViewBindings.findChildViewById(rootView, id);
      if (ccFinishRate == null) {
        break missingId;
      }

      id = R.id.cc_firstPassRate;
      CombinedChart ccFirstPassRate = ViewBindings.findChildViewById(rootView, id);
      if (ccFirstPassRate == null) {
        break missingId;
      }

      id = R.id.cc_passRate;
      CombinedChart ccPassRate = ViewBindings.findChildViewById(rootView, id);
      if (ccPassRate == null) {
        break missingId;
      }

      id = R.id.cc_ppm;
      CombinedChart ccPpm = ViewBindings.findChildViewById(rootView, id);
      if (ccPpm == null) {
        break missingId;
      }

      id = R.id.cc_unqualifiedRate;
      CombinedChart ccUnqualifiedRate = ViewBindings.findChildViewById(rootView, id);
      if (ccUnqualifiedRate == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_lastMonth;
      ImageView ivLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivLastMonth == null) {
        break missingId;
      }

      id = R.id.iv_lastYear;
      ImageView ivLastYear = ViewBindings.findChildViewById(rootView, id);
      if (ivLastYear == null) {
        break missingId;
      }

      id = R.id.iv_nextMonth;
      ImageView ivNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = R.id.iv_nextYear;
      ImageView ivNextYear = ViewBindings.findChildViewById(rootView, id);
      if (ivNextYear == null) {
        break missingId;
      }

      id = R.id.rl_fragment;
      RelativeLayout rlFragment = ViewBindings.findChildViewById(rootView, id);
      if (rlFragment == null) {
        break missingId;
      }

      id = R.id.rl_titleMonth;
      RelativeLayout rlTitleMonth = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleMonth == null) {
        break missingId;
      }

      id = R.id.rl_titleYear;
      RelativeLayout rlTitleYear = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleYear == null) {
        break missingId;
      }

      // R.id.toolbar is the same id the other summary bindings use, but this lookup only searches
      // under this root.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The root cast to RelativeLayout throws ClassCastException when bind is called on a view of
      // another type, even after all 21 lookups have passed.
      return new ActivitySummaryTableBinding((RelativeLayout) rootView, cbDay, cbHalfYear, cbMonth,
          cbQuarter, cbYear, ccFinishRate, ccFirstPassRate, ccPassRate, ccPpm, ccUnqualifiedRate,
          ivFilter, ivLastMonth, ivLastYear, ivNextMonth, ivNextYear, rlFragment, rlTitleMonth,
          rlTitleYear, toolbar, tvMonth, tvYear);
    }
    // Reached only through a break, because the block otherwise returns, so id is always one of
    // the R.id values above and getResourceName can resolve it for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
