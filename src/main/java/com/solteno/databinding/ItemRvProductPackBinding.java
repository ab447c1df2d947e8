/*
 * Binds the item_rv_product_pack layout, whose LinearLayout root carries one image and eight text
 * views, to final fields so callers skip repeated id lookups. Control runs from either inflate
 * overload into bind, which can also be called on its own with a root that is already inflated.
 * bind checks nine ids in a fixed sequence and stops at the first absent one. If all nine are
 * present it builds the holder; otherwise it throws with that id's resource name.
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

public final class ItemRvProductPackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCheck;

  @NonNull
  public final TextView itemNo;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvNum;

  /**
   * Only bind calls this, and only after each of the nine children was found, so no field here is
   * null.
   */
  private ItemRvProductPackBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCheck,
      @NonNull TextView itemNo, @NonNull TextView itemNum, @NonNull TextView itemType,
      @NonNull ImageView ivTitle, @NonNull TextView tvCode, @NonNull TextView tvCreatePerson,
      @NonNull TextView tvCreateTime, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.itemCheck = itemCheck;
    this.itemNo = itemNo;
    this.itemNum = itemNum;
    this.itemType = itemType;
    this.ivTitle = ivTitle;
    this.tvCode = tvCode;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCreateTime = tvCreateTime;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvProductPackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached and no parent
    // layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvProductPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed to false so the inflater itself never attaches; parent only
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_rv_product_pack, parent, false);
    // Attaching is done by hand after inflation; passing true requires a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order below decides which id the exception names when several are missing.
   */
  @NonNull
  public static ItemRvProductPackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.item_check;
      TextView itemCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.item_no;
      TextView itemNo = ViewBindings.findChildViewById(rootView, id);
      if (itemNo == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = ViewBindings.findChildViewById(rootView, id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCreatePerson;
      TextView tvCreatePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePerson == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Each view handed over was checked non-null above; the root cast requires the layout root
      // to be a LinearLayout.
      return new ItemRvProductPackBinding((LinearLayout) rootView, itemCheck, itemNo, itemNum,
          itemType, ivTitle, tvCode, tvCreatePerson, tvCreateTime, tvNum);
    }
    // Reached only by a break, with id set to the lookup that failed. If item_no and tv_num were
    // both missing, item_no is reported because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
