/*
 * Binds the fragment_goods_out_record layout: a RelativeLayout root plus six child views, one
 * LinearLayout, one RecyclerView and four TextViews. inflate builds the tree and passes the root
 * to bind. bind resolves the six ids in order and builds the binding through the private
 * constructor only when all are present. Otherwise it throws a NullPointerException naming the
 * first id that was not found, so the public fields are never null.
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

public final class FragmentGoodsOutRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvLend;

  @NonNull
  public final TextView tvOutMoney;

  @NonNull
  public final TextView tvScrapped;

  @NonNull
  public final TextView tvUse;

  /**
   * Reachable only from bind, so every argument has already passed a null check; the constructor
   * stores the references unchanged.
   */
  private FragmentGoodsOutRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rv, @NonNull TextView tvLend,
      @NonNull TextView tvOutMoney, @NonNull TextView tvScrapped, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rv = rv;
    this.tvLend = tvLend;
    this.tvOutMoney = tvOutMoney;
    this.tvScrapped = tvScrapped;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsOutRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsOutRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params while attachToRoot stays false, so the
    // call returns the layout's root, not the parent; addView then attaches it. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_goods_out_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsOutRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Each failed check breaks out with id still set to the id being looked up. For example, a
    // missing tv_outMoney leaves id as R.id.tv_outMoney after three successful lookups, and
    // tv_scrapped and tv_use are not looked up.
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

      id = R.id.tv_scrapped;
      TextView tvScrapped = ViewBindings.findChildViewById(rootView, id);
      if (tvScrapped == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // The RelativeLayout cast happens after all six lookups, so a wrong root type surfaces as a
      // ClassCastException only once every id has been found.
      return new FragmentGoodsOutRecordBinding((RelativeLayout) rootView, llBottom, rv, tvLend,
          tvOutMoney, tvScrapped, tvUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
