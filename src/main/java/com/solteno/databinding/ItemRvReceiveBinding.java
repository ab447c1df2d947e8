/*
 * Binds the item_rv_receive layout, a LinearLayout root holding twelve TextViews, one ImageView
 * and two LinearLayouts, to final fields. inflate builds the view tree and passes the root to
 * bind. bind resolves all fifteen children in a fixed order and constructs the binding only when
 * every one is present; otherwise it throws a NullPointerException naming the first absent id. The
 * private constructor makes bind the only entry point, so a caller never sees an instance with a
 * null field.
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

public final class ItemRvReceiveBinding implements ViewBinding {
  /**
   * The view handed to bind, returned by getRoot, not looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so bind needs the view under R.id.btn_state to be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView btnState;

  @NonNull
  public final TextView itemArriveTime;

  @NonNull
  public final TextView itemClientName;

  @NonNull
  public final TextView itemDeliverLicense;

  @NonNull
  public final TextView itemDeliverTime;

  @NonNull
  public final TextView itemMissQuantity;

  @NonNull
  public final TextView itemOrderState;

  @NonNull
  public final TextView itemRate;

  @NonNull
  public final TextView itemUnloadEnd;

  @NonNull
  public final TextView itemUnloadStart;

  @NonNull
  public final TextView itemUnloadTime;

  /**
   * The only ImageView here; a different view class under R.id.iv_receive fails at runtime.
   */
  @NonNull
  public final ImageView ivReceive;

  /**
   * These two containers are typed LinearLayout, so a layout-type change in the inflated tree must
   * be matched here.
   */
  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llUnload;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOverTime;

  /**
   * Private; bind passes the fifteen children in the same order it finds them, and they are stored
   * without checks.
   */
  private ItemRvReceiveBinding(@NonNull LinearLayout rootView, @NonNull TextView btnState,
      @NonNull TextView itemArriveTime, @NonNull TextView itemClientName,
      @NonNull TextView itemDeliverLicense, @NonNull TextView itemDeliverTime,
      @NonNull TextView itemMissQuantity, @NonNull TextView itemOrderState,
      @NonNull TextView itemRate, @NonNull TextView itemUnloadEnd,
      @NonNull TextView itemUnloadStart, @NonNull TextView itemUnloadTime,
      @NonNull ImageView ivReceive, @NonNull LinearLayout llNum, @NonNull LinearLayout llUnload,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOverTime) {
    this.rootView = rootView;
    this.btnState = btnState;
    this.itemArriveTime = itemArriveTime;
    this.itemClientName = itemClientName;
    this.itemDeliverLicense = itemDeliverLicense;
    this.itemDeliverTime = itemDeliverTime;
    this.itemMissQuantity = itemMissQuantity;
    this.itemOrderState = itemOrderState;
    this.itemRate = itemRate;
    this.itemUnloadEnd = itemUnloadEnd;
    this.itemUnloadStart = itemUnloadStart;
    this.itemUnloadTime = itemUnloadTime;
    this.ivReceive = ivReceive;
    this.llNum = llNum;
    this.llUnload = llUnload;
    this.tvOrderNo = tvOrderNo;
    this.tvOverTime = tvOverTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and false, so nothing is attached and the root
    // gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by addView below. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_rv_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Lookups follow the field order. The ids mix styles, such as item_unload_end next to
   * tv_overTime, so each R.id constant must match the id in the layout exactly.
   */
  @NonNull
  public static ItemRvReceiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each search, so at a break it holds the id that was not found.
      id = R.id.btn_state;
      TextView btnState = ViewBindings.findChildViewById(rootView, id);
      if (btnState == null) {
        break missingId;
      }

      id = R.id.item_arrive_time;
      TextView itemArriveTime = ViewBindings.findChildViewById(rootView, id);
      if (itemArriveTime == null) {
        break missingId;
      }

      id = R.id.item_client_name;
      TextView itemClientName = ViewBindings.findChildViewById(rootView, id);
      if (itemClientName == null) {
        break missingId;
      }

      id = R.id.item_deliver_license;
      TextView itemDeliverLicense = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliverLicense == null) {
        break missingId;
      }

      id = R.id.item_deliver_time;
      TextView itemDeliverTime = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliverTime == null) {
        break missingId;
      }

      id = R.id.item_miss_quantity;
      TextView itemMissQuantity = ViewBindings.findChildViewById(rootView, id);
      if (itemMissQuantity == null) {
        break missingId;
      }

      id = R.id.item_order_state;
      TextView itemOrderState = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderState == null) {
        break missingId;
      }

      id = R.id.item_rate;
      TextView itemRate = ViewBindings.findChildViewById(rootView, id);
      if (itemRate == null) {
        break missingId;
      }

      id = R.id.item_unload_end;
      TextView itemUnloadEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemUnloadEnd == null) {
        break missingId;
      }

      id = R.id.item_unload_start;
      TextView itemUnloadStart = ViewBindings.findChildViewById(rootView, id);
      if (itemUnloadStart == null) {
        break missingId;
      }

      id = R.id.item_unload_time;
      TextView itemUnloadTime = ViewBindings.findChildViewById(rootView, id);
      if (itemUnloadTime == null) {
        break missingId;
      }

      // Example: if every item_ view is found but iv_receive is not, the break leaves id =
      // R.id.iv_receive, and ll_num, ll_unload, tv_order_no and tv_overTime are never searched.
      id = R.id.iv_receive;
      ImageView ivReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivReceive == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_unload;
      LinearLayout llUnload = ViewBindings.findChildViewById(rootView, id);
      if (llUnload == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      // The last check. Only when it passes does control reach the constructor.
      id = R.id.tv_overTime;
      TextView tvOverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOverTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though every
      // child was found.
      return new ItemRvReceiveBinding((LinearLayout) rootView, btnState, itemArriveTime,
          itemClientName, itemDeliverLicense, itemDeliverTime, itemMissQuantity, itemOrderState,
          itemRate, itemUnloadEnd, itemUnloadStart, itemUnloadTime, ivReceive, llNum, llUnload,
          tvOrderNo, tvOverTime);
    }
    // Resolves the remembered id into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means the method never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
