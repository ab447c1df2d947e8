/*
 * Gives typed access to the item_rv_project layout, whose root is a RelativeLayout holding an
 * image and six text views. inflate creates the views and delegates to bind. bind resolves the
 * seven ids one by one, and if any is absent it stops at that point and throws with its resource
 * name instead of building a partial holder. getRoot returns the root typed as RelativeLayout.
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

public final class ItemRvProjectBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type without a cast at the call site.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectNo;

  @NonNull
  public final TextView tvRelation;

  /**
   * Called only from bind, after all seven lookups returned non-null views.
   */
  private ItemRvProjectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvCreatePerson, @NonNull TextView tvCreateTime,
      @NonNull TextView tvCustomer, @NonNull TextView tvProjectName, @NonNull TextView tvProjectNo,
      @NonNull TextView tvRelation) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCreateTime = tvCreateTime;
    this.tvCustomer = tvCustomer;
    this.tvProjectName = tvProjectName;
    this.tvProjectNo = tvProjectNo;
    this.tvRelation = tvRelation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the result is not yet in any view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches; the parent only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.item_rv_project, parent, false);
    // Explicit attach, which requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere, provided it holds all seven ids and is a RelativeLayout.
   */
  @NonNull
  public static ItemRvProjectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_createPerson;
      TextView tvCreatePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePerson == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_projectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_projectNo;
      TextView tvProjectNo = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectNo == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      // The cast to RelativeLayout means bind also needs a RelativeLayout root when called
      // directly.
      return new ItemRvProjectBinding((RelativeLayout) rootView, iv, tvCreatePerson, tvCreateTime,
          tvCustomer, tvProjectName, tvProjectNo, tvRelation);
    }
    // Only reached through a break, so id names the first lookup that came back null; if
    // tv_customer and tv_relation are both absent, tv_customer is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
