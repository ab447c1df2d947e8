/*
 * Binds the item_rv_home_2 layout, a LinearLayout root with one image view and one text view, to
 * typed fields. inflate hands the new root to bind, which finds both children by id and builds the
 * binding only if both exist. Otherwise it throws a NullPointerException naming the first missing
 * id. Its ids match those used by ItemRvHomeBinding.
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

public final class ItemRvHome2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRvHomeItem;

  @NonNull
  public final TextView tvRvHomeItem;

  /**
   * Private so instances are made only by bind after both lookups succeed.
   */
  private ItemRvHome2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivRvHomeItem,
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
   * Inflates with no parent, so the root's XML layout params stay unresolved.
   */
  @NonNull
  public static ItemRvHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ItemRvHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_rv_home_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root; iv_rv_home_item is checked before tv_rv_home_item, so if both
   * are absent, the former is named.
   */
  @NonNull
  public static ItemRvHome2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block with its id.
    int id;
    // A break leaves id holding the failed lookup for the message below.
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

      // Reached only when both children were found; the root cast happens here.
      return new ItemRvHome2Binding((LinearLayout) rootView, ivRvHomeItem, tvRvHomeItem);
    }
    // Resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
