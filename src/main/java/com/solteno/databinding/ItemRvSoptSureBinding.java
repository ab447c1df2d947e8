/*
 * Binds item_rv_sopt_sure: a LinearLayout root with three TextViews and a nested RecyclerView.
 * Either inflate overload creates the view tree and passes it to bind. bind checks the four
 * children in declaration order and constructs the binding only when every one is present;
 * otherwise it throws with the name of the first ID it could not find.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvSoptSureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCreatePerson;

  @NonNull
  public final TextView itemCreateTime;

  @NonNull
  public final TextView itemRemark;

  /**
   * Only the reference to the nested list is stored; nothing in this class gives it an adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView rv;

  private ItemRvSoptSureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCreatePerson, @NonNull TextView itemCreateTime,
      @NonNull TextView itemRemark, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.itemCreatePerson = itemCreatePerson;
    this.itemCreateTime = itemCreateTime;
    this.itemRemark = itemRemark;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvSoptSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvSoptSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns this item's root and not the parent; a non-null
    // parent is still used for the root's LayoutParams, and attaching is done below only on
    // request.
    View root = inflater.inflate(R.layout.item_rv_sopt_sure, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvSoptSureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each lookup, a break leaves it holding the ID that failed; a
    // missing rv, for instance, is reported only after the three text views were found.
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

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Only reached once every child is present; the root must really be a LinearLayout or this
      // cast throws ClassCastException.
      return new ItemRvSoptSureBinding((LinearLayout) rootView, itemCreatePerson, itemCreateTime,
          itemRemark, rv);
    }
    // Converts the failing numeric ID into its resource name, so the message shows the layout ID
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
