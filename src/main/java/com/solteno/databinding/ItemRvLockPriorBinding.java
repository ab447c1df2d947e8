/*
 * Holds typed references to one inflated item_rv_lock_prior row: a LinearLayout root, eight
 * TextViews and one ImageView. inflate builds the view tree and calls bind. bind looks up each
 * child under the root in a fixed order and throws on the first one missing. The private
 * constructor is reached only after all nine lookups succeed, so a returned instance never holds a
 * null view.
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

public final class ItemRvLockPriorBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the bound view itself, not a child found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCreateTime;

  @NonNull
  public final TextView itemCreateUserName;

  @NonNull
  public final TextView itemEndTime;

  @NonNull
  public final TextView itemLockName;

  @NonNull
  public final TextView itemNo;

  @NonNull
  public final TextView itemStartTime;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemUser;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Only bind calls this constructor. The argument order must match the order in which bind
   * collects the views.
   */
  private ItemRvLockPriorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCreateTime, @NonNull TextView itemCreateUserName,
      @NonNull TextView itemEndTime, @NonNull TextView itemLockName, @NonNull TextView itemNo,
      @NonNull TextView itemStartTime, @NonNull TextView itemState, @NonNull TextView itemUser,
      @NonNull ImageView ivTitle) {
    this.rootView = rootView;
    this.itemCreateTime = itemCreateTime;
    this.itemCreateUserName = itemCreateUserName;
    this.itemEndTime = itemEndTime;
    this.itemLockName = itemLockName;
    this.itemNo = itemNo;
    this.itemStartTime = itemStartTime;
    this.itemState = itemState;
    this.itemUser = itemUser;
    this.ivTitle = ivTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvLockPriorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. Otherwise addView below throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemRvLockPriorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_lock_prior, parent, false);
    // The view is added only after inflation with false, so the inflater never attaches it a
    // second time.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvLockPriorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block gives a single exit for every failed lookup. The code after it turns the
    // current id into an exception.
    missingId: {
      id = R.id.item_createTime;
      TextView itemCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateTime == null) {
        break missingId;
      }

      id = R.id.item_createUserName;
      TextView itemCreateUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateUserName == null) {
        break missingId;
      }

      id = R.id.item_endTime;
      TextView itemEndTime = ViewBindings.findChildViewById(rootView, id);
      if (itemEndTime == null) {
        break missingId;
      }

      id = R.id.item_lockName;
      TextView itemLockName = ViewBindings.findChildViewById(rootView, id);
      if (itemLockName == null) {
        break missingId;
      }

      id = R.id.item_no;
      TextView itemNo = ViewBindings.findChildViewById(rootView, id);
      if (itemNo == null) {
        break missingId;
      }

      id = R.id.item_startTime;
      TextView itemStartTime = ViewBindings.findChildViewById(rootView, id);
      if (itemStartTime == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = ViewBindings.findChildViewById(rootView, id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_user;
      TextView itemUser = ViewBindings.findChildViewById(rootView, id);
      if (itemUser == null) {
        break missingId;
      }

      // ivTitle is looked up last, so its absence is reported only when all eight text views were
      // found.
      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. This check comes only after
      // every child was found.
      return new ItemRvLockPriorBinding((LinearLayout) rootView, itemCreateTime,
          itemCreateUserName, itemEndTime, itemLockName, itemNo, itemStartTime, itemState, itemUser,
          ivTitle);
    }
    // Example: if item_endTime is missing, the two lookups before it succeed and id stays
    // R.id.item_endTime. The message then reads "Missing required view with ID: " followed by that
    // ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
