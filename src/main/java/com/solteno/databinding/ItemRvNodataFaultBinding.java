/*
 * Binds the item_rv_nodata_fault layout: a RelativeLayout root that must contain one fault image.
 * The inflate overloads inflate the layout and hand the root to bind. bind looks up the image and
 * builds the binding only if it is found. Otherwise it throws a NullPointerException naming the
 * missing id.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvNodataFaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFault;

  private ItemRvNodataFaultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFault) {
    this.rootView = rootView;
    this.ivFault = ivFault;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvNodataFaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvNodataFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; attaching below happens only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_nodata_fault, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvNodataFaultBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that it is still in scope for the message after
    // a break; with only iv_fault to find, a miss always reports that id.
    int id;
    missingId: {
      id = R.id.iv_fault;
      ImageView ivFault = ViewBindings.findChildViewById(rootView, id);
      if (ivFault == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemRvNodataFaultBinding((RelativeLayout) rootView, ivFault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
