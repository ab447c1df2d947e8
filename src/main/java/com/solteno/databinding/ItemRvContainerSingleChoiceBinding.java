/*
 * Binds a single-choice container row. Its RelativeLayout root holds a title image and a text view
 * for the container name. The inflate overloads read the item_rv_container_single_choice layout
 * and pass the row to bind. bind checks both children by id before building the instance, so a
 * returned binding always has both fields set. Callers change the image and name through ivTitle
 * and tvContainerName.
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

public final class ItemRvContainerSingleChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvContainerName;

  private ItemRvContainerSingleChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTitle, @NonNull TextView tvContainerName) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.tvContainerName = tvContainerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvContainerSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvContainerSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached so the returned view is the row itself; if attachToParent is
    // set it is added to parent afterwards, before binding.
    View root = inflater.inflate(R.layout.item_rv_container_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvContainerSingleChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // iv_title is checked before tv_containerName, so a row missing both reports iv_title.
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_containerName;
      TextView tvContainerName = ViewBindings.findChildViewById(rootView, id);
      if (tvContainerName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching the getRoot return type; a layout with
      // another root type fails here with ClassCastException.
      return new ItemRvContainerSingleChoiceBinding((RelativeLayout) rootView, ivTitle,
          tvContainerName);
    }
    // The message carries the resolved resource name, for example com.solteno:id/tv_containerName
    // when the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
