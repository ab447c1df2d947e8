/*
 * Binds the views of the activity_material_balance_info layout to typed final fields so callers
 * can reach them without their own lookups. Either inflate overload inflates the layout and hands
 * the root to bind. bind looks up 56 views by id in a fixed order and passes them to the private
 * constructor only when every one is found. The first absent id stops bind and becomes a
 * NullPointerException naming that resource, so a returned binding never holds a null view. The
 * root must be a CoordinatorLayout, which getRoot exposes.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

/**
 * Instances only hold references: every field is final and is set once by the private constructor,
 * and nothing here sets text, listeners or visibility.
 */
public final class ActivityMaterialBalanceInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to CoordinatorLayout
   * before it is stored here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field below is non-null after a successful bind, because bind returns a binding
   * only once all 56 lookups have found a view, so callers need no null checks.
   */
  @NonNull
  public final Button btnConfirm;

  /**
   * btnSubmit and btnSure are typed as TextView, so any view class extending TextView, Button
   * included, satisfies the lookups for btn_submit and btn_sure.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView btnSure;

  /**
   * The field type sets the class the view must have: findChildViewById returns a generic type,
   * and the implicit cast at each assignment in bind throws ClassCastException if the view with
   * that id is some other class.
   */
  @NonNull
  public final ImageView ivActual;

  @NonNull
  public final ImageView ivBatch;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivReal;

  @NonNull
  public final ImageView ivRemark;

  @NonNull
  public final ImageView ivScanCon;

  @NonNull
  public final ImageView ivScanMat;

  @NonNull
  public final ImageView ivUp;

  /**
   * All thirteen ll fields are LinearLayouts; changing one of those views to another container
   * class in the layout breaks the typed assignment in bind.
   */
  @NonNull
  public final LinearLayout llBatch;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llExecutor;

  @NonNull
  public final LinearLayout llHide;

  @NonNull
  public final LinearLayout llMat;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llTank;

  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final LinearLayout llWeigh;

  @NonNull
  public final LinearLayout llWeight;

  /**
   * Bound from id nv; as a NestedScrollView it may hold only one direct child in the layout, a
   * rule of that widget class.
   */
  @NonNull
  public final NestedScrollView nv;

  @NonNull
  public final TextView qrContainerName;

  @NonNull
  public final TextView qrMaterialName;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Typed LinearLayout, unlike rlEnd, so the view with id rl_confirm must be declared as a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout rlConfirm;

  @NonNull
  public final RelativeLayout rlEnd;

  /**
   * The binding only holds the reference; a RecyclerView shows no items until a layout manager and
   * an adapter are set on it.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the layout must use the
   * appcompat class for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActualTemperature;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvConfirmPerson;

  @NonNull
  public final TextView tvContainerName;

  @NonNull
  public final TextView tvCreateName;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndUserName;

  @NonNull
  public final TextView tvExecutorName;

  @NonNull
  public final TextView tvExecutorTime;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvMaterialBatch;

  @NonNull
  public final TextView tvMaterialName;

  @NonNull
  public final TextView tvMaterialWeight;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOtherContent;

  @NonNull
  public final TextView tvOtherTag;

  @NonNull
  public final TextView tvRealWeight;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateC;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that bind is the only way to build an instance, which is what guarantees the
   * non-null fields. The parameter order must match the argument list in bind exactly: many
   * parameters share the type TextView, so a swap would still compile and bind the wrong views.
   */
  private ActivityMaterialBalanceInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnConfirm, @NonNull TextView btnSubmit, @NonNull TextView btnSure,
      @NonNull ImageView ivActual, @NonNull ImageView ivBatch, @NonNull ImageView ivDown,
      @NonNull ImageView ivReal, @NonNull ImageView ivRemark, @NonNull ImageView ivScanCon,
      @NonNull ImageView ivScanMat, @NonNull ImageView ivUp, @NonNull LinearLayout llBatch,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llExecutor, @NonNull LinearLayout llHide, @NonNull LinearLayout llMat,
      @NonNull LinearLayout llOperate, @NonNull LinearLayout llOther, @NonNull LinearLayout llRemark,
      @NonNull LinearLayout llTank, @NonNull LinearLayout llTemp, @NonNull LinearLayout llWeigh,
      @NonNull LinearLayout llWeight, @NonNull NestedScrollView nv,
      @NonNull TextView qrContainerName, @NonNull TextView qrMaterialName,
      @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout rlConfirm,
      @NonNull RelativeLayout rlEnd, @NonNull RecyclerView rvPhoto, @NonNull Toolbar toolbar,
      @NonNull TextView tvActualTemperature, @NonNull TextView tvClose,
      @NonNull TextView tvCommentNum, @NonNull TextView tvConfirmPerson,
      @NonNull TextView tvContainerName, @NonNull TextView tvCreateName,
      @NonNull TextView tvCreatePerson, @NonNull TextView tvDevice, @NonNull TextView tvEndTime,
      @NonNull TextView tvEndUserName, @NonNull TextView tvExecutorName,
      @NonNull TextView tvExecutorTime, @NonNull TextView tvFinishTime,
      @NonNull TextView tvMaterialBatch, @NonNull TextView tvMaterialName,
      @NonNull TextView tvMaterialWeight, @NonNull TextView tvNo, @NonNull TextView tvOtherContent,
      @NonNull TextView tvOtherTag, @NonNull TextView tvRealWeight, @NonNull TextView tvRemark,
      @NonNull TextView tvState, @NonNull TextView tvStateC, @NonNull TextView tvType) {
    // Plain assignments with no checks; the null checks already happened in bind before this call.
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSubmit = btnSubmit;
    this.btnSure = btnSure;
    this.ivActual = ivActual;
    this.ivBatch = ivBatch;
    this.ivDown = ivDown;
    this.ivReal = ivReal;
    this.ivRemark = ivRemark;
    this.ivScanCon = ivScanCon;
    this.ivScanMat = ivScanMat;
    this.ivUp = ivUp;
    this.llBatch = llBatch;
    this.llBottom = llBottom;
    this.llComment = llComment;
    this.llExecutor = llExecutor;
    this.llHide = llHide;
    this.llMat = llMat;
    this.llOperate = llOperate;
    this.llOther = llOther;
    this.llRemark = llRemark;
    this.llTank = llTank;
    this.llTemp = llTemp;
    this.llWeigh = llWeigh;
    this.llWeight = llWeight;
    this.nv = nv;
    this.qrContainerName = qrContainerName;
    this.qrMaterialName = qrMaterialName;
    this.relativeLayout = relativeLayout;
    this.rlConfirm = rlConfirm;
    this.rlEnd = rlEnd;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
    this.tvActualTemperature = tvActualTemperature;
    this.tvClose = tvClose;
    this.tvCommentNum = tvCommentNum;
    this.tvConfirmPerson = tvConfirmPerson;
    this.tvContainerName = tvContainerName;
    this.tvCreateName = tvCreateName;
    this.tvCreatePerson = tvCreatePerson;
    this.tvDevice = tvDevice;
    this.tvEndTime = tvEndTime;
    this.tvEndUserName = tvEndUserName;
    this.tvExecutorName = tvExecutorName;
    this.tvExecutorTime = tvExecutorTime;
    this.tvFinishTime = tvFinishTime;
    this.tvMaterialBatch = tvMaterialBatch;
    this.tvMaterialName = tvMaterialName;
    this.tvMaterialWeight = tvMaterialWeight;
    this.tvNo = tvNo;
    this.tvOtherContent = tvOtherContent;
    this.tvOtherTag = tvOtherTag;
    this.tvRealWeight = tvRealWeight;
    this.tvRemark = tvRemark;
    this.tvState = tvState;
    this.tvStateC = tvStateC;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view object bind received, narrowed to CoordinatorLayout by the covariant
    // return type.
    return rootView;
  }

  /**
   * Overload for a root without a parent; it is equivalent to inflate(inflater, null, false), so
   * the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityMaterialBalanceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialBalanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. Passing parent still lets
    // the inflater build layout params that match the parent's type.
    View root = inflater.inflate(R.layout.activity_material_balance_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Also binds a view tree inflated elsewhere, as long as its root is a CoordinatorLayout and
   * every required id appears beneath it.
   */
  @NonNull
  public static ActivityMaterialBalanceInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it survives the break and still names the lookup
    // that failed.
    int id;
    // The labeled block acts as a forward jump: any break skips the return and falls through to
    // the error path after the block.
    missingId: {
      // Lookups run in field order and the first null stops the rest. For example, if ll_tank is
      // absent, the first 20 lookups succeed and the 21st breaks with id equal to R.id.ll_tank.
      // The message then names ll_tank even if later ids are also missing.
      id = R.id.btn_confirm;
      // findChildViewById searches the children of rootView and their descendants, and returns
      // null rather than throwing when nothing matches.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.iv_actual;
      ImageView ivActual = ViewBindings.findChildViewById(rootView, id);
      if (ivActual == null) {
        break missingId;
      }

      id = R.id.iv_batch;
      ImageView ivBatch = ViewBindings.findChildViewById(rootView, id);
      if (ivBatch == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_real;
      ImageView ivReal = ViewBindings.findChildViewById(rootView, id);
      if (ivReal == null) {
        break missingId;
      }

      id = R.id.iv_remark;
      ImageView ivRemark = ViewBindings.findChildViewById(rootView, id);
      if (ivRemark == null) {
        break missingId;
      }

      id = R.id.iv_scan_con;
      ImageView ivScanCon = ViewBindings.findChildViewById(rootView, id);
      if (ivScanCon == null) {
        break missingId;
      }

      id = R.id.iv_scan_mat;
      ImageView ivScanMat = ViewBindings.findChildViewById(rootView, id);
      if (ivScanMat == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.ll_batch;
      LinearLayout llBatch = ViewBindings.findChildViewById(rootView, id);
      if (llBatch == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_executor;
      LinearLayout llExecutor = ViewBindings.findChildViewById(rootView, id);
      if (llExecutor == null) {
        break missingId;
      }

      id = R.id.ll_hide;
      LinearLayout llHide = ViewBindings.findChildViewById(rootView, id);
      if (llHide == null) {
        break missingId;
      }

      id = R.id.ll_mat;
      LinearLayout llMat = ViewBindings.findChildViewById(rootView, id);
      if (llMat == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = ViewBindings.findChildViewById(rootView, id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_tank;
      LinearLayout llTank = ViewBindings.findChildViewById(rootView, id);
      if (llTank == null) {
        break missingId;
      }

      id = R.id.ll_temp;
      LinearLayout llTemp = ViewBindings.findChildViewById(rootView, id);
      if (llTemp == null) {
        break missingId;
      }

      id = R.id.ll_weigh;
      LinearLayout llWeigh = ViewBindings.findChildViewById(rootView, id);
      if (llWeigh == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.nv;
      NestedScrollView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.qr_container_name;
      TextView qrContainerName = ViewBindings.findChildViewById(rootView, id);
      if (qrContainerName == null) {
        break missingId;
      }

      id = R.id.qr_material_name;
      TextView qrMaterialName = ViewBindings.findChildViewById(rootView, id);
      if (qrMaterialName == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_confirm;
      LinearLayout rlConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirm == null) {
        break missingId;
      }

      id = R.id.rl_end;
      RelativeLayout rlEnd = ViewBindings.findChildViewById(rootView, id);
      if (rlEnd == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      // If the layout holds more than one view with id toolbar, the search returns the first one
      // it meets in child order.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_actual_temperature;
      TextView tvActualTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvActualTemperature == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // The ids mix underscores and camel case, as in tv_commentNum; each R.id name must match the
      // layout exactly or this line does not compile.
      id = R.id.tv_commentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_confirmPerson;
      TextView tvConfirmPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPerson == null) {
        break missingId;
      }

      id = R.id.tv_container_name;
      TextView tvContainerName = ViewBindings.findChildViewById(rootView, id);
      if (tvContainerName == null) {
        break missingId;
      }

      id = R.id.tv_create_name;
      TextView tvCreateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateName == null) {
        break missingId;
      }

      id = R.id.tv_createPerson;
      TextView tvCreatePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePerson == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_endTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_endUserName;
      TextView tvEndUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvEndUserName == null) {
        break missingId;
      }

      id = R.id.tv_executor_name;
      TextView tvExecutorName = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutorName == null) {
        break missingId;
      }

      id = R.id.tv_executor_time;
      TextView tvExecutorTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutorTime == null) {
        break missingId;
      }

      id = R.id.tv_finishTime;
      TextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_material_batch;
      TextView tvMaterialBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialBatch == null) {
        break missingId;
      }

      id = R.id.tv_material_name;
      TextView tvMaterialName = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialName == null) {
        break missingId;
      }

      id = R.id.tv_material_weight;
      TextView tvMaterialWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialWeight == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_other_content;
      TextView tvOtherContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherContent == null) {
        break missingId;
      }

      id = R.id.tv_other_tag;
      TextView tvOtherTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTag == null) {
        break missingId;
      }

      id = R.id.tv_real_weight;
      TextView tvRealWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvRealWeight == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_c;
      TextView tvStateC = ViewBindings.findChildViewById(rootView, id);
      if (tvStateC == null) {
        break missingId;
      }

      // Last of the 56 lookups; reaching the return below means every field has a view.
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of the wrong class fails with
      // ClassCastException only when no view is missing.
      return new ActivityMaterialBalanceInfoBinding((CoordinatorLayout) rootView, btnConfirm,
          btnSubmit, btnSure, ivActual, ivBatch, ivDown, ivReal, ivRemark, ivScanCon, ivScanMat,
          ivUp, llBatch, llBottom, llComment, llExecutor, llHide, llMat, llOperate, llOther,
          llRemark, llTank, llTemp, llWeigh, llWeight, nv, qrContainerName, qrMaterialName,
          relativeLayout, rlConfirm, rlEnd, rvPhoto, toolbar, tvActualTemperature, tvClose,
          tvCommentNum, tvConfirmPerson, tvContainerName, tvCreateName, tvCreatePerson, tvDevice,
          tvEndTime, tvEndUserName, tvExecutorName, tvExecutorTime, tvFinishTime, tvMaterialBatch,
          tvMaterialName, tvMaterialWeight, tvNo, tvOtherContent, tvOtherTag, tvRealWeight,
          tvRemark, tvState, tvStateC, tvType);
    }
    // Resolves the id to its full resource name for the message, e.g. "com.solteno:id/btn_confirm"
    // when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers get a
    // missing layout view as the same exception type as a null reference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
