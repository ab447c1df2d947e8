/*
 * Gives typed access to the fragment_transport_wait layout, a RelativeLayout root with seventeen
 * descendant views of nine types. Among them are an EditText, two RadioButtons, a RadioGroup, a
 * SwipeRefreshLayout and a RecyclerView. Either inflate overload builds the tree and passes its
 * root to bind, the only caller of the private constructor. bind looks the seventeen views up in
 * declaration order and stops at the first one missing, throwing a NullPointerException that names
 * its ID, so every field on a returned instance is non-null.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class FragmentTransportWaitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnHelper;

  @NonNull
  public final TextView btnPick;

  /**
   * Held as RadioButton, so checked state can be read or set without a cast.
   */
  @NonNull
  public final RadioButton cbNoPicking;

  @NonNull
  public final RadioButton cbPicking;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPick;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTips;

  /**
   * Declared as plain View, so only View methods are available on it without a cast, whatever
   * subclass the layout uses for this ID.
   */
  @NonNull
  public final View viewTransparent;

  /**
   * Private, and bind is its only caller. The seventeen arguments must stay in the order bind
   * passes them, since several share a type and a swap would still compile.
   */
  private FragmentTransportWaitBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnHelper, @NonNull TextView btnPick, @NonNull RadioButton cbNoPicking,
      @NonNull RadioButton cbPicking, @NonNull EditText edtSearch, @NonNull ImageView ivFilter,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llPick, @NonNull LinearLayout llTop,
      @NonNull RadioGroup radiogroup, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull TextView tvConfirm, @NonNull TextView tvReset,
      @NonNull TextView tvSelect, @NonNull TextView tvTips, @NonNull View viewTransparent) {
    this.rootView = rootView;
    this.btnHelper = btnHelper;
    this.btnPick = btnPick;
    this.cbNoPicking = cbNoPicking;
    this.cbPicking = cbPicking;
    this.edtSearch = edtSearch;
    this.ivFilter = ivFilter;
    this.llBottom = llBottom;
    this.llPick = llPick;
    this.llTop = llTop;
    this.radiogroup = radiogroup;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.tvSelect = tvSelect;
    this.tvTips = tvTips;
    this.viewTransparent = viewTransparent;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers can use it as that type
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransportWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransportWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout root itself, not parent, yet still uses
    // parent for layout parameters. The manual addView keeps bind working on the root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_transport_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup below searches beneath rootView, so a view nested inside llTop or llBottom is
   * found as readily as a direct child.
   */
  @NonNull
  public static FragmentTransportWaitBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      // Lookups follow the field order. With both btn_helper and tv_tips missing, the message
      // names btn_helper, and the later views are not searched.
      TextView btnHelper = ViewBindings.findChildViewById(rootView, R.id.btn_helper);
      if (btnHelper == null) {
        id = R.id.btn_helper;
        break missingId;
      }
      TextView btnPick = ViewBindings.findChildViewById(rootView, R.id.btn_pick);
      if (btnPick == null) {
        id = R.id.btn_pick;
        break missingId;
      }
      // findChildViewById returns the type being assigned to. If the layout gives cb_noPicking to
      // a widget that is not a RadioButton, the implicit cast here throws ClassCastException
      // rather than yielding null.
      RadioButton cbNoPicking = ViewBindings.findChildViewById(rootView, R.id.cb_noPicking);
      if (cbNoPicking == null) {
        id = R.id.cb_noPicking;
        break missingId;
      }
      RadioButton cbPicking = ViewBindings.findChildViewById(rootView, R.id.cb_picking);
      if (cbPicking == null) {
        id = R.id.cb_picking;
        break missingId;
      }
      EditText edtSearch = ViewBindings.findChildViewById(rootView, R.id.edt_search);
      if (edtSearch == null) {
        id = R.id.edt_search;
        break missingId;
      }
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, R.id.iv_filter);
      if (ivFilter == null) {
        id = R.id.iv_filter;
        break missingId;
      }
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, R.id.ll_bottom);
      if (llBottom == null) {
        id = R.id.ll_bottom;
        break missingId;
      }
      LinearLayout llPick = ViewBindings.findChildViewById(rootView, R.id.ll_pick);
      if (llPick == null) {
        id = R.id.ll_pick;
        break missingId;
      }
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, R.id.ll_top);
      if (llTop == null) {
        id = R.id.ll_top;
        break missingId;
      }
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, R.id.radiogroup);
      if (radiogroup == null) {
        id = R.id.radiogroup;
        break missingId;
      }
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
      if (refreshLayout == null) {
        id = R.id.refresh_layout;
        break missingId;
      }
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, R.id.rv_list);
      if (rvList == null) {
        id = R.id.rv_list;
        break missingId;
      }
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
      if (tvConfirm == null) {
        id = R.id.tv_confirm;
        break missingId;
      }
      TextView tvReset = ViewBindings.findChildViewById(rootView, R.id.tv_reset);
      if (tvReset == null) {
        id = R.id.tv_reset;
        break missingId;
      }
      TextView tvSelect = ViewBindings.findChildViewById(rootView, R.id.tv_select);
      if (tvSelect == null) {
        id = R.id.tv_select;
        break missingId;
      }
      TextView tvTips = ViewBindings.findChildViewById(rootView, R.id.tv_tips);
      if (tvTips == null) {
        id = R.id.tv_tips;
        break missingId;
      }
      // This is the last of the seventeen checks; reaching the return below means every lookup
      // succeeded.
      View viewTransparent = ViewBindings.findChildViewById(rootView, R.id.view_transparent);
      if (viewTransparent == null) {
        id = R.id.view_transparent;
        break missingId;
      }
      // The root passed to bind must be a RelativeLayout, or this cast throws ClassCastException
      // after all lookups have passed.
      return new FragmentTransportWaitBinding((RelativeLayout) rootView, btnHelper, btnPick,
          cbNoPicking, cbPicking, edtSearch, ivFilter, llBottom, llPick, llTop, radiogroup,
          refreshLayout, rvList, tvConfirm, tvReset, tvSelect, tvTips, viewTransparent);
    }
    // The int ID is turned into its resource name, so the message reads like
    // ...id/view_transparent instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
