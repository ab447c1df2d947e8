/*
 * Binds the fragment_goods_put_record layout: a RelativeLayout root with a LinearLayout, a
 * RecyclerView and six TextViews. Both inflate overloads create the tree and delegate to bind.
 * bind resolves the eight ids in a fixed order and constructs the binding only when each lookup
 * succeeds. The first missing id stops the lookups and is reported in a NullPointerException, so
 * no public field can be null.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class FragmentGoodsPutRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvLease;

  @NonNull
  public final TextView tvPutMoney;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvReuse;

  @NonNull
  public final TextView tvStock;

  /**
   * Private and called only by bind after all eight lookups succeed; the constructor stores the
   * references as given.
   */
  private FragmentGoodsPutRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rv, @NonNull TextView tvBack,
      @NonNull TextView tvLease, @NonNull TextView tvPutMoney, @NonNull TextView tvReturn,
      @NonNull TextView tvReuse, @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rv = rv;
    this.tvBack = tvBack;
    this.tvLease = tvLease;
    this.tvPutMoney = tvPutMoney;
    this.tvReturn = tvReturn;
    this.tvReuse = tvReuse;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsPutRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsPutRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params, and attachToRoot false makes the
    // inflater return the root itself rather than the parent. The explicit addView attaches it and
    // throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_goods_put_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsPutRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // The break leaves id at the failing lookup. For example, if tv_return is absent, the five
    // lookups from ll_bottom to tv_putMoney succeed, id is R.id.tv_return, and tv_reuse and
    // tv_stock are skipped.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_lease;
      TextView tvLease = ViewBindings.findChildViewById(rootView, id);
      if (tvLease == null) {
        break missingId;
      }

      id = R.id.tv_putMoney;
      TextView tvPutMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPutMoney == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tv_reuse;
      TextView tvReuse = ViewBindings.findChildViewById(rootView, id);
      if (tvReuse == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every lookup passes, so a root of another type
      // that holds all eight ids fails here with a ClassCastException.
      return new FragmentGoodsPutRecordBinding((RelativeLayout) rootView, llBottom, rv, tvBack,
          tvLease, tvPutMoney, tvReturn, tvReuse, tvStock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
