/*
 * Exposes the item_rv_region layout's ImageView and three TextViews as typed fields under a
 * RelativeLayout root. Both static inflate overloads build the view tree and pass it to bind. bind
 * fetches the children by id in a fixed order and either returns a full holder or throws, naming
 * the first id it could not find.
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

public final class ItemRvRegionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvRegionName;

  @NonNull
  public final TextView tvRelation;

  private ItemRvRegionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvPerson, @NonNull TextView tvRegionName, @NonNull TextView tvRelation) {
    this.rootView = rootView;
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
  public static ItemRvRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not derived from any container and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent, but attaching is left to the addView call below.
    // That call needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvRegionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // Each failed check breaks out to the throw, with id still holding the id that failed.
    missingId: {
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

      // The cast limits this binder to a root that is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemRvRegionBinding((RelativeLayout) rootView, iv, tvPerson, tvRegionName,
          tvRelation);
    }
    // Example: with iv present but tv_person missing, the message names tv_person, and
    // tv_regionName and tv_relation are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
