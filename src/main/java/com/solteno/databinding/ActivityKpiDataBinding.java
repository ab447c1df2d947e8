/*
 * Binds the activity_kpi_data layout. inflate builds the tree and hands its root to bind. bind
 * finds twelve required views of six types by id, in a fixed order, and gives them to the private
 * constructor. Only bind creates instances, so both inflate paths share its missing-view check.
 * The result just holds final references under one RelativeLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.solteno.R;

public final class ActivityKpiDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLastYear;

  @NonNull
  public final ImageView ivNextYear;

  @NonNull
  public final LineChart lc;

  @NonNull
  public final LinearLayout llKpiTable;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvKpi;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTable;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYear;

  /**
   * Parameter order must match the argument list in bind. Neighbouring parameters of the same
   * type, such as the two image views or the six text views, would compile if swapped yet bind the
   * wrong views.
   */
  private ActivityKpiDataBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLastYear,
      @NonNull ImageView ivNextYear, @NonNull LineChart lc, @NonNull LinearLayout llKpiTable,
      @NonNull RecyclerView rv, @NonNull Toolbar toolbar, @NonNull TextView tvKpi,
      @NonNull TextView tvList, @NonNull TextView tvSymbol, @NonNull TextView tvTable,
      @NonNull TextView tvTitle, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.ivLastYear = ivLastYear;
    this.ivNextYear = ivNextYear;
    this.lc = lc;
    this.llKpiTable = llKpiTable;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvKpi = tvKpi;
    this.tvList = tvList;
    this.tvSymbol = tvSymbol;
    this.tvTable = tvTable;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  /**
   * Hands back the root stored by the constructor, unchanged between calls.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKpiDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityKpiDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false generates layout parameters from parent but returns
    // the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_kpi_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout with every listed id among its descendants. The cast runs
   * only after all twelve lookups succeed.
   */
  @NonNull
  public static ActivityKpiDataBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Example: with both year image views absent, the first break leaves id at R.id.iv_lastYear,
    // so only that name reaches the message.
    missingId: {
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

      id = R.id.lc;
      // The generic result is cast to LineChart on assignment. A view with this id but another
      // type throws ClassCastException here rather than being reported as missing.
      LineChart lc = ViewBindings.findChildViewById(rootView, id);
      if (lc == null) {
        break missingId;
      }

      id = R.id.ll_kpiTable;
      LinearLayout llKpiTable = ViewBindings.findChildViewById(rootView, id);
      if (llKpiTable == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_kpi;
      TextView tvKpi = ViewBindings.findChildViewById(rootView, id);
      if (tvKpi == null) {
        break missingId;
      }

      id = R.id.tv_list;
      TextView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_table;
      TextView tvTable = ViewBindings.findChildViewById(rootView, id);
      if (tvTable == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      return new ActivityKpiDataBinding((RelativeLayout) rootView, ivLastYear, ivNextYear, lc,
          llKpiTable, rv, toolbar, tvKpi, tvList, tvSymbol, tvTable, tvTitle, tvYear);
    }
    // Converts the id held at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
