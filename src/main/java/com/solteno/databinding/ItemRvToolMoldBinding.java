/*
 * Binds the item_rv_tool_mold layout to final fields for direct access. Its LinearLayout root
 * holds an image view and ten text views. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each child in turn and reports the first missing one by resource
 * name; otherwise it hands all eleven to the private constructor. Every field is set once, so a
 * binding stays tied to the one view tree it was built from.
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

public final class ItemRvToolMoldBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received and cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvChargePerson;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvExpectTime;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOverTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvType;

  /**
   * Stores references only; checking is bind's job, which is why this constructor is private.
   */
  private ItemRvToolMoldBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitle,
      @NonNull TextView tvChargePerson, @NonNull TextView tvCreatePerson,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDepartment, @NonNull TextView tvDevice,
      @NonNull TextView tvExpectTime, @NonNull TextView tvNo, @NonNull TextView tvOverTime,
      @NonNull TextView tvState, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.tvChargePerson = tvChargePerson;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCreateTime = tvCreateTime;
    this.tvDepartment = tvDepartment;
    this.tvDevice = tvDevice;
    this.tvExpectTime = tvExpectTime;
    this.tvNo = tvNo;
    this.tvOverTime = tvOverTime;
    this.tvState = tvState;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvToolMoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvToolMoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so attachToParent alone decides the addView; the
    // parent still shapes layout params.
    View root = inflater.inflate(R.layout.item_rv_tool_mold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a failed lookup throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemRvToolMoldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups fixes which view is reported when several are missing. For example,
    // with tv_no and tv_type both absent, the break at tv_no fires first and id stays R.id.tv_no.
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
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

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_expectTime;
      TextView tvExpectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectTime == null) {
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

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemRvToolMoldBinding((LinearLayout) rootView, ivTitle, tvChargePerson,
          tvCreatePerson, tvCreateTime, tvDepartment, tvDevice, tvExpectTime, tvNo, tvOverTime,
          tvState, tvType);
    }
    // The resource name, not the raw int, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views fail here at bind time instead of as a null later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
