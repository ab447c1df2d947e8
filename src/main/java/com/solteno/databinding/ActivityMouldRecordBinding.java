/*
 * Gives typed references to the seventeen views of the activity_mould_record layout. They include
 * two arrow icons, a title row, a ViewPager2 with a TabLayout, a Toolbar and eleven TextViews.
 * inflate builds the tree and calls bind, and bind can also wrap a tree built elsewhere. bind
 * finds each child in declaration order and throws at the first missing one, so a returned binding
 * never has an unset field. The binding only holds references and does not connect the pager to
 * the tabs or set any text.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solteno.R;

public final class ActivityMouldRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tab;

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
  public final TextView tvModel;

  @NonNull
  public final TextView tvMouldName;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so bind is the only place that builds an instance, and it does so only after all
   * seventeen lookups have succeeded.
   */
  private ActivityMouldRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDown,
      @NonNull ImageView ivUp, @NonNull LinearLayout llTitle, @NonNull ViewPager2 pager,
      @NonNull TabLayout tab, @NonNull Toolbar toolbar, @NonNull TextView tvAssetsTag,
      @NonNull TextView tvDepartmentAdmin, @NonNull TextView tvDepartmentUse,
      @NonNull TextView tvFactory, @NonNull TextView tvImportant, @NonNull TextView tvLifeFrequency,
      @NonNull TextView tvModel, @NonNull TextView tvMouldName, @NonNull TextView tvPerson,
      @NonNull TextView tvStartTime, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivUp = ivUp;
    this.llTitle = llTitle;
    this.pager = pager;
    this.tab = tab;
    this.toolbar = toolbar;
    this.tvAssetsTag = tvAssetsTag;
    this.tvDepartmentAdmin = tvDepartmentAdmin;
    this.tvDepartmentUse = tvDepartmentUse;
    this.tvFactory = tvFactory;
    this.tvImportant = tvImportant;
    this.tvLifeFrequency = tvLifeFrequency;
    this.tvModel = tvModel;
    this.tvMouldName = tvMouldName;
    this.tvPerson = tvPerson;
    this.tvStartTime = tvStartTime;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMouldRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the returned root must be added to a hierarchy by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMouldRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false for attaching in every case, and parent only supplies layout
    // parameters. Attaching happens through the separate addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_mould_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMouldRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Before each lookup, id is set to the ID being searched for; after a break, it therefore
      // identifies the missing view.
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The pager and the tab strip are found independently here; any link between them is up to
      // the code that uses this binding.
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The eleven TextView lookups follow the same pattern. For example, if all views up to
      // tv_life_frequency are found but tv_model is absent, the block breaks with id equal to
      // R.id.tv_model, and no later lookup runs.
      id = R.id.tv_assets_tag;
      TextView tvAssetsTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsTag == null) {
        break missingId;
      }

      id = R.id.tv_department_admin;
      TextView tvDepartmentAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentAdmin == null) {
        break missingId;
      }

      id = R.id.tv_department_use;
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

      id = R.id.tv_life_frequency;
      TextView tvLifeFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeFrequency == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_mould_name;
      TextView tvMouldName = ViewBindings.findChildViewById(rootView, id);
      if (tvMouldName == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the cast requires the layout
      // root to be a LinearLayout.
      return new ActivityMouldRecordBinding((LinearLayout) rootView, ivDown, ivUp, llTitle, pager,
          tab, toolbar, tvAssetsTag, tvDepartmentAdmin, tvDepartmentUse, tvFactory, tvImportant,
          tvLifeFrequency, tvModel, tvMouldName, tvPerson, tvStartTime, tvState);
    }
    // The message reports only the first missing view in lookup order. If both tv_person and
    // tv_state are missing, only tv_person is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
