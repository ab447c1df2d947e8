/*
 * Binds the item_rv_relevance layout's ImageView and two TextViews to public final fields under a
 * RelativeLayout root. Each inflate overload passes the freshly inflated root to bind. bind
 * resolves iv_relevance, tv_num and tv_type in that order and throws, naming the first absent one,
 * instead of returning a holder with a missing view.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvRelevanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRelevance;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvType;

  private ItemRvRelevanceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRelevance,
      @NonNull TextView tvNum, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivRelevance = ivRelevance;
    this.tvNum = tvNum;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvRelevanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent, so no container supplies layout params and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvRelevanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The attach is done separately by addView, so a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_rv_relevance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvRelevanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // Every null check breaks out of this block to the throw, with id still naming the view just
    // looked up.
    missingId: {
      id = R.id.iv_relevance;
      ImageView ivRelevance = ViewBindings.findChildViewById(rootView, id);
      if (ivRelevance == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new ItemRvRelevanceBinding((RelativeLayout) rootView, ivRelevance, tvNum, tvType);
    }
    // Example: if tv_num and tv_type are both absent, only tv_num appears in the message, because
    // the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
