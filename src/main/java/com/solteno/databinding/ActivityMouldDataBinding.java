/*
 * Holds typed references to the views of the activity_mould_data layout, so callers read them as
 * fields instead of looking each one up by id. The inflate overloads inflate that layout, add it
 * to a parent when asked, and pass the root to bind. bind finds every required child in a fixed
 * order and only then builds the instance through the private constructor. A missing view ends the
 * lookup with a NullPointerException naming that view's resource id, so every field of a
 * constructed instance holds a view.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityMouldDataBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts it to RelativeLayout, so a layout whose root is another
   * view type fails there with a ClassCastException before any instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once, from a lookup in bind that already rejected null, so
   * callers can use these views without null checks for the life of this object.
   */
  @NonNull
  public final CardView cvMouldProduct;

  @NonNull
  public final CardView cvMouldTemplate;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAssetsTag;

  @NonNull
  public final TextView tvDepartmentAdmin;

  @NonNull
  public final TextView tvDepartmentUse;

  @NonNull
  public final TextView tvFactory;

  @NonNull
  public final TextView tvImportant;

  @NonNull
  public final TextView tvLifeFrequency;

  @NonNull
  public final TextView tvMakeTime;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvMouldName;

  @NonNull
  public final TextView tvMouldProduct;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so instances come only from bind after all seventeen views were found; it stores the
   * references as given and checks nothing itself.
   */
  private ActivityMouldDataBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvMouldProduct, @NonNull CardView cvMouldTemplate,
      @NonNull LinearLayout llTitle, @NonNull Toolbar toolbar, @NonNull TextView tvAssetsTag,
      @NonNull TextView tvDepartmentAdmin, @NonNull TextView tvDepartmentUse,
      @NonNull TextView tvFactory, @NonNull TextView tvImportant, @NonNull TextView tvLifeFrequency,
      @NonNull TextView tvMakeTime, @NonNull TextView tvModel, @NonNull TextView tvMouldName,
      @NonNull TextView tvMouldProduct, @NonNull TextView tvPerson, @NonNull TextView tvStartTime,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.cvMouldProduct = cvMouldProduct;
    this.cvMouldTemplate = cvMouldTemplate;
    this.llTitle = llTitle;
    this.toolbar = toolbar;
    this.tvAssetsTag = tvAssetsTag;
    this.tvDepartmentAdmin = tvDepartmentAdmin;
    this.tvDepartmentUse = tvDepartmentUse;
    this.tvFactory = tvFactory;
    this.tvImportant = tvImportant;
    this.tvLifeFrequency = tvLifeFrequency;
    this.tvMakeTime = tvMakeTime;
    this.tvModel = tvModel;
    this.tvMouldName = tvMouldName;
    this.tvMouldProduct = tvMouldProduct;
    this.tvPerson = tvPerson;
    this.tvStartTime = tvStartTime;
    this.tvState = tvState;
  }

  /**
   * Returns the same view that was passed to bind, typed as RelativeLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_* attributes are dropped and the view is left unattached.
   */
  @NonNull
  public static ActivityMouldDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMouldDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because LayoutInflater.inflate returns the parent, not the new
    // layout, when it attaches. Passing false keeps root as the layout's own top view, which bind
    // needs. The parent is still passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.activity_mould_data, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly; a null parent throws here before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMouldDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup sets id before searching, so when a break leaves this block, id still holds the
    // id that was not found. Reaching the return means every view was present.
    missingId: {
      id = R.id.cv_mouldProduct;
      // findChildViewById searches only the views below rootView, not rootView itself. If rootView
      // is not a ViewGroup, this first lookup already comes back null and breaks.
      CardView cvMouldProduct = ViewBindings.findChildViewById(rootView, id);
      if (cvMouldProduct == null) {
        break missingId;
      }

      id = R.id.cv_mouldTemplate;
      CardView cvMouldTemplate = ViewBindings.findChildViewById(rootView, id);
      if (cvMouldTemplate == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_assetsTag;
      TextView tvAssetsTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsTag == null) {
        break missingId;
      }

      id = R.id.tv_departmentAdmin;
      TextView tvDepartmentAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentAdmin == null) {
        break missingId;
      }

      id = R.id.tv_departmentUse;
      TextView tvDepartmentUse = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentUse == null) {
        break missingId;
      }

      id = R.id.tv_factory;
      TextView tvFactory = ViewBindings.findChildViewById(rootView, id);
      if (tvFactory == null) {
        break missingId;
      }

      id = R.id.tv_important;
      TextView tvImportant = ViewBindings.findChildViewById(rootView, id);
      if (tvImportant == null) {
        break missingId;
      }

      id = R.id.tv_lifeFrequency;
      TextView tvLifeFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeFrequency == null) {
        break missingId;
      }

      id = R.id.tv_makeTime;
      TextView tvMakeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeTime == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_mouldName;
      TextView tvMouldName = ViewBindings.findChildViewById(rootView, id);
      if (tvMouldName == null) {
        break missingId;
      }

      id = R.id.tv_mouldProduct;
      TextView tvMouldProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvMouldProduct == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_startTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Lookups run in this order, so if both tv_model and tv_state are absent, the message names
      // tv_model; restoring it would then surface tv_state on the next run.
      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast is unchecked, so a root of another type throws ClassCastException even after
      // every child was found.
      return new ActivityMouldDataBinding((RelativeLayout) rootView, cvMouldProduct,
          cvMouldTemplate, llTitle, toolbar, tvAssetsTag, tvDepartmentAdmin, tvDepartmentUse,
          tvFactory, tvImportant, tvLifeFrequency, tvMakeTime, tvModel, tvMouldName,
          tvMouldProduct, tvPerson, tvStartTime, tvState);
    }
    // getResourceName gives the full name, such as "com.solteno:id/tv_state", so the message names
    // the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: one absent view fails the whole call, and callers of either
    // inflate overload receive this exception as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
