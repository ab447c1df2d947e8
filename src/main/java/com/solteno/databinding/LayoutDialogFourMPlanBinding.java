/*
 * Binds the layout_dialog_four_m_plan layout to typed fields. Both inflate overloads create the
 * LinearLayout root and pass it to bind. bind finds et_plan, tv_level and tv_station under that
 * root, or throws an exception naming the first one that is absent. Callers then read the fields
 * and getRoot, and nothing changes once the binding exists.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class LayoutDialogFourMPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPlan;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvStation;

  /**
   * Private, so every instance comes from bind, which has already checked that each view is
   * present.
   */
  private LayoutDialogFourMPlanBinding(@NonNull LinearLayout rootView, @NonNull EditText etPlan,
      @NonNull TextView tvLevel, @NonNull TextView tvStation) {
    this.rootView = rootView;
    this.etPlan = etPlan;
    this.tvLevel = tvLevel;
    this.tvStation = tvStation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogFourMPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogFourMPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when attachToParent is false, so the inflater can give the root
    // layout params that suit that parent. Attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.layout_dialog_four_m_plan, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogFourMPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_plan;
      EditText etPlan = ViewBindings.findChildViewById(rootView, id);
      if (etPlan == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      return new LayoutDialogFourMPlanBinding((LinearLayout) rootView, etPlan, tvLevel, tvStation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
