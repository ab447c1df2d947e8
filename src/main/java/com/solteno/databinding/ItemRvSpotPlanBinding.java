/*
 * Binds the item_rv_spot_plan layout to typed references beneath a LinearLayout root: one
 * ImageView, one plain View under the id line, and eleven TextViews. inflate hands its root to
 * bind, which looks up each id in the field order and only then calls the private constructor. Any
 * missing id stops the lookups and throws a NullPointerException naming that id's resource. The
 * ids mix camel-case entries such as tv_createPerson with snake-case ones such as
 * tv_relevance_name, and each must match the layout exactly.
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

public final class ItemRvSpotPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Typed as a plain View, so only View members are reachable here without a cast, and the lookup
   * accepts whatever widget carries this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvExpectTime;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOverTime;

  @NonNull
  public final TextView tvRelevanceName;

  @NonNull
  public final TextView tvRelevanceType;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only bind reaches this, after all thirteen child lookups have succeeded.
   */
  private ItemRvSpotPlanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitle,
      @NonNull View line, @NonNull TextView tvCreatePerson, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDepartment, @NonNull TextView tvExpectTime, @NonNull TextView tvNo,
      @NonNull TextView tvOverTime, @NonNull TextView tvRelevanceName,
      @NonNull TextView tvRelevanceType, @NonNull TextView tvState, @NonNull TextView tvType,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.line = line;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCreateTime = tvCreateTime;
    this.tvDepartment = tvDepartment;
    this.tvExpectTime = tvExpectTime;
    this.tvNo = tvNo;
    this.tvOverTime = tvOverTime;
    this.tvRelevanceName = tvRelevanceName;
    this.tvRelevanceType = tvRelevanceType;
    this.tvState = tvState;
    this.tvType = tvType;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvSpotPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent skips building LayoutParams from the root's layout attributes; use the
    // three-argument overload when a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvSpotPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the item root itself; when requested,
    // attachment happens in the addView below, and a null parent there throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_rv_spot_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; the cast happens only after all ids are found, so a missing
   * id is reported first.
   */
  @NonNull
  public static ItemRvSpotPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched for. If tv_no is absent, the block exits with id equal
    // to R.id.tv_no, and tv_overTime and the later ids are never looked up.
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.tv_expectTime;
      TextView tvExpectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectTime == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_overTime;
      TextView tvOverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOverTime == null) {
        break missingId;
      }

      id = R.id.tv_relevance_name;
      TextView tvRelevanceName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelevanceName == null) {
        break missingId;
      }

      id = R.id.tv_relevance_type;
      TextView tvRelevanceType = ViewBindings.findChildViewById(rootView, id);
      if (tvRelevanceType == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ItemRvSpotPlanBinding((LinearLayout) rootView, ivTitle, line, tvCreatePerson,
          tvCreateTime, tvDepartment, tvExpectTime, tvNo, tvOverTime, tvRelevanceName,
          tvRelevanceType, tvState, tvType, tvVersion);
    }
    // Converts the failing id to its package:type/entry name so the message shows the name from
    // the layout rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
