/*
 * Binds the activity_efficiency_choice layout, rooted at a RelativeLayout, and exposes its seven
 * required child views. They are two RelativeLayout rows, two TextViews, an ImageView, a Button
 * and the toolbar. The inflate overloads create the tree and hand it to bind, which resolves the
 * ids one by one and builds the binding through the private constructor only when none is missing.
 * The fields are final and the root is never reassigned, so getRoot always returns the view that
 * bind received.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

/**
 * A view binding class for the layout resource {@code activity_efficiency_choice.xml}.
 * <p>
 * Provides direct access to a group of view fields in the bound layout,
 * &nbsp;eliminating any need to search for views by identifier using {@link Activity#findViewById}
 * or similar.<br></br>
 * <p>
 * {@code R.layout.activity_efficiency_choice} 资源的视图绑定类。
 * 提供为绑定的布局中的视图字段移除任何需要使用{@link Activity＃findViewById}
 * 或类似的方法按标识符搜索视图。<br />
 */
public final class ActivityEfficiencyChoiceBinding implements ViewBinding {
  /**
   * Private root; the public child fields give access below it, and getRoot returns this same
   * view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivDeviceNameRight;

  /**
   * Bound to R.id.rl_cycle; rlDeviceName below is a second RelativeLayout of the same type as the
   * root, told apart only by its id.
   */
  @NonNull
  public final RelativeLayout rlCycle;

  @NonNull
  public final RelativeLayout rlDeviceName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Invoked only from bind after all seven lookups succeed, so every field is non-null.
   */
  private ActivityEfficiencyChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView ivDeviceNameRight,
      @NonNull RelativeLayout rlCycle, @NonNull RelativeLayout rlDeviceName,
      @NonNull Toolbar toolbar, @NonNull TextView tvCycle, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivDeviceNameRight = ivDeviceNameRight;
    this.rlCycle = rlCycle;
    this.rlDeviceName = rlDeviceName;
    this.toolbar = toolbar;
    this.tvCycle = tvCycle;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEfficiencyChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent, when given, only shapes the root's layout params during inflation; addView attaches
   * the root afterwards when requested, which needs a non-null parent.
   */
  @NonNull
  public static ActivityEfficiencyChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_efficiency_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEfficiencyChoiceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, used in the error message below.
    int id;
    // Each check records the id before searching, so a break reports the first absent view; a
    // layout missing both tv_cycle and tv_deviceName reports only tv_cycle, because tv_cycle is
    // checked first.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_deviceNameRight;
      ImageView ivDeviceNameRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceNameRight == null) {
        break missingId;
      }

      id = R.id.rl_cycle;
      RelativeLayout rlCycle = ViewBindings.findChildViewById(rootView, id);
      if (rlCycle == null) {
        break missingId;
      }

      id = R.id.rl_deviceName;
      RelativeLayout rlDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cycle;
      TextView tvCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tv_deviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // Reached only with all seven views found; a root that is not a RelativeLayout fails the
      // cast here with ClassCastException.
      return new ActivityEfficiencyChoiceBinding((RelativeLayout) rootView, btnConfirm,
          ivDeviceNameRight, rlCycle, rlDeviceName, toolbar, tvCycle, tvDeviceName);
    }
    // Converts the id to its resource name so the NullPointerException message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
