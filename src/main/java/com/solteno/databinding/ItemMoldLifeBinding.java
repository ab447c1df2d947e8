/*
 * Binds the item_mold_life layout, giving typed access to its LinearLayout root, seven TextViews
 * and two ImageViews. inflate creates the view tree and passes its root to bind. bind looks up all
 * nine children by id in a fixed order and either returns a fully populated binding or throws, so
 * a binding never holds a null view field.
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

public final class ItemMoldLifeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemLifeNum;

  @NonNull
  public final TextView itemManageBranch;

  @NonNull
  public final TextView itemMouldName;

  @NonNull
  public final TextView itemStartTime;

  @NonNull
  public final TextView itemUseNum;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOverTime;

  private ItemMoldLifeBinding(@NonNull LinearLayout rootView, @NonNull TextView itemLifeNum,
      @NonNull TextView itemManageBranch, @NonNull TextView itemMouldName,
      @NonNull TextView itemStartTime, @NonNull TextView itemUseNum, @NonNull ImageView ivState,
      @NonNull ImageView ivTitle, @NonNull TextView tvNo, @NonNull TextView tvOverTime) {
    this.rootView = rootView;
    this.itemLifeNum = itemLifeNum;
    this.itemManageBranch = itemManageBranch;
    this.itemMouldName = itemMouldName;
    this.itemStartTime = itemStartTime;
    this.itemUseNum = itemUseNum;
    this.ivState = ivState;
    this.ivTitle = ivTitle;
    this.tvNo = tvNo;
    this.tvOverTime = tvOverTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoldLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoldLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching supplies layout params while returning this
    // layout's root for bind; attachToParent true calls addView on parent, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_mold_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoldLifeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order of lookups decides which id the exception names: if both iv_state and tv_no are
    // missing, the break at iv_state leaves id equal to R.id.iv_state and tv_no is never checked.
    missingId: {
      id = R.id.item_life_num;
      TextView itemLifeNum = ViewBindings.findChildViewById(rootView, id);
      if (itemLifeNum == null) {
        break missingId;
      }

      id = R.id.item_manage_branch;
      TextView itemManageBranch = ViewBindings.findChildViewById(rootView, id);
      if (itemManageBranch == null) {
        break missingId;
      }

      id = R.id.item_mould_name;
      TextView itemMouldName = ViewBindings.findChildViewById(rootView, id);
      if (itemMouldName == null) {
        break missingId;
      }

      id = R.id.item_start_time;
      TextView itemStartTime = ViewBindings.findChildViewById(rootView, id);
      if (itemStartTime == null) {
        break missingId;
      }

      id = R.id.item_use_num;
      TextView itemUseNum = ViewBindings.findChildViewById(rootView, id);
      if (itemUseNum == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      // This is the last check; getting past it means all nine views exist and the constructor can
      // run.
      id = R.id.tv_overTime;
      TextView tvOverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOverTime == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; a different root type raises ClassCastException
      // here, after every child lookup has succeeded.
      return new ItemMoldLifeBinding((LinearLayout) rootView, itemLifeNum, itemManageBranch,
          itemMouldName, itemStartTime, itemUseNum, ivState, ivTitle, tvNo, tvOverTime);
    }
    // getResourceName turns the numeric id into a readable name for the message, and throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
