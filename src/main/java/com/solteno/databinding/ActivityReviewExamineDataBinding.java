/*
 * Binds twenty-eight required views of the activity_review_examine_data layout to final fields
 * under a CoordinatorLayout root. Callers use an inflate overload, which builds the tree and
 * passes its root to bind; bind may also be called directly on an already inflated root. bind
 * searches for each id in a fixed order and builds the binding only after every lookup returned
 * non-null. When a view is missing it throws with the first absent id's resource name, and later
 * ids are not searched. The binding keeps only the final references handed to its private
 * constructor.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityReviewExamineDataBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout llCalendar;

  /**
   * Declared as RelativeLayout; bind assigns its lookup to this type, so the view with id
   * ll_cancel must be a RelativeLayout or binding throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llCancel;

  /**
   * Declared as TextView, so the view found under ll_close must be a TextView for bind to succeed.
   */
  @NonNull
  public final TextView llClose;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llHelpPerson;

  @NonNull
  public final LinearLayout llHelper;

  @NonNull
  public final LinearLayout llReceivePerson;

  @NonNull
  public final LinearLayout llStatistics;

  @NonNull
  public final NestedScrollView nv;

  /**
   * Typed as RelativeLayout; the lookup in bind enforces this type through the assignment cast.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEndDesc;

  @NonNull
  public final TextView tvExpectTime;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvHelpPerson;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvReceivePerson;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvSystem;

  @NonNull
  public final TextView tvTitle;

  /**
   * Twenty-eight views are taken in field order. Sixteen of them are TextViews and seven are
   * LinearLayouts, so reordering same-typed arguments here or at the call in bind still compiles
   * but wires the wrong views; both lists must change together.
   */
  private ActivityReviewExamineDataBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout llCalendar, @NonNull RelativeLayout llCancel, @NonNull TextView llClose,
      @NonNull LinearLayout llEnd, @NonNull LinearLayout llHelpPerson,
      @NonNull LinearLayout llHelper, @NonNull LinearLayout llReceivePerson,
      @NonNull LinearLayout llStatistics, @NonNull NestedScrollView nv,
      @NonNull RelativeLayout rlBottom, @NonNull RecyclerView rv, @NonNull Toolbar toolbar,
      @NonNull TextView tvAllNum, @NonNull TextView tvCancel, @NonNull TextView tvEndDesc,
      @NonNull TextView tvExpectTime, @NonNull TextView tvFinishTime, @NonNull TextView tvFollow,
      @NonNull TextView tvFrequency, @NonNull TextView tvHelpPerson, @NonNull TextView tvNo,
      @NonNull TextView tvNum, @NonNull TextView tvPlan, @NonNull TextView tvReceivePerson,
      @NonNull TextView tvState, @NonNull TextView tvStation, @NonNull TextView tvSystem,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llCalendar = llCalendar;
    this.llCancel = llCancel;
    this.llClose = llClose;
    this.llEnd = llEnd;
    this.llHelpPerson = llHelpPerson;
    this.llHelper = llHelper;
    this.llReceivePerson = llReceivePerson;
    this.llStatistics = llStatistics;
    this.nv = nv;
    this.rlBottom = rlBottom;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvAllNum = tvAllNum;
    this.tvCancel = tvCancel;
    this.tvEndDesc = tvEndDesc;
    this.tvExpectTime = tvExpectTime;
    this.tvFinishTime = tvFinishTime;
    this.tvFollow = tvFollow;
    this.tvFrequency = tvFrequency;
    this.tvHelpPerson = tvHelpPerson;
    this.tvNo = tvNo;
    this.tvNum = tvNum;
    this.tvPlan = tvPlan;
    this.tvReceivePerson = tvReceivePerson;
    this.tvState = tvState;
    this.tvStation = tvStation;
    this.tvSystem = tvSystem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewExamineDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewExamineDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters and never attaches; attaching happens
    // below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_review_examine_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewExamineDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order of lookups in this block decides which view is reported when several are missing.
    // For example, if ll_calendar and ll_cancel exist but ll_close does not, id is left as
    // R.id.ll_close and the message names it, even if tv_title is missing too.
    missingId: {
      id = R.id.ll_calendar;
      LinearLayout llCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      // The generic result is cast on assignment, so a view with this id of another class throws
      // ClassCastException here rather than reaching the missing-view message.
      RelativeLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_close;
      // Same type check as above, against TextView.
      TextView llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_helpPerson;
      LinearLayout llHelpPerson = ViewBindings.findChildViewById(rootView, id);
      if (llHelpPerson == null) {
        break missingId;
      }

      id = R.id.ll_helper;
      LinearLayout llHelper = ViewBindings.findChildViewById(rootView, id);
      if (llHelper == null) {
        break missingId;
      }

      id = R.id.ll_receivePerson;
      LinearLayout llReceivePerson = ViewBindings.findChildViewById(rootView, id);
      if (llReceivePerson == null) {
        break missingId;
      }

      id = R.id.ll_statistics;
      LinearLayout llStatistics = ViewBindings.findChildViewById(rootView, id);
      if (llStatistics == null) {
        break missingId;
      }

      // The scroll view and the list below are found by id anywhere under the root, so their
      // nesting in the layout does not matter to the lookup.
      id = R.id.nv;
      NestedScrollView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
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

      id = R.id.tv_all_num;
      TextView tvAllNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_endDesc;
      TextView tvEndDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDesc == null) {
        break missingId;
      }

      id = R.id.tv_expectTime;
      TextView tvExpectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectTime == null) {
        break missingId;
      }

      id = R.id.tv_finishTime;
      TextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tv_helpPerson;
      TextView tvHelpPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpPerson == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_receivePerson;
      TextView tvReceivePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePerson == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      id = R.id.tv_system;
      TextView tvSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvSystem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned non-null. The root is cast to
      // CoordinatorLayout here, after the child checks, so a wrong root type throws
      // ClassCastException, not the missing-view error.
      return new ActivityReviewExamineDataBinding((CoordinatorLayout) rootView, llCalendar, llCancel,
          llClose, llEnd, llHelpPerson, llHelper, llReceivePerson, llStatistics, nv, rlBottom, rv,
          toolbar, tvAllNum, tvCancel, tvEndDesc, tvExpectTime, tvFinishTime, tvFollow,
          tvFrequency, tvHelpPerson, tvNo, tvNum, tvPlan, tvReceivePerson, tvState, tvStation,
          tvSystem, tvTitle);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into
    // the full name, so the message identifies the view in the layout rather than showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
