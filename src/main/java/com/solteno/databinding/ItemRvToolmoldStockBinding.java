/*
 * Binds the item_rv_toolmold_stock layout to final fields: a LinearLayout root, two image views
 * and five text views. The root is also exposed as itemBgMold, so that field and getRoot return
 * the same object. inflate builds the layout and hands it to bind, which checks every child before
 * construction.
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

public final class ItemRvToolmoldStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns both from the view it receives.
   */
  @NonNull
  public final LinearLayout itemBgMold;

  @NonNull
  public final ImageView itemIvType;

  @NonNull
  public final TextView itemMoldCode;

  @NonNull
  public final TextView itemMoldName;

  @NonNull
  public final TextView itemMoldTag;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final ImageView itemTop;

  private ItemRvToolmoldStockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemBgMold, @NonNull ImageView itemIvType,
      @NonNull TextView itemMoldCode, @NonNull TextView itemMoldName,
      @NonNull TextView itemMoldTag, @NonNull TextView itemName, @NonNull TextView itemTime,
      @NonNull ImageView itemTop) {
    this.rootView = rootView;
    this.itemBgMold = itemBgMold;
    this.itemIvType = itemIvType;
    this.itemMoldCode = itemMoldCode;
    this.itemMoldName = itemMoldName;
    this.itemMoldTag = itemMoldTag;
    this.itemName = itemName;
    this.itemTime = itemTime;
    this.itemTop = itemTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvToolmoldStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvToolmoldStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false; attachToParent decides separately whether parent gets the view.
    View root = inflater.inflate(R.layout.item_rv_toolmold_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a lookup failure leaves the view already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemRvToolmoldStockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken by cast rather than looked up, because the lookups below search the
      // root's children. If the root is not a LinearLayout, this throws ClassCastException before
      // any lookup.
      LinearLayout itemBgMold = (LinearLayout) rootView;

      // From here on, each id is stored before its lookup so the error path can name the first
      // missing view. For example, if item_mold_tag is absent, id holds R.id.item_mold_tag.
      id = R.id.item_iv_type;
      ImageView itemIvType = ViewBindings.findChildViewById(rootView, id);
      if (itemIvType == null) {
        break missingId;
      }

      id = R.id.item_mold_code;
      TextView itemMoldCode = ViewBindings.findChildViewById(rootView, id);
      if (itemMoldCode == null) {
        break missingId;
      }

      id = R.id.item_moldName;
      TextView itemMoldName = ViewBindings.findChildViewById(rootView, id);
      if (itemMoldName == null) {
        break missingId;
      }

      id = R.id.item_mold_tag;
      TextView itemMoldTag = ViewBindings.findChildViewById(rootView, id);
      if (itemMoldTag == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_top;
      ImageView itemTop = ViewBindings.findChildViewById(rootView, id);
      if (itemTop == null) {
        break missingId;
      }

      // The root is cast a second time and itemBgMold is that same root, so the constructor
      // receives one view in two slots.
      return new ItemRvToolmoldStockBinding((LinearLayout) rootView, itemBgMold, itemIvType,
          itemMoldCode, itemMoldName, itemMoldTag, itemName, itemTime, itemTop);
    }
    // getResourceName gives the readable name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
