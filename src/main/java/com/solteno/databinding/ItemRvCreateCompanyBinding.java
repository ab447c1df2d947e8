/*
 * Wraps a company-creation row whose LinearLayout root exposes no child views, so binding stores
 * only the root. Both inflate overloads inflate item_rv_create_company and pass the result to
 * bind, and getRoot returns that same view.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solteno.R;

public final class ItemRvCreateCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemRvCreateCompanyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvCreateCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCreateCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_create_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvCreateCompanyBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException named rootView, even
    // though the parameter is annotated @NonNull; there are no child ids to verify.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRvCreateCompanyBinding((LinearLayout) rootView);
  }
}
