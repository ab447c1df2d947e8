/*
 * Binds the item_rv_trace_device layout, a RelativeLayout root with two text views, to final
 * fields. inflate builds the layout and bind finds both children by id before the private
 * constructor stores them.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvTraceDeviceBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so getRoot returns that type and bind's cast needs a RelativeLayout
   * root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTraceBinding;

  @NonNull
  public final TextView tvTraceDevice;

  private ItemRvTraceDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTraceBinding, @NonNull TextView tvTraceDevice) {
    this.rootView = rootView;
    this.tvTraceBinding = tvTraceBinding;
    this.tvTraceDevice = tvTraceDevice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvTraceDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvTraceDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attachToParent decides the addView below.
    View root = inflater.inflate(R.layout.item_rv_trace_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvTraceDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tv_trace_binding is found but tv_trace_device is not, id already holds
    // R.id.tv_trace_device when the break fires, so the message names that view.
    missingId: {
      id = R.id.tv_trace_binding;
      TextView tvTraceBinding = ViewBindings.findChildViewById(rootView, id);
      if (tvTraceBinding == null) {
        break missingId;
      }

      id = R.id.tv_trace_device;
      TextView tvTraceDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvTraceDevice == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemRvTraceDeviceBinding((RelativeLayout) rootView, tvTraceBinding, tvTraceDevice);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
