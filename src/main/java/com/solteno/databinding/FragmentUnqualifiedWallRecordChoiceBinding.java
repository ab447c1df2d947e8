/*
 * Binds the LinearLayout root of the unqualified wall-record choice layout together with one
 * CheckBox and five TextViews. Both inflate paths end in bind, which resolves each child by id in
 * a fixed order. The instance is built only when all six are found; otherwise a
 * NullPointerException names the first missing id. Compared with the unqualified-record choice
 * binding, it has tvQualityWall in place of llStation, tvDevice, tvRegion and tvStation.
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

/** Wrapper class for fragment_unqualified_wall_record_choice.xml */
public final class FragmentUnqualifiedWallRecordChoiceBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts it to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbOverTime;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvQualityWall;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTimeBegin;

  @NonNull
  public final TextView tvTimeFinish;

  /**
   * Private, so instances come only from bind, with every view already non-null.
   */
  private FragmentUnqualifiedWallRecordChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbOverTime, @NonNull TextView tvConfirm, @NonNull TextView tvQualityWall,
      @NonNull TextView tvReset, @NonNull TextView tvTimeBegin, @NonNull TextView tvTimeFinish) {
    this.rootView = rootView;
    this.cbOverTime = cbOverTime;
    this.tvConfirm = tvConfirm;
    this.tvQualityWall = tvQualityWall;
    this.tvReset = tvReset;
    this.tvTimeBegin = tvTimeBegin;
    this.tvTimeFinish = tvTimeFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnqualifiedWallRecordChoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnqualifiedWallRecordChoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only supplies layout params. The addView below runs
    // only for attachToParent true and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_unqualified_wall_record_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnqualifiedWallRecordChoiceBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first missing view's id.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. For example, if cb_overTime is found
      // but tv_confirm is not, id ends as tv_confirm, the message names it, and the four later ids
      // are never looked up.
      id = R.id.cb_overTime;
      CheckBox cbOverTime = ViewBindings.findChildViewById(rootView, id);
      if (cbOverTime == null) {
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

      id = R.id.tv_timeBegin;
      TextView tvTimeBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBegin == null) {
        break missingId;
      }

      id = R.id.tv_timeFinish;
      TextView tvTimeFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFinish == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires a LinearLayout root.
      return new FragmentUnqualifiedWallRecordChoiceBinding((LinearLayout) rootView, cbOverTime,
          tvConfirm, tvQualityWall, tvReset, tvTimeBegin, tvTimeFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
