/*
 * Binds the item_rv_exchange_code layout, a LinearLayout root holding two text views, tv_name and
 * tv_no. The inflate methods inflate the layout and hand its root to bind, which finds both views
 * or throws naming the one it could not find.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvExchangeCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  private ItemRvExchangeCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvExchangeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvExchangeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so root is always the layout's own top view, which
    // bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.item_rv_exchange_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvExchangeCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Checked after tv_name, so if both are absent only tv_name is reported.
      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      return new ItemRvExchangeCodeBinding((LinearLayout) rootView, tvName, tvNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads, for example, Missing required view with ID: followed by a full resource
    // name ending in id/tv_no.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
