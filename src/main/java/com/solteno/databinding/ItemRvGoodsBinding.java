/*
 * Gives typed access to the children of the item_rv_goods layout, a RelativeLayout holding two
 * images and six text views. Both inflate overloads end in bind, which is the only place an
 * instance is built. bind looks up every required child by id in a fixed order. It either returns
 * a binding holding all of them or throws, naming the first child it could not find.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvModelType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so every instance comes from bind after each view has passed its null check.
   */
  private ItemRvGoodsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAlarm,
      @NonNull ImageView ivTitle, @NonNull TextView tvGoodsType, @NonNull TextView tvLevel,
      @NonNull TextView tvLocation, @NonNull TextView tvModelType, @NonNull TextView tvName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivAlarm = ivAlarm;
    this.ivTitle = ivTitle;
    this.tvGoodsType = tvGoodsType;
    this.tvLevel = tvLevel;
    this.tvLocation = tvLocation;
    this.tvModelType = tvModelType;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the parent only supplies layout params
    // here. The addView below does the attaching and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvGoodsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Suppose iv_alarm is found but iv_title is not: control skips the return with id equal to
    // R.id.iv_title, and the throw after this block names that view.
    missingId: {
      id = R.id.iv_alarm;
      ImageView ivAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_goodsType;
      TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_modelType;
      TextView tvModelType = ViewBindings.findChildViewById(rootView, id);
      if (tvModelType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast assumes the layout's top view is a
      // RelativeLayout.
      return new ItemRvGoodsBinding((RelativeLayout) rootView, ivAlarm, ivTitle, tvGoodsType,
          tvLevel, tvLocation, tvModelType, tvName, tvNum);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
