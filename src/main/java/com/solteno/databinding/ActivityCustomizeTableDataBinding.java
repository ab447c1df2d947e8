/*
 * Binds the data screen: a CombinedChart, an input with a confirm button, month navigation images,
 * three LinearLayouts, a RecyclerView, a toolbar and seven text views. inflate creates the view
 * tree from R.layout.activity_customize_table_data and then calls bind. bind resolves all eighteen
 * child views one after another, in the order the fields are declared. Only when every lookup
 * succeeds does it call the private constructor, which stores each view in a final public field. A
 * missing view ends binding with a NullPointerException naming that id, and no partial binding is
 * returned.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CombinedChart;
import com.solteno.R;

public final class ActivityCustomizeTableDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CombinedChart cc;

  @NonNull
  public final EditText etActual;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLastMonth;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llTable;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTable;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  /**
   * The constructor is private, so a binding can only come from bind, which guarantees that none
   * of the arguments is null.
   */
  private ActivityCustomizeTableDataBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull CombinedChart cc, @NonNull EditText etActual,
      @NonNull ImageView ivDelete, @NonNull ImageView ivLastMonth, @NonNull ImageView ivNextMonth,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llTable, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView rv, @NonNull Toolbar toolbar, @NonNull TextView tvList,
      @NonNull TextView tvMonth, @NonNull TextView tvName, @NonNull TextView tvTable,
      @NonNull TextView tvTarget, @NonNull TextView tvTime, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cc = cc;
    this.etActual = etActual;
    this.ivDelete = ivDelete;
    this.ivLastMonth = ivLastMonth;
    this.ivNextMonth = ivNextMonth;
    this.llAdd = llAdd;
    this.llTable = llTable;
    this.llTitle = llTitle;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvList = tvList;
    this.tvMonth = tvMonth;
    this.tvName = tvName;
    this.tvTable = tvTable;
    this.tvTarget = tvTarget;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomizeTableDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: the root is inflated without a parent and is not attached, and the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizeTableDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed for attachToRoot on every call so that the returned view is this layout's
    // root. The separate addView step does the attaching, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_customize_table_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomizeTableDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The eighteen lookups run in a fixed order and stop at the first null. If several ids are
    // absent, only the earliest in this sequence, for example btn_confirm before cc, appears in
    // the exception.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // findChildViewById is generic, so the assignment casts the found view to CombinedChart. A
      // view of another class under this id would throw ClassCastException here instead of
      // breaking.
      id = R.id.cc;
      CombinedChart cc = ViewBindings.findChildViewById(rootView, id);
      if (cc == null) {
        break missingId;
      }

      id = R.id.et_actual;
      EditText etActual = ViewBindings.findChildViewById(rootView, id);
      if (etActual == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_lastMonth;
      ImageView ivLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivLastMonth == null) {
        break missingId;
      }

      id = R.id.iv_nextMonth;
      ImageView ivNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_table;
      LinearLayout llTable = ViewBindings.findChildViewById(rootView, id);
      if (llTable == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // R.id.toolbar is the same constant used by the other layouts. The lookup is confined to
      // rootView, so it picks up this layout's toolbar, not one elsewhere in the window.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_list;
      TextView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_table;
      TextView tvTable = ViewBindings.findChildViewById(rootView, id);
      if (tvTable == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Swapping two views of the same
      // type, such as tvList and tvMonth, would still compile but would wire the fields to the
      // wrong views.
      return new ActivityCustomizeTableDataBinding((LinearLayout) rootView, btnConfirm, cc,
          etActual, ivDelete, ivLastMonth, ivNextMonth, llAdd, llTable, llTitle, rv, toolbar,
          tvList, tvMonth, tvName, tvTable, tvTarget, tvTime, tvUnit);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into
    // text such as com.solteno:id/tv_unit for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
