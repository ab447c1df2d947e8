/*
 * Binds the item_rv_station layout: a RelativeLayout root with an ImageView and three TextViews.
 * Both inflate overloads end in bind, which resolves iv, tv_check, tv_stationName and tv_stationNo
 * in that order and calls the private constructor only when all four are found. The first missing
 * view stops the lookups and causes a NullPointerException naming its ID.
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

public final class ItemRvStationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvStationNo;

  /**
   * Private, so a binding exists only after bind has found every view; it stores references and
   * does no other work.
   */
  private ItemRvStationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvCheck, @NonNull TextView tvStationName, @NonNull TextView tvStationNo) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvCheck = tvCheck;
    this.tvStationName = tvStationName;
    this.tvStationNo = tvStationNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root rather than parent is returned and bound;
    // attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.item_rv_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvStationBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_stationName;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_stationNo;
      TextView tvStationNo = ViewBindings.findChildViewById(rootView, id);
      if (tvStationNo == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout; calling bind on a view of another class throws
      // ClassCastException here once the ID lookups have passed.
      return new ItemRvStationBinding((RelativeLayout) rootView, iv, tvCheck, tvStationName,
          tvStationNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
