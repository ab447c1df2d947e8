/*
 * Binds the fragment_summary_plan layout: a RelativeLayout root plus ten required children, namely
 * two image views, a LinearLayout, a nested RelativeLayout, a RecyclerView and five text views.
 * inflate creates the tree from the layout and forwards it to bind, and bind can also be called
 * directly on a view inflated elsewhere. Lookups run in a fixed order and stop at the first
 * missing id, which the thrown exception reports. Every field of a returned binding therefore
 * refers to a real view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class FragmentSummaryPlanBinding implements ViewBinding {
  /**
   * The outer RelativeLayout that getRoot hands back. It is separate from rlTime, which is a child
   * found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLastDay;

  @NonNull
  public final ImageView ivNextDay;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAllFeasibleWorkerNum;

  @NonNull
  public final TextView tvAllPlan;

  @NonNull
  public final TextView tvAllTheoryWorkerNum;

  @NonNull
  public final TextView tvAllWorkerNum;

  @NonNull
  public final TextView tvTime;

  private FragmentSummaryPlanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLastDay,
      @NonNull ImageView ivNextDay, @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlTime,
      @NonNull RecyclerView rv, @NonNull TextView tvAllFeasibleWorkerNum,
      @NonNull TextView tvAllPlan, @NonNull TextView tvAllTheoryWorkerNum,
      @NonNull TextView tvAllWorkerNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLastDay = ivLastDay;
    this.ivNextDay = ivNextDay;
    this.llBottom = llBottom;
    this.rlTime = rlTime;
    this.rv = rv;
    this.tvAllFeasibleWorkerNum = tvAllFeasibleWorkerNum;
    this.tvAllPlan = tvAllPlan;
    this.tvAllTheoryWorkerNum = tvAllTheoryWorkerNum;
    this.tvAllWorkerNum = tvAllWorkerNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller has to add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentSummaryPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the right layout params. The
    // explicit addView below then makes sure bind gets the layout root and never the parent.
    View root = inflater.inflate(R.layout.fragment_summary_plan, parent, false);
    // When this flag is true, parent must be non-null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's RelativeLayout root. The cast in the return throws
   * ClassCastException for any other type, even after all ten lookups succeed.
   */
  @NonNull
  public static FragmentSummaryPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so after a break it holds the first view that is missing.
    // With iv_lastDay present and iv_nextDay absent, the block exits with id set to
    // R.id.iv_nextDay, and nothing after it is looked up.
    missingId: {
      id = R.id.iv_lastDay;
      ImageView ivLastDay = ViewBindings.findChildViewById(rootView, id);
      if (ivLastDay == null) {
        break missingId;
      }

      id = R.id.iv_nextDay;
      ImageView ivNextDay = ViewBindings.findChildViewById(rootView, id);
      if (ivNextDay == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      // rv and ll_bottom are ids that other layouts here also use. The search only covers views
      // under rootView, so a view with the same id in another tree is never picked up.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_allFeasibleWorkerNum;
      TextView tvAllFeasibleWorkerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllFeasibleWorkerNum == null) {
        break missingId;
      }

      id = R.id.tv_allPlan;
      TextView tvAllPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPlan == null) {
        break missingId;
      }

      id = R.id.tv_allTheoryWorkerNum;
      TextView tvAllTheoryWorkerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTheoryWorkerNum == null) {
        break missingId;
      }

      id = R.id.tv_allWorkerNum;
      TextView tvAllWorkerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllWorkerNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new FragmentSummaryPlanBinding((RelativeLayout) rootView, ivLastDay, ivNextDay,
          llBottom, rlTime, rv, tvAllFeasibleWorkerNum, tvAllPlan, tvAllTheoryWorkerNum,
          tvAllWorkerNum, tvTime);
    }
    // Builds the message from the resource name of the failed id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
