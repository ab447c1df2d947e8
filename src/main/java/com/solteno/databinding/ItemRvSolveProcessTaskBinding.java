/*
 * Keeps direct references to the views of the item_rv_solve_process_task layout, so callers reach
 * them by field instead of looking them up again each time. Both inflate overloads build the view
 * tree and hand its root to bind. bind looks up each required child by ID and throws at the first
 * one that is absent; otherwise it passes the root and all 27 children to the private constructor.
 * Every field is final and set once there, so an instance always describes one fully resolved
 * tree, and getRoot returns the same LinearLayout that bind received.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ItemRvSolveProcessTaskBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the very view passed to bind, cast to
   * LinearLayout, so binding fails with ClassCastException if the layout's root element is of any
   * other class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnUnOk;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llSuggest;

  @NonNull
  public final LinearLayout llTask;

  /**
   * Typed as LinearLayout to match its lookup in bind; if the view under rl_plan has another
   * class, the assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout rlPlan;

  @NonNull
  public final RelativeLayout rlPlanConfirm;

  /**
   * Only the reference is held here; nothing in this class sets an adapter or layout manager on
   * this nested list, so the code that uses the binding has to do that.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvCreatePerson1;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvExpectTime;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvOverTime;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvReceivePerson;

  @NonNull
  public final TextView tvReceivePerson1;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it; the fields are assigned once and never change.
   */
  private ItemRvSolveProcessTaskBinding(@NonNull LinearLayout rootView, @NonNull Button btnFinish,
      @NonNull Button btnOk, @NonNull Button btnUnOk, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llConfirm, @NonNull LinearLayout llSuggest, @NonNull LinearLayout llTask,
      @NonNull LinearLayout rlPlan, @NonNull RelativeLayout rlPlanConfirm,
      @NonNull RecyclerView rv, @NonNull TextView tvCheck, @NonNull TextView tvCode,
      @NonNull TextView tvCreatePerson, @NonNull TextView tvCreatePerson1,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDescribe, @NonNull TextView tvExpectTime,
      @NonNull TextView tvFinishTime, @NonNull TextView tvOverTime, @NonNull TextView tvPlan,
      @NonNull TextView tvReceivePerson, @NonNull TextView tvReceivePerson1,
      @NonNull TextView tvResult, @NonNull TextView tvState, @NonNull TextView tvSuggest,
      @NonNull TextView tvTask, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnOk = btnOk;
    this.btnUnOk = btnUnOk;
    this.ivDelete = ivDelete;
    this.llConfirm = llConfirm;
    this.llSuggest = llSuggest;
    this.llTask = llTask;
    this.rlPlan = rlPlan;
    this.rlPlanConfirm = rlPlanConfirm;
    this.rv = rv;
    this.tvCheck = tvCheck;
    this.tvCode = tvCode;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCreatePerson1 = tvCreatePerson1;
    this.tvCreateTime = tvCreateTime;
    this.tvDescribe = tvDescribe;
    this.tvExpectTime = tvExpectTime;
    this.tvFinishTime = tvFinishTime;
    this.tvOverTime = tvOverTime;
    this.tvPlan = tvPlan;
    this.tvReceivePerson = tvReceivePerson;
    this.tvReceivePerson1 = tvReceivePerson1;
    this.tvResult = tvResult;
    this.tvState = tvState;
    this.tvSuggest = tvSuggest;
    this.tvTask = tvTask;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no LayoutParams from a container and stays
   * detached; the three-argument form is needed when the item's XML width and height must be
   * honoured.
   */
  @NonNull
  public static ItemRvSolveProcessTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvSolveProcessTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent still supplies LayoutParams for the
    // root, but inflate returns the item view itself rather than the parent, and any attaching is
    // left to addView below.
    View root = inflater.inflate(R.layout.item_rv_solve_process_task, parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null; the
    // one-argument overload always passes false. Items handed to a RecyclerView should use false,
    // since RecyclerView adds item views itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated. Every ID listed below is required, so a layout
   * change that drops or renames one of these views fails here at runtime with the exception at
   * the end, not at compile time.
   */
  @NonNull
  public static ItemRvSolveProcessTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup, so when a lookup returns null and breaks
    // out of this labeled block, id still names the view that was not found. Lookups run in field
    // order, so only the first missing view is reported.
    missingId: {
      id = R.id.btn_finish;
      // The lookup returns null rather than throwing when no view with this ID exists under
      // rootView, which is what the null check and break rely on.
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_unOk;
      Button btnUnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnUnOk == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.ll_suggest;
      LinearLayout llSuggest = ViewBindings.findChildViewById(rootView, id);
      if (llSuggest == null) {
        break missingId;
      }

      id = R.id.ll_task;
      LinearLayout llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.rl_plan;
      LinearLayout rlPlan = ViewBindings.findChildViewById(rootView, id);
      if (rlPlan == null) {
        break missingId;
      }

      id = R.id.rl_planConfirm;
      RelativeLayout rlPlanConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rlPlanConfirm == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_createPerson;
      TextView tvCreatePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePerson == null) {
        break missingId;
      }

      id = R.id.tv_createPerson1;
      TextView tvCreatePerson1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePerson1 == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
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

      id = R.id.tv_overTime;
      TextView tvOverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOverTime == null) {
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

      id = R.id.tv_receivePerson1;
      TextView tvReceivePerson1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePerson1 == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed. The root cast is not covered by those checks
      // and throws ClassCastException when the inflated root is not a LinearLayout.
      return new ItemRvSolveProcessTaskBinding((LinearLayout) rootView, btnFinish, btnOk, btnUnOk,
          ivDelete, llConfirm, llSuggest, llTask, rlPlan, rlPlanConfirm, rv, tvCheck, tvCode,
          tvCreatePerson, tvCreatePerson1, tvCreateTime, tvDescribe, tvExpectTime, tvFinishTime,
          tvOverTime, tvPlan, tvReceivePerson, tvReceivePerson1, tvResult, tvState, tvSuggest,
          tvTask, tvType);
    }
    // Reached only through a break, so id holds the missing view's ID; getResourceName turns it
    // into the package:type/entry form, so a missing tv_check gives a message ending in
    // id/tv_check.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of both inflate overloads as well as bind, and the message
    // names the missing view rather than reporting a null later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
