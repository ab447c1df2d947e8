/*
 * Binds the item_ultrapager layout, whose RelativeLayout root doubles as the rlUltrapager field
 * and must contain a RecyclerView with ID rv_item_ultrapager. Inflation goes through bind, which
 * throws a NullPointerException naming that ID if the RecyclerView is absent.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemUltrapagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView. It is the root itself, not a child found by ID.
   */
  @NonNull
  public final RelativeLayout rlUltrapager;

  @NonNull
  public final RecyclerView rvItemUltrapager;

  private ItemUltrapagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlUltrapager, @NonNull RecyclerView rvItemUltrapager) {
    this.rootView = rootView;
    this.rlUltrapager = rlUltrapager;
    this.rvItemUltrapager = rvItemUltrapager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUltrapagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUltrapagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ultrapager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUltrapagerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root is taken as rlUltrapager directly, with no ID lookup. If the root is not a
      // RelativeLayout, this cast fails with a ClassCastException before the RecyclerView is
      // checked.
      RelativeLayout rlUltrapager = (RelativeLayout) rootView;

      id = R.id.rv_item_ultrapager;
      RecyclerView rvItemUltrapager = ViewBindings.findChildViewById(rootView, id);
      if (rvItemUltrapager == null) {
        break missingId;
      }

      return new ItemUltrapagerBinding((RelativeLayout) rootView, rlUltrapager, rvItemUltrapager);
    }
    // Reachable only through the break, so id is always R.id.rv_item_ultrapager here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
