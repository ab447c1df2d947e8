/*
 * Binds the activity_exchange_data layout to 38 typed child references plus its CoordinatorLayout
 * root. inflate turns the layout into a view tree and passes the root to bind. bind resolves every
 * child by id in a fixed order and stops at the first absent one with a NullPointerException that
 * names it. Only a full set of lookups reaches the private constructor, so each public field of a
 * returned binding is non-null and refers to a view inside getRoot(). The object holds no other
 * state and never re-resolves views after construction.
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
 * The fields come in matched groups: for each of fault, fourM, help, inspect, safety and
 * unqualified there is a RelativeLayout, an ImageView and a TextView with that suffix. code has a
 * RelativeLayout and a TextView, and the remaining fields stand alone.
 */
public final class ActivityExchangeDataBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivFault;

  @NonNull
  public final ImageView ivFourM;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivInspect;

  @NonNull
  public final ImageView ivSafety;

  @NonNull
  public final ImageView ivUnqualified;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llTelephone;

  /**
   * nv is typed as NestedScrollView and rv as RecyclerView. If an element type in the layout
   * changes, the field type and the local in bind must change with it, or the assignment from the
   * generic findChildViewById throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView nv;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlFault;

  @NonNull
  public final RelativeLayout rlFourM;

  @NonNull
  public final RelativeLayout rlHelp;

  @NonNull
  public final RelativeLayout rlInspect;

  @NonNull
  public final RelativeLayout rlSafety;

  @NonNull
  public final RelativeLayout rlUnqualified;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassTime;

  @NonNull
  public final TextView tvClassType;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvFault;

  @NonNull
  public final TextView tvFourM;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvInspect;

  @NonNull
  public final TextView tvReceivePerson;

  @NonNull
  public final TextView tvSafety;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUnqualified;

  @NonNull
  public final TextView tvWeek;

  /**
   * Takes the root and then the 38 children in the same alphabetical order as the fields. Many
   * neighbours share a type, with eighteen TextViews in a row, so swapping two arguments here or
   * in bind still compiles but attaches a field to another widget.
   */
  private ActivityExchangeDataBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivFault, @NonNull ImageView ivFourM,
      @NonNull ImageView ivHelp, @NonNull ImageView ivInspect, @NonNull ImageView ivSafety,
      @NonNull ImageView ivUnqualified, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llTelephone,
      @NonNull NestedScrollView nv, @NonNull RelativeLayout rlCode, @NonNull RelativeLayout rlFault,
      @NonNull RelativeLayout rlFourM, @NonNull RelativeLayout rlHelp,
      @NonNull RelativeLayout rlInspect, @NonNull RelativeLayout rlSafety,
      @NonNull RelativeLayout rlUnqualified, @NonNull RecyclerView rv, @NonNull Toolbar toolbar,
      @NonNull TextView tvCancel, @NonNull TextView tvClassName, @NonNull TextView tvClassTime,
      @NonNull TextView tvClassType, @NonNull TextView tvCode, @NonNull TextView tvCommentNum,
      @NonNull TextView tvConfirm, @NonNull TextView tvCreatePerson, @NonNull TextView tvFault,
      @NonNull TextView tvFourM, @NonNull TextView tvHelp, @NonNull TextView tvInspect,
      @NonNull TextView tvReceivePerson, @NonNull TextView tvSafety, @NonNull TextView tvState,
      @NonNull TextView tvSubmit, @NonNull TextView tvUnqualified, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivFault = ivFault;
    this.ivFourM = ivFourM;
    this.ivHelp = ivHelp;
    this.ivInspect = ivInspect;
    this.ivSafety = ivSafety;
    this.ivUnqualified = ivUnqualified;
    this.llBottom = llBottom;
    this.llComment = llComment;
    this.llTelephone = llTelephone;
    this.nv = nv;
    this.rlCode = rlCode;
    this.rlFault = rlFault;
    this.rlFourM = rlFourM;
    this.rlHelp = rlHelp;
    this.rlInspect = rlInspect;
    this.rlSafety = rlSafety;
    this.rlUnqualified = rlUnqualified;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvClassName = tvClassName;
    this.tvClassTime = tvClassTime;
    this.tvClassType = tvClassType;
    this.tvCode = tvCode;
    this.tvCommentNum = tvCommentNum;
    this.tvConfirm = tvConfirm;
    this.tvCreatePerson = tvCreatePerson;
    this.tvFault = tvFault;
    this.tvFourM = tvFourM;
    this.tvHelp = tvHelp;
    this.tvInspect = tvInspect;
    this.tvReceivePerson = tvReceivePerson;
    this.tvSafety = tvSafety;
    this.tvState = tvState;
    this.tvSubmit = tvSubmit;
    this.tvUnqualified = tvUnqualified;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root every time; it is the view bind received, now typed as
    // CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static ActivityExchangeDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no container layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of the parent, which is what
    // bind expects to receive.
    View root = inflater.inflate(R.layout.activity_exchange_data, parent, false);
    // attachToParent true requires a non-null parent, else addView throws NullPointerException.
    // addView runs before bind, so if bind then throws, the root is already attached to the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeDataBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; breaks out with the id of the first one missing.
    int id;
    // A break is the only way out of the block other than the final return. It skips the
    // constructor and lands on the message code with id still set to the lookup that failed.
    missingId: {
      // Image views are resolved first, then the linear layouts, scroll view, relative layouts,
      // rv, toolbar and text views, following field order. That order decides which id is reported
      // when several are absent.
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_fault;
      ImageView ivFault = ViewBindings.findChildViewById(rootView, id);
      if (ivFault == null) {
        break missingId;
      }

      id = R.id.iv_fourM;
      ImageView ivFourM = ViewBindings.findChildViewById(rootView, id);
      if (ivFourM == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_inspect;
      ImageView ivInspect = ViewBindings.findChildViewById(rootView, id);
      if (ivInspect == null) {
        break missingId;
      }

      id = R.id.iv_safety;
      ImageView ivSafety = ViewBindings.findChildViewById(rootView, id);
      if (ivSafety == null) {
        break missingId;
      }

      id = R.id.iv_unqualified;
      ImageView ivUnqualified = ViewBindings.findChildViewById(rootView, id);
      if (ivUnqualified == null) {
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

      id = R.id.ll_telephone;
      LinearLayout llTelephone = ViewBindings.findChildViewById(rootView, id);
      if (llTelephone == null) {
        break missingId;
      }

      // Lookups search the descendants of rootView, so views nested inside nv are found the same
      // way as its siblings.
      id = R.id.nv;
      NestedScrollView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rl_fault;
      RelativeLayout rlFault = ViewBindings.findChildViewById(rootView, id);
      if (rlFault == null) {
        break missingId;
      }

      id = R.id.rl_fourM;
      RelativeLayout rlFourM = ViewBindings.findChildViewById(rootView, id);
      if (rlFourM == null) {
        break missingId;
      }

      id = R.id.rl_help;
      RelativeLayout rlHelp = ViewBindings.findChildViewById(rootView, id);
      if (rlHelp == null) {
        break missingId;
      }

      id = R.id.rl_inspect;
      RelativeLayout rlInspect = ViewBindings.findChildViewById(rootView, id);
      if (rlInspect == null) {
        break missingId;
      }

      id = R.id.rl_safety;
      RelativeLayout rlSafety = ViewBindings.findChildViewById(rootView, id);
      if (rlSafety == null) {
        break missingId;
      }

      id = R.id.rl_unqualified;
      RelativeLayout rlUnqualified = ViewBindings.findChildViewById(rootView, id);
      if (rlUnqualified == null) {
        break missingId;
      }

      // rv and toolbar reuse the same R.id constants as the other exchange bindings. Each binding
      // finds its own views only because lookups are confined to the rootView it is given.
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

      // Text view lookups begin here. With tv_cancel and tv_week both absent, the break at
      // tv_cancel fires first, so the message names only tv_cancel, and tv_week is reported only
      // once tv_cancel exists.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_className;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_classTime;
      TextView tvClassTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClassTime == null) {
        break missingId;
      }

      id = R.id.tv_classType;
      TextView tvClassType = ViewBindings.findChildViewById(rootView, id);
      if (tvClassType == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_commentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_createPerson;
      TextView tvCreatePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePerson == null) {
        break missingId;
      }

      id = R.id.tv_fault;
      TextView tvFault = ViewBindings.findChildViewById(rootView, id);
      if (tvFault == null) {
        break missingId;
      }

      id = R.id.tv_fourM;
      TextView tvFourM = ViewBindings.findChildViewById(rootView, id);
      if (tvFourM == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_inspect;
      TextView tvInspect = ViewBindings.findChildViewById(rootView, id);
      if (tvInspect == null) {
        break missingId;
      }

      id = R.id.tv_receivePerson;
      TextView tvReceivePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePerson == null) {
        break missingId;
      }

      id = R.id.tv_safety;
      TextView tvSafety = ViewBindings.findChildViewById(rootView, id);
      if (tvSafety == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_unqualified;
      TextView tvUnqualified = ViewBindings.findChildViewById(rootView, id);
      if (tvUnqualified == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Reached only when all 38 lookups returned a view. The cast to CoordinatorLayout runs last,
      // so a root of another type fails with ClassCastException instead of the missing-view error.
      return new ActivityExchangeDataBinding((CoordinatorLayout) rootView, ivAdd, ivFault, ivFourM,
          ivHelp, ivInspect, ivSafety, ivUnqualified, llBottom, llComment, llTelephone, nv, rlCode,
          rlFault, rlFourM, rlHelp, rlInspect, rlSafety, rlUnqualified, rv, toolbar, tvCancel,
          tvClassName, tvClassTime, tvClassType, tvCode, tvCommentNum, tvConfirm, tvCreatePerson,
          tvFault, tvFourM, tvHelp, tvInspect, tvReceivePerson, tvSafety, tvState, tvSubmit,
          tvUnqualified, tvWeek);
    }
    // Runs only after a break. getResourceName maps the numeric id to its package:type/entry name,
    // ending in id/tv_cancel for the case above, and that name is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
