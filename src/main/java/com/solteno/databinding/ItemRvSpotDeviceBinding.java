/*
 * Maps the item_rv_spot_device layout to fields: four TextViews and one ImageView beneath a
 * LinearLayout root. inflate produces the tree and passes the root to bind, which looks up the
 * five children by ID in order. If all are present it constructs the binding; otherwise it throws
 * naming the first ID it could not resolve. The fields never change after construction.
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

public final class ItemRvSpotDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDevice;

  @NonNull
  public final TextView itemDeviceNok;

  @NonNull
  public final TextView itemDeviceOk;

  /**
   * The only non-text child; its lookup in bind is typed as ImageView, so a view of another class
   * under this ID causes ClassCastException there.
   */
  @NonNull
  public final ImageView itemDeviceState;

  @NonNull
  public final TextView itemDeviceWait;

  /**
   * Private constructor, called only from bind after the null checks, so every field it sets is
   * non-null.
   */
  private ItemRvSpotDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDevice,
      @NonNull TextView itemDeviceNok, @NonNull TextView itemDeviceOk,
      @NonNull ImageView itemDeviceState, @NonNull TextView itemDeviceWait) {
    this.rootView = rootView;
    this.itemDevice = itemDevice;
    this.itemDeviceNok = itemDeviceNok;
    this.itemDeviceOk = itemDeviceOk;
    this.itemDeviceState = itemDeviceState;
    this.itemDeviceWait = itemDeviceWait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvSpotDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvSpotDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this item's root; the parent, if any,
    // only provides LayoutParams.
    View root = inflater.inflate(R.layout.item_rv_spot_device, parent, false);
    // Attaches manually when asked; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvSpotDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so that, after a break, it still holds the ID that
    // returned null; the five checks run in field order.
    missingId: {
      id = R.id.item_device;
      TextView itemDevice = ViewBindings.findChildViewById(rootView, id);
      if (itemDevice == null) {
        break missingId;
      }

      id = R.id.item_device_nok;
      TextView itemDeviceNok = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceNok == null) {
        break missingId;
      }

      id = R.id.item_device_ok;
      TextView itemDeviceOk = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceOk == null) {
        break missingId;
      }

      id = R.id.item_device_state;
      ImageView itemDeviceState = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceState == null) {
        break missingId;
      }

      id = R.id.item_device_wait;
      TextView itemDeviceWait = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceWait == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, which throws ClassCastException if the layout's
      // root element is another type.
      return new ItemRvSpotDeviceBinding((LinearLayout) rootView, itemDevice, itemDeviceNok,
          itemDeviceOk, itemDeviceState, itemDeviceWait);
    }
    // The numeric ID is turned into its resource name, giving a message such as one ending in
    // id/item_device_wait when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
