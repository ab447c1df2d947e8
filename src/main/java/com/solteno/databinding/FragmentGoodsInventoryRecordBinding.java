/*
 * Binds the views of the fragment_goods_inventory_record layout to typed final fields so callers
 * reach them without their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up sixteen child ids in a fixed order and calls the private constructor
 * only after every one is found. A missing id ends the lookups with a NullPointerException naming
 * that resource, so an instance never holds a null view, and nothing is reassigned after
 * construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class FragmentGoodsInventoryRecordBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot, which narrows the ViewBinding
   * return type to RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCount1;

  @NonNull
  public final LinearLayout llCount2;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvLease;

  @NonNull
  public final TextView tvLend;

  @NonNull
  public final TextView tvOutMoney;

  @NonNull
  public final TextView tvPutMoney;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvReuse;

  @NonNull
  public final TextView tvScrapped;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvUse;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references.
   */
  private FragmentGoodsInventoryRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDown, @NonNull ImageView ivUp, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCount1, @NonNull LinearLayout llCount2,
      @NonNull RecyclerView rv, @NonNull TextView tvBack, @NonNull TextView tvLease,
      @NonNull TextView tvLend, @NonNull TextView tvOutMoney, @NonNull TextView tvPutMoney,
      @NonNull TextView tvReturn, @NonNull TextView tvReuse, @NonNull TextView tvScrapped,
      @NonNull TextView tvStock, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivUp = ivUp;
    this.llBottom = llBottom;
    this.llCount1 = llCount1;
    this.llCount2 = llCount2;
    this.rv = rv;
    this.tvBack = tvBack;
    this.tvLease = tvLease;
    this.tvLend = tvLend;
    this.tvOutMoney = tvOutMoney;
    this.tvPutMoney = tvPutMoney;
    this.tvReturn = tvReturn;
    this.tvReuse = tvReuse;
    this.tvScrapped = tvScrapped;
    this.tvStock = tvStock;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot derive layout params for the root, and the root comes
   * back detached; the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentGoodsInventoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so that the root's layout params are built for that
   * parent type. attachToRoot is false so the inflater returns the root itself rather than the
   * parent, and addView then does the attaching. When attachToParent is true, parent must not be
   * null, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentGoodsInventoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_goods_inventory_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to RelativeLayout only after all sixteen lookups succeed, so a root of
   * another type that holds all the ids fails with a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static FragmentGoodsInventoryRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // The labeled block lets each failed check jump past the constructor call while id still holds
    // the id being looked up. For example, if tv_scrapped is absent, the thirteen lookups before
    // it succeed and id is R.id.tv_scrapped when the break runs. tv_stock and tv_use are never
    // looked up.
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_count1;
      LinearLayout llCount1 = ViewBindings.findChildViewById(rootView, id);
      if (llCount1 == null) {
        break missingId;
      }

      id = R.id.ll_count2;
      LinearLayout llCount2 = ViewBindings.findChildViewById(rootView, id);
      if (llCount2 == null) {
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

      id = R.id.tv_lend;
      TextView tvLend = ViewBindings.findChildViewById(rootView, id);
      if (tvLend == null) {
        break missingId;
      }

      id = R.id.tv_outMoney;
      TextView tvOutMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOutMoney == null) {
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

      id = R.id.tv_scrapped;
      TextView tvScrapped = ViewBindings.findChildViewById(rootView, id);
      if (tvScrapped == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      return new FragmentGoodsInventoryRecordBinding((RelativeLayout) rootView, ivDown, ivUp,
          llBottom, llCount1, llCount2, rv, tvBack, tvLease, tvLend, tvOutMoney, tvPutMoney,
          tvReturn, tvReuse, tvScrapped, tvStock, tvUse);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
