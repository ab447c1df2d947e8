/*
 * Binds the activity_kpi layout to typed fields. The inflate overloads build the view tree and
 * pass its root to bind. bind looks up one toolbar and twenty-one text views by id, in a fixed
 * order, and passes them all to the private constructor. Both inflate paths end in bind, so every
 * instance has passed the same missing-view check. Once built, the object holds final references
 * and does no further work.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

/**
 * Instances are created only through bind, because the constructor is private. Each public field
 * is non-null once bind returns.
 */
public final class ActivityKpiBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot exposes it with its concrete RelativeLayout type rather
   * than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each text view field matches one id checked in bind. Adding a view means adding a field, a
   * lookup and a constructor argument in matching positions.
   */
  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDle;

  @NonNull
  public final TextView tvFault;

  @NonNull
  public final TextView tvFinishRate;

  @NonNull
  public final TextView tvFirstPassRate;

  @NonNull
  public final TextView tvFiveS;

  @NonNull
  public final TextView tvInspect;

  @NonNull
  public final TextView tvMtbf;

  @NonNull
  public final TextView tvMttr;

  @NonNull
  public final TextView tvOee;

  @NonNull
  public final TextView tvPassRate;

  @NonNull
  public final TextView tvPpm;

  @NonNull
  public final TextView tvSafety;

  @NonNull
  public final TextView tvSmed;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final TextView tvSuggestAdoption;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvToolMold;

  @NonNull
  public final TextView tvTrs;

  @NonNull
  public final TextView tvUnqualifiedRate;

  @NonNull
  public final TextView tvWaste;

  /**
   * Views are taken purely by position. Most parameters are TextView, so two swapped arguments in
   * bind would still compile but wire the wrong view to a field.
   */
  private ActivityKpiBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvCustomer, @NonNull TextView tvDle, @NonNull TextView tvFault,
      @NonNull TextView tvFinishRate, @NonNull TextView tvFirstPassRate, @NonNull TextView tvFiveS,
      @NonNull TextView tvInspect, @NonNull TextView tvMtbf, @NonNull TextView tvMttr,
      @NonNull TextView tvOee, @NonNull TextView tvPassRate, @NonNull TextView tvPpm,
      @NonNull TextView tvSafety, @NonNull TextView tvSmed, @NonNull TextView tvSuggest,
      @NonNull TextView tvSuggestAdoption, @NonNull TextView tvTask, @NonNull TextView tvToolMold,
      @NonNull TextView tvTrs, @NonNull TextView tvUnqualifiedRate, @NonNull TextView tvWaste) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvCustomer = tvCustomer;
    this.tvDle = tvDle;
    this.tvFault = tvFault;
    this.tvFinishRate = tvFinishRate;
    this.tvFirstPassRate = tvFirstPassRate;
    this.tvFiveS = tvFiveS;
    this.tvInspect = tvInspect;
    this.tvMtbf = tvMtbf;
    this.tvMttr = tvMttr;
    this.tvOee = tvOee;
    this.tvPassRate = tvPassRate;
    this.tvPpm = tvPpm;
    this.tvSafety = tvSafety;
    this.tvSmed = tvSmed;
    this.tvSuggest = tvSuggest;
    this.tvSuggestAdoption = tvSuggestAdoption;
    this.tvTask = tvTask;
    this.tvToolMold = tvToolMold;
    this.tvTrs = tvTrs;
    this.tvUnqualifiedRate = tvUnqualifiedRate;
    this.tvWaste = tvWaste;
  }

  /**
   * Returns the same root instance on every call, namely the one bind received, narrowed to
   * RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout parameters from a container and
   * stays detached until the caller places it.
   */
  @NonNull
  public static ActivityKpiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityKpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToRoot false lets LayoutInflater generate layout parameters
    // from parent. It still returns the layout's own top view rather than parent, and bind needs
    // that top view.
    View root = inflater.inflate(R.layout.activity_kpi, parent, false);
    // Attaching by hand after inflation keeps root as the layout's top view. If attachToRoot were
    // true, parent would be returned instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each required id and stops at the first one not found. rootView
   * must be a RelativeLayout. The cast runs only after all twenty-two lookups succeed, so a wrong
   * root type surfaces as a ClassCastException, not as a missing view.
   */
  @NonNull
  public static ActivityKpiBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Example: if tv_fault and tv_waste are both absent, the break at tv_fault leaves id as
    // R.id.tv_fault. The later lookups never run, and only tv_fault appears in the message.
    missingId: {
      id = R.id.toolbar;
      // The lookup is generic, so its result is cast to Toolbar on assignment. A view with this id
      // but a different type throws ClassCastException here instead of taking the missing-view
      // path.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_dle;
      TextView tvDle = ViewBindings.findChildViewById(rootView, id);
      if (tvDle == null) {
        break missingId;
      }

      id = R.id.tv_fault;
      TextView tvFault = ViewBindings.findChildViewById(rootView, id);
      if (tvFault == null) {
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

      id = R.id.tv_inspect;
      TextView tvInspect = ViewBindings.findChildViewById(rootView, id);
      if (tvInspect == null) {
        break missingId;
      }

      id = R.id.tv_mtbf;
      TextView tvMtbf = ViewBindings.findChildViewById(rootView, id);
      if (tvMtbf == null) {
        break missingId;
      }

      id = R.id.tv_mttr;
      TextView tvMttr = ViewBindings.findChildViewById(rootView, id);
      if (tvMttr == null) {
        break missingId;
      }

      id = R.id.tv_oee;
      TextView tvOee = ViewBindings.findChildViewById(rootView, id);
      if (tvOee == null) {
        break missingId;
      }

      id = R.id.tv_passRate;
      TextView tvPassRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPassRate == null) {
        break missingId;
      }

      id = R.id.tv_ppm;
      TextView tvPpm = ViewBindings.findChildViewById(rootView, id);
      if (tvPpm == null) {
        break missingId;
      }

      id = R.id.tv_safety;
      TextView tvSafety = ViewBindings.findChildViewById(rootView, id);
      if (tvSafety == null) {
        break missingId;
      }

      id = R.id.tv_smed;
      TextView tvSmed = ViewBindings.findChildViewById(rootView, id);
      if (tvSmed == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.tv_suggestAdoption;
      TextView tvSuggestAdoption = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestAdoption == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tv_toolMold;
      TextView tvToolMold = ViewBindings.findChildViewById(rootView, id);
      if (tvToolMold == null) {
        break missingId;
      }

      id = R.id.tv_trs;
      TextView tvTrs = ViewBindings.findChildViewById(rootView, id);
      if (tvTrs == null) {
        break missingId;
      }

      id = R.id.tv_unqualifiedRate;
      TextView tvUnqualifiedRate = ViewBindings.findChildViewById(rootView, id);
      if (tvUnqualifiedRate == null) {
        break missingId;
      }

      id = R.id.tv_waste;
      TextView tvWaste = ViewBindings.findChildViewById(rootView, id);
      if (tvWaste == null) {
        break missingId;
      }

      // Reached only when every lookup returned a non-null view. The argument order must follow
      // the constructor's parameter order exactly.
      return new ActivityKpiBinding((RelativeLayout) rootView, toolbar, tvCustomer, tvDle, tvFault,
          tvFinishRate, tvFirstPassRate, tvFiveS, tvInspect, tvMtbf, tvMttr, tvOee, tvPassRate,
          tvPpm, tvSafety, tvSmed, tvSuggest, tvSuggestAdoption, tvTask, tvToolMold, tvTrs,
          tvUnqualifiedRate, tvWaste);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch is reported as NullPointerException, and no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
