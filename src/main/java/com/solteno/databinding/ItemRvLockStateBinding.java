/*
 * Holds typed references to one inflated item_rv_lock_state row: its LinearLayout root, eight
 * TextViews and the ImageView ivConnectStatus. Callers either inflate the layout, which then calls
 * bind, or call bind on a view they already have. bind checks the nine child IDs one after another
 * and stops at the first one it cannot find. The private constructor runs only after every lookup
 * has returned a view.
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

public final class ItemRvLockStateBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. The nine public fields are all views found
   * under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAlertStatus;

  @NonNull
  public final TextView itemCameraStatus;

  @NonNull
  public final TextView itemConUser;

  @NonNull
  public final TextView itemLockName;

  @NonNull
  public final TextView itemLockStatus;

  @NonNull
  public final TextView itemNo;

  @NonNull
  public final TextView itemQuaUser;

  @NonNull
  public final TextView itemSwipeUser;

  @NonNull
  public final ImageView ivConnectStatus;

  /**
   * Private. bind supplies every argument after checking each one for null, in the same order as
   * the lookups.
   */
  private ItemRvLockStateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAlertStatus, @NonNull TextView itemCameraStatus,
      @NonNull TextView itemConUser, @NonNull TextView itemLockName,
      @NonNull TextView itemLockStatus, @NonNull TextView itemNo, @NonNull TextView itemQuaUser,
      @NonNull TextView itemSwipeUser, @NonNull ImageView ivConnectStatus) {
    this.rootView = rootView;
    this.itemAlertStatus = itemAlertStatus;
    this.itemCameraStatus = itemCameraStatus;
    this.itemConUser = itemConUser;
    this.itemLockName = itemLockName;
    this.itemLockStatus = itemLockStatus;
    this.itemNo = itemNo;
    this.itemQuaUser = itemQuaUser;
    this.itemSwipeUser = itemSwipeUser;
    this.ivConnectStatus = ivConnectStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvLockStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout parameters but without attaching. The view is added below
   * only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemRvLockStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_lock_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A failure in bind happens after any addView, so the parent keeps the new view even though no
    // binding is returned.
    return bind(root);
  }

  @NonNull
  public static ItemRvLockStateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Any null lookup breaks out here, and id still holds the ID of the view that was not found.
    missingId: {
      id = R.id.item_alertStatus;
      TextView itemAlertStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemAlertStatus == null) {
        break missingId;
      }

      id = R.id.item_cameraStatus;
      TextView itemCameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemCameraStatus == null) {
        break missingId;
      }

      // Lookup order decides what is reported: with both item_alertStatus and item_con_user
      // missing, only item_alertStatus is named.
      id = R.id.item_con_user;
      TextView itemConUser = ViewBindings.findChildViewById(rootView, id);
      if (itemConUser == null) {
        break missingId;
      }

      id = R.id.item_lockName;
      TextView itemLockName = ViewBindings.findChildViewById(rootView, id);
      if (itemLockName == null) {
        break missingId;
      }

      id = R.id.item_lockStatus;
      TextView itemLockStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemLockStatus == null) {
        break missingId;
      }

      id = R.id.item_no;
      TextView itemNo = ViewBindings.findChildViewById(rootView, id);
      if (itemNo == null) {
        break missingId;
      }

      id = R.id.item_qua_user;
      TextView itemQuaUser = ViewBindings.findChildViewById(rootView, id);
      if (itemQuaUser == null) {
        break missingId;
      }

      id = R.id.item_swipe_user;
      TextView itemSwipeUser = ViewBindings.findChildViewById(rootView, id);
      if (itemSwipeUser == null) {
        break missingId;
      }

      // Looked up last, so a missing iv_connectStatus is reported only when all eight TextViews
      // exist.
      id = R.id.iv_connectStatus;
      ImageView ivConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectStatus == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A different root type throws ClassCastException even
      // though every child was found.
      return new ItemRvLockStateBinding((LinearLayout) rootView, itemAlertStatus, itemCameraStatus,
          itemConUser, itemLockName, itemLockStatus, itemNo, itemQuaUser, itemSwipeUser,
          ivConnectStatus);
    }
    // Example: if item_qua_user is missing, the six earlier lookups succeed and id is
    // R.id.item_qua_user. The message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
