/*
 * Binds the activity_deliver_data layout, whose root is a CoordinatorLayout, to 32 final view
 * references: text fields, container rows, two RecyclerViews, a NestedScrollView, an ImageView and
 * a Toolbar. inflate creates the tree and passes it to bind. bind resolves every reference by id
 * in a fixed order and calls the private constructor only after all of them have been found. A
 * single absent view stops the process with an exception naming that view, so the layout and this
 * class must keep the same set of ids and view types.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityDeliverDataBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as TextView rather than Button, so only TextView and View methods, such as
   * setOnClickListener, are available on it.
   */
  @NonNull
  public final TextView btnSure;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llArriveTime;

  @NonNull
  public final LinearLayout llPlate;

  @NonNull
  public final LinearLayout llReceivePerson;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final NestedScrollView nv;

  /**
   * Despite its prefix, this is a LinearLayout. Changing its type in the layout requires changing
   * the type here and in bind.
   */
  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvPhotoRemark;

  @NonNull
  public final Toolbar toolbar;

  /**
   * tvArrive, tvStock, tvStockStart and tvSure are LinearLayout containers, not TextViews, so
   * setText is not available on them. Fields with similar names, such as tvArriveTime and
   * tvPlanStock, are separate TextView references.
   */
  @NonNull
  public final LinearLayout tvArrive;

  @NonNull
  public final TextView tvArriveTime;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvCreateName;

  @NonNull
  public final TextView tvDeliverAddress;

  @NonNull
  public final TextView tvDeliverTime;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPlanArrive;

  @NonNull
  public final TextView tvPlanLeave;

  @NonNull
  public final TextView tvPlanStock;

  @NonNull
  public final TextView tvPlanStockStart;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final LinearLayout tvStock;

  @NonNull
  public final LinearLayout tvStockStart;

  @NonNull
  public final LinearLayout tvSure;

  @NonNull
  public final TextView tvType;

  /**
   * Takes every reference already resolved by bind, in the same order as the field list, and
   * stores each one unchanged. Because it is private, a binding cannot be built from a partly
   * bound tree.
   */
  private ActivityDeliverDataBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnSure, @NonNull ImageView ivScan, @NonNull LinearLayout llArriveTime,
      @NonNull LinearLayout llPlate, @NonNull LinearLayout llReceivePerson,
      @NonNull LinearLayout llRemark, @NonNull NestedScrollView nv, @NonNull LinearLayout rlBottom,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvPhotoRemark, @NonNull Toolbar toolbar,
      @NonNull LinearLayout tvArrive, @NonNull TextView tvArriveTime,
      @NonNull TextView tvClientName, @NonNull TextView tvCreateName,
      @NonNull TextView tvDeliverAddress, @NonNull TextView tvDeliverTime,
      @NonNull TextView tvDepartureTime, @NonNull TextView tvLicensePlate, @NonNull TextView tvNo,
      @NonNull TextView tvPlanArrive, @NonNull TextView tvPlanLeave, @NonNull TextView tvPlanStock,
      @NonNull TextView tvPlanStockStart, @NonNull TextView tvRemark, @NonNull TextView tvScan,
      @NonNull TextView tvSign, @NonNull TextView tvState, @NonNull LinearLayout tvStock,
      @NonNull LinearLayout tvStockStart, @NonNull LinearLayout tvSure, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.ivScan = ivScan;
    this.llArriveTime = llArriveTime;
    this.llPlate = llPlate;
    this.llReceivePerson = llReceivePerson;
    this.llRemark = llRemark;
    this.nv = nv;
    this.rlBottom = rlBottom;
    this.rvList = rvList;
    this.rvPhotoRemark = rvPhotoRemark;
    this.toolbar = toolbar;
    this.tvArrive = tvArrive;
    this.tvArriveTime = tvArriveTime;
    this.tvClientName = tvClientName;
    this.tvCreateName = tvCreateName;
    this.tvDeliverAddress = tvDeliverAddress;
    this.tvDeliverTime = tvDeliverTime;
    this.tvDepartureTime = tvDepartureTime;
    this.tvLicensePlate = tvLicensePlate;
    this.tvNo = tvNo;
    this.tvPlanArrive = tvPlanArrive;
    this.tvPlanLeave = tvPlanLeave;
    this.tvPlanStock = tvPlanStock;
    this.tvPlanStockStart = tvPlanStockStart;
    this.tvRemark = tvRemark;
    this.tvScan = tvScan;
    this.tvSign = tvSign;
    this.tvState = tvState;
    this.tvStock = tvStock;
    this.tvStockStart = tvStockStart;
    this.tvSure = tvSure;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Narrows the ViewBinding return type to CoordinatorLayout, so callers get the concrete layout
    // class without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityDeliverDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent: the root gets no parent-derived layout
    // params, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliverDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because then it would return parent instead of the
    // layout root and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_deliver_data, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliverDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each lookup assigns id first, so a break leaves id at the lookup that failed. The statements
    // after this block run only on that path, because success returns from inside it.
    missingId: {
      // Ids are checked in field order, btnSure first and tvType last. For example, if both
      // tv_remark and tv_state are absent, the error names tv_remark because it is checked
      // earlier.
      id = R.id.btnSure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.llArriveTime;
      LinearLayout llArriveTime = ViewBindings.findChildViewById(rootView, id);
      if (llArriveTime == null) {
        break missingId;
      }

      id = R.id.ll_plate;
      LinearLayout llPlate = ViewBindings.findChildViewById(rootView, id);
      if (llPlate == null) {
        break missingId;
      }

      id = R.id.ll_receivePerson;
      LinearLayout llReceivePerson = ViewBindings.findChildViewById(rootView, id);
      if (llReceivePerson == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      // Views nested inside nv are still found, because every lookup searches the whole tree below
      // rootView rather than starting from the previously found view.
      id = R.id.nv;
      NestedScrollView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Two RecyclerViews are bound by separate ids, rv_list and rv_photo_remark. Swapping those
      // ids in the layout would swap which list each field refers to.
      id = R.id.rv_photo_remark;
      RecyclerView rvPhotoRemark = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoRemark == null) {
        break missingId;
      }

      // toolbar shares its id name with the other deliver layouts, but this lookup only searches
      // this binding's tree, so the bindings do not clash.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // tv_arrive resolves to a LinearLayout. If the layout declares it as a TextView, this
      // assignment fails with ClassCastException rather than returning null.
      id = R.id.tv_arrive;
      LinearLayout tvArrive = ViewBindings.findChildViewById(rootView, id);
      if (tvArrive == null) {
        break missingId;
      }

      id = R.id.tvArriveTime;
      TextView tvArriveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveTime == null) {
        break missingId;
      }

      id = R.id.tv_client_name;
      TextView tvClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tv_create_name;
      TextView tvCreateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateName == null) {
        break missingId;
      }

      id = R.id.tv_deliver_address;
      TextView tvDeliverAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverAddress == null) {
        break missingId;
      }

      id = R.id.tv_deliver_time;
      TextView tvDeliverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverTime == null) {
        break missingId;
      }

      id = R.id.tv_departure_time;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tv_license_plate;
      TextView tvLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_plan_arrive;
      TextView tvPlanArrive = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanArrive == null) {
        break missingId;
      }

      id = R.id.tv_plan_leave;
      TextView tvPlanLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanLeave == null) {
        break missingId;
      }

      id = R.id.tv_plan_stock;
      TextView tvPlanStock = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanStock == null) {
        break missingId;
      }

      id = R.id.tv_plan_stock_start;
      TextView tvPlanStockStart = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanStockStart == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // tv_stock, tv_stock_start and tv_sure are also looked up as LinearLayout containers,
      // matching their field types.
      id = R.id.tv_stock;
      LinearLayout tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_stock_start;
      LinearLayout tvStockStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStockStart == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      LinearLayout tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // tv_type is the last required view, so reaching the return below means all 32 lookups
      // succeeded.
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Many arguments share a type,
      // so swapping two TextViews would still compile but bind the wrong view.
      return new ActivityDeliverDataBinding((CoordinatorLayout) rootView, btnSure, ivScan,
          llArriveTime, llPlate, llReceivePerson, llRemark, nv, rlBottom, rvList, rvPhotoRemark,
          toolbar, tvArrive, tvArriveTime, tvClientName, tvCreateName, tvDeliverAddress,
          tvDeliverTime, tvDepartureTime, tvLicensePlate, tvNo, tvPlanArrive, tvPlanLeave,
          tvPlanStock, tvPlanStockStart, tvRemark, tvScan, tvSign, tvState, tvStock, tvStockStart,
          tvSure, tvType);
    }
    // Reached only after a break. getResourceName maps the failing integer id back to its
    // package:id/entry name, and the thrown NullPointerException carries that name, so the message
    // shows which layout id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
