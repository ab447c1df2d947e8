/*
 * Binds item_rv_disposal_record to its LinearLayout root, a delete ImageView, a nested
 * RecyclerView and three TextViews. The inflate overloads inflate the layout, optionally add it to
 * a parent, and pass it to bind. bind finds the five children by id in order and throws on the
 * first one that is absent. A successful call yields an instance whose fields are all non-null and
 * never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvDisposalRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * RecyclerView nested inside this item. Only the reference is held here; nothing in this class
   * sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDescribe;

  private ItemRvDisposalRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull RecyclerView rv, @NonNull TextView tvCreatePerson, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDescribe) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.rv = rv;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCreateTime = tvCreateTime;
    this.tvDescribe = tvDescribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is inflated detached and without layout params from a
   * container.
   */
  @NonNull
  public static ItemRvDisposalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvDisposalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params without adding the view;
    // the attach step is done by hand just below.
    View root = inflater.inflate(R.layout.item_rv_disposal_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvDisposalRecordBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    // A labeled block gives all five lookups a shared failure exit, and id holds the id of the
    // last lookup tried.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The RecyclerView is looked up like any other child. A layout whose view with this id is
      // not a RecyclerView would fail on the assignment rather than return null.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      return new ItemRvDisposalRecordBinding((LinearLayout) rootView, ivDelete, rv, tvCreatePerson,
          tvCreateTime, tvDescribe);
    }
    // Resolves the failing id to its resource name so the thrown message names the missing view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
