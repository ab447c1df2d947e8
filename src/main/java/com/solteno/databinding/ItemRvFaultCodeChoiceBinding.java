/*
 * Binds the item_rv_fault_code_choice layout, a RelativeLayout root with one text view, tv_code;
 * the inflate methods pass the inflated root to bind, which finds tv_code or throws.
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

public final class ItemRvFaultCodeChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCode;

  private ItemRvFaultCodeChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns a RelativeLayout, unlike the other item bindings here whose roots are LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemRvFaultCodeChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvFaultCodeChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so root stays the
    // RelativeLayout that bind casts.
    View root = inflater.inflate(R.layout.item_rv_fault_code_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvFaultCodeChoiceBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labelled block exits by break only when tv_code is absent, and the
    // code after it then throws naming tv_code.
    missingId: {
      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      return new ItemRvFaultCodeChoiceBinding((RelativeLayout) rootView, tvCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
