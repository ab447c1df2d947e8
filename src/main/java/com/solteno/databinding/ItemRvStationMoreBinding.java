/*
 * Binds the item_rv_station_more layout, which has the same four views as ItemRvStationBinding
 * plus a CheckBox, all under a RelativeLayout root. Either inflate overload builds the tree and
 * goes through bind, which looks up cb, iv, tv_check, tv_stationName and tv_stationNo in that
 * order. Any missing view stops the lookups and throws a NullPointerException naming it, so all
 * five public fields are non-null on every returned binding.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvStationMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The ID cb is also used by ItemRvStateMoreChoiceBinding; lookups search only under this
   * binding's root, so the shared name does not cross layouts.
   */
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvStationNo;

  private ItemRvStationMoreBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cb,
      @NonNull ImageView iv, @NonNull TextView tvCheck, @NonNull TextView tvStationName,
      @NonNull TextView tvStationNo) {
    this.rootView = rootView;
    this.cb = cb;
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
  public static ItemRvStationMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvStationMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes resolve against it, while false keeps the
    // root as the return value so bind receives it.
    View root = inflater.inflate(R.layout.item_rv_station_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvStationMoreBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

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

      // Reached only after all five lookups found a view; the cast assumes the root is a
      // RelativeLayout.
      return new ItemRvStationMoreBinding((RelativeLayout) rootView, cb, iv, tvCheck, tvStationName,
          tvStationNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
