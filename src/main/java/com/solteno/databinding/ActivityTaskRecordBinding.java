/*
 * Inflates the activity_task_record layout and holds references to fifteen of its views plus the
 * RelativeLayout root in final fields. Callers either use an inflate overload, which inflates the
 * layout and hands the result to bind, or call bind on a view tree they already have. bind looks
 * up every required id in a fixed order and throws at the first one it cannot find, so a returned
 * binding never holds a null field. All fields are set once in the private constructor and do not
 * change afterwards.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityTaskRecordBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so a layout whose root is another type
   * fails there with a ClassCastException before any binding exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is the view found under the root for the id of matching name, and
   * stays non-null because bind refuses to construct a binding otherwise.
   */
  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlFragment;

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
  public final TextView tvMonth;

  @NonNull
  public final TextView tvOverTime;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvWeek;

  /**
   * Private, so every instance passes through bind and its null checks; it only stores the
   * references it is given.
   */
  private ActivityTaskRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFilter,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llTime,
      @NonNull RelativeLayout rlFragment, @NonNull RecyclerView rv, @NonNull Toolbar toolbar,
      @NonNull TextView tvAll, @NonNull TextView tvConduct, @NonNull TextView tvFinish,
      @NonNull TextView tvLastWeek, @NonNull TextView tvMonth, @NonNull TextView tvOverTime,
      @NonNull TextView tvRate, @NonNull TextView tvResult, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.llBottom = llBottom;
    this.llTime = llTime;
    this.rlFragment = rlFragment;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvConduct = tvConduct;
    this.tvFinish = tvFinish;
    this.tvLastWeek = tvLastWeek;
    this.tvMonth = tvMonth;
    this.tvOverTime = tvOverTime;
    this.tvRate = tvRate;
    this.tvResult = tvResult;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, because LayoutInflater would otherwise return parent,
    // and bind needs the layout's own root; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_task_record, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, while success
    // returns from inside it, so the throw runs only when some id is missing.
    missingId: {
      id = R.id.iv_filter;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id.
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

      id = R.id.rl_fragment;
      RelativeLayout rlFragment = ViewBindings.findChildViewById(rootView, id);
      if (rlFragment == null) {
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

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_overTime;
      TextView tvOverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOverTime == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      return new ActivityTaskRecordBinding((RelativeLayout) rootView, ivFilter, llBottom, llTime,
          rlFragment, rv, toolbar, tvAll, tvConduct, tvFinish, tvLastWeek, tvMonth, tvOverTime,
          tvRate, tvResult, tvWeek);
    }
    // id still holds the first id that was not found; if tv_month is absent, the ten lookups
    // before it succeeded and the message names tv_month in the package:id/entry form
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
