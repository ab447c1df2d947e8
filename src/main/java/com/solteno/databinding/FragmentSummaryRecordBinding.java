/*
 * Binds the fragment_summary_record layout: a RelativeLayout root and eleven required children,
 * namely one ImageView, two LinearLayouts, a RecyclerView and seven text views. inflate creates
 * the views from the layout and passes the root to bind. bind resolves each child by id, one after
 * another, and either builds the binding from all eleven or throws naming the first missing id.
 * Because of this, callers never see a binding with an unset field.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class FragmentSummaryRecordBinding implements ViewBinding {
  /**
   * Root handed back by getRoot. Its RelativeLayout type comes from the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvQualified;

  @NonNull
  public final TextView tvQualifiedFirst;

  @NonNull
  public final TextView tvQualifiedSecond;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvUnOk;

  @NonNull
  public final TextView tvYesterday;

  /**
   * Only bind calls this, after every lookup has returned a view. The constructor just copies the
   * references into the public fields.
   */
  private FragmentSummaryRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRight,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llTime, @NonNull RecyclerView rv,
      @NonNull TextView tvAll, @NonNull TextView tvQualified, @NonNull TextView tvQualifiedFirst,
      @NonNull TextView tvQualifiedSecond, @NonNull TextView tvToday, @NonNull TextView tvUnOk,
      @NonNull TextView tvYesterday) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.llBottom = llBottom;
    this.llTime = llTime;
    this.rv = rv;
    this.tvAll = tvAll;
    this.tvQualified = tvQualified;
    this.tvQualifiedFirst = tvQualifiedFirst;
    this.tvQualifiedSecond = tvQualifiedSecond;
    this.tvToday = tvToday;
    this.tvUnOk = tvUnOk;
    this.tvYesterday = tvYesterday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach. The caller adds getRoot() to a container later, and
   * layout params are not derived from any parent.
   */
  @NonNull
  public static FragmentSummaryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. If it were true, inflate would return the parent instead
    // of the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_summary_record, parent, false);
    // Attaching is a separate step. parent must be non-null whenever this is true, since addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, but that view must be the fragment_summary_record root. A
   * different root type fails at the RelativeLayout cast.
   */
  @NonNull
  public static FragmentSummaryRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id in id, so breaking out leaves the first missing id there.
    // If iv_right, ll_bottom and ll_time are found but rv is absent, the block exits with id equal
    // to R.id.rv, and the seven text view lookups are skipped.
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_qualified;
      TextView tvQualified = ViewBindings.findChildViewById(rootView, id);
      if (tvQualified == null) {
        break missingId;
      }

      id = R.id.tv_qualifiedFirst;
      TextView tvQualifiedFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvQualifiedFirst == null) {
        break missingId;
      }

      id = R.id.tv_qualifiedSecond;
      TextView tvQualifiedSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvQualifiedSecond == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_unOk;
      TextView tvUnOk = ViewBindings.findChildViewById(rootView, id);
      if (tvUnOk == null) {
        break missingId;
      }

      id = R.id.tv_yesterday;
      TextView tvYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterday == null) {
        break missingId;
      }

      // Only reachable when none of the eleven lookups broke out of the block.
      return new FragmentSummaryRecordBinding((RelativeLayout) rootView, ivRight, llBottom, llTime,
          rv, tvAll, tvQualified, tvQualifiedFirst, tvQualifiedSecond, tvToday, tvUnOk,
          tvYesterday);
    }
    // getResourceName gives the package:id/entry form of the failed id, which goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
