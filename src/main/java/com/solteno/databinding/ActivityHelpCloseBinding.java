/*
 * Gives typed access to the views of the activity_help_close layout: a confirm button, a plain
 * View named line, a toolbar and eight text views, all under a RelativeLayout root. inflate defers
 * to bind, which resolves the eleven ids in sequence. bind leaves a labeled block on the first
 * miss and otherwise passes everything to the private constructor. A miss turns into a
 * NullPointerException carrying the resource name of the id that failed.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityHelpCloseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Typed as plain View, so any widget type with this id in the layout satisfies bind. Callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActualDevice;

  @NonNull
  public final TextView tvActualDeviceChild;

  @NonNull
  public final TextView tvChangeType;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvDeviceChild;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Its parameter order must match the constructor call in bind. The fields are final, so a
   * binding never points at other views after creation.
   */
  private ActivityHelpCloseBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull View line, @NonNull Toolbar toolbar, @NonNull TextView tvActualDevice,
      @NonNull TextView tvActualDeviceChild, @NonNull TextView tvChangeType,
      @NonNull TextView tvDevice, @NonNull TextView tvDeviceChild, @NonNull TextView tvNo,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.line = line;
    this.toolbar = toolbar;
    this.tvActualDevice = tvActualDevice;
    this.tvActualDeviceChild = tvActualDeviceChild;
    this.tvChangeType = tvChangeType;
    this.tvDevice = tvDevice;
    this.tvDeviceChild = tvDeviceChild;
    this.tvNo = tvNo;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attaching waits until after inflation.
    View root = inflater.inflate(R.layout.activity_help_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the checking, so an inflated layout missing a required id throws from here
    // just as a direct bind call would.
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCloseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.line;
      // A null result covers both an id that is absent and a rootView that is not a ViewGroup and
      // so has no children to search.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_actual_device;
      TextView tvActualDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvActualDevice == null) {
        break missingId;
      }

      id = R.id.tv_actual_device_child;
      TextView tvActualDeviceChild = ViewBindings.findChildViewById(rootView, id);
      if (tvActualDeviceChild == null) {
        break missingId;
      }

      id = R.id.tv_changeType;
      TextView tvChangeType = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeType == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_deviceChild;
      TextView tvDeviceChild = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceChild == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast of rootView happens only after every lookup has succeeded. A layout missing a
      // view therefore fails with the missing-id message before any ClassCastException from a
      // wrong root type.
      return new ActivityHelpCloseBinding((RelativeLayout) rootView, btnConfirm, line, toolbar,
          tvActualDevice, tvActualDeviceChild, tvChangeType, tvDevice, tvDeviceChild, tvNo, tvTime,
          tvType);
    }
    // Example: with btn_confirm, line and toolbar found but tv_actual_device absent, id equals
    // R.id.tv_actual_device, and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
