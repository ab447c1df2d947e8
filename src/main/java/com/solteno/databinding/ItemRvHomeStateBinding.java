/*
 * Binds the item_rv_home_state layout, a CardView root holding one image view and two text views,
 * to typed fields. inflate passes the new root to bind. bind finds each child by id in a fixed
 * order and builds the binding only when all three exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

/**
 * Unlike the LinearLayout-rooted item bindings, the root here is a CardView, and getRoot returns
 * it with that type.
 */
public final class ItemRvHomeStateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivRvHomeItem;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRvHomeItem;

  /**
   * Private so every instance has passed bind's three null checks.
   */
  private ItemRvHomeStateBinding(@NonNull CardView rootView, @NonNull ImageView ivRvHomeItem,
      @NonNull TextView tvNum, @NonNull TextView tvRvHomeItem) {
    this.rootView = rootView;
    this.ivRvHomeItem = ivRvHomeItem;
    this.tvNum = tvNum;
    this.tvRvHomeItem = tvRvHomeItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the CardView's XML layout params are not applied.
   */
  @NonNull
  public static ItemRvHomeStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since it receives addView.
   */
  @NonNull
  public static ItemRvHomeStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the CardView root rather than the parent.
    View root = inflater.inflate(R.layout.item_rv_home_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CardView or the cast in the return fails. Checks run image, then tv_num,
   * then tv_rv_home_item; with tv_num and tv_rv_home_item both missing, tv_num is named.
   */
  @NonNull
  public static ItemRvHomeStateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block with its id.
    int id;
    // A break keeps the failed id for the message; reaching the return means all three views were
    // found.
    missingId: {
      id = R.id.iv_rv_home_item;
      ImageView ivRvHomeItem = ViewBindings.findChildViewById(rootView, id);
      if (ivRvHomeItem == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_rv_home_item;
      TextView tvRvHomeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvRvHomeItem == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded.
      return new ItemRvHomeStateBinding((CardView) rootView, ivRvHomeItem, tvNum, tvRvHomeItem);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
