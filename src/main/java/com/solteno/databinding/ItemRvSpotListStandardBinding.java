/*
 * Binds the item_rv_spot_list_standard layout to fourteen typed child views: six LinearLayouts,
 * one RecyclerView and seven TextViews. The fields match ItemRvSpotListBinding's except that
 * tvAuditType and tvTitle are absent. The two classes share no type beyond ViewBinding, so one
 * cannot stand in for the other. Inflation goes through bind, which must find every id beneath a
 * LinearLayout root before the private constructor runs. The first missing id aborts with a
 * NullPointerException that names it.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvSpotListStandardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llDescribe;

  @NonNull
  public final LinearLayout llOk;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final LinearLayout llSuitable;

  @NonNull
  public final LinearLayout llUnOk;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTaskState;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWay;

  /**
   * Only bind calls this, and only after all fourteen lookups have returned non-null.
   */
  private ItemRvSpotListStandardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAgree, @NonNull LinearLayout llDescribe, @NonNull LinearLayout llOk,
      @NonNull LinearLayout llOperate, @NonNull LinearLayout llSuitable,
      @NonNull LinearLayout llUnOk, @NonNull RecyclerView rv, @NonNull TextView tvDescribe,
      @NonNull TextView tvNum, @NonNull TextView tvStandard, @NonNull TextView tvState,
      @NonNull TextView tvTaskState, @NonNull TextView tvType, @NonNull TextView tvWay) {
    this.rootView = rootView;
    this.llAgree = llAgree;
    this.llDescribe = llDescribe;
    this.llOk = llOk;
    this.llOperate = llOperate;
    this.llSuitable = llSuitable;
    this.llUnOk = llUnOk;
    this.rv = rv;
    this.tvDescribe = tvDescribe;
    this.tvNum = tvNum;
    this.tvStandard = tvStandard;
    this.tvState = tvState;
    this.tvTaskState = tvTaskState;
    this.tvType = tvType;
    this.tvWay = tvWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvSpotListStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built from the root's layout attributes; pass the
    // parent through the other overload when one is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvSpotListStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root rather than the parent; bind
    // needs that root.
    View root = inflater.inflate(R.layout.item_rv_spot_list_standard, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing id is reported before the root's type is checked. A root that is not a LinearLayout
   * only fails with ClassCastException at the return, after every id has been found.
   */
  @NonNull
  public static ItemRvSpotListStandardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups stop at the first miss. If ll_operate is absent, id equals R.id.ll_operate when
    // the break runs, and ll_suitable and the later ids are never searched.
    missingId: {
      id = R.id.ll_agree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.ll_describe;
      LinearLayout llDescribe = ViewBindings.findChildViewById(rootView, id);
      if (llDescribe == null) {
        break missingId;
      }

      id = R.id.ll_ok;
      LinearLayout llOk = ViewBindings.findChildViewById(rootView, id);
      if (llOk == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = ViewBindings.findChildViewById(rootView, id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.ll_suitable;
      LinearLayout llSuitable = ViewBindings.findChildViewById(rootView, id);
      if (llSuitable == null) {
        break missingId;
      }

      id = R.id.ll_unOk;
      LinearLayout llUnOk = ViewBindings.findChildViewById(rootView, id);
      if (llUnOk == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_standard;
      TextView tvStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvStandard == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_task_state;
      TextView tvTaskState = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskState == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = ViewBindings.findChildViewById(rootView, id);
      if (tvWay == null) {
        break missingId;
      }

      return new ItemRvSpotListStandardBinding((LinearLayout) rootView, llAgree, llDescribe, llOk,
          llOperate, llSuitable, llUnOk, rv, tvDescribe, tvNum, tvStandard, tvState, tvTaskState,
          tvType, tvWay);
    }
    // The message carries the resource's package:type/entry name rather than the integer, so the
    // missing view can be read straight from the log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
