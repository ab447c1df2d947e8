/*
 * Holds typed references to the child views of the activity_disease_daily_data layout, so callers
 * can reach them without repeated lookups. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up each required child by id in a fixed order, then hands all of them, with the
 * root cast to CoordinatorLayout, to the private constructor. Every field is final and set once
 * there. If any child is absent, no binding is built and an exception names the id that was not
 * found.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances can only come from bind, because the constructor is private. Each public field is
 * therefore required and non-null.
 */
public final class ActivityDiseaseDailyDataBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed only through getRoot. bind casts the view it receives to
   * CoordinatorLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivCommentAdd;

  @NonNull
  public final ImageView ivIsolation;

  @NonNull
  public final ImageView ivLastDay;

  @NonNull
  public final ImageView ivManual;

  @NonNull
  public final ImageView ivNextDay;

  @NonNull
  public final ImageView ivPhotoAdd;

  /**
   * Typed as CircleImageView, so the view with id iv_realPic must be of that class. Otherwise the
   * assignment of the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivRealPic;

  @NonNull
  public final ImageView ivRisk;

  @NonNull
  public final View line;

  @NonNull
  public final NestedScrollView nv;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvPhotoDescribe;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBodyDescribe;

  @NonNull
  public final TextView tvBodyType;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvDiseaseType;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTime;

  /**
   * Only stores views that bind has already checked. It performs no null checks of its own.
   */
  private ActivityDiseaseDailyDataBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivCommentAdd, @NonNull ImageView ivIsolation,
      @NonNull ImageView ivLastDay, @NonNull ImageView ivManual, @NonNull ImageView ivNextDay,
      @NonNull ImageView ivPhotoAdd, @NonNull CircleImageView ivRealPic, @NonNull ImageView ivRisk,
      @NonNull View line, @NonNull NestedScrollView nv, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvPhotoDescribe, @NonNull Toolbar toolbar,
      @NonNull TextView tvBodyDescribe, @NonNull TextView tvBodyType,
      @NonNull TextView tvCreatePerson, @NonNull TextView tvDepartment,
      @NonNull TextView tvDescribe, @NonNull TextView tvDiseaseType,
      @NonNull TextView tvLocation, @NonNull TextView tvPosition,
      @NonNull TextView tvTemperature, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCommentAdd = ivCommentAdd;
    this.ivIsolation = ivIsolation;
    this.ivLastDay = ivLastDay;
    this.ivManual = ivManual;
    this.ivNextDay = ivNextDay;
    this.ivPhotoAdd = ivPhotoAdd;
    this.ivRealPic = ivRealPic;
    this.ivRisk = ivRisk;
    this.line = line;
    this.nv = nv;
    this.rvComment = rvComment;
    this.rvPhotoDescribe = rvPhotoDescribe;
    this.toolbar = toolbar;
    this.tvBodyDescribe = tvBodyDescribe;
    this.tvBodyType = tvBodyType;
    this.tvCreatePerson = tvCreatePerson;
    this.tvDepartment = tvDepartment;
    this.tvDescribe = tvDescribe;
    this.tvDiseaseType = tvDiseaseType;
    this.tvLocation = tvLocation;
    this.tvPosition = tvPosition;
    this.tvTemperature = tvTemperature;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiseaseDailyDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent. The root gets no layout parameters from a parent and is attached
    // nowhere, so the caller must place it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiseaseDailyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters from it.
    // Attachment is always declined here and done separately below; that way root stays the
    // layout's own root, not the parent, and bind searches the right tree.
    View root = inflater.inflate(R.layout.activity_disease_daily_data, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all 23 children below rootView. The order of the lookups only decides which missing
   * id gets reported first.
   */
  @NonNull
  public static ActivityDiseaseDailyDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores its id before the lookup, so a null result breaks out with id holding
    // exactly the failing one, and later ids are never tried. Example: if iv_commentAdd and
    // iv_isolation are found but iv_lastDay is not, the block exits with id equal to
    // R.id.iv_lastDay.
    missingId: {
      id = R.id.iv_commentAdd;
      ImageView ivCommentAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentAdd == null) {
        break missingId;
      }

      id = R.id.iv_isolation;
      ImageView ivIsolation = ViewBindings.findChildViewById(rootView, id);
      if (ivIsolation == null) {
        break missingId;
      }

      id = R.id.iv_lastDay;
      ImageView ivLastDay = ViewBindings.findChildViewById(rootView, id);
      if (ivLastDay == null) {
        break missingId;
      }

      id = R.id.iv_manual;
      ImageView ivManual = ViewBindings.findChildViewById(rootView, id);
      if (ivManual == null) {
        break missingId;
      }

      id = R.id.iv_nextDay;
      ImageView ivNextDay = ViewBindings.findChildViewById(rootView, id);
      if (ivNextDay == null) {
        break missingId;
      }

      id = R.id.iv_photoAdd;
      ImageView ivPhotoAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoAdd == null) {
        break missingId;
      }

      id = R.id.iv_realPic;
      CircleImageView ivRealPic = ViewBindings.findChildViewById(rootView, id);
      if (ivRealPic == null) {
        break missingId;
      }

      id = R.id.iv_risk;
      ImageView ivRisk = ViewBindings.findChildViewById(rootView, id);
      if (ivRisk == null) {
        break missingId;
      }

      // Kept as a plain View, so a view of any class with this id is accepted.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nv;
      NestedScrollView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_photoDescribe;
      RecyclerView rvPhotoDescribe = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoDescribe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bodyDescribe;
      TextView tvBodyDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyDescribe == null) {
        break missingId;
      }

      id = R.id.tv_bodyType;
      TextView tvBodyType = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyType == null) {
        break missingId;
      }

      id = R.id.tv_createPerson;
      TextView tvCreatePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePerson == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_diseaseType;
      TextView tvDiseaseType = ViewBindings.findChildViewById(rootView, id);
      if (tvDiseaseType == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null. The cast here is the only type check
      // made on the root itself.
      return new ActivityDiseaseDailyDataBinding((CoordinatorLayout) rootView, ivCommentAdd,
          ivIsolation, ivLastDay, ivManual, ivNextDay, ivPhotoAdd, ivRealPic, ivRisk, line, nv,
          rvComment, rvPhotoDescribe, toolbar, tvBodyDescribe, tvBodyType, tvCreatePerson,
          tvDepartment, tvDescribe, tvDiseaseType, tvLocation, tvPosition, tvTemperature, tvTime);
    }
    // getResourceName yields the full package:type/entry form, so the example above reports the
    // entry iv_lastDay under the id type, prefixed by the package.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it also propagates out of either inflate method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
