/*
 * Binds the activity_train_table layout, whose LinearLayout root holds seventeen required
 * children: a BarChart from the charting library, five CheckBoxes, five ImageViews, three
 * RelativeLayouts, a Toolbar and two TextViews. Both inflate forms end in bind, and bind is the
 * only route to the private constructor, so each instance has all seventeen references set. The
 * first child whose ID is not found stops bind with an exception naming that ID.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.solteno.R;

public final class ActivityTrainTableBinding implements ViewBinding {
  /**
   * Returned by getRoot; the seventeen public fields are all views that bind located under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart bc;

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
   * Stores exactly what bind found, in the same order; it does no validation of its own and relies
   * on bind's null checks.
   */
  private ActivityTrainTableBinding(@NonNull LinearLayout rootView, @NonNull BarChart bc,
      @NonNull CheckBox cbDay, @NonNull CheckBox cbHalfYear, @NonNull CheckBox cbMonth,
      @NonNull CheckBox cbQuarter, @NonNull CheckBox cbYear, @NonNull ImageView ivFilter,
      @NonNull ImageView ivLastMonth, @NonNull ImageView ivLastYear, @NonNull ImageView ivNextMonth,
      @NonNull ImageView ivNextYear, @NonNull RelativeLayout rlFragment,
      @NonNull RelativeLayout rlTitleMonth, @NonNull RelativeLayout rlTitleYear,
      @NonNull Toolbar toolbar, @NonNull TextView tvMonth, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.bc = bc;
    this.cbDay = cbDay;
    this.cbHalfYear = cbHalfYear;
    this.cbMonth = cbMonth;
    this.cbQuarter = cbQuarter;
    this.cbYear = cbYear;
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

  /**
   * Gives the same LinearLayout instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root, not the parent, which is what
    // bind needs to search.
    View root = inflater.inflate(R.layout.activity_train_table, parent, false);
    // When this is true, parent must be non-null; addView then places the root using the layout
    // params the inflater derived from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainTableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out here to the shared throw; the return at the end of the block is
    // the only other exit.
    missingId: {
      // id always holds the ID most recently looked up. With bc and cb_day present but cb_halfYear
      // absent, the break leaves id as R.id.cb_halfYear and nothing after it is checked.
      id = R.id.bc;
      BarChart bc = ViewBindings.findChildViewById(rootView, id);
      if (bc == null) {
        break missingId;
      }

      id = R.id.cb_day;
      // A view at this ID that is not a CheckBox makes the assignment throw ClassCastException
      // instead of taking the break.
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

      id = R.id.rl_title_month;
      RelativeLayout rlTitleMonth = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleMonth == null) {
        break missingId;
      }

      id = R.id.rl_title_year;
      RelativeLayout rlTitleYear = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleYear == null) {
        break missingId;
      }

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

      // The root cast demands a LinearLayout; any other root type throws ClassCastException after
      // all seventeen lookups have succeeded.
      return new ActivityTrainTableBinding((LinearLayout) rootView, bc, cbDay, cbHalfYear, cbMonth,
          cbQuarter, cbYear, ivFilter, ivLastMonth, ivLastYear, ivNextMonth, ivNextYear, rlFragment,
          rlTitleMonth, rlTitleYear, toolbar, tvMonth, tvYear);
    }
    // Only reached by break; the resource name, rather than the int ID, goes into the message so
    // the failing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it passes out through bind and both inflate overloads with no declared
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
