/*
 * Binds the list-item layout item_rv_disease_risk to typed references: its LinearLayout root, one
 * ImageView and nine TextViews. Callers reach it through either inflate overload, which inflates
 * the layout and hands the root to bind, or they call bind directly on a view already inflated.
 * bind resolves every child by id in a fixed order and builds the object only when all ten are
 * found, so each public field is non-null once an instance exists. The fields are final and are
 * set once in the private constructor, so a binding keeps pointing at the same views for its whole
 * life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvDiseaseRiskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDiseaseType;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvRiskDepartment;

  @NonNull
  public final TextView tvRiskPerson;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  private ItemRvDiseaseRiskBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitle,
      @NonNull TextView tvCreatePerson, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDepartment, @NonNull TextView tvDiseaseType, @NonNull TextView tvNo,
      @NonNull TextView tvRiskDepartment, @NonNull TextView tvRiskPerson,
      @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCreateTime = tvCreateTime;
    this.tvDepartment = tvDepartment;
    this.tvDiseaseType = tvDiseaseType;
    this.tvNo = tvNo;
    this.tvRiskDepartment = tvRiskDepartment;
    this.tvRiskPerson = tvRiskPerson;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  /**
   * Returns the root that an adapter or parent would attach or display; the child fields all live
   * somewhere beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvDiseaseRiskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to turn them into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvDiseaseRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is left to
    // the check below, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_rv_disease_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before it is bound, so if a child is missing it stays attached to parent
    // while bind throws.
    return bind(root);
  }

  @NonNull
  public static ItemRvDiseaseRiskBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    // Every lookup sits inside this labeled block so that one exit path handles any missing child.
    // id is set before each lookup, so after a break it names the view that was just not found.
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_createPerson;
      TextView tvCreatePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePerson == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_diseaseType;
      TextView tvDiseaseType = ViewBindings.findChildViewById(rootView, id);
      if (tvDiseaseType == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_riskDepartment;
      TextView tvRiskDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskDepartment == null) {
        break missingId;
      }

      id = R.id.tv_riskPerson;
      TextView tvRiskPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskPerson == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded.
      return new ItemRvDiseaseRiskBinding((LinearLayout) rootView, ivTitle, tvCreatePerson,
          tvCreateTime, tvDepartment, tvDiseaseType, tvNo, tvRiskDepartment, tvRiskPerson, tvState,
          tvTime);
    }
    // Turns the numeric id into its resource name, such as com.solteno:id/tv_state if that view is
    // absent, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
