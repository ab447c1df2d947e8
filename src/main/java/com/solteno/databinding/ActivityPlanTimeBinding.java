/*
 * Inflates or binds a layout with a RelativeLayout root and keeps final references to 31 of its
 * views: ten RelativeLayouts, a Toolbar, ten TextViews whose names start with tvTime and ten whose
 * names start with tvUnit. Both inflate overloads end in bind, which checks every id in
 * declaration order and only then calls the private constructor, so each field of a built instance
 * is non-null. The first missing view aborts binding with a NullPointerException naming that
 * resource, and the views found before it are dropped. The references stay tied to the hierarchy
 * they were found in, so a fresh inflation needs a fresh binding.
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

public final class ActivityPlanTimeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Ten container views, one per name suffix; bind fills them in the same order as they are
   * declared here.
   */
  @NonNull
  public final RelativeLayout rlCustomer;

  @NonNull
  public final RelativeLayout rlFault;

  @NonNull
  public final RelativeLayout rlFiveS;

  @NonNull
  public final RelativeLayout rlInspect;

  @NonNull
  public final RelativeLayout rlPrevent;

  @NonNull
  public final RelativeLayout rlReview;

  @NonNull
  public final RelativeLayout rlSafety;

  @NonNull
  public final RelativeLayout rlSpot;

  @NonNull
  public final RelativeLayout rlToolMold;

  @NonNull
  public final RelativeLayout rlWaste;

  /**
   * Looked up by the shared id R.id.toolbar, the same id the other bindings in this package use
   * for their Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Ten TextViews whose names start with tvTime; bind looks them up after the toolbar, in this
   * order.
   */
  @NonNull
  public final TextView tvTimeCustomer;

  @NonNull
  public final TextView tvTimeFault;

  @NonNull
  public final TextView tvTimeFiveS;

  @NonNull
  public final TextView tvTimeInspect;

  @NonNull
  public final TextView tvTimePrevent;

  @NonNull
  public final TextView tvTimeReview;

  @NonNull
  public final TextView tvTimeSafety;

  @NonNull
  public final TextView tvTimeSpot;

  @NonNull
  public final TextView tvTimeToolMold;

  @NonNull
  public final TextView tvTimeWaste;

  /**
   * Ten TextViews whose names start with tvUnit, looked up last, so a missing one is reported only
   * after all 21 earlier views were found.
   */
  @NonNull
  public final TextView tvUnitCustomer;

  @NonNull
  public final TextView tvUnitFault;

  @NonNull
  public final TextView tvUnitFiveS;

  @NonNull
  public final TextView tvUnitInspect;

  @NonNull
  public final TextView tvUnitMould;

  @NonNull
  public final TextView tvUnitPrevent;

  @NonNull
  public final TextView tvUnitReview;

  @NonNull
  public final TextView tvUnitSafety;

  @NonNull
  public final TextView tvUnitSpot;

  @NonNull
  public final TextView tvUnitWaste;

  /**
   * Takes the 32 views in the exact order bind passes them. Most share one of two types, so
   * swapping two arguments of the same type still compiles. Keep this parameter list, the
   * assignments and the call in bind in step.
   */
  private ActivityPlanTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCustomer, @NonNull RelativeLayout rlFault,
      @NonNull RelativeLayout rlFiveS, @NonNull RelativeLayout rlInspect,
      @NonNull RelativeLayout rlPrevent, @NonNull RelativeLayout rlReview,
      @NonNull RelativeLayout rlSafety, @NonNull RelativeLayout rlSpot,
      @NonNull RelativeLayout rlToolMold, @NonNull RelativeLayout rlWaste,
      @NonNull Toolbar toolbar, @NonNull TextView tvTimeCustomer, @NonNull TextView tvTimeFault,
      @NonNull TextView tvTimeFiveS, @NonNull TextView tvTimeInspect,
      @NonNull TextView tvTimePrevent, @NonNull TextView tvTimeReview,
      @NonNull TextView tvTimeSafety, @NonNull TextView tvTimeSpot,
      @NonNull TextView tvTimeToolMold, @NonNull TextView tvTimeWaste,
      @NonNull TextView tvUnitCustomer, @NonNull TextView tvUnitFault, @NonNull TextView tvUnitFiveS,
      @NonNull TextView tvUnitInspect, @NonNull TextView tvUnitMould,
      @NonNull TextView tvUnitPrevent, @NonNull TextView tvUnitReview,
      @NonNull TextView tvUnitSafety, @NonNull TextView tvUnitSpot, @NonNull TextView tvUnitWaste) {
    this.rootView = rootView;
    this.rlCustomer = rlCustomer;
    this.rlFault = rlFault;
    this.rlFiveS = rlFiveS;
    this.rlInspect = rlInspect;
    this.rlPrevent = rlPrevent;
    this.rlReview = rlReview;
    this.rlSafety = rlSafety;
    this.rlSpot = rlSpot;
    this.rlToolMold = rlToolMold;
    this.rlWaste = rlWaste;
    this.toolbar = toolbar;
    this.tvTimeCustomer = tvTimeCustomer;
    this.tvTimeFault = tvTimeFault;
    this.tvTimeFiveS = tvTimeFiveS;
    this.tvTimeInspect = tvTimeInspect;
    this.tvTimePrevent = tvTimePrevent;
    this.tvTimeReview = tvTimeReview;
    this.tvTimeSafety = tvTimeSafety;
    this.tvTimeSpot = tvTimeSpot;
    this.tvTimeToolMold = tvTimeToolMold;
    this.tvTimeWaste = tvTimeWaste;
    this.tvUnitCustomer = tvUnitCustomer;
    this.tvUnitFault = tvUnitFault;
    this.tvUnitFiveS = tvUnitFiveS;
    this.tvUnitInspect = tvUnitInspect;
    this.tvUnitMould = tvUnitMould;
    this.tvUnitPrevent = tvUnitPrevent;
    this.tvUnitReview = tvUnitReview;
    this.tvUnitSafety = tvUnitSafety;
    this.tvUnitSpot = tvUnitSpot;
    this.tvUnitWaste = tvUnitWaste;
  }

  /**
   * Narrows ViewBinding's View return type so callers can use RelativeLayout members without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attach, the root gets no LayoutParams from any container and must be
   * added by the caller.
   */
  @NonNull
  public static ActivityPlanTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached (attachToRoot false), so the parent can only supply
   * LayoutParams. Attaching is then done with addView, which needs a non-null parent whenever
   * attachToParent is true. Attaching happens before bind, so if bind throws, the root stays
   * attached to parent.
   */
  @NonNull
  public static ActivityPlanTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_plan_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; the return
    // inside it is the only way to leave with a result. Order matters only for errors: with both
    // rl_fault and tv_timeSpot missing, id is R.id.rl_fault at the first break, so only rl_fault
    // is named.
    missingId: {
      id = R.id.rl_customer;
      RelativeLayout rlCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomer == null) {
        break missingId;
      }

      id = R.id.rl_fault;
      RelativeLayout rlFault = ViewBindings.findChildViewById(rootView, id);
      if (rlFault == null) {
        break missingId;
      }

      id = R.id.rl_fiveS;
      RelativeLayout rlFiveS = ViewBindings.findChildViewById(rootView, id);
      if (rlFiveS == null) {
        break missingId;
      }

      id = R.id.rl_inspect;
      RelativeLayout rlInspect = ViewBindings.findChildViewById(rootView, id);
      if (rlInspect == null) {
        break missingId;
      }

      id = R.id.rl_prevent;
      RelativeLayout rlPrevent = ViewBindings.findChildViewById(rootView, id);
      if (rlPrevent == null) {
        break missingId;
      }

      id = R.id.rl_review;
      RelativeLayout rlReview = ViewBindings.findChildViewById(rootView, id);
      if (rlReview == null) {
        break missingId;
      }

      id = R.id.rl_safety;
      RelativeLayout rlSafety = ViewBindings.findChildViewById(rootView, id);
      if (rlSafety == null) {
        break missingId;
      }

      id = R.id.rl_spot;
      RelativeLayout rlSpot = ViewBindings.findChildViewById(rootView, id);
      if (rlSpot == null) {
        break missingId;
      }

      id = R.id.rl_toolMold;
      RelativeLayout rlToolMold = ViewBindings.findChildViewById(rootView, id);
      if (rlToolMold == null) {
        break missingId;
      }

      id = R.id.rl_waste;
      RelativeLayout rlWaste = ViewBindings.findChildViewById(rootView, id);
      if (rlWaste == null) {
        break missingId;
      }

      // The Toolbar is checked between the RelativeLayout group and the TextView groups. Moving
      // lookups changes which id a multi-view failure reports, not what a successful bind returns.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_timeCustomer;
      TextView tvTimeCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCustomer == null) {
        break missingId;
      }

      id = R.id.tv_timeFault;
      TextView tvTimeFault = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFault == null) {
        break missingId;
      }

      id = R.id.tv_timeFiveS;
      TextView tvTimeFiveS = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFiveS == null) {
        break missingId;
      }

      id = R.id.tv_timeInspect;
      TextView tvTimeInspect = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInspect == null) {
        break missingId;
      }

      id = R.id.tv_timePrevent;
      TextView tvTimePrevent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePrevent == null) {
        break missingId;
      }

      id = R.id.tv_timeReview;
      TextView tvTimeReview = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeReview == null) {
        break missingId;
      }

      id = R.id.tv_timeSafety;
      TextView tvTimeSafety = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSafety == null) {
        break missingId;
      }

      id = R.id.tv_timeSpot;
      TextView tvTimeSpot = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSpot == null) {
        break missingId;
      }

      id = R.id.tv_timeToolMold;
      TextView tvTimeToolMold = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeToolMold == null) {
        break missingId;
      }

      id = R.id.tv_timeWaste;
      TextView tvTimeWaste = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeWaste == null) {
        break missingId;
      }

      id = R.id.tv_unitCustomer;
      TextView tvUnitCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitCustomer == null) {
        break missingId;
      }

      id = R.id.tv_unitFault;
      TextView tvUnitFault = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitFault == null) {
        break missingId;
      }

      id = R.id.tv_unitFiveS;
      TextView tvUnitFiveS = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitFiveS == null) {
        break missingId;
      }

      id = R.id.tv_unitInspect;
      TextView tvUnitInspect = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitInspect == null) {
        break missingId;
      }

      id = R.id.tv_unitMould;
      TextView tvUnitMould = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitMould == null) {
        break missingId;
      }

      id = R.id.tv_unitPrevent;
      TextView tvUnitPrevent = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrevent == null) {
        break missingId;
      }

      id = R.id.tv_unitReview;
      TextView tvUnitReview = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitReview == null) {
        break missingId;
      }

      id = R.id.tv_unitSafety;
      TextView tvUnitSafety = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitSafety == null) {
        break missingId;
      }

      id = R.id.tv_unitSpot;
      TextView tvUnitSpot = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitSpot == null) {
        break missingId;
      }

      id = R.id.tv_unitWaste;
      TextView tvUnitWaste = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitWaste == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null. The argument order must match the
      // constructor's parameter list exactly, and the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityPlanTimeBinding((RelativeLayout) rootView, rlCustomer, rlFault, rlFiveS,
          rlInspect, rlPrevent, rlReview, rlSafety, rlSpot, rlToolMold, rlWaste, toolbar,
          tvTimeCustomer, tvTimeFault, tvTimeFiveS, tvTimeInspect, tvTimePrevent, tvTimeReview,
          tvTimeSafety, tvTimeSpot, tvTimeToolMold, tvTimeWaste, tvUnitCustomer, tvUnitFault,
          tvUnitFiveS, tvUnitInspect, tvUnitMould, tvUnitPrevent, tvUnitReview, tvUnitSafety,
          tvUnitSpot, tvUnitWaste);
    }
    // id still holds the last id tried, which is the one that failed. getResourceName turns it
    // into the package-qualified package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull contract. Callers that must
    // tolerate a partial layout have to catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
