/*
 * Binds the item_mold_operate layout: a LinearLayout root holding eleven TextViews, one ImageView
 * and a nested LinearLayout, ll_deplane. inflate builds the view tree and passes its root to bind.
 * bind checks the thirteen children in declaration order and builds the binding only when all of
 * them exist. Each field is final and assigned once in the private constructor, so code holding a
 * binding can read any view without null checks.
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

public final class ItemMoldOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMouldName;

  @NonNull
  public final ImageView ivTitle;

  /**
   * The container ll_deplane is a separate view from the tv_deplane text; bind requires both.
   */
  @NonNull
  public final LinearLayout llDeplane;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDeplane;

  @NonNull
  public final TextView tvExcept;

  @NonNull
  public final TextView tvFacilityName;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvFinishUserName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUseTime;

  /**
   * Parameters arrive in the order bind passes them; because most are TextViews, swapping two
   * arguments would still compile and bind the wrong views to the fields.
   */
  private ItemMoldOperateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemMouldName, @NonNull ImageView ivTitle, @NonNull LinearLayout llDeplane,
      @NonNull TextView tvCreatePerson, @NonNull TextView tvCreateTime, @NonNull TextView tvDeplane,
      @NonNull TextView tvExcept, @NonNull TextView tvFacilityName, @NonNull TextView tvFinishTime,
      @NonNull TextView tvFinishUserName, @NonNull TextView tvNo, @NonNull TextView tvState,
      @NonNull TextView tvUseTime) {
    this.rootView = rootView;
    this.itemMouldName = itemMouldName;
    this.ivTitle = ivTitle;
    this.llDeplane = llDeplane;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCreateTime = tvCreateTime;
    this.tvDeplane = tvDeplane;
    this.tvExcept = tvExcept;
    this.tvFacilityName = tvFacilityName;
    this.tvFinishTime = tvFinishTime;
    this.tvFinishUserName = tvFinishUserName;
    this.tvNo = tvNo;
    this.tvState = tvState;
    this.tvUseTime = tvUseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoldOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoldOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives layout params while returning this layout's
    // root; the later addView means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mold_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoldOperateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With thirteen checks, the reported id is the earliest missing one in this order: a layout
    // lacking both tv_state and tv_useTime reports tv_state, because its break skips the
    // tv_useTime lookup.
    missingId: {
      id = R.id.item_mould_name;
      TextView itemMouldName = ViewBindings.findChildViewById(rootView, id);
      if (itemMouldName == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_deplane;
      // findChildViewById is generic in its return type, so a view with this id that is not a
      // LinearLayout causes ClassCastException at this assignment rather than returning null.
      LinearLayout llDeplane = ViewBindings.findChildViewById(rootView, id);
      if (llDeplane == null) {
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

      id = R.id.tv_deplane;
      TextView tvDeplane = ViewBindings.findChildViewById(rootView, id);
      if (tvDeplane == null) {
        break missingId;
      }

      id = R.id.tv_except;
      TextView tvExcept = ViewBindings.findChildViewById(rootView, id);
      if (tvExcept == null) {
        break missingId;
      }

      id = R.id.tv_facilityName;
      TextView tvFacilityName = ViewBindings.findChildViewById(rootView, id);
      if (tvFacilityName == null) {
        break missingId;
      }

      id = R.id.tv_finishTime;
      TextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_finishUserName;
      TextView tvFinishUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishUserName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_useTime;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      // The root cast runs only after all children were found, so a wrong root type shows up as
      // ClassCastException rather than as a missing id.
      return new ItemMoldOperateBinding((LinearLayout) rootView, itemMouldName, ivTitle, llDeplane,
          tvCreatePerson, tvCreateTime, tvDeplane, tvExcept, tvFacilityName, tvFinishTime,
          tvFinishUserName, tvNo, tvState, tvUseTime);
    }
    // The name has the form package:type/entry, for example "com.solteno:id/tv_no".
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view produces the same exception type; only the appended resource name tells
    // which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
