/*
 * Holds typed references to the root LinearLayout, a PieChart and six TextViews of the
 * layout_dialog_spot_statistics layout. Either inflate overload creates the view tree and then
 * calls bind, which can also be used on an already inflated view. bind looks up pc, then the
 * TextViews from tv_agree through tv_unOk, by ID. It builds the binding only if all seven are
 * found and otherwise throws naming the first missing one.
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

import com.github.mikephil.charting.charts.PieChart;
import com.solteno.R;

public final class LayoutDialogSpotStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PieChart pc;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvSuitable;

  @NonNull
  public final TextView tvUnOk;

  private LayoutDialogSpotStatisticsBinding(@NonNull LinearLayout rootView, @NonNull PieChart pc,
      @NonNull TextView tvAgree, @NonNull TextView tvAll, @NonNull TextView tvOk,
      @NonNull TextView tvRate, @NonNull TextView tvSuitable, @NonNull TextView tvUnOk) {
    this.rootView = rootView;
    this.pc = pc;
    this.tvAgree = tvAgree;
    this.tvAll = tvAll;
    this.tvOk = tvOk;
    this.tvRate = tvRate;
    this.tvSuitable = tvSuitable;
    this.tvUnOk = tvUnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSpotStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout params. The view is attached separately, so
   * the returned binding wraps the inflated LinearLayout. A null parent with attachToParent set to
   * true fails at addView.
   */
  @NonNull
  public static LayoutDialogSpotStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_spot_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSpotStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break from this block carries the ID of the
    // first missing view to the throw. For example, if pc, tv_agree and tv_all exist but tv_ok
    // does not, the message names tv_ok.
    missingId: {
      id = R.id.pc;
      PieChart pc = ViewBindings.findChildViewById(rootView, id);
      if (pc == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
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

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_suitable;
      TextView tvSuitable = ViewBindings.findChildViewById(rootView, id);
      if (tvSuitable == null) {
        break missingId;
      }

      id = R.id.tv_unOk;
      TextView tvUnOk = ViewBindings.findChildViewById(rootView, id);
      if (tvUnOk == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root element makes this cast throw
      // ClassCastException after all seven children were found.
      return new LayoutDialogSpotStatisticsBinding((LinearLayout) rootView, pc, tvAgree, tvAll, tvOk,
          tvRate, tvSuitable, tvUnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
