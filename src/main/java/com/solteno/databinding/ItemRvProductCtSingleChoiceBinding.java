/*
 * Binds the item_rv_product_ct_single_choice layout: a View and two text views under a
 * RelativeLayout root. bind looks up three children by id, but rlCt is not searched. rlCt is the
 * root itself cast to RelativeLayout, so it and getRoot return the same object. If any of the
 * three lookups fails, bind throws with that id's name.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvProductCtSingleChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Plain View type, so a widget of any class with the id line matches.
   */
  @NonNull
  public final View line;

  /**
   * Same object as rootView, so anything set through rlCt, such as a listener or padding, applies
   * to the view returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlCt;

  @NonNull
  public final TextView tvCtPerson;

  @NonNull
  public final TextView tvCtTime;

  private ItemRvProductCtSingleChoiceBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull RelativeLayout rlCt, @NonNull TextView tvCtPerson, @NonNull TextView tvCtTime) {
    this.rootView = rootView;
    this.line = line;
    this.rlCt = rlCt;
    this.tvCtPerson = tvCtPerson;
    this.tvCtTime = tvCtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvProductCtSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvProductCtSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. When attachToParent is true the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_product_ct_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvProductCtSingleChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is cast directly, so rlCt can never trigger the
      // missing-view exception. A root that is not a RelativeLayout fails here with a
      // ClassCastException before the text views are searched.
      RelativeLayout rlCt = (RelativeLayout) rootView;

      id = R.id.tv_ctPerson;
      TextView tvCtPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCtPerson == null) {
        break missingId;
      }

      id = R.id.tv_ctTime;
      TextView tvCtTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCtTime == null) {
        break missingId;
      }

      return new ItemRvProductCtSingleChoiceBinding((RelativeLayout) rootView, line, rlCt,
          tvCtPerson, tvCtTime);
    }
    // id still holds the id of the lookup that returned null, which is line, tv_ctPerson or
    // tv_ctTime. rl_ct can never be the reported name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
