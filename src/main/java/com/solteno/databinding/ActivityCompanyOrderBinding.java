/*
 * Binds the activity_company_order layout to its RecyclerView and Toolbar, with a LinearLayout
 * root. inflate creates the tree and calls bind, which looks up both views by id and returns a
 * binding only when both are found.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityCompanyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCompanyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOrder, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvOrder = rvOrder;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attach set to false and added to parent only when attachToParent is
   * true; a true flag with a null parent throws on addView.
   */
  @NonNull
  public static ActivityCompanyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_company_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyOrderBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips construction and leaves id holding the id whose lookup failed.
    // The toolbar is looked up only if rv_order was found.
    missingId: {
      id = R.id.rv_order;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityCompanyOrderBinding((LinearLayout) rootView, rvOrder, toolbar);
    }
    // For example, a missing list gives the message "Missing required view with ID:
    // com.solteno:id/rv_order".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
