/*
 * Binds the activity_balance_data layout to typed fields, so callers reach its 29 child views
 * without doing their own lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind resolves each required id in a fixed order under the root and passes them, with the
 * root, to the private constructor only when all are found. The first absent id stops the chain
 * and is reported by resource name in a NullPointerException, so a returned binding never holds a
 * null field. Fields are final and set once, and the root is reached only through getRoot.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.solteno.R;

/**
 * Final, with a private constructor, so bind is the only way to obtain an instance and every
 * instance has passed its null checks.
 */
public final class ActivityBalanceDataBinding implements ViewBinding {
  /**
   * bind casts the incoming view to CoordinatorLayout only after all lookups succeed, so a layout
   * whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final CombinedChart cc;

  @NonNull
  public final LinearLayout llAddPerson;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final NestedScrollView nv;

  @NonNull
  public final PieChart pc;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvApprovePerson;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProductNo;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final TextView tvSt;

  @NonNull
  public final TextView tvStState;

  @NonNull
  public final TextView tvStTitle;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTt;

  @NonNull
  public final TextView tvTtPlan;

  private ActivityBalanceDataBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnAccept,
      @NonNull Button btnAgree, @NonNull Button btnRefuse, @NonNull CombinedChart cc,
      @NonNull LinearLayout llAddPerson, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llComment, @NonNull NestedScrollView nv, @NonNull PieChart pc,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvPerson, @NonNull Toolbar toolbar,
      @NonNull TextView tvApprovePerson, @NonNull TextView tvCancel, @NonNull TextView tvClose,
      @NonNull TextView tvCommentNum, @NonNull TextView tvCreatePerson,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDevice, @NonNull TextView tvNo,
      @NonNull TextView tvProduct, @NonNull TextView tvProductNo, @NonNull TextView tvResultTitle,
      @NonNull TextView tvSt, @NonNull TextView tvStState, @NonNull TextView tvStTitle,
      @NonNull TextView tvState, @NonNull TextView tvTt, @NonNull TextView tvTtPlan) {
    // Plain assignment of views that were already checked; the constructor does no lookups or null
    // checks of its own and relies on bind having verified every argument.
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.cc = cc;
    this.llAddPerson = llAddPerson;
    this.llBottom = llBottom;
    this.llComment = llComment;
    this.nv = nv;
    this.pc = pc;
    this.rv = rv;
    this.rvPerson = rvPerson;
    this.toolbar = toolbar;
    this.tvApprovePerson = tvApprovePerson;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvCommentNum = tvCommentNum;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCreateTime = tvCreateTime;
    this.tvDevice = tvDevice;
    this.tvNo = tvNo;
    this.tvProduct = tvProduct;
    this.tvProductNo = tvProductNo;
    this.tvResultTitle = tvResultTitle;
    this.tvSt = tvSt;
    this.tvStState = tvStState;
    this.tvStTitle = tvStTitle;
    this.tvState = tvState;
    this.tvTt = tvTt;
    this.tvTtPlan = tvTtPlan;
  }

  /**
   * Narrows the View return type of ViewBinding to CoordinatorLayout, so callers get the concrete
   * root type without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceDataBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to build layout params for the root element,
    // and the new tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout params for the root element, but attaching is done separately below, so the view
    // handed to bind is the inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.activity_balance_data, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup runs after the optional addView, so if bind throws, the inflated root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Can also wrap a view tree inflated elsewhere, provided that tree carries every id below and
   * its root is a CoordinatorLayout.
   */
  @NonNull
  public static ActivityBalanceDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after the block, while the success
    // path returns from inside it. Code after the block therefore runs only for a missing view,
    // and id then holds the id that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. Views later in the list are
      // not checked, so each call reports at most one missing id.
      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      Button btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.cc;
      CombinedChart cc = ViewBindings.findChildViewById(rootView, id);
      if (cc == null) {
        break missingId;
      }

      id = R.id.ll_addPerson;
      LinearLayout llAddPerson = ViewBindings.findChildViewById(rootView, id);
      if (llAddPerson == null) {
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

      id = R.id.nv;
      NestedScrollView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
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

      id = R.id.rv_person;
      RecyclerView rvPerson = ViewBindings.findChildViewById(rootView, id);
      if (rvPerson == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_approvePerson;
      TextView tvApprovePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovePerson == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Worked case: if tv_close were absent, the 14 lookups before it succeed and id is left
      // equal to R.id.tv_close. The break then skips the remaining 14 lookups and the constructor
      // call.
      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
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

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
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

      id = R.id.tv_resultTitle;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_st;
      TextView tvSt = ViewBindings.findChildViewById(rootView, id);
      if (tvSt == null) {
        break missingId;
      }

      id = R.id.tv_stState;
      TextView tvStState = ViewBindings.findChildViewById(rootView, id);
      if (tvStState == null) {
        break missingId;
      }

      id = R.id.tv_stTitle;
      TextView tvStTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStTitle == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_tt;
      TextView tvTt = ViewBindings.findChildViewById(rootView, id);
      if (tvTt == null) {
        break missingId;
      }

      // Last of the 29 lookups; getting past it means every local passed to the constructor is
      // non-null.
      id = R.id.tv_ttPlan;
      TextView tvTtPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvTtPlan == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Many of them share a type, 17 of
      // them TextView, so a swap would still compile but bind the wrong view to a field.
      return new ActivityBalanceDataBinding((CoordinatorLayout) rootView, btnAccept, btnAgree,
          btnRefuse, cc, llAddPerson, llBottom, llComment, nv, pc, rv, rvPerson, toolbar,
          tvApprovePerson, tvCancel, tvClose, tvCommentNum, tvCreatePerson, tvCreateTime, tvDevice,
          tvNo, tvProduct, tvProductNo, tvResultTitle, tvSt, tvStState, tvStTitle, tvState, tvTt,
          tvTtPlan);
    }
    // Converts the numeric id to its resource name, in package:type/entry form, for the message.
    // getResources().getResourceName throws Resources.NotFoundException if the id cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing tv_close, for example, produces a message ending in id/tv_close.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
