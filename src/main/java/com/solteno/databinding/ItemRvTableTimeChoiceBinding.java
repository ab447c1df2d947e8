/*
 * Binds a one-label row layout. inflate builds the tree and hands the root to bind, which resolves
 * the single required text view and wraps it with the root in an immutable holder.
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

public final class ItemRvTableTimeChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTimeName;

  private ItemRvTableTimeChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTimeName) {
    this.rootView = rootView;
    this.tvTimeName = tvTimeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvTableTimeChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvTableTimeChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this row's own root, not the parent; parent
    // still supplies layout parameters, and attaching is left to addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_rv_table_time_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvTableTimeChoiceBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.tv_timeName;
      // Only the root's descendants are searched, so a view elsewhere with the same id cannot
      // satisfy this lookup.
      TextView tvTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, otherwise ClassCastException.
      return new ItemRvTableTimeChoiceBinding((RelativeLayout) rootView, tvTimeName);
    }
    // Reached only when the lookup returned null; getResourceName turns the numeric id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
