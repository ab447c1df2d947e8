/*
 * Binds the item_rv_region_more_choice layout, a CheckBox, an ImageView and three TextViews under
 * a RelativeLayout root, each held in a public final field. It uses the same iv, tv_person,
 * tv_regionName and tv_relation ids as ItemRvRegionBinding, with cb added and checked first. Both
 * inflate overloads create the holder through bind. bind throws on the first missing id rather
 * than returning a partly filled holder.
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

public final class ItemRvRegionMoreChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvRegionName;

  @NonNull
  public final TextView tvRelation;

  private ItemRvRegionMoreChoiceBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cb,
      @NonNull ImageView iv, @NonNull TextView tvPerson, @NonNull TextView tvRegionName,
      @NonNull TextView tvRelation) {
    this.rootView = rootView;
    this.cb = cb;
    this.iv = iv;
    this.tvPerson = tvPerson;
    this.tvRegionName = tvRegionName;
    this.tvRelation = tvRelation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvRegionMoreChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not built from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvRegionMoreChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params. Attachment happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_region_more_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvRegionMoreChoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // A break from any check exits here to the throw, skipping the return, with id holding the
    // lookup that failed.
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

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_regionName;
      TextView tvRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionName == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A root that is not a RelativeLayout makes
      // this cast throw ClassCastException.
      return new ItemRvRegionMoreChoiceBinding((RelativeLayout) rootView, cb, iv, tvPerson,
          tvRegionName, tvRelation);
    }
    // Example: if cb is absent, the search stops at the first check and the message names cb,
    // whether or not any later view is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
