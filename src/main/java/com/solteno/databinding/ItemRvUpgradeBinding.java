/*
 * Holds typed references to the views of the item_rv_upgrade layout, so a caller can fill one list
 * row without repeated view lookups. A caller gets an instance in one of two ways: inflate builds
 * the layout from resources and passes the new root to bind, or bind is called directly on a view
 * that is already inflated. bind looks up thirteen required children in a fixed order and stops at
 * the first one that is absent. An instance therefore only exists when every field holds a view.
 * All fields are final and set once, so the binding never reads the hierarchy again.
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

public final class ItemRvUpgradeBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reached through getRoot; bind casts the supplied
   * view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOneLevelNo;

  @NonNull
  public final LinearLayout llThreeLevelNo;

  @NonNull
  public final LinearLayout llTwoLevelNo;

  @NonNull
  public final RelativeLayout rlAlarm;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvOneLevelNo;

  @NonNull
  public final TextView tvOneLevelTime;

  @NonNull
  public final TextView tvThreeLevelNo;

  @NonNull
  public final TextView tvThreeLevelTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwoLevelNo;

  @NonNull
  public final TextView tvTwoLevelTime;

  private ItemRvUpgradeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOneLevelNo,
      @NonNull LinearLayout llThreeLevelNo, @NonNull LinearLayout llTwoLevelNo,
      @NonNull RelativeLayout rlAlarm, @NonNull TextView tvCreatePerson,
      @NonNull TextView tvOneLevelNo, @NonNull TextView tvOneLevelTime,
      @NonNull TextView tvThreeLevelNo, @NonNull TextView tvThreeLevelTime,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTwoLevelNo,
      @NonNull TextView tvTwoLevelTime) {
    this.rootView = rootView;
    this.llOneLevelNo = llOneLevelNo;
    this.llThreeLevelNo = llThreeLevelNo;
    this.llTwoLevelNo = llTwoLevelNo;
    this.rlAlarm = rlAlarm;
    this.tvCreatePerson = tvCreatePerson;
    this.tvOneLevelNo = tvOneLevelNo;
    this.tvOneLevelTime = tvOneLevelTime;
    this.tvThreeLevelNo = tvThreeLevelNo;
    this.tvThreeLevelTime = tvThreeLevelTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTwoLevelNo = tvTwoLevelNo;
    this.tvTwoLevelTime = tvTwoLevelTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout_ attributes from XML are not turned into
   * LayoutParams; the caller must supply them, or add the view to a container that does.
   */
  @NonNull
  public static ItemRvUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent, while a non-null parent still supplies matching LayoutParams; attaching, when
    // wanted, is done by hand below.
    View root = inflater.inflate(R.layout.item_rv_upgrade, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding when all thirteen children are found. It throws ClassCastException if
   * rootView is not a LinearLayout, and NullPointerException naming the first missing id
   * otherwise.
   */
  @NonNull
  public static ItemRvUpgradeBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view that was not found.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path with break,
    // instead of repeating the throw after each check.
    missingId: {
      // The lookup order decides the error message: if both ll_oneLevel_no and tv_title were
      // absent, only ll_oneLevel_no is reported, because the block is left at the first miss.
      id = R.id.ll_oneLevel_no;
      LinearLayout llOneLevelNo = ViewBindings.findChildViewById(rootView, id);
      if (llOneLevelNo == null) {
        break missingId;
      }

      id = R.id.ll_threeLevel_no;
      LinearLayout llThreeLevelNo = ViewBindings.findChildViewById(rootView, id);
      if (llThreeLevelNo == null) {
        break missingId;
      }

      id = R.id.ll_twoLevel_no;
      LinearLayout llTwoLevelNo = ViewBindings.findChildViewById(rootView, id);
      if (llTwoLevelNo == null) {
        break missingId;
      }

      id = R.id.rl_alarm;
      RelativeLayout rlAlarm = ViewBindings.findChildViewById(rootView, id);
      if (rlAlarm == null) {
        break missingId;
      }

      id = R.id.tv_createPerson;
      TextView tvCreatePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePerson == null) {
        break missingId;
      }

      id = R.id.tv_oneLevel_no;
      TextView tvOneLevelNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOneLevelNo == null) {
        break missingId;
      }

      id = R.id.tv_oneLevel_time;
      TextView tvOneLevelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOneLevelTime == null) {
        break missingId;
      }

      id = R.id.tv_threeLevel_no;
      TextView tvThreeLevelNo = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeLevelNo == null) {
        break missingId;
      }

      id = R.id.tv_threeLevel_time;
      TextView tvThreeLevelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeLevelTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_twoLevel_no;
      TextView tvTwoLevelNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoLevelNo == null) {
        break missingId;
      }

      id = R.id.tv_twoLevel_time;
      TextView tvTwoLevelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoLevelTime == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ItemRvUpgradeBinding((LinearLayout) rootView, llOneLevelNo, llThreeLevelNo,
          llTwoLevelNo, rlAlarm, tvCreatePerson, tvOneLevelNo, tvOneLevelTime, tvThreeLevelNo,
          tvThreeLevelTime, tvTime, tvTitle, tvTwoLevelNo, tvTwoLevelTime);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. For
    // example, the name ends in id/rl_alarm when that view was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
