/*
 * Binds the activity_solve_add layout to public final fields: under a RelativeLayout root it holds
 * a Button, nine CheckBoxes, an EditText, an ImageView, seven LinearLayouts, a RecyclerView, a
 * Toolbar and six TextViews. inflate builds the tree and passes it to bind. bind resolves all 27
 * ids in one fixed sequence inside a labeled block and builds the binding only when every lookup
 * succeeds. On the first null it stops, turns the pending id into its resource name and throws.
 * The instance holds only these references and sets no listeners, adapters or state on any of
 * them.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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

import com.solteno.R;

public final class ActivitySolveAddBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the RelativeLayout the layout must have at
   * its root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * The nine CheckBox fields are independent references. This class does not link their checked
   * states, so any grouping or exclusivity among them is up to the caller.
   */
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final CheckBox cbOk;

  @NonNull
  public final CheckBox cbOkTask;

  @NonNull
  public final CheckBox cbPlan0;

  @NonNull
  public final CheckBox cbPlan1;

  @NonNull
  public final CheckBox cbQuit;

  @NonNull
  public final CheckBox cbRefuse;

  @NonNull
  public final CheckBox cbUnOk;

  @NonNull
  public final CheckBox cbUnOkTask;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final ImageView ivCamera;

  /**
   * All seven LinearLayout containers are required by bind, even ones a screen may later hide. A
   * layout variant that drops one of them fails at bind time instead of yielding a null field.
   */
  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llExpectTime;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final LinearLayout llPlan;

  @NonNull
  public final LinearLayout llSuggest;

  @NonNull
  public final LinearLayout llTask;

  /**
   * Only the reference is held; an adapter and layout manager have to be attached by the caller
   * before it can show items.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDescribeTitle;

  @NonNull
  public final TextView tvExpectTime;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPersonTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes 28 arguments in a fixed order that must match the call in bind. Because many share a
   * type, swapping two CheckBox or TextView arguments would still compile but wire fields to the
   * wrong views.
   */
  private ActivitySolveAddBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull CheckBox cbAgree, @NonNull CheckBox cbOk, @NonNull CheckBox cbOkTask,
      @NonNull CheckBox cbPlan0, @NonNull CheckBox cbPlan1, @NonNull CheckBox cbQuit,
      @NonNull CheckBox cbRefuse, @NonNull CheckBox cbUnOk, @NonNull CheckBox cbUnOkTask,
      @NonNull EditText etDescribe, @NonNull ImageView ivCamera, @NonNull LinearLayout llCheck,
      @NonNull LinearLayout llCode, @NonNull LinearLayout llExpectTime,
      @NonNull LinearLayout llPerson, @NonNull LinearLayout llPlan, @NonNull LinearLayout llSuggest,
      @NonNull LinearLayout llTask, @NonNull RecyclerView rvPhoto, @NonNull Toolbar toolbar,
      @NonNull TextView tvCode, @NonNull TextView tvDescribeTitle, @NonNull TextView tvExpectTime,
      @NonNull TextView tvPerson, @NonNull TextView tvPersonTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbAgree = cbAgree;
    this.cbOk = cbOk;
    this.cbOkTask = cbOkTask;
    this.cbPlan0 = cbPlan0;
    this.cbPlan1 = cbPlan1;
    this.cbQuit = cbQuit;
    this.cbRefuse = cbRefuse;
    this.cbUnOk = cbUnOk;
    this.cbUnOkTask = cbUnOkTask;
    this.etDescribe = etDescribe;
    this.ivCamera = ivCamera;
    this.llCheck = llCheck;
    this.llCode = llCode;
    this.llExpectTime = llExpectTime;
    this.llPerson = llPerson;
    this.llPlan = llPlan;
    this.llSuggest = llSuggest;
    this.llTask = llTask;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
    this.tvCode = tvCode;
    this.tvDescribeTitle = tvDescribeTitle;
    this.tvExpectTime = tvExpectTime;
    this.tvPerson = tvPerson;
    this.tvPersonTitle = tvPersonTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root every time; it is the view to pass to setContentView or add to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivitySolveAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is inflated without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySolveAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. If attachToParent is true, addView runs on parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.activity_solve_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySolveAddBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed. For example, if btn_confirm and the first
    // eight CheckBoxes resolve but cb_unOkTask does not, the exception names cb_unOkTask and
    // nothing from et_describe onward is searched.
    missingId: {
      // Lookups follow the same order as the fields, so this order decides which id is reported
      // when several views are missing.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.cb_ok;
      CheckBox cbOk = ViewBindings.findChildViewById(rootView, id);
      if (cbOk == null) {
        break missingId;
      }

      id = R.id.cb_okTask;
      CheckBox cbOkTask = ViewBindings.findChildViewById(rootView, id);
      if (cbOkTask == null) {
        break missingId;
      }

      id = R.id.cb_plan0;
      CheckBox cbPlan0 = ViewBindings.findChildViewById(rootView, id);
      if (cbPlan0 == null) {
        break missingId;
      }

      id = R.id.cb_plan1;
      CheckBox cbPlan1 = ViewBindings.findChildViewById(rootView, id);
      if (cbPlan1 == null) {
        break missingId;
      }

      id = R.id.cb_quit;
      CheckBox cbQuit = ViewBindings.findChildViewById(rootView, id);
      if (cbQuit == null) {
        break missingId;
      }

      id = R.id.cb_refuse;
      CheckBox cbRefuse = ViewBindings.findChildViewById(rootView, id);
      if (cbRefuse == null) {
        break missingId;
      }

      id = R.id.cb_unOk;
      CheckBox cbUnOk = ViewBindings.findChildViewById(rootView, id);
      if (cbUnOk == null) {
        break missingId;
      }

      id = R.id.cb_unOkTask;
      CheckBox cbUnOkTask = ViewBindings.findChildViewById(rootView, id);
      if (cbUnOkTask == null) {
        break missingId;
      }

      id = R.id.et_describe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_expectTime;
      LinearLayout llExpectTime = ViewBindings.findChildViewById(rootView, id);
      if (llExpectTime == null) {
        break missingId;
      }

      id = R.id.ll_person;
      LinearLayout llPerson = ViewBindings.findChildViewById(rootView, id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.ll_plan;
      LinearLayout llPlan = ViewBindings.findChildViewById(rootView, id);
      if (llPlan == null) {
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

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      // The search covers only this root's subtree, so another layout that uses the same toolbar
      // id does not interfere.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_describeTitle;
      TextView tvDescribeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeTitle == null) {
        break missingId;
      }

      id = R.id.tv_expectTime;
      TextView tvExpectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectTime == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_personTitle;
      TextView tvPersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView requires the inflated root to be a RelativeLayout; any other root type
      // throws ClassCastException here, after all lookups have passed.
      return new ActivitySolveAddBinding((RelativeLayout) rootView, btnConfirm, cbAgree, cbOk,
          cbOkTask, cbPlan0, cbPlan1, cbQuit, cbRefuse, cbUnOk, cbUnOkTask, etDescribe, ivCamera,
          llCheck, llCode, llExpectTime, llPerson, llPlan, llSuggest, llTask, rvPhoto, toolbar,
          tvCode, tvDescribeTitle, tvExpectTime, tvPerson, tvPersonTitle, tvTitle);
    }
    // getResourceName gives the package:id/entry form of the failed id, making the exception
    // message readable instead of a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
