/*
 * Gives typed access to the views of the activity_summary_edit layout, whose root must be a
 * RelativeLayout. inflate builds the tree from a LayoutInflater, optionally adds it to a parent,
 * and passes the root to bind; bind can also be called alone on a tree inflated elsewhere. bind
 * resolves each required child by id in a fixed order, and it constructs the binding only if all
 * of them are present. When one is absent, it throws a NullPointerException that names the first
 * missing id. All view references are public final fields assigned once by the private
 * constructor, and the root is reachable only through getRoot.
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

import com.solteno.R;

public final class ActivitySummaryEditBinding implements ViewBinding {
  /**
   * The root is private; getRoot returns it typed as RelativeLayout, the class bind casts it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ivPlanTime is bound as an ImageView, so the view with id iv_planTime must be an ImageView or a
   * subclass; a different class would fail with a ClassCastException during bind.
   */
  @NonNull
  public final ImageView ivPlanTime;

  /**
   * No public view field is ever null: bind reaches the constructor only after each lookup has
   * returned a view, so users of a binding can reference any field without checking it.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPlanTime;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Both lists are typed as RecyclerView, so rv_event and rv_product must be RecyclerViews in the
   * layout or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final RecyclerView rvProduct;

  /**
   * The androidx appcompat Toolbar class; the layout's toolbar id must refer to that class, not to
   * android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAllPass;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassTime;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDleRate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvFinishRate;

  @NonNull
  public final TextView tvFirstPassRate;

  @NonNull
  public final TextView tvFiveS;

  @NonNull
  public final TextView tvMeal;

  @NonNull
  public final TextView tvMeeting;

  @NonNull
  public final TextView tvOeeRate;

  @NonNull
  public final TextView tvPassRate;

  @NonNull
  public final TextView tvPersonWork;

  @NonNull
  public final TextView tvPpm;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProductAdd;

  @NonNull
  public final TextView tvRest;

  @NonNull
  public final TextView tvTpm;

  @NonNull
  public final TextView tvUnqualifiedRate;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   * Parameter order matches the lookup order in bind and the constructor call at its end, and a
   * view added to or removed from the layout must be reflected in the field, this signature and
   * that call together.
   */
  private ActivitySummaryEditBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlanTime, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llPlanTime, @NonNull RelativeLayout rlBottom,
      @NonNull RecyclerView rvEvent, @NonNull RecyclerView rvProduct, @NonNull Toolbar toolbar,
      @NonNull TextView tvAllPass, @NonNull TextView tvBeginTime, @NonNull TextView tvClassName,
      @NonNull TextView tvClassTime, @NonNull TextView tvConfirm, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDleRate, @NonNull TextView tvEndTime, @NonNull TextView tvEvent,
      @NonNull TextView tvFinishRate, @NonNull TextView tvFirstPassRate, @NonNull TextView tvFiveS,
      @NonNull TextView tvMeal, @NonNull TextView tvMeeting, @NonNull TextView tvOeeRate,
      @NonNull TextView tvPassRate, @NonNull TextView tvPersonWork, @NonNull TextView tvPpm,
      @NonNull TextView tvProduct, @NonNull TextView tvProductAdd, @NonNull TextView tvRest,
      @NonNull TextView tvTpm, @NonNull TextView tvUnqualifiedRate) {
    this.rootView = rootView;
    this.ivPlanTime = ivPlanTime;
    this.llBottom = llBottom;
    this.llPlanTime = llPlanTime;
    this.rlBottom = rlBottom;
    this.rvEvent = rvEvent;
    this.rvProduct = rvProduct;
    this.toolbar = toolbar;
    this.tvAllPass = tvAllPass;
    this.tvBeginTime = tvBeginTime;
    this.tvClassName = tvClassName;
    this.tvClassTime = tvClassTime;
    this.tvConfirm = tvConfirm;
    this.tvDeviceName = tvDeviceName;
    this.tvDleRate = tvDleRate;
    this.tvEndTime = tvEndTime;
    this.tvEvent = tvEvent;
    this.tvFinishRate = tvFinishRate;
    this.tvFirstPassRate = tvFirstPassRate;
    this.tvFiveS = tvFiveS;
    this.tvMeal = tvMeal;
    this.tvMeeting = tvMeeting;
    this.tvOeeRate = tvOeeRate;
    this.tvPassRate = tvPassRate;
    this.tvPersonWork = tvPersonWork;
    this.tvPpm = tvPpm;
    this.tvProduct = tvProduct;
    this.tvProductAdd = tvProductAdd;
    this.tvRest = tvRest;
    this.tvTpm = tvTpm;
    this.tvUnqualifiedRate = tvUnqualifiedRate;
  }

  /**
   * Returns the root that bind was given, already cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no LayoutParams built from its layout_
   * attributes; the caller must provide them when adding it to a container.
   */
  @NonNull
  public static ActivitySummaryEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater create LayoutParams of the
    // parent's type for the root, while attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_summary_edit, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view can leave the root already inside parent
    // when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryEditBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so it survives a break and still names the failed lookup;
    // each step assigns it just before its search.
    int id;
    // Any lookup that returns null breaks out of this labeled block, skipping the return and
    // falling through to the error path. Since lookups run in this order and stop at the first
    // miss, a layout lacking both tv_beginTime and tv_endTime leaves id equal to
    // R.id.tv_beginTime, and only that view is named in the message.
    missingId: {
      id = R.id.iv_planTime;
      // ViewBindings.findChildViewById searches the descendants of rootView for the id and returns
      // null when none matches; the null check after each call depends on that instead of on an
      // exception.
      ImageView ivPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanTime == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_planTime;
      LinearLayout llPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (llPlanTime == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_event;
      RecyclerView rvEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_allPass;
      TextView tvAllPass = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPass == null) {
        break missingId;
      }

      id = R.id.tv_beginTime;
      TextView tvBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_className;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_classTime;
      TextView tvClassTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClassTime == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_deviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_dleRate;
      TextView tvDleRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDleRate == null) {
        break missingId;
      }

      id = R.id.tv_endTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_event;
      TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tv_finishRate;
      TextView tvFinishRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishRate == null) {
        break missingId;
      }

      id = R.id.tv_firstPassRate;
      TextView tvFirstPassRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPassRate == null) {
        break missingId;
      }

      id = R.id.tv_fiveS;
      TextView tvFiveS = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveS == null) {
        break missingId;
      }

      id = R.id.tv_meal;
      TextView tvMeal = ViewBindings.findChildViewById(rootView, id);
      if (tvMeal == null) {
        break missingId;
      }

      id = R.id.tv_meeting;
      TextView tvMeeting = ViewBindings.findChildViewById(rootView, id);
      if (tvMeeting == null) {
        break missingId;
      }

      id = R.id.tv_oeeRate;
      TextView tvOeeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvOeeRate == null) {
        break missingId;
      }

      id = R.id.tv_passRate;
      TextView tvPassRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPassRate == null) {
        break missingId;
      }

      id = R.id.tv_personWork;
      TextView tvPersonWork = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonWork == null) {
        break missingId;
      }

      id = R.id.tv_ppm;
      TextView tvPpm = ViewBindings.findChildViewById(rootView, id);
      if (tvPpm == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_productAdd;
      TextView tvProductAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvProductAdd == null) {
        break missingId;
      }

      id = R.id.tv_rest;
      TextView tvRest = ViewBindings.findChildViewById(rootView, id);
      if (tvRest == null) {
        break missingId;
      }

      id = R.id.tv_tpm;
      TextView tvTpm = ViewBindings.findChildViewById(rootView, id);
      if (tvTpm == null) {
        break missingId;
      }

      id = R.id.tv_unqualifiedRate;
      TextView tvUnqualifiedRate = ViewBindings.findChildViewById(rootView, id);
      if (tvUnqualifiedRate == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a RelativeLayout; any other root type
      // throws ClassCastException here, after all child lookups have already succeeded.
      return new ActivitySummaryEditBinding((RelativeLayout) rootView, ivPlanTime, llBottom,
          llPlanTime, rlBottom, rvEvent, rvProduct, toolbar, tvAllPass, tvBeginTime, tvClassName,
          tvClassTime, tvConfirm, tvDeviceName, tvDleRate, tvEndTime, tvEvent, tvFinishRate,
          tvFirstPassRate, tvFiveS, tvMeal, tvMeeting, tvOeeRate, tvPassRate, tvPersonWork, tvPpm,
          tvProduct, tvProductAdd, tvRest, tvTpm, tvUnqualifiedRate);
    }
    // Turns the numeric id into its resource name, such as "com.solteno:id/tv_confirm", so the
    // message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so a caller that wants to handle a failed
    // bind or inflate must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
