/*
 * Holds typed references to the root LinearLayout, a PieChart and seven TextViews of the
 * layout_dialog_review_statistics layout. Instances come only from bind, which you can call
 * directly on an inflated view or reach through the two inflate overloads. bind resolves the eight
 * children by ID in declaration order and fails on the first one that is absent. As a result, a
 * binding exists only when every field is non-null.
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

public final class LayoutDialogReviewStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PieChart pc;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvNot;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvUnOk;

  @NonNull
  public final TextView tvWait;

  private LayoutDialogReviewStatisticsBinding(@NonNull LinearLayout rootView, @NonNull PieChart pc,
      @NonNull TextView tvAll, @NonNull TextView tvCorrect, @NonNull TextView tvNot,
      @NonNull TextView tvOk, @NonNull TextView tvRate, @NonNull TextView tvUnOk,
      @NonNull TextView tvWait) {
    this.rootView = rootView;
    this.pc = pc;
    this.tvAll = tvAll;
    this.tvCorrect = tvCorrect;
    this.tvNot = tvNot;
    this.tvOk = tvOk;
    this.tvRate = tvRate;
    this.tvUnOk = tvUnOk;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogReviewStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent so it can build layout params for the root, but it never attaches the
   * view itself. Attaching happens afterwards by hand, so bind always receives the inflated
   * LinearLayout rather than the container. If attachToParent is true while parent is null, the
   * addView call throws.
   */
  @NonNull
  public static LayoutDialogReviewStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_review_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogReviewStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, and each failed lookup breaks straight to the throw
    // below. The message therefore names exactly the first missing view. For example, if pc,
    // tv_all and tv_correct are found but tv_not is absent, the message names tv_not.
    missingId: {
      id = R.id.pc;
      PieChart pc = ViewBindings.findChildViewById(rootView, id);
      if (pc == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_correct;
      TextView tvCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tv_not;
      TextView tvNot = ViewBindings.findChildViewById(rootView, id);
      if (tvNot == null) {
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

      id = R.id.tv_unOk;
      TextView tvUnOk = ViewBindings.findChildViewById(rootView, id);
      if (tvUnOk == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Any other root type throws
      // ClassCastException here, even though every child view was found.
      return new LayoutDialogReviewStatisticsBinding((LinearLayout) rootView, pc, tvAll, tvCorrect,
          tvNot, tvOk, tvRate, tvUnOk, tvWait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
