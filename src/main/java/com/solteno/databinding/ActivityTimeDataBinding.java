/*
 * Ties the activity_time_data layout to typed view fields. inflate builds the view tree from that
 * layout, optionally adds it to a parent, and hands the tree's root to bind. bind looks up
 * twenty-eight required views by id in a fixed order and, only when every one is found, passes
 * them with the RelativeLayout root to the private constructor. The first id that cannot be found
 * stops the lookups and is reported by name in a NullPointerException, so no partly filled binding
 * is ever returned.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityTimeDataBinding implements ViewBinding {
  /**
   * The layout's outermost view, which getRoot returns. bind casts the view it receives to
   * RelativeLayout, so a root of any other type ends in a ClassCastException after all child
   * lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned once by the private constructor, and bind calls that
   * constructor only after every lookup returned non-null, so none of these fields is null on a
   * built instance.
   */
  @NonNull
  public final Button btnTimeCancel;

  @NonNull
  public final Button btnTimeComplete;

  @NonNull
  public final ImageView ivCommentAdd;

  @NonNull
  public final ImageView ivPhoneAdd;

  @NonNull
  public final ImageView ivPhotoAdd;

  @NonNull
  public final ImageView ivRelevance;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llChangeMold;

  @NonNull
  public final LinearLayout llTimeFinish;

  @NonNull
  public final NestedScrollView nv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvEventState;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPerson1;

  @NonNull
  public final TextView tvPerson2;

  @NonNull
  public final TextView tvProductFrom;

  @NonNull
  public final TextView tvProductTo;

  @NonNull
  public final TextView tvReceivePerson;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTimeBegin;

  @NonNull
  public final TextView tvTimeFinish;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUseTime;

  /**
   * Private, so bind is the only way to build an instance. The call in bind passes views by
   * position, and fourteen parameters are TextView, so swapping two of them there would still
   * compile but tie a field to the wrong view.
   */
  private ActivityTimeDataBinding(@NonNull RelativeLayout rootView, @NonNull Button btnTimeCancel,
      @NonNull Button btnTimeComplete, @NonNull ImageView ivCommentAdd,
      @NonNull ImageView ivPhoneAdd, @NonNull ImageView ivPhotoAdd, @NonNull ImageView ivRelevance,
      @NonNull ImageView ivStep, @NonNull LinearLayout llBottom, @NonNull LinearLayout llChangeMold,
      @NonNull LinearLayout llTimeFinish, @NonNull NestedScrollView nv, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvComment, @NonNull Toolbar toolbar, @NonNull TextView tvDescribe,
      @NonNull TextView tvDevice, @NonNull TextView tvEventState, @NonNull TextView tvNo,
      @NonNull TextView tvPerson1, @NonNull TextView tvPerson2, @NonNull TextView tvProductFrom,
      @NonNull TextView tvProductTo, @NonNull TextView tvReceivePerson, @NonNull TextView tvState,
      @NonNull TextView tvTimeBegin, @NonNull TextView tvTimeFinish, @NonNull TextView tvType,
      @NonNull TextView tvUseTime) {
    this.rootView = rootView;
    this.btnTimeCancel = btnTimeCancel;
    this.btnTimeComplete = btnTimeComplete;
    this.ivCommentAdd = ivCommentAdd;
    this.ivPhoneAdd = ivPhoneAdd;
    this.ivPhotoAdd = ivPhotoAdd;
    this.ivRelevance = ivRelevance;
    this.ivStep = ivStep;
    this.llBottom = llBottom;
    this.llChangeMold = llChangeMold;
    this.llTimeFinish = llTimeFinish;
    this.nv = nv;
    this.rv = rv;
    this.rvComment = rvComment;
    this.toolbar = toolbar;
    this.tvDescribe = tvDescribe;
    this.tvDevice = tvDevice;
    this.tvEventState = tvEventState;
    this.tvNo = tvNo;
    this.tvPerson1 = tvPerson1;
    this.tvPerson2 = tvPerson2;
    this.tvProductFrom = tvProductFrom;
    this.tvProductTo = tvProductTo;
    this.tvReceivePerson = tvReceivePerson;
    this.tvState = tvState;
    this.tvTimeBegin = tvTimeBegin;
    this.tvTimeFinish = tvTimeFinish;
    this.tvType = tvType;
    this.tvUseTime = tvUseTime;
  }

  /**
   * Returns the same view bind was given, typed as RelativeLayout rather than View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the tree is not attached anywhere and its root gets no
   * layout parameters from a parent.
   */
  @NonNull
  public static ActivityTimeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToRoot is true, LayoutInflater returns
    // the parent instead of the inflated root, which would make bind search and cast the wrong
    // view. The parent is still passed so the inflater can build layout parameters for the root
    // from it.
    View root = inflater.inflate(R.layout.activity_time_data, parent, false);
    // With attachToParent true, parent must be non-null; a null parent fails here with a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A break leaves this block with id still holding the failing lookup's id. Reaching the return
    // exits the method, so the lines after the block run only when a view is missing.
    missingId: {
      id = R.id.btn_timeCancel;
      // findChildViewById searches the views beneath rootView. Its result is cast to the
      // variable's type, so a view with the right id but another class throws ClassCastException
      // here instead of giving null.
      Button btnTimeCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeCancel == null) {
        break missingId;
      }

      // Worked case: if the layout lacks btn_timeComplete, btnTimeCancel is found, id becomes
      // R.id.btn_timeComplete, and this lookup gives null. The break then skips every later
      // lookup, so that id is the one named in the exception.
      id = R.id.btn_timeComplete;
      Button btnTimeComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeComplete == null) {
        break missingId;
      }

      id = R.id.iv_commentAdd;
      ImageView ivCommentAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentAdd == null) {
        break missingId;
      }

      id = R.id.iv_phoneAdd;
      ImageView ivPhoneAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneAdd == null) {
        break missingId;
      }

      id = R.id.iv_photoAdd;
      ImageView ivPhotoAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoAdd == null) {
        break missingId;
      }

      id = R.id.iv_relevance;
      ImageView ivRelevance = ViewBindings.findChildViewById(rootView, id);
      if (ivRelevance == null) {
        break missingId;
      }

      id = R.id.iv_step;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_changeMold;
      LinearLayout llChangeMold = ViewBindings.findChildViewById(rootView, id);
      if (llChangeMold == null) {
        break missingId;
      }

      id = R.id.ll_timeFinish;
      LinearLayout llTimeFinish = ViewBindings.findChildViewById(rootView, id);
      if (llTimeFinish == null) {
        break missingId;
      }

      // Ids are tried in field declaration order, so when several views are missing the message
      // names the earliest one in this sequence, not necessarily the one nearest the top of the
      // layout.
      id = R.id.nv;
      NestedScrollView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.tv_eventState;
      TextView tvEventState = ViewBindings.findChildViewById(rootView, id);
      if (tvEventState == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_person1;
      TextView tvPerson1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson1 == null) {
        break missingId;
      }

      id = R.id.tv_person2;
      TextView tvPerson2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson2 == null) {
        break missingId;
      }

      id = R.id.tv_productFrom;
      TextView tvProductFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvProductFrom == null) {
        break missingId;
      }

      id = R.id.tv_productTo;
      TextView tvProductTo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTo == null) {
        break missingId;
      }

      id = R.id.tv_receivePerson;
      TextView tvReceivePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePerson == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_timeBegin;
      TextView tvTimeBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBegin == null) {
        break missingId;
      }

      id = R.id.tv_timeFinish;
      TextView tvTimeFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFinish == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_useTime;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      return new ActivityTimeDataBinding((RelativeLayout) rootView, btnTimeCancel,
          btnTimeComplete, ivCommentAdd, ivPhoneAdd, ivPhotoAdd, ivRelevance, ivStep, llBottom,
          llChangeMold, llTimeFinish, nv, rv, rvComment, toolbar, tvDescribe, tvDevice,
          tvEventState, tvNo, tvPerson1, tvPerson2, tvProductFrom, tvProductTo, tvReceivePerson,
          tvState, tvTimeBegin, tvTimeFinish, tvType, tvUseTime);
    }
    // getResourceName turns the numeric id into its package:type/name form, for example
    // com.solteno:id/tv_useTime, so the message names the view. An id unknown to these resources
    // would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown before any binding is built, so a caller either gets a binding with
    // every field set or nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
