/*
 * Gives typed access to the twelve children of the item_rv_goods_out layout: an image, a plain
 * View and ten text views, all under a LinearLayout root. Both inflate overloads lead to bind,
 * which looks each child up by id. It constructs the binding only once all twelve are found. The
 * first missing child ends the search with a NullPointerException naming it, and the fields are
 * final once set.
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

public final class ItemRvGoodsOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Typed only as View, so bind accepts any view class under the line id.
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
  public final TextView tvLocation;

  @NonNull
  public final TextView tvModelType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so only bind creates instances, and every argument has already passed its null check.
   * Ten arguments are TextViews, so their order here must match the order in bind's return or
   * fields would hold the wrong views.
   */
  private ItemRvGoodsOutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitle,
      @NonNull View line, @NonNull TextView tvCreatePerson, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDepartment, @NonNull TextView tvLocation, @NonNull TextView tvModelType,
      @NonNull TextView tvName, @NonNull TextView tvNo, @NonNull TextView tvNum,
      @NonNull TextView tvState, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.line = line;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCreateTime = tvCreateTime;
    this.tvDepartment = tvDepartment;
    this.tvLocation = tvLocation;
    this.tvModelType = tvModelType;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvNum = tvNum;
    this.tvState = tvState;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvGoodsOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGoodsOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false regardless of attachToParent, so the parent contributes only layout
    // params. The addView below then attaches when requested, which assumes a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_goods_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvGoodsOutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups follow field order, ivTitle first and tvType last, so a layout lacking both tv_no
    // and tv_state reports only R.id.tv_no.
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

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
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

      // Reached only with all twelve views non-null; the cast requires the layout's top view to be
      // a LinearLayout.
      return new ItemRvGoodsOutBinding((LinearLayout) rootView, ivTitle, line, tvCreatePerson,
          tvCreateTime, tvDepartment, tvLocation, tvModelType, tvName, tvNo, tvNum, tvState, tvType);
    }
    // Turns the failed id into its resource name so the message identifies the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
