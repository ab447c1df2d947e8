/*
 * Binds the item_rv_home layout, a LinearLayout root with one image view and one text view, to
 * typed fields. Both inflate overloads call bind. bind looks up the two children by id and builds
 * the binding only when neither is missing. A missing child raises a NullPointerException naming
 * its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRvHomeItem;

  @NonNull
  public final TextView tvRvHomeItem;

  /**
   * Private so only bind, after its null checks, can create an instance.
   */
  private ItemRvHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRvHomeItem,
      @NonNull TextView tvRvHomeItem) {
    this.rootView = rootView;
    this.ivRvHomeItem = ivRvHomeItem;
    this.tvRvHomeItem = tvRvHomeItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so no container layout params are applied to the root.
   */
  @NonNull
  public static ItemRvHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ItemRvHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the new root itself; attaching, if asked, follows
    // separately.
    View root = inflater.inflate(R.layout.item_rv_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a LinearLayout root; checking iv_rv_home_item first means that id is reported when
   * both children are absent.
   */
  @NonNull
  public static ItemRvHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block with its id.
    int id;
    // Each break carries the current id to the error path; falling through means both views exist.
    missingId: {
      id = R.id.iv_rv_home_item;
      ImageView ivRvHomeItem = ViewBindings.findChildViewById(rootView, id);
      if (ivRvHomeItem == null) {
        break missingId;
      }

      id = R.id.tv_rv_home_item;
      TextView tvRvHomeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvRvHomeItem == null) {
        break missingId;
      }

      // The root cast to LinearLayout is done only once both lookups have passed.
      return new ItemRvHomeBinding((LinearLayout) rootView, ivRvHomeItem, tvRvHomeItem);
    }
    // Turns the numeric id into a resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
