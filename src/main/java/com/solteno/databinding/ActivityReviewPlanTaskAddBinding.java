/*
 * Gives typed access to the six required child views of the activity_review_plan_task_add layout
 * and to its RelativeLayout root. inflate builds the tree from that layout and hands the root to
 * bind. bind finds each view by id and constructs the binding only when all of them are present;
 * otherwise it throws with the missing view's resource name.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityReviewPlanTaskAddBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout. bind's cast means a layout whose root has another
   * class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRelevance;

  /**
   * Private, so every instance comes from bind after all six lookups have succeeded.
   */
  private ActivityReviewPlanTaskAddBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etDescribe, @NonNull ImageView ivCamera, @NonNull RecyclerView rv,
      @NonNull Toolbar toolbar, @NonNull TextView tvRelevance) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etDescribe = etDescribe;
    this.ivCamera = ivCamera;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvRelevance = tvRelevance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewPlanTaskAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewPlanTaskAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get fitting layout params, but never attaches inside the
    // inflater. A true attachToParent needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.activity_review_plan_task_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewPlanTaskAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every check stores its id before the lookup, so a break leaves id naming the missing view.
    // If both et_describe and rv are absent, et_describe is reported because it is checked first.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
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

      id = R.id.tv_relevance;
      TextView tvRelevance = ViewBindings.findChildViewById(rootView, id);
      if (tvRelevance == null) {
        break missingId;
      }

      // Only reached when all six lookups returned views, so no field of the result is null.
      return new ActivityReviewPlanTaskAddBinding((RelativeLayout) rootView, btnConfirm, etDescribe,
          ivCamera, rv, toolbar, tvRelevance);
    }
    // Converts the numeric id into its resource name for the message, so the failure names the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
