/*
 * Binds the item_rv_quality_wall_process layout to typed fields. The root is a LinearLayout
 * holding three LinearLayouts, a RelativeLayout and ten TextViews. inflate builds the tree and
 * hands the root to bind. bind checks the fourteen children one by one and builds the instance
 * only when all exist. Because the fields are final and set once in the private constructor, they
 * keep pointing at the same views for the life of the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvQualityWallProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The container fields are typed as layouts, not plain View, so bind fails at runtime if the
   * view under that id is a different class.
   */
  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final LinearLayout llProcessData;

  @NonNull
  public final LinearLayout llProcessTitle;

  /**
   * The only RelativeLayout in this binding; if it becomes another layout type, this field's type
   * must change with it.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDelayTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPermit;

  @NonNull
  public final TextView tvPersonApprove;

  @NonNull
  public final TextView tvPersonReview;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only source of instances; arguments arrive in the same order bind
   * finds them and are stored without checks.
   */
  private ItemRvQualityWallProcessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPerson, @NonNull LinearLayout llProcessData,
      @NonNull LinearLayout llProcessTitle, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvDelayTime, @NonNull TextView tvName, @NonNull TextView tvPermit,
      @NonNull TextView tvPersonApprove, @NonNull TextView tvPersonReview,
      @NonNull TextView tvReason, @NonNull TextView tvResult, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llPerson = llPerson;
    this.llProcessData = llProcessData;
    this.llProcessTitle = llProcessTitle;
    this.rlTitle = rlTitle;
    this.tvDelayTime = tvDelayTime;
    this.tvName = tvName;
    this.tvPermit = tvPermit;
    this.tvPersonApprove = tvPersonApprove;
    this.tvPersonReview = tvPersonReview;
    this.tvReason = tvReason;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout the constructor received, on every call.
    return rootView;
  }

  @NonNull
  public static ItemRvQualityWallProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. With no parent, the root gets no layout params derived from
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvQualityWallProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachToRoot is always false. Attaching,
    // when asked, is done by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_rv_quality_wall_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach happens before bind, so a missing child throws after the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemRvQualityWallProcessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block is left by break, never by falling off its end: that path always ends in
    // the return below.
    missingId: {
      // Containers are looked up first, then the TextViews; this order decides which id the error
      // reports when several are absent.
      id = R.id.ll_person;
      LinearLayout llPerson = ViewBindings.findChildViewById(rootView, id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.ll_processData;
      LinearLayout llProcessData = ViewBindings.findChildViewById(rootView, id);
      if (llProcessData == null) {
        break missingId;
      }

      id = R.id.ll_processTitle;
      LinearLayout llProcessTitle = ViewBindings.findChildViewById(rootView, id);
      if (llProcessTitle == null) {
        break missingId;
      }

      // Example: if ll_person, ll_processData and ll_processTitle are found but rl_title is not,
      // id stays R.id.rl_title at the break, and none of the ten TextViews is searched.
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_delayTime;
      TextView tvDelayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_permit;
      TextView tvPermit = ViewBindings.findChildViewById(rootView, id);
      if (tvPermit == null) {
        break missingId;
      }

      id = R.id.tv_personApprove;
      TextView tvPersonApprove = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonApprove == null) {
        break missingId;
      }

      id = R.id.tv_personReview;
      TextView tvPersonReview = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonReview == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_timeTitle;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The unchecked cast throws
      // ClassCastException here if the root is not a LinearLayout.
      return new ItemRvQualityWallProcessBinding((LinearLayout) rootView, llPerson, llProcessData,
          llProcessTitle, rlTitle, tvDelayTime, tvName, tvPermit, tvPersonApprove, tvPersonReview,
          tvReason, tvResult, tvTime, tvTimeTitle, tvTitle);
    }
    // Maps the last id tried to its resource name so the NullPointerException names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
