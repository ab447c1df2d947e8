/*
 * Wraps layout_dialog_ct_unit and exposes one EditText, a RadioGroup and three RadioButton
 * children as final public fields. The inflate overloads inflate the layout and delegate to bind,
 * which finds each child under the root in a fixed order and only then calls the private
 * constructor. The first child that cannot be found ends binding with a NullPointerException
 * carrying its resource name, so callers either get every view or none.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class LayoutDialogCtUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etProductType;

  @NonNull
  public final RadioButton rbHour;

  @NonNull
  public final RadioButton rbMinute;

  @NonNull
  public final RadioButton rbSecond;

  /**
   * Found last in bind, so a layout lacking both a button and this group reports the button's id.
   */
  @NonNull
  public final RadioGroup rgTime;

  private LayoutDialogCtUnitBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etProductType, @NonNull RadioButton rbHour, @NonNull RadioButton rbMinute,
      @NonNull RadioButton rbSecond, @NonNull RadioGroup rgTime) {
    this.rootView = rootView;
    this.etProductType = etProductType;
    this.rbHour = rbHour;
    this.rbMinute = rbMinute;
    this.rbSecond = rbSecond;
    this.rgTime = rgTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCtUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root with addView only when attachToParent is true;
   * a null parent in that case throws from addView.
   */
  @NonNull
  public static LayoutDialogCtUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_ct_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCtUnitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step overwrites id before its lookup, so after a break id holds exactly the id that
    // failed. For example, if rb_minute is absent, et_productType and rb_hour pass and the message
    // names rb_minute.
    missingId: {
      id = R.id.et_productType;
      EditText etProductType = ViewBindings.findChildViewById(rootView, id);
      if (etProductType == null) {
        break missingId;
      }

      id = R.id.rb_hour;
      RadioButton rbHour = ViewBindings.findChildViewById(rootView, id);
      if (rbHour == null) {
        break missingId;
      }

      id = R.id.rb_minute;
      RadioButton rbMinute = ViewBindings.findChildViewById(rootView, id);
      if (rbMinute == null) {
        break missingId;
      }

      id = R.id.rb_second;
      RadioButton rbSecond = ViewBindings.findChildViewById(rootView, id);
      if (rbSecond == null) {
        break missingId;
      }

      id = R.id.rg_time;
      RadioGroup rgTime = ViewBindings.findChildViewById(rootView, id);
      if (rgTime == null) {
        break missingId;
      }

      return new LayoutDialogCtUnitBinding((LinearLayout) rootView, etProductType, rbHour, rbMinute,
          rbSecond, rgTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
