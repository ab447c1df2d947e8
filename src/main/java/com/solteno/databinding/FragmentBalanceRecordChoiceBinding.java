/*
 * Inflates fragment_balance_record_choice and exposes seven TextViews found under its LinearLayout
 * root. Both inflate overloads pass the new view to bind, which looks the views up one at a time
 * in a fixed order and stops at the first one that is absent. Only when all seven are found does
 * it call the private constructor, so every field of a returned binding is non-null. A layout
 * without one of these ids makes bind throw rather than return a partial binding.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class FragmentBalanceRecordChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextView field is set once in the constructor and never replaced.
   */
  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvReset;

  /**
   * Argument order must match the call in bind, since all seven views share the type TextView and
   * a swap would compile silently.
   */
  private FragmentBalanceRecordChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBeginTime, @NonNull TextView tvConfirm, @NonNull TextView tvCreatePerson,
      @NonNull TextView tvDevice, @NonNull TextView tvEndTime, @NonNull TextView tvProduct,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.tvBeginTime = tvBeginTime;
    this.tvConfirm = tvConfirm;
    this.tvCreatePerson = tvCreatePerson;
    this.tvDevice = tvDevice;
    this.tvEndTime = tvEndTime;
    this.tvProduct = tvProduct;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceRecordChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceRecordChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the attach step below stays under the caller's flag.
    View root = inflater.inflate(R.layout.fragment_balance_record_choice, parent, false);
    // parent must be non-null when this flag is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceRecordChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is overwritten before each lookup, so at any break it names the view that was just
      // searched for.
      id = R.id.tv_beginTime;
      TextView tvBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_createPerson;
      TextView tvCreatePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePerson == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_endTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires a LinearLayout root and
      // throws ClassCastException otherwise.
      return new FragmentBalanceRecordChoiceBinding((LinearLayout) rootView, tvBeginTime, tvConfirm,
          tvCreatePerson, tvDevice, tvEndTime, tvProduct, tvReset);
    }
    // For example, if tv_device is absent, id was set to R.id.tv_device before the break, so the
    // message names it and tv_endTime, tv_product and tv_reset are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
