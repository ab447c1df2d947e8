/*
 * Binds the item_rv_station_table layout: a LinearLayout root with a plain View named line, a
 * nested LinearLayout llDay and nine TextViews. Callers inflate through either overload and get
 * back the result of bind, which looks up the eleven child views by ID in a fixed order. If all
 * are found they go to the private constructor in one call; otherwise the first missing ID ends
 * the lookups and bind throws with that ID's resource name. The fields are final, so a binding
 * stays tied to one inflated row.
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

public final class ItemRvStationTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View line;

  /**
   * A container rather than text, looked up separately from the root even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReason2;

  @NonNull
  public final TextView tvRecover;

  @NonNull
  public final TextView tvRepair;

  @NonNull
  public final TextView tvRework;

  @NonNull
  public final TextView tvScrapped;

  @NonNull
  public final TextView tvTime;

  private ItemRvStationTableBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull LinearLayout llDay, @NonNull TextView tvAll, @NonNull TextView tvOk,
      @NonNull TextView tvReason, @NonNull TextView tvReason2, @NonNull TextView tvRecover,
      @NonNull TextView tvRepair, @NonNull TextView tvRework, @NonNull TextView tvScrapped,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.line = line;
    this.llDay = llDay;
    this.tvAll = tvAll;
    this.tvOk = tvOk;
    this.tvReason = tvReason;
    this.tvReason2 = tvReason2;
    this.tvRecover = tvRecover;
    this.tvRepair = tvRepair;
    this.tvRework = tvRework;
    this.tvScrapped = tvScrapped;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvStationTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root's layout_ attributes are then not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvStationTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_station_table, parent, false);
    if (attachToParent) {
      // Done after inflation so the returned View is always the row root; with attachToParent true
      // a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvStationTableBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.line;
      // The declared type decides the cast, and View accepts whatever view class the layout uses
      // for line.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_day;
      LinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_reason2;
      // tv_reason2 is a separate ID from tv_reason and both are required.
      TextView tvReason2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReason2 == null) {
        break missingId;
      }

      id = R.id.tv_recover;
      TextView tvRecover = ViewBindings.findChildViewById(rootView, id);
      if (tvRecover == null) {
        break missingId;
      }

      id = R.id.tv_repair;
      TextView tvRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvRepair == null) {
        break missingId;
      }

      id = R.id.tv_rework;
      TextView tvRework = ViewBindings.findChildViewById(rootView, id);
      if (tvRework == null) {
        break missingId;
      }

      id = R.id.tv_scrapped;
      TextView tvScrapped = ViewBindings.findChildViewById(rootView, id);
      if (tvScrapped == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; nine of them are TextViews, so
      // swapping two of those would still compile but bind the wrong views.
      return new ItemRvStationTableBinding((LinearLayout) rootView, line, llDay, tvAll, tvOk,
          tvReason, tvReason2, tvRecover, tvRepair, tvRework, tvScrapped, tvTime);
    }
    // Converts the int ID into its package:id/name form, so a layout change that drops a view
    // shows up by name in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
