/*
 * Binds the twelve child views of the activity_balance_time_data layout, among them a Button, a
 * PieChart, a RecyclerView and a Toolbar, to final fields. inflate builds the layout from
 * resources, optionally adds it to a parent, and then calls bind; bind can also be used on a root
 * inflated elsewhere. bind looks each id up in declaration order and throws a NullPointerException
 * naming the first one not found, so a returned instance always has every field set.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.solteno.R;

/**
 * A final class whose fields are all final and assigned once, in the private constructor.
 */
public final class ActivityBalanceTimeDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the ids with underscores removed and the next letter capitalised. For
   * example, btn_add becomes btnAdd and tv_productNo becomes tvProductNo.
   */
  @NonNull
  public final Button btnAdd;

  /**
   * Typed PieChart, so the view under id pc must be that class or a subclass, or the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final PieChart pc;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProductNo;

  @NonNull
  public final TextView tvTimeName;

  /**
   * Called only from bind, after every lookup has returned a non-null view.
   */
  private ActivityBalanceTimeDataBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
      @NonNull PieChart pc, @NonNull RecyclerView rv, @NonNull Toolbar toolbar,
      @NonNull TextView tvAverage, @NonNull TextView tvDevice, @NonNull TextView tvMax,
      @NonNull TextView tvMin, @NonNull TextView tvNo, @NonNull TextView tvProduct,
      @NonNull TextView tvProductNo, @NonNull TextView tvTimeName) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.pc = pc;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvAverage = tvAverage;
    this.tvDevice = tvDevice;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvNo = tvNo;
    this.tvProduct = tvProduct;
    this.tvProductNo = tvProductNo;
    this.tvTimeName = tvTimeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not resolved against any container.
   */
  @NonNull
  public static ActivityBalanceTimeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceTimeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_balance_time_data, parent, false);
    // parent must be non-null when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceTimeDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id keeps the last id tried, so after a break it names the view that was not found. For
    // example, with btn_add and pc present but rv absent, the message names rv and toolbar onward
    // are never looked up.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.pc;
      PieChart pc = ViewBindings.findChildViewById(rootView, id);
      if (pc == null) {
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

      id = R.id.tv_average;
      TextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_productNo;
      TextView tvProductNo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNo == null) {
        break missingId;
      }

      id = R.id.tv_timeName;
      TextView tvTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all twelve lookups succeed.
      return new ActivityBalanceTimeDataBinding((RelativeLayout) rootView, btnAdd, pc, rv, toolbar,
          tvAverage, tvDevice, tvMax, tvMin, tvNo, tvProduct, tvProductNo, tvTimeName);
    }
    // Converts the int id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
