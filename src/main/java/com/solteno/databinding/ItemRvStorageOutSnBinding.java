/*
 * Binds the item_rv_storage_out_sn layout: an editable remark field, two image views and a text
 * view under a LinearLayout root. inflate creates the view tree, and bind resolves the four
 * children by id in a fixed order, throwing on the first one that is absent. Otherwise bind
 * returns an object whose final fields give direct access to those views.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvStorageOutSnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView tvBox;

  @NonNull
  public final TextView tvPartNumber;

  /**
   * Private; only bind calls it, once all four lookups have returned non-null views.
   */
  private ItemRvStorageOutSnBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
      @NonNull ImageView ivDelete, @NonNull ImageView tvBox, @NonNull TextView tvPartNumber) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.ivDelete = ivDelete;
    this.tvBox = tvBox;
    this.tvPartNumber = tvPartNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvStorageOutSnBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvStorageOutSnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than the parent;
    // attaching happens below when requested.
    View root = inflater.inflate(R.layout.item_rv_storage_out_sn, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvStorageOutSnBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block skips the return and goes to the throw.
    missingId: {
      id = R.id.et_remark;
      // findChildViewById has a generic return type, so each assignment casts to the declared
      // type. A view that has the right id but the wrong class throws ClassCastException instead
      // of breaking.
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_box;
      ImageView tvBox = ViewBindings.findChildViewById(rootView, id);
      if (tvBox == null) {
        break missingId;
      }

      id = R.id.tv_part_number;
      TextView tvPartNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPartNumber == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout; it is
      // reached only after all four children were found.
      return new ItemRvStorageOutSnBinding((LinearLayout) rootView, etRemark, ivDelete, tvBox,
          tvPartNumber);
    }
    // For example, if tv_box is missing, id still holds tv_box here and tv_part_number has not
    // been looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
