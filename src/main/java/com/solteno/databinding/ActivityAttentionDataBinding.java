/*
 * Binds the views of the activity_attention_data layout to typed fields so callers get them
 * without their own findViewById calls. Either inflate method inflates the layout and passes its
 * root to bind. bind looks up all 30 child views by ID in a fixed order and stops at the first one
 * it cannot find. When every lookup succeeds, the private constructor stores the root and each
 * child in final fields. When one fails, bind throws with that view's resource name, and no
 * binding object is created.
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

public final class ActivityAttentionDataBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot. It is the same view object that
   * bind received, not a copy or a wrapper.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below is assigned exactly once, in the constructor, from a view that bind
   * has already checked for null. Callers can therefore read these fields without null checks for
   * as long as they hold this binding.
   */
  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivRecordAdd;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llHide;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llRelevance;

  @NonNull
  public final LinearLayout llTelephone;

  @NonNull
  public final NestedScrollView nv;

  @NonNull
  public final RecyclerView rvCheck;

  @NonNull
  public final RecyclerView rvPhotoDescribe;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvWhy;

  /**
   * The constructor is private, so bind is the only way to build an instance. It runs only after
   * all lookups have succeeded, so every argument it receives is non-null.
   */
  private ActivityAttentionDataBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivDown,
      @NonNull ImageView ivRecordAdd, @NonNull ImageView ivUp, @NonNull View line1,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCheck, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llHide, @NonNull LinearLayout llRecord, @NonNull LinearLayout llRelevance,
      @NonNull LinearLayout llTelephone, @NonNull NestedScrollView nv, @NonNull RecyclerView rvCheck,
      @NonNull RecyclerView rvPhotoDescribe, @NonNull RecyclerView rvRecord, @NonNull Toolbar toolbar,
      @NonNull TextView tvCancel, @NonNull TextView tvCheck, @NonNull TextView tvCommentNum,
      @NonNull TextView tvCreatePerson, @NonNull TextView tvCreateTime, @NonNull TextView tvDescribe,
      @NonNull TextView tvDevice, @NonNull TextView tvEndTime, @NonNull TextView tvMethod,
      @NonNull TextView tvNo, @NonNull TextView tvRecord, @NonNull TextView tvState,
      @NonNull TextView tvStation, @NonNull TextView tvWhy) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivRecordAdd = ivRecordAdd;
    this.ivUp = ivUp;
    this.line1 = line1;
    this.llBottom = llBottom;
    this.llCheck = llCheck;
    this.llComment = llComment;
    this.llHide = llHide;
    this.llRecord = llRecord;
    this.llRelevance = llRelevance;
    this.llTelephone = llTelephone;
    this.nv = nv;
    this.rvCheck = rvCheck;
    this.rvPhotoDescribe = rvPhotoDescribe;
    this.rvRecord = rvRecord;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvCheck = tvCheck;
    this.tvCommentNum = tvCommentNum;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCreateTime = tvCreateTime;
    this.tvDescribe = tvDescribe;
    this.tvDevice = tvDevice;
    this.tvEndTime = tvEndTime;
    this.tvMethod = tvMethod;
    this.tvNo = tvNo;
    this.tvRecord = tvRecord;
    this.tvState = tvState;
    this.tvStation = tvStation;
    this.tvWhy = tvWhy;
  }

  /**
   * The override narrows the return type of ViewBinding.getRoot to CoordinatorLayout, so callers
   * get the concrete layout type without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout with no parent and leaves it detached. Root layout attributes that need a
   * parent to resolve are therefore not applied.
   */
  @NonNull
  public static ActivityAttentionDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttentionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, even when the caller asked to attach. With
    // true, LayoutInflater.inflate returns the parent rather than the inflated root, and bind
    // needs the root. The parent is still passed so the root's layout params are generated for
    // that parent's type.
    View root = inflater.inflate(R.layout.activity_attention_data, parent, false);
    // Attaching requires a non-null parent, because the new root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttentionDataBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so it still holds the last ID tried after a break.
    // The code after the block uses it to name the missing view.
    int id;
    // Each break jumps past the return at the end of the block straight to the throw below. Views
    // already found in earlier steps are simply dropped.
    missingId: {
      // Lookups run in the same order as the constructor arguments, and each one sets id before it
      // searches. For example, if iv_down and iv_recordAdd are found but iv_up is not, id equals
      // R.id.iv_up at the break, and only that view is named in the error.
      id = R.id.iv_down;
      // findChildViewById returns null when rootView is not a ViewGroup or when no view below it
      // has this ID. Its generic return type is what lets each result be assigned without a cast.
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_recordAdd;
      ImageView ivRecordAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordAdd == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_hide;
      LinearLayout llHide = ViewBindings.findChildViewById(rootView, id);
      if (llHide == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.ll_relevance;
      LinearLayout llRelevance = ViewBindings.findChildViewById(rootView, id);
      if (llRelevance == null) {
        break missingId;
      }

      id = R.id.ll_telephone;
      LinearLayout llTelephone = ViewBindings.findChildViewById(rootView, id);
      if (llTelephone == null) {
        break missingId;
      }

      id = R.id.nv;
      NestedScrollView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.rv_check;
      RecyclerView rvCheck = ViewBindings.findChildViewById(rootView, id);
      if (rvCheck == null) {
        break missingId;
      }

      id = R.id.rv_photoDescribe;
      RecyclerView rvPhotoDescribe = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoDescribe == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_commentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_createPerson;
      TextView tvCreatePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePerson == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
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

      id = R.id.tv_method;
      TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      id = R.id.tv_why;
      TextView tvWhy = ViewBindings.findChildViewById(rootView, id);
      if (tvWhy == null) {
        break missingId;
      }

      // This point is reached only when all 30 lookups are non-null. The cast throws
      // ClassCastException if the root of the view passed in is not a CoordinatorLayout.
      return new ActivityAttentionDataBinding((CoordinatorLayout) rootView, ivDown, ivRecordAdd,
          ivUp, line1, llBottom, llCheck, llComment, llHide, llRecord, llRelevance, llTelephone,
          nv, rvCheck, rvPhotoDescribe, rvRecord, toolbar, tvCancel, tvCheck, tvCommentNum,
          tvCreatePerson, tvCreateTime, tvDescribe, tvDevice, tvEndTime, tvMethod, tvNo, tvRecord,
          tvState, tvStation, tvWhy);
    }
    // getResourceName turns the numeric ID into a readable package:id/name string for the message.
    // The local variable can share the label's name because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException carrying the missing resource name, such as
    // one ending in id/iv_up. No binding with empty fields is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
