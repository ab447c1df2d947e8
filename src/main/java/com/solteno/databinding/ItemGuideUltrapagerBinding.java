/*
 * Binds the item_guide_ultrapager layout, exposing its Button, its ImageView and its
 * RelativeLayout root. inflate creates the view and passes the root to bind, which looks up
 * btn_enter and then iv_ultrapager and throws naming the first one absent. Fields are set once in
 * the private constructor, so a returned binding holds no nulls.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemGuideUltrapagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final ImageView ivUltrapager;

  @NonNull
  public final RelativeLayout rlUltrapager;

  private ItemGuideUltrapagerBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEnter,
      @NonNull ImageView ivUltrapager, @NonNull RelativeLayout rlUltrapager) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.ivUltrapager = ivUltrapager;
    this.rlUltrapager = rlUltrapager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideUltrapagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideUltrapagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the unattached root keeps bind working on the layout itself; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_guide_ultrapager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideUltrapagerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.iv_ultrapager;
      ImageView ivUltrapager = ViewBindings.findChildViewById(rootView, id);
      if (ivUltrapager == null) {
        break missingId;
      }

      // rlUltrapager is the root view itself rather than a child, so it needs no lookup and can
      // never be missing; it and getRoot() return the same object.
      RelativeLayout rlUltrapager = (RelativeLayout) rootView;

      return new ItemGuideUltrapagerBinding((RelativeLayout) rootView, btnEnter, ivUltrapager,
          rlUltrapager);
    }
    // Reached only through a break, so id holds the lookup that returned null: iv_ultrapager if
    // btn_enter was found and iv_ultrapager was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
