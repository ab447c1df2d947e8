/*
 * Binds the views of the activity_deviation_data layout to typed, final fields so callers can
 * reach them without their own id lookups. Either inflate overload builds the view tree from that
 * layout and hands its root to bind, and bind can also be called directly on a tree inflated
 * elsewhere. bind looks up 47 child ids in a fixed order and constructs the binding only when all
 * of them are found; otherwise it throws, naming the first id it could not find. An instance holds
 * nothing but these view references, and its root is the same CoordinatorLayout object that bind
 * was given.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

/**
 * Instances come only from bind, since the constructor is private, so every instance has passed
 * the full lookup and none of its fields can be null.
 */
public final class ActivityDeviationDataBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies the ViewBinding contract that
   * callers use to get the top-level view, for example to pass to setContentView.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The ImageView, LinearLayout, NestedScrollView, RelativeLayout, RecyclerView, Toolbar and
   * TextView fields below are public and final, so a caller reads them directly and cannot swap
   * them out after construction.
   */
  @NonNull
  public final ImageView ivDescribeAdd;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivProductAdd;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llAcceptable;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCreate;

  @NonNull
  public final LinearLayout llDescribe;

  @NonNull
  public final LinearLayout llFinishTime;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llHelper;

  @NonNull
  public final LinearLayout llHide;

  @NonNull
  public final LinearLayout llInconformity;

  @NonNull
  public final LinearLayout llMeasures;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final NestedScrollView nv;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * The RecyclerView fields hold only the list views; adapters and layout managers are not set
   * here and must be attached by the caller before the lists show anything.
   */
  @NonNull
  public final RecyclerView rvPhotoAccept;

  @NonNull
  public final RecyclerView rvPhotoConform;

  @NonNull
  public final RecyclerView rvPhotoMeasures;

  @NonNull
  public final RecyclerView rvPhotoRemark;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The TextView fields start with whatever the layout declares; nothing in this class writes text
   * into them.
   */
  @NonNull
  public final TextView tvAcceptable;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClients;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCreateName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvDeviationType;

  @NonNull
  public final TextView tvDevices;

  @NonNull
  public final TextView tvExamine;

  @NonNull
  public final TextView tvFeature;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvHelpName;

  @NonNull
  public final TextView tvInconformity;

  @NonNull
  public final TextView tvMeasures;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProducts;

  @NonNull
  public final TextView tvProjects;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStations;

  /**
   * Private so that bind is the only way to build an instance; the argument order must match both
   * the field list and the call in bind, because many neighbouring parameters share a type and a
   * swap would still compile.
   */
  private ActivityDeviationDataBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivDescribeAdd, @NonNull ImageView ivDown, @NonNull ImageView ivProductAdd,
      @NonNull ImageView ivUp, @NonNull LinearLayout llAcceptable, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llCreate,
      @NonNull LinearLayout llDescribe, @NonNull LinearLayout llFinishTime,
      @NonNull LinearLayout llHelp, @NonNull LinearLayout llHelper, @NonNull LinearLayout llHide,
      @NonNull LinearLayout llInconformity, @NonNull LinearLayout llMeasures,
      @NonNull LinearLayout llProduct, @NonNull LinearLayout llRemark, @NonNull NestedScrollView nv,
      @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView rvPhotoAccept,
      @NonNull RecyclerView rvPhotoConform, @NonNull RecyclerView rvPhotoMeasures,
      @NonNull RecyclerView rvPhotoRemark, @NonNull RecyclerView rvProduct, @NonNull Toolbar toolbar,
      @NonNull TextView tvAcceptable, @NonNull TextView tvCancel, @NonNull TextView tvClients,
      @NonNull TextView tvCommentNum, @NonNull TextView tvCreateName,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDescribe,
      @NonNull TextView tvDeviationType, @NonNull TextView tvDevices, @NonNull TextView tvExamine,
      @NonNull TextView tvFeature, @NonNull TextView tvFinishTime, @NonNull TextView tvHelpName,
      @NonNull TextView tvInconformity, @NonNull TextView tvMeasures, @NonNull TextView tvNo,
      @NonNull TextView tvProduct, @NonNull TextView tvProducts, @NonNull TextView tvProjects,
      @NonNull TextView tvRemark, @NonNull TextView tvState, @NonNull TextView tvStations) {
    // Plain reference copies with no checks, since bind has already ruled out nulls before
    // calling.
    this.rootView = rootView;
    this.ivDescribeAdd = ivDescribeAdd;
    this.ivDown = ivDown;
    this.ivProductAdd = ivProductAdd;
    this.ivUp = ivUp;
    this.llAcceptable = llAcceptable;
    this.llBottom = llBottom;
    this.llComment = llComment;
    this.llCreate = llCreate;
    this.llDescribe = llDescribe;
    this.llFinishTime = llFinishTime;
    this.llHelp = llHelp;
    this.llHelper = llHelper;
    this.llHide = llHide;
    this.llInconformity = llInconformity;
    this.llMeasures = llMeasures;
    this.llProduct = llProduct;
    this.llRemark = llRemark;
    this.nv = nv;
    this.relativeLayout = relativeLayout;
    this.rvPhotoAccept = rvPhotoAccept;
    this.rvPhotoConform = rvPhotoConform;
    this.rvPhotoMeasures = rvPhotoMeasures;
    this.rvPhotoRemark = rvPhotoRemark;
    this.rvProduct = rvProduct;
    this.toolbar = toolbar;
    this.tvAcceptable = tvAcceptable;
    this.tvCancel = tvCancel;
    this.tvClients = tvClients;
    this.tvCommentNum = tvCommentNum;
    this.tvCreateName = tvCreateName;
    this.tvCreateTime = tvCreateTime;
    this.tvDescribe = tvDescribe;
    this.tvDeviationType = tvDeviationType;
    this.tvDevices = tvDevices;
    this.tvExamine = tvExamine;
    this.tvFeature = tvFeature;
    this.tvFinishTime = tvFinishTime;
    this.tvHelpName = tvHelpName;
    this.tvInconformity = tvInconformity;
    this.tvMeasures = tvMeasures;
    this.tvNo = tvNo;
    this.tvProduct = tvProduct;
    this.tvProducts = tvProducts;
    this.tvProjects = tvProjects;
    this.tvRemark = tvRemark;
    this.tvState = tvState;
    this.tvStations = tvStations;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root object on every call, so it is the view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityDeviationDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching, for activity layouts
    // that are later set as the content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviationDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, while false keeps
    // the inflater from attaching the view itself; attaching is done explicitly on the next lines.
    View root = inflater.inflate(R.layout.activity_deviation_data, parent, false);
    // When attachToParent is true, parent is dereferenced, so callers must then supply a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookup as an externally supplied view, so
    // both paths fail in the same way on a layout that lacks an id.
    return bind(root);
  }

  /**
   * Accepts any view tree, but the final cast needs rootView to be a CoordinatorLayout; that cast
   * runs only after all 47 lookups succeed, so a missing id is reported before a wrong root type
   * would be.
   */
  @NonNull
  public static ActivityDeviationDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A labelled block rather than a loop: each lookup needs its own typed local that stays in
    // scope for the constructor call at the end, and a break jumps straight to the error path with
    // id still set.
    missingId: {
      // id is assigned before each lookup so that, on a break, it holds exactly the id that
      // failed; it is declared outside the block so the error path can still read it.
      id = R.id.iv_describeAdd;
      // Looks the id up among rootView's children, with the result typed by the local it is
      // assigned to; a null here means the id was not found, not that the view is hidden.
      ImageView ivDescribeAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivDescribeAdd == null) {
        // Example: if iv_describeAdd is found but iv_down is not, the block exits here with id
        // equal to R.id.iv_down, and that name appears in the exception message.
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_productAdd;
      ImageView ivProductAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivProductAdd == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.ll_acceptable;
      LinearLayout llAcceptable = ViewBindings.findChildViewById(rootView, id);
      if (llAcceptable == null) {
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

      id = R.id.ll_create;
      LinearLayout llCreate = ViewBindings.findChildViewById(rootView, id);
      if (llCreate == null) {
        break missingId;
      }

      id = R.id.ll_describe;
      LinearLayout llDescribe = ViewBindings.findChildViewById(rootView, id);
      if (llDescribe == null) {
        break missingId;
      }

      id = R.id.ll_finishTime;
      LinearLayout llFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (llFinishTime == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_helper;
      LinearLayout llHelper = ViewBindings.findChildViewById(rootView, id);
      if (llHelper == null) {
        break missingId;
      }

      id = R.id.ll_hide;
      LinearLayout llHide = ViewBindings.findChildViewById(rootView, id);
      if (llHide == null) {
        break missingId;
      }

      id = R.id.ll_inconformity;
      LinearLayout llInconformity = ViewBindings.findChildViewById(rootView, id);
      if (llInconformity == null) {
        break missingId;
      }

      id = R.id.ll_measures;
      LinearLayout llMeasures = ViewBindings.findChildViewById(rootView, id);
      if (llMeasures == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      // The field, local and id are all named nv, so renaming the id in the layout means changing
      // this lookup as well.
      id = R.id.nv;
      NestedScrollView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rv_photo_accept;
      RecyclerView rvPhotoAccept = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoAccept == null) {
        break missingId;
      }

      id = R.id.rv_photo_conform;
      RecyclerView rvPhotoConform = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoConform == null) {
        break missingId;
      }

      id = R.id.rv_photo_measures;
      RecyclerView rvPhotoMeasures = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoMeasures == null) {
        break missingId;
      }

      id = R.id.rv_photo_remark;
      RecyclerView rvPhotoRemark = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoRemark == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      // The same R.id.toolbar is also used by other layouts; it resolves here because the search
      // is limited to this rootView's tree.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_acceptable;
      TextView tvAcceptable = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptable == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_clients;
      TextView tvClients = ViewBindings.findChildViewById(rootView, id);
      if (tvClients == null) {
        break missingId;
      }

      id = R.id.tv_commentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_create_name;
      TextView tvCreateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateName == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_deviation_type;
      TextView tvDeviationType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviationType == null) {
        break missingId;
      }

      id = R.id.tv_devices;
      TextView tvDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvDevices == null) {
        break missingId;
      }

      id = R.id.tv_examine;
      TextView tvExamine = ViewBindings.findChildViewById(rootView, id);
      if (tvExamine == null) {
        break missingId;
      }

      id = R.id.tv_feature;
      TextView tvFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature == null) {
        break missingId;
      }

      id = R.id.tv_finishTime;
      TextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_help_name;
      TextView tvHelpName = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpName == null) {
        break missingId;
      }

      id = R.id.tv_inconformity;
      TextView tvInconformity = ViewBindings.findChildViewById(rootView, id);
      if (tvInconformity == null) {
        break missingId;
      }

      id = R.id.tv_measures;
      TextView tvMeasures = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasures == null) {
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

      id = R.id.tv_products;
      TextView tvProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvProducts == null) {
        break missingId;
      }

      id = R.id.tv_projects;
      TextView tvProjects = ViewBindings.findChildViewById(rootView, id);
      if (tvProjects == null) {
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

      id = R.id.tv_stations;
      TextView tvStations = ViewBindings.findChildViewById(rootView, id);
      if (tvStations == null) {
        break missingId;
      }

      // Reached only when all 47 locals are non-null; the cast to CoordinatorLayout can still
      // throw ClassCastException if the root of the tree has another type.
      return new ActivityDeviationDataBinding((CoordinatorLayout) rootView, ivDescribeAdd, ivDown,
          ivProductAdd, ivUp, llAcceptable, llBottom, llComment, llCreate, llDescribe, llFinishTime,
          llHelp, llHelper, llHide, llInconformity, llMeasures, llProduct, llRemark, nv,
          relativeLayout, rvPhotoAccept, rvPhotoConform, rvPhotoMeasures, rvPhotoRemark, rvProduct,
          toolbar, tvAcceptable, tvCancel, tvClients, tvCommentNum, tvCreateName, tvCreateTime,
          tvDescribe, tvDeviationType, tvDevices, tvExamine, tvFeature, tvFinishTime, tvHelpName,
          tvInconformity, tvMeasures, tvNo, tvProduct, tvProducts, tvProjects, tvRemark, tvState,
          tvStations);
    }
    // Reached only through a break, so id names the first missing view in lookup order;
    // getResourceName turns the integer into its full package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; a missing view is treated as
    // a mismatch between this class and the layout rather than as a state to recover from at
    // runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
