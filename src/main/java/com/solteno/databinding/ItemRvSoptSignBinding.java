/*
 * Holds the LinearLayout root of item_rv_sopt_sign together with its three TextViews and one
 * ImageView. inflate creates the tree and passes the root to bind, which resolves the children by
 * ID in declaration order and then either builds the binding or throws for the first ID that is
 * not found.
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

public final class ItemRvSoptSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCreatePerson;

  @NonNull
  public final TextView itemCreateTime;

  @NonNull
  public final TextView itemRemark;

  @NonNull
  public final ImageView itemSignImg;

  private ItemRvSoptSignBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCreatePerson, @NonNull TextView itemCreateTime,
      @NonNull TextView itemRemark, @NonNull ImageView itemSignImg) {
    this.rootView = rootView;
    this.itemCreatePerson = itemCreatePerson;
    this.itemCreateTime = itemCreateTime;
    this.itemRemark = itemRemark;
    this.itemSignImg = itemSignImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvSoptSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvSoptSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the item view itself is returned; the parent, when
    // given, only supplies LayoutParams, and attaching happens through addView only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_sopt_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvSoptSignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it identifies the child that was not
    // found, for example item_remark if only that view is absent.
    missingId: {
      id = R.id.item_create_person;
      TextView itemCreatePerson = ViewBindings.findChildViewById(rootView, id);
      if (itemCreatePerson == null) {
        break missingId;
      }

      id = R.id.item_create_time;
      TextView itemCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateTime == null) {
        break missingId;
      }

      id = R.id.item_remark;
      TextView itemRemark = ViewBindings.findChildViewById(rootView, id);
      if (itemRemark == null) {
        break missingId;
      }

      id = R.id.item_sign_img;
      ImageView itemSignImg = ViewBindings.findChildViewById(rootView, id);
      if (itemSignImg == null) {
        break missingId;
      }

      // All four lookups succeeded here; the cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      return new ItemRvSoptSignBinding((LinearLayout) rootView, itemCreatePerson, itemCreateTime,
          itemRemark, itemSignImg);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
