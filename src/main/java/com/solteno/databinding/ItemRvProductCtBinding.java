/*
 * Binds the item_rv_product_ct layout: two image views, a plain View, a nested RelativeLayout and
 * two text views under a LinearLayout root. Inflation goes through bind, which looks up all six
 * children by id. bind builds the binding once every child is present and otherwise throws with
 * the first missing id's name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvProductCtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCtAdd;

  @NonNull
  public final ImageView ivCtDelete;

  /**
   * Typed as plain View, so a view of any class carrying the id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  /**
   * A RelativeLayout found below the root by the id rl_ct. It is a different object from the
   * LinearLayout returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlCt;

  @NonNull
  public final TextView tvCtPerson;

  @NonNull
  public final TextView tvCtTime;

  private ItemRvProductCtBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCtAdd,
      @NonNull ImageView ivCtDelete, @NonNull View line, @NonNull RelativeLayout rlCt,
      @NonNull TextView tvCtPerson, @NonNull TextView tvCtTime) {
    this.rootView = rootView;
    this.ivCtAdd = ivCtAdd;
    this.ivCtDelete = ivCtDelete;
    this.line = line;
    this.rlCt = rlCt;
    this.tvCtPerson = tvCtPerson;
    this.tvCtTime = tvCtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvProductCtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvProductCtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params only. The root is attached by hand afterwards when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_product_ct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvProductCtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches run in the order iv_ctAdd, iv_ctDelete, line, rl_ct, tv_ctPerson, tv_ctTime. If
    // rl_ct is absent, id is R.id.rl_ct when the break fires and the two text views are not
    // searched.
    missingId: {
      id = R.id.iv_ctAdd;
      ImageView ivCtAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCtAdd == null) {
        break missingId;
      }

      id = R.id.iv_ctDelete;
      ImageView ivCtDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivCtDelete == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_ct;
      RelativeLayout rlCt = ViewBindings.findChildViewById(rootView, id);
      if (rlCt == null) {
        break missingId;
      }

      id = R.id.tv_ctPerson;
      TextView tvCtPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCtPerson == null) {
        break missingId;
      }

      id = R.id.tv_ctTime;
      TextView tvCtTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCtTime == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views, and it then requires a LinearLayout
      // root.
      return new ItemRvProductCtBinding((LinearLayout) rootView, ivCtAdd, ivCtDelete, line, rlCt,
          tvCtPerson, tvCtTime);
    }
    // Reports only the first missing id, as its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
