/*
 * Gives typed, ready-found references to the activity_train_record layout: a LinearLayout root and
 * twenty-two children, including an EditText, two RecyclerViews and several LinearLayouts and
 * TextViews. Control always flows from inflate to bind to the private constructor, and bind may
 * also be used alone on an already inflated tree. bind fills a local per view and builds the
 * object only after the last check, so an instance exists only with every reference present. The
 * first failed lookup aborts with an exception naming that ID.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityTrainRecordBinding implements ViewBinding {
  /**
   * Top of the inflated tree; every public field below was found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llAttendRate;

  @NonNull
  public final LinearLayout llAttendTime;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llChoice;

  @NonNull
  public final LinearLayout llClassScore;

  @NonNull
  public final LinearLayout llTargetRate;

  @NonNull
  public final LinearLayout llTeacherScore;

  @NonNull
  public final RecyclerView rvClock;

  @NonNull
  public final RecyclerView rvTrain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAttendRate;

  @NonNull
  public final TextView tvAttendTime;

  @NonNull
  public final TextView tvClassScore;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvTargetRate;

  @NonNull
  public final TextView tvTeacherScore;

  @NonNull
  public final TextView tvTrain;

  @NonNull
  public final TextView tvTrainTime;

  /**
   * Reachable only from bind, so its arguments are already non-null; the order of parameters
   * matches the order of the lookups in bind.
   */
  private ActivityTrainRecordBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout fl, @NonNull ImageView ivFilter, @NonNull LinearLayout llAttendRate,
      @NonNull LinearLayout llAttendTime, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llChoice, @NonNull LinearLayout llClassScore,
      @NonNull LinearLayout llTargetRate, @NonNull LinearLayout llTeacherScore,
      @NonNull RecyclerView rvClock, @NonNull RecyclerView rvTrain, @NonNull Toolbar toolbar,
      @NonNull TextView tvAll, @NonNull TextView tvAttendRate, @NonNull TextView tvAttendTime,
      @NonNull TextView tvClassScore, @NonNull TextView tvClock, @NonNull TextView tvTargetRate,
      @NonNull TextView tvTeacherScore, @NonNull TextView tvTrain, @NonNull TextView tvTrainTime) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fl = fl;
    this.ivFilter = ivFilter;
    this.llAttendRate = llAttendRate;
    this.llAttendTime = llAttendTime;
    this.llBottom = llBottom;
    this.llChoice = llChoice;
    this.llClassScore = llClassScore;
    this.llTargetRate = llTargetRate;
    this.llTeacherScore = llTeacherScore;
    this.rvClock = rvClock;
    this.rvTrain = rvTrain;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvAttendRate = tvAttendRate;
    this.tvAttendTime = tvAttendTime;
    this.tvClassScore = tvClassScore;
    this.tvClock = tvClock;
    this.tvTargetRate = tvTargetRate;
    this.tvTeacherScore = tvTeacherScore;
    this.tvTrain = tvTrain;
    this.tvTrainTime = tvTrainTime;
  }

  /**
   * Returns the same LinearLayout that bind received; a caller attaching the binding by hand adds
   * this view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the returned root stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches separately, so bind receives the new
    // root itself, not the parent that the true form would have returned.
    View root = inflater.inflate(R.layout.activity_train_record, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with attachToParent true and parent null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, since its lookups search beneath the root
    // and do not depend on the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTrainRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A labeled block stands in for early returns per view: any break skips the constructor call
    // and lands on the error lines after the block.
    missingId: {
      // id is reassigned before every lookup, so when a break happens it holds the failing ID.
      // With et_search present but fl absent, the message names fl and nothing after it is
      // searched.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        // If a view with this ID exists but is not an EditText, the assignment throws
        // ClassCastException rather than reaching this break.
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ll_attend_rate;
      LinearLayout llAttendRate = ViewBindings.findChildViewById(rootView, id);
      if (llAttendRate == null) {
        break missingId;
      }

      id = R.id.ll_attend_time;
      LinearLayout llAttendTime = ViewBindings.findChildViewById(rootView, id);
      if (llAttendTime == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_choice;
      LinearLayout llChoice = ViewBindings.findChildViewById(rootView, id);
      if (llChoice == null) {
        break missingId;
      }

      id = R.id.ll_class_score;
      LinearLayout llClassScore = ViewBindings.findChildViewById(rootView, id);
      if (llClassScore == null) {
        break missingId;
      }

      id = R.id.ll_target_rate;
      LinearLayout llTargetRate = ViewBindings.findChildViewById(rootView, id);
      if (llTargetRate == null) {
        break missingId;
      }

      id = R.id.ll_teacher_score;
      LinearLayout llTeacherScore = ViewBindings.findChildViewById(rootView, id);
      if (llTeacherScore == null) {
        break missingId;
      }

      id = R.id.rv_clock;
      RecyclerView rvClock = ViewBindings.findChildViewById(rootView, id);
      if (rvClock == null) {
        break missingId;
      }

      id = R.id.rv_train;
      RecyclerView rvTrain = ViewBindings.findChildViewById(rootView, id);
      if (rvTrain == null) {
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

      id = R.id.tv_attend_rate;
      TextView tvAttendRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendRate == null) {
        break missingId;
      }

      id = R.id.tv_attend_time;
      TextView tvAttendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendTime == null) {
        break missingId;
      }

      id = R.id.tv_class_score;
      TextView tvClassScore = ViewBindings.findChildViewById(rootView, id);
      if (tvClassScore == null) {
        break missingId;
      }

      id = R.id.tv_clock;
      TextView tvClock = ViewBindings.findChildViewById(rootView, id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tv_target_rate;
      TextView tvTargetRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetRate == null) {
        break missingId;
      }

      id = R.id.tv_teacher_score;
      TextView tvTeacherScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherScore == null) {
        break missingId;
      }

      id = R.id.tv_train;
      TextView tvTrain = ViewBindings.findChildViewById(rootView, id);
      if (tvTrain == null) {
        break missingId;
      }

      id = R.id.tv_train_time;
      TextView tvTrainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainTime == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. rootView is cast because getRoot promises a
      // LinearLayout, and a layout whose root is another type throws ClassCastException here.
      return new ActivityTrainRecordBinding((LinearLayout) rootView, etSearch, fl, ivFilter,
          llAttendRate, llAttendTime, llBottom, llChoice, llClassScore, llTargetRate,
          llTeacherScore, rvClock, rvTrain, toolbar, tvAll, tvAttendRate, tvAttendTime,
          tvClassScore, tvClock, tvTargetRate, tvTeacherScore, tvTrain, tvTrainTime);
    }
    // Runs only after a break, never after the return above; getResourceName yields the full
    // resource name so the message identifies the view, for example iv_filter.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the name to the fixed prefix; the exception propagates out of bind and
    // through either inflate overload unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
