/*
 * Binds the activity_disease_risk_data layout to fifteen typed child fields under a
 * CoordinatorLayout root. Both inflate overloads end in bind, which finds each child by id in a
 * fixed order and builds an instance only once all of them are present. Otherwise it throws with
 * the name of the first missing id. The fields are final and set once through the private
 * constructor, so a binding never changes which views it points to.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;
import com.solteno.tool.view.MaxHeightRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDiseaseRiskDataBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to CoordinatorLayout, so a root of another
   * type throws ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivCommentAdd;

  @NonNull
  public final ImageView ivPhotoAdd;

  @NonNull
  public final ImageView ivProcess;

  /**
   * The view with id iv_realPic must be a CircleImageView, or the assignment in bind fails.
   */
  @NonNull
  public final CircleImageView ivRealPic;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvComment;

  /**
   * Typed as MaxHeightRecyclerView rather than a plain RecyclerView. The view with id
   * rv_diseaseDaily must be of that class for bind to succeed.
   */
  @NonNull
  public final MaxHeightRecyclerView rvDiseaseDaily;

  @NonNull
  public final RecyclerView rvProcess;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBodyType;

  @NonNull
  public final TextView tvDiseaseType;

  @NonNull
  public final TextView tvRiskDepartment;

  @NonNull
  public final TextView tvRiskPerson;

  @NonNull
  public final TextView tvRiskPosition;

  @NonNull
  public final TextView tvTemperature;

  /**
   * Stores views that bind has already found. It does no checks of its own.
   */
  private ActivityDiseaseRiskDataBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivCommentAdd, @NonNull ImageView ivPhotoAdd,
      @NonNull ImageView ivProcess, @NonNull CircleImageView ivRealPic, @NonNull View line,
      @NonNull RecyclerView rvComment, @NonNull MaxHeightRecyclerView rvDiseaseDaily,
      @NonNull RecyclerView rvProcess, @NonNull Toolbar toolbar, @NonNull TextView tvBodyType,
      @NonNull TextView tvDiseaseType, @NonNull TextView tvRiskDepartment,
      @NonNull TextView tvRiskPerson, @NonNull TextView tvRiskPosition,
      @NonNull TextView tvTemperature) {
    this.rootView = rootView;
    this.ivCommentAdd = ivCommentAdd;
    this.ivPhotoAdd = ivPhotoAdd;
    this.ivProcess = ivProcess;
    this.ivRealPic = ivRealPic;
    this.line = line;
    this.rvComment = rvComment;
    this.rvDiseaseDaily = rvDiseaseDaily;
    this.rvProcess = rvProcess;
    this.toolbar = toolbar;
    this.tvBodyType = tvBodyType;
    this.tvDiseaseType = tvDiseaseType;
    this.tvRiskDepartment = tvRiskDepartment;
    this.tvRiskPerson = tvRiskPerson;
    this.tvRiskPosition = tvRiskPosition;
    this.tvTemperature = tvTemperature;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiseaseRiskDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiseaseRiskDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attachment is done by addView below, so bind
    // always receives the layout's own root rather than the parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_disease_risk_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiseaseRiskDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step records its id before looking it up, so a break leaves id naming the first missing
    // view. For example, if the first six children resolve but rv_diseaseDaily does not, the block
    // exits with id equal to R.id.rv_diseaseDaily, and rv_process onward are never searched.
    missingId: {
      id = R.id.iv_commentAdd;
      ImageView ivCommentAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentAdd == null) {
        break missingId;
      }

      id = R.id.iv_photoAdd;
      ImageView ivPhotoAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoAdd == null) {
        break missingId;
      }

      id = R.id.iv_process;
      ImageView ivProcess = ViewBindings.findChildViewById(rootView, id);
      if (ivProcess == null) {
        break missingId;
      }

      id = R.id.iv_realPic;
      CircleImageView ivRealPic = ViewBindings.findChildViewById(rootView, id);
      if (ivRealPic == null) {
        break missingId;
      }

      // Accepted as a plain View, so any view class with this id satisfies the check.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_diseaseDaily;
      MaxHeightRecyclerView rvDiseaseDaily = ViewBindings.findChildViewById(rootView, id);
      if (rvDiseaseDaily == null) {
        break missingId;
      }

      id = R.id.rv_process;
      RecyclerView rvProcess = ViewBindings.findChildViewById(rootView, id);
      if (rvProcess == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bodyType;
      TextView tvBodyType = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyType == null) {
        break missingId;
      }

      id = R.id.tv_diseaseType;
      TextView tvDiseaseType = ViewBindings.findChildViewById(rootView, id);
      if (tvDiseaseType == null) {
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

      id = R.id.tv_riskPosition;
      TextView tvRiskPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskPosition == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The root cast is the last point
      // where bind can still fail.
      return new ActivityDiseaseRiskDataBinding((CoordinatorLayout) rootView, ivCommentAdd,
          ivPhotoAdd, ivProcess, ivRealPic, line, rvComment, rvDiseaseDaily, rvProcess, toolbar,
          tvBodyType, tvDiseaseType, tvRiskDepartment, tvRiskPerson, tvRiskPosition,
          tvTemperature);
    }
    // Converts the failing id to its package:type/entry resource name for the message. The
    // NullPointerException is unchecked and also surfaces from either inflate method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
