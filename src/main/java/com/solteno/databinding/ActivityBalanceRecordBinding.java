/*
 * Binds the activity_balance_record layout, whose root is a RelativeLayout, to eleven typed child
 * fields. Either inflate overload inflates the tree and passes it to bind. bind resolves the ids
 * in a fixed order and constructs the binding only when all eleven are present; otherwise it
 * throws a NullPointerException naming the first missing id. Ids such as rv, toolbar and ll_bottom
 * also appear in the other layouts here, but each lookup runs under the given root, so only views
 * from that tree are returned.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityBalanceRecordBinding implements ViewBinding {
  /**
   * bind casts the incoming view to RelativeLayout, so a tree whose top element is another type
   * fails with ClassCastException even when every child id is found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvConduct;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvLastWeek;

  @NonNull
  public final TextView tvWeek;

  private ActivityBalanceRecordBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView ivFilter, @NonNull LinearLayout llBottom, @NonNull LinearLayout llTime,
      @NonNull RecyclerView rv, @NonNull Toolbar toolbar, @NonNull TextView tvAll,
      @NonNull TextView tvConduct, @NonNull TextView tvFinish, @NonNull TextView tvLastWeek,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivFilter = ivFilter;
    this.llBottom = llBottom;
    this.llTime = llTime;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvConduct = tvConduct;
    this.tvFinish = tvFinish;
    this.tvLastWeek = tvLastWeek;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root element gets no layout params generated from a parent, and
    // the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the result is the layout's own root. The optional addView below
    // then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_balance_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out of this block is the only way to reach the throw; a complete set of views
    // returns from inside it.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      // Worked case: if iv_filter is missing, fl has already been found and id now holds
      // R.id.iv_filter. The nine lookups after it are skipped.
      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_conduct;
      TextView tvConduct = ViewBindings.findChildViewById(rootView, id);
      if (tvConduct == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_lastWeek;
      TextView tvLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvLastWeek == null) {
        break missingId;
      }

      // Last lookup; once tv_week is found, all eleven locals are known to be non-null.
      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Eleven views are passed by position, and five of them are TextViews, so a reordered
      // argument would still compile but bind the wrong view.
      return new ActivityBalanceRecordBinding((RelativeLayout) rootView, fl, ivFilter, llBottom,
          llTime, rv, toolbar, tvAll, tvConduct, tvFinish, tvLastWeek, tvWeek);
    }
    // Resolves the failing id to its resource name for the exception message. An id these
    // Resources do not know would instead raise Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
