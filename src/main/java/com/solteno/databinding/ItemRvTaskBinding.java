/*
 * Binds the task list row: an image, a separator view and thirteen text labels under a
 * LinearLayout root. inflate builds the row and passes its root to bind. bind looks up all fifteen
 * children in a fixed sequence and stops at the first one missing. Once construction succeeds,
 * every public field is non-null and final, so adapters can fill the row without further lookups.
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

/**
 * 功能描述：点检任务/巡检任务 列表内容 item
 */
public final class ItemRvTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Typed only as View, so whatever widget carries this id satisfies the binding.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvChargePerson;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvDeviceChild;

  @NonNull
  public final TextView tvExecutionTime;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOverTime;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvType;

  /**
   * Parameter order must match the call in bind; thirteen of them are TextView, so swapping two
   * would still compile yet bind labels to the wrong views.
   */
  private ItemRvTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitle,
      @NonNull View line, @NonNull TextView tvChargePerson, @NonNull TextView tvCreatePerson,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDepartment, @NonNull TextView tvDescribe,
      @NonNull TextView tvDevice, @NonNull TextView tvDeviceChild,
      @NonNull TextView tvExecutionTime, @NonNull TextView tvNo, @NonNull TextView tvOverTime,
      @NonNull TextView tvResult, @NonNull TextView tvState, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.line = line;
    this.tvChargePerson = tvChargePerson;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCreateTime = tvCreateTime;
    this.tvDepartment = tvDepartment;
    this.tvDescribe = tvDescribe;
    this.tvDevice = tvDevice;
    this.tvDeviceChild = tvDeviceChild;
    this.tvExecutionTime = tvExecutionTime;
    this.tvNo = tvNo;
    this.tvOverTime = tvOverTime;
    this.tvResult = tvResult;
    this.tvState = tvState;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the row root rather than the parent; parent
    // only contributes layout parameters.
    View root = inflater.inflate(R.layout.item_rv_task, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvTaskBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error can name the missing one.
    int id;
    missingId: {
      // Each step first records the id, then looks it up, so on a null result id already names the
      // view that is missing.
      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // The lookup is generic, so the local's type decides the view's type; declared as View, it
      // accepts any widget with this id.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_chargePerson;
      TextView tvChargePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvChargePerson == null) {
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

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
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

      id = R.id.tv_executionTime;
      TextView tvExecutionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutionTime == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_overTime;
      TextView tvOverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOverTime == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Last of the fifteen lookups; reaching the return below means every child was found.
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout, even when all children
      // exist.
      return new ItemRvTaskBinding((LinearLayout) rootView, ivTitle, line, tvChargePerson,
          tvCreatePerson, tvCreateTime, tvDepartment, tvDescribe, tvDevice, tvDeviceChild,
          tvExecutionTime, tvNo, tvOverTime, tvResult, tvState, tvType);
    }
    // Only the first missing view is reported; a layout lacking several of them needs one run per
    // fix to reveal each.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
