/*
 * Holds typed references to the eleven required child views of the item_transport_wait layout, so
 * callers can reach them without repeated lookups. Both inflate overloads end in bind. bind looks
 * each view up by ID under the root and calls the private constructor only after every lookup
 * succeeds, so every public field of a returned instance is non-null. If a view is missing, bind
 * throws a NullPointerException naming the first absent ID and no binding is returned.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemTransportWaitBinding implements ViewBinding {
  /**
   * The layout's root, reachable only through getRoot. bind casts the passed view to LinearLayout,
   * so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbProduct;

  @NonNull
  public final TextView itemCallAmount;

  @NonNull
  public final TextView itemCreateTime;

  @NonNull
  public final TextView itemDeviceName;

  @NonNull
  public final TextView itemIsPicking;

  @NonNull
  public final TextView itemProductName;

  @NonNull
  public final TextView itemProductNo;

  @NonNull
  public final TextView itemStationName;

  @NonNull
  public final TextView itemWorkNumber;

  @NonNull
  public final TextView tvIsTimeOut;

  @NonNull
  public final ImageView viewVisible;

  /**
   * Private, so bind is the only way to build an instance, and bind passes no null argument.
   */
  private ItemTransportWaitBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbProduct,
      @NonNull TextView itemCallAmount, @NonNull TextView itemCreateTime,
      @NonNull TextView itemDeviceName, @NonNull TextView itemIsPicking,
      @NonNull TextView itemProductName, @NonNull TextView itemProductNo,
      @NonNull TextView itemStationName, @NonNull TextView itemWorkNumber,
      @NonNull TextView tvIsTimeOut, @NonNull ImageView viewVisible) {
    this.rootView = rootView;
    this.cbProduct = cbProduct;
    this.itemCallAmount = itemCallAmount;
    this.itemCreateTime = itemCreateTime;
    this.itemDeviceName = itemDeviceName;
    this.itemIsPicking = itemIsPicking;
    this.itemProductName = itemProductName;
    this.itemProductNo = itemProductNo;
    this.itemStationName = itemStationName;
    this.itemWorkNumber = itemWorkNumber;
    this.tvIsTimeOut = tvIsTimeOut;
    this.viewVisible = viewVisible;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransportWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes declared on the root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransportWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. The parent still supplies layout parameters
    // for the root, and inflate returns the inflated root itself rather than the parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.item_transport_wait, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      // The root is appended as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransportWaitBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each id is assigned before its lookup, so after a break it still holds the ID that failed.
    // For example, if cb_product is found but item_callAmount is not, the block exits with id
    // equal to R.id.item_callAmount, and the nine later IDs are never searched.
    missingId: {
      id = R.id.cb_product;
      CheckBox cbProduct = ViewBindings.findChildViewById(rootView, id);
      if (cbProduct == null) {
        break missingId;
      }

      id = R.id.item_callAmount;
      TextView itemCallAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemCallAmount == null) {
        break missingId;
      }

      id = R.id.item_createTime;
      TextView itemCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateTime == null) {
        break missingId;
      }

      id = R.id.item_deviceName;
      TextView itemDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceName == null) {
        break missingId;
      }

      id = R.id.item_isPicking;
      TextView itemIsPicking = ViewBindings.findChildViewById(rootView, id);
      if (itemIsPicking == null) {
        break missingId;
      }

      id = R.id.item_productName;
      TextView itemProductName = ViewBindings.findChildViewById(rootView, id);
      if (itemProductName == null) {
        break missingId;
      }

      id = R.id.item_productNo;
      TextView itemProductNo = ViewBindings.findChildViewById(rootView, id);
      if (itemProductNo == null) {
        break missingId;
      }

      id = R.id.item_stationName;
      TextView itemStationName = ViewBindings.findChildViewById(rootView, id);
      if (itemStationName == null) {
        break missingId;
      }

      id = R.id.item_workNumber;
      TextView itemWorkNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkNumber == null) {
        break missingId;
      }

      id = R.id.tv_isTimeOut;
      TextView tvIsTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvIsTimeOut == null) {
        break missingId;
      }

      id = R.id.view_visible;
      ImageView viewVisible = ViewBindings.findChildViewById(rootView, id);
      if (viewVisible == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view. The root cast happens only here,
      // after the child checks.
      return new ItemTransportWaitBinding((LinearLayout) rootView, cbProduct, itemCallAmount,
          itemCreateTime, itemDeviceName, itemIsPicking, itemProductName, itemProductNo,
          itemStationName, itemWorkNumber, tvIsTimeOut, viewVisible);
    }
    // getResourceName turns the integer ID into its readable package:type/entry form for the
    // message. It throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
