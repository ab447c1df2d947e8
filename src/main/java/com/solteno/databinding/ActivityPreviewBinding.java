/*
 * Binds the activity_preview layout's RelativeLayout root, a PhotoView and a Toolbar to final
 * fields. The inflate methods produce the root and pass it to bind, which requires both children
 * before constructing the binding.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.photoview.PhotoView;
import com.solteno.R;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the picture library's PhotoView, so the view with id pv must be that class or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final PhotoView pv;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPreviewBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView pv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.pv = pv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the returned view is this layout's root; attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // pv is checked before toolbar, so if both are missing the message names pv.
    missingId: {
      id = R.id.pv;
      PhotoView pv = ViewBindings.findChildViewById(rootView, id);
      if (pv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both children were found; the cast requires the root to be a RelativeLayout.
      return new ActivityPreviewBinding((RelativeLayout) rootView, pv, toolbar);
    }
    // The message carries the resource name of whichever id was last written before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
