/*
 * Binds a report row: a nested RecyclerView plus five text labels for person, delay, description,
 * time and type, under a LinearLayout root. inflate builds the row, attaches it only when asked,
 * then calls bind. bind fetches each child once in a fixed order and throws, naming the first
 * absent view. Every public field is final and non-null once an instance exists.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

/**
 * 汇报
 */
public final class ItemRvTaskReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested list inside the row; nothing here assigns it an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvReportDelay;

  @NonNull
  public final TextView tvReportDescribe;

  @NonNull
  public final TextView tvReportTime;

  @NonNull
  public final TextView tvReportType;

  /**
   * The order of parameters is fixed by the single call in bind; mixing up the five TextView
   * arguments would still compile.
   */
  private ItemRvTaskReportBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView tvPerson, @NonNull TextView tvReportDelay,
      @NonNull TextView tvReportDescribe, @NonNull TextView tvReportTime,
      @NonNull TextView tvReportType) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvPerson = tvPerson;
    this.tvReportDelay = tvReportDelay;
    this.tvReportDescribe = tvReportDescribe;
    this.tvReportTime = tvReportTime;
    this.tvReportType = tvReportType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvTaskReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvTaskReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row root rather than the parent, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.item_rv_task_report, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvTaskReportBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error can name the missing one.
    int id;
    missingId: {
      // The plain id rv is looked up only beneath this row's root, so views with the same id
      // elsewhere on screen are not matched.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_reportDelay;
      TextView tvReportDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDelay == null) {
        break missingId;
      }

      id = R.id.tv_reportDescribe;
      TextView tvReportDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDescribe == null) {
        break missingId;
      }

      id = R.id.tv_reportTime;
      TextView tvReportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTime == null) {
        break missingId;
      }

      id = R.id.tv_reportType;
      TextView tvReportType = ViewBindings.findChildViewById(rootView, id);
      if (tvReportType == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type fails this cast with ClassCastException.
      return new ItemRvTaskReportBinding((LinearLayout) rootView, rv, tvPerson, tvReportDelay,
          tvReportDescribe, tvReportTime, tvReportType);
    }
    // Only the first missing id is reported, because the block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
