/*
 * Binds the item_rv_fault_plan layout: a state image, a nested LinearLayout, a RecyclerView and
 * four text views under a LinearLayout root. Inflation in either inflate method feeds bind, which
 * locates the seven views in field order and throws on the first absent one. Both llFaultDescribe
 * and the root are LinearLayouts, but the nested one is a separate view found by its own id.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvFaultPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlanState;

  @NonNull
  public final LinearLayout llFaultDescribe;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvPlanDescribe;

  @NonNull
  public final TextView tvPlanPerson;

  @NonNull
  public final TextView tvPlanTime;

  @NonNull
  public final TextView tvPlanType;

  /**
   * Arguments follow field order; bind passes them positionally, so reordering either list without
   * the other would put views in the wrong fields wherever the types agree.
   */
  private ItemRvFaultPlanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlanState,
      @NonNull LinearLayout llFaultDescribe, @NonNull RecyclerView rv,
      @NonNull TextView tvPlanDescribe, @NonNull TextView tvPlanPerson,
      @NonNull TextView tvPlanTime, @NonNull TextView tvPlanType) {
    this.rootView = rootView;
    this.ivPlanState = ivPlanState;
    this.llFaultDescribe = llFaultDescribe;
    this.rv = rv;
    this.tvPlanDescribe = tvPlanDescribe;
    this.tvPlanPerson = tvPlanPerson;
    this.tvPlanTime = tvPlanTime;
    this.tvPlanType = tvPlanType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvFaultPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvFaultPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view, which is what bind expects;
    // attaching, if asked for, is done by addView, with parent required to be non-null.
    View root = inflater.inflate(R.layout.item_rv_fault_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvFaultPlanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_planState;
      ImageView ivPlanState = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanState == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's children and their descendants, so this
      // id must belong to a view below the root; the root's own id is not matched.
      id = R.id.ll_faultDescribe;
      LinearLayout llFaultDescribe = ViewBindings.findChildViewById(rootView, id);
      if (llFaultDescribe == null) {
        break missingId;
      }

      // The same R.id.rv constant is used by the exchange-other binding; each search is limited to
      // its own root, so sharing the id does not mix the two layouts.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_planDescribe;
      TextView tvPlanDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDescribe == null) {
        break missingId;
      }

      id = R.id.tv_planPerson;
      TextView tvPlanPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPerson == null) {
        break missingId;
      }

      id = R.id.tv_planTime;
      TextView tvPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTime == null) {
        break missingId;
      }

      id = R.id.tv_planType;
      TextView tvPlanType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanType == null) {
        break missingId;
      }

      return new ItemRvFaultPlanBinding((LinearLayout) rootView, ivPlanState, llFaultDescribe, rv,
          tvPlanDescribe, tvPlanPerson, tvPlanTime, tvPlanType);
    }
    // For example, a plan layout lacking tv_planTime passes the first six lookups and reports a
    // resource name ending in id/tv_planTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
