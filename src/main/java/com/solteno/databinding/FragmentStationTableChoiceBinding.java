/*
 * Gives typed access to the seven required child views of the fragment_station_table_choice
 * layout: two check boxes, a LinearLayout and four text views. The inflate overloads build the
 * tree and pass it to bind, which finds each child by id. bind stops at the first absent child
 * with a NullPointerException naming it, and otherwise wraps the root and children in a new
 * instance whose fields are final.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class FragmentStationTableChoiceBinding implements ViewBinding {
  /**
   * Typed as LinearLayout; bind casts the root to it only after all children are found, so a
   * different root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDay;

  @NonNull
  public final CheckBox cbMonth;

  @NonNull
  public final LinearLayout llStation;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStation;

  /**
   * Parameter order mirrors the lookup order in bind. The four TextView parameters are
   * interchangeable to the compiler, so reordering them would swap views without any error.
   */
  private FragmentStationTableChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbDay, @NonNull CheckBox cbMonth, @NonNull LinearLayout llStation,
      @NonNull TextView tvConfirm, @NonNull TextView tvDevice, @NonNull TextView tvReset,
      @NonNull TextView tvStation) {
    this.rootView = rootView;
    this.cbDay = cbDay;
    this.cbMonth = cbMonth;
    this.llStation = llStation;
    this.tvConfirm = tvConfirm;
    this.tvDevice = tvDevice;
    this.tvReset = tvReset;
    this.tvStation = tvStation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationTableChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationTableChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout's own root, not parent. Attaching is
    // done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_station_table_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationTableChoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Example: with cb_month absent, cb_day is found, id becomes R.id.cb_month, and the break
    // skips the five remaining lookups. The name of cb_month then goes into the message.
    missingId: {
      id = R.id.cb_day;
      CheckBox cbDay = ViewBindings.findChildViewById(rootView, id);
      if (cbDay == null) {
        break missingId;
      }

      id = R.id.cb_month;
      CheckBox cbMonth = ViewBindings.findChildViewById(rootView, id);
      if (cbMonth == null) {
        break missingId;
      }

      id = R.id.ll_station;
      LinearLayout llStation = ViewBindings.findChildViewById(rootView, id);
      if (llStation == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new FragmentStationTableChoiceBinding((LinearLayout) rootView, cbDay, cbMonth,
          llStation, tvConfirm, tvDevice, tvReset, tvStation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
