/*
 * Wraps an inflated item_rv_spot_list layout and exposes its sixteen named child views as typed,
 * non-null fields, so callers avoid repeated lookups. Both inflate overloads lead into bind. bind
 * searches the root for each id in a fixed order and calls the private constructor only once every
 * view has been found. The first id it cannot find stops the search and raises a
 * NullPointerException naming that resource. A layout edit that drops or renames a view therefore
 * fails at bind time rather than at first use.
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

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the one view
 * tree it was bound to; a new tree needs a new bind call.
 */
public final class ItemRvSpotListBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which is what the ViewBinding interface asks
   * for.
   */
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
  public final TextView tvAuditType;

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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWay;

  /**
   * Private, so bind is the only way to build an instance; it runs only after every lookup has
   * returned non-null, which is what justifies marking each parameter NonNull.
   */
  private ItemRvSpotListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAgree,
      @NonNull LinearLayout llDescribe, @NonNull LinearLayout llOk,
      @NonNull LinearLayout llOperate, @NonNull LinearLayout llSuitable,
      @NonNull LinearLayout llUnOk, @NonNull RecyclerView rv, @NonNull TextView tvAuditType,
      @NonNull TextView tvDescribe, @NonNull TextView tvNum, @NonNull TextView tvStandard,
      @NonNull TextView tvState, @NonNull TextView tvTaskState, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull TextView tvWay) {
    this.rootView = rootView;
    this.llAgree = llAgree;
    this.llDescribe = llDescribe;
    this.llOk = llOk;
    this.llOperate = llOperate;
    this.llSuitable = llSuitable;
    this.llUnOk = llUnOk;
    this.rv = rv;
    this.tvAuditType = tvAuditType;
    this.tvDescribe = tvDescribe;
    this.tvNum = tvNum;
    this.tvStandard = tvStandard;
    this.tvState = tvState;
    this.tvTaskState = tvTaskState;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvWay = tvWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvSpotListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the root's
    // layout_width and layout_height attributes are not applied; use the three-argument form when
    // the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvSpotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With attach set, it would return the parent instead
    // of the item root, and bind needs the item root, so attachment is done by the addView below.
    View root = inflater.inflate(R.layout.item_rv_spot_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here, before any
      // binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated view, but rootView must itself be a LinearLayout, or the cast on
   * return throws ClassCastException.
   */
  @NonNull
  public static ItemRvSpotListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id looked up last, so a break from anywhere in the block leaves it
    // naming the missing view. For example, if ll_agree and ll_describe are found but ll_ok is
    // not, the search stops at ll_ok and the later ids are never tried.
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

      id = R.id.tv_audit_type;
      TextView tvAuditType = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditType == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // Reached only when all sixteen lookups succeed; only at this point is rootView cast.
      return new ItemRvSpotListBinding((LinearLayout) rootView, llAgree, llDescribe, llOk,
          llOperate, llSuitable, llUnOk, rv, tvAuditType, tvDescribe, tvNum, tvStandard, tvState,
          tvTaskState, tvTitle, tvType, tvWay);
    }
    // getResourceName returns the package:type/entry form, ending in id/ll_ok in the case above,
    // which makes a clearer message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
