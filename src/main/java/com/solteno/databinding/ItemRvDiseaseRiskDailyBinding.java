/*
 * Binds the card layout item_rv_disease_risk_daily to its CardView root, four ImageViews and seven
 * TextViews. inflate builds the view tree and then delegates to bind, and bind can also be handed
 * a tree inflated elsewhere. bind looks up all eleven children by id, one after another, and
 * constructs the binding only if none is missing. Otherwise it throws, and the exception names the
 * first id that was not found. Because the result is all-or-nothing, code that holds an instance
 * may use any field without a null check.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvDiseaseRiskDailyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivDescribe;

  @NonNull
  public final ImageView ivIsolation;

  @NonNull
  public final ImageView ivRisk;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBodyDescribe;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDiseaseType;

  @NonNull
  public final TextView tvTemperature;

  private ItemRvDiseaseRiskDailyBinding(@NonNull CardView rootView, @NonNull ImageView ivComment,
      @NonNull ImageView ivDescribe, @NonNull ImageView ivIsolation, @NonNull ImageView ivRisk,
      @NonNull TextView tvAddress, @NonNull TextView tvBodyDescribe,
      @NonNull TextView tvCreatePerson, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDepartment, @NonNull TextView tvDiseaseType,
      @NonNull TextView tvTemperature) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivDescribe = ivDescribe;
    this.ivIsolation = ivIsolation;
    this.ivRisk = ivRisk;
    this.tvAddress = tvAddress;
    this.tvBodyDescribe = tvBodyDescribe;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCreateTime = tvCreateTime;
    this.tvDepartment = tvDepartment;
    this.tvDiseaseType = tvDiseaseType;
    this.tvTemperature = tvTemperature;
  }

  /**
   * Gives the CardView root, which is what a RecyclerView holder or container actually holds on
   * to.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvDiseaseRiskDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching. The root then lacks
    // parent-derived layout params until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvDiseaseRiskDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. A non-null parent only supplies layout
    // params here, and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.item_rv_disease_risk_daily, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true requires a non-null parent, since addView is invoked
      // on it directly.
      parent.addView(root);
    }
    // Binding happens after any attach, so a failure in bind leaves the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemRvDiseaseRiskDailyBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    // The eleven lookups run in the order written, from iv_comment to tv_temperature. If for
    // example iv_risk were missing, id would hold R.id.iv_risk at the break, and the later views
    // would never be searched.
    missingId: {
      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_describe;
      ImageView ivDescribe = ViewBindings.findChildViewById(rootView, id);
      if (ivDescribe == null) {
        break missingId;
      }

      id = R.id.iv_isolation;
      ImageView ivIsolation = ViewBindings.findChildViewById(rootView, id);
      if (ivIsolation == null) {
        break missingId;
      }

      id = R.id.iv_risk;
      ImageView ivRisk = ViewBindings.findChildViewById(rootView, id);
      if (ivRisk == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bodyDescribe;
      TextView tvBodyDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyDescribe == null) {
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

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view, which is what lets all fields be marked
      // NonNull.
      return new ItemRvDiseaseRiskDailyBinding((CardView) rootView, ivComment, ivDescribe,
          ivIsolation, ivRisk, tvAddress, tvBodyDescribe, tvCreatePerson, tvCreateTime,
          tvDepartment, tvDiseaseType, tvTemperature);
    }
    // Looks up the readable name of the id left by the break. If this throws, a later view is
    // reported only after the earlier ones are present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
