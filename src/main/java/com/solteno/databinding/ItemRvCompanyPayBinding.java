/*
 * Binds the item_rv_company_pay layout, whose whole content is a single TextView. The root is
 * exposed both as rootView and as tvRecharge. bind does no id lookups, so its only failure modes
 * are a null view or a root that is not a TextView.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solteno.R;

public final class ItemRvCompanyPayBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvRecharge;

  private ItemRvCompanyPayBinding(@NonNull TextView rootView, @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvCompanyPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the TextView is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCompanyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the TextView itself for bind. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_company_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvCompanyPayBinding bind(@NonNull View rootView) {
    // Checks for null explicitly, because no lookup runs that would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the recharge view itself, so this field and rootView refer to the same object.
    // The cast throws ClassCastException for any view that is not a TextView.
    TextView tvRecharge = (TextView) rootView;

    return new ItemRvCompanyPayBinding((TextView) rootView, tvRecharge);
  }
}
