/*
 * Binds the item_rv_company layout to a LinearLayout root holding an ImageView and a TextView.
 * inflate loads the layout and passes the root to bind. bind finds both children by id and fails
 * with a NullPointerException that names the first absent id.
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

public final class ItemRvCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final TextView tvCompanyName;

  private ItemRvCompanyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCompany,
      @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.ivCompany = ivCompany;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself. When attachToParent is
    // true, parent must be non-null, since addView is called on it afterwards.
    View root = inflater.inflate(R.layout.item_rv_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvCompanyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. On a break it therefore holds the id that failed: iv_company
    // first, then tv_companyName.
    missingId: {
      id = R.id.iv_company;
      ImageView ivCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.tv_companyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemRvCompanyBinding((LinearLayout) rootView, ivCompany, tvCompanyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
