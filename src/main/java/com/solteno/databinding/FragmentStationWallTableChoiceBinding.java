/*
 * Binds the fragment_station_wall_table_choice layout to five typed child fields, two check boxes
 * and three text views, under a LinearLayout root. Inflation goes through bind, which checks the
 * children in order and either returns a fully populated instance or throws on the first one
 * missing. The ids cb_day, cb_month, tv_confirm and tv_reset are also looked up by the station
 * table binding, but each lookup here searches only the tree passed in.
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

public final class FragmentStationWallTableChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDay;

  @NonNull
  public final CheckBox cbMonth;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvQualityWall;

  @NonNull
  public final TextView tvReset;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments is null.
   */
  private FragmentStationWallTableChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbDay, @NonNull CheckBox cbMonth, @NonNull TextView tvConfirm,
      @NonNull TextView tvQualityWall, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.cbDay = cbDay;
    this.cbMonth = cbMonth;
    this.tvConfirm = tvConfirm;
    this.tvQualityWall = tvQualityWall;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationWallTableChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes yield no layout params until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationWallTableChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout's root even when
    // parent is non-null, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.fragment_station_wall_table_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationWallTableChoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Example: if tv_qualityWall were missing, the three earlier lookups succeed, id is left at
    // R.id.tv_qualityWall and the tv_reset lookup never runs.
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

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_qualityWall;
      TextView tvQualityWall = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityWall == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      return new FragmentStationWallTableChoiceBinding((LinearLayout) rootView, cbDay, cbMonth,
          tvConfirm, tvQualityWall, tvReset);
    }
    // getResourceName converts the recorded numeric id back into its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
