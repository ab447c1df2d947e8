/*
 * Binds the ten views expected in the activity_review_plan_add layout (a button, two edit fields,
 * a container, a toolbar and five text views) to final fields. Callers get an instance from an
 * inflate overload or from bind on an existing root. bind resolves every ID in a fixed order and
 * builds the object only if all are present; otherwise it throws, naming the first missing ID.
 * getRoot then returns the RelativeLayout top view.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityReviewPlanAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All ten public fields are non-null once construction finishes, because bind calls the
   * constructor only after every lookup succeeded.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etNo;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout llAuto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvUnit;

  /**
   * Only bind calls this. etNo and etTitle share a type, as do the five TextViews, so swapped
   * arguments would compile but bind fields to the wrong widgets.
   */
  private ActivityReviewPlanAddBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etNo, @NonNull EditText etTitle,
      @NonNull LinearLayout llAuto, @NonNull Toolbar toolbar, @NonNull TextView tvBeginTime,
      @NonNull TextView tvFrequency, @NonNull TextView tvList, @NonNull TextView tvPersonName,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etNo = etNo;
    this.etTitle = etTitle;
    this.llAuto = llAuto;
    this.toolbar = toolbar;
    this.tvBeginTime = tvBeginTime;
    this.tvFrequency = tvFrequency;
    this.tvList = tvList;
    this.tvPersonName = tvPersonName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewPlanAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewPlanAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root LayoutParams from the parent while
    // the returned view stays the layout's own root; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_review_plan_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewPlanAddBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still holding that ID, skipping the constructor.
    // For example, if et_title is absent, the message names et_title and toolbar is never looked
    // up.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_no;
      EditText etNo = ViewBindings.findChildViewById(rootView, id);
      if (etNo == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ll_auto;
      LinearLayout llAuto = ViewBindings.findChildViewById(rootView, id);
      if (llAuto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_beginTime;
      TextView tvBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tv_list;
      TextView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tv_personName;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the cast throws ClassCastException if the
      // top view is not a RelativeLayout.
      return new ActivityReviewPlanAddBinding((RelativeLayout) rootView, btnConfirm, etNo, etTitle,
          llAuto, toolbar, tvBeginTime, tvFrequency, tvList, tvPersonName, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
