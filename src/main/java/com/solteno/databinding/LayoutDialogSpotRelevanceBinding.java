/*
 * Wraps the layout_dialog_spot_relevance layout with references to its root LinearLayout and three
 * TextViews: tv_fault, tv_safety and tv_toolMold. The inflate overloads create the view tree and
 * pass it to bind. bind finds the three children by ID, in that order, and throws on the first one
 * missing, so every field of a returned binding is set.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class LayoutDialogSpotRelevanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFault;

  @NonNull
  public final TextView tvSafety;

  @NonNull
  public final TextView tvToolMold;

  private LayoutDialogSpotRelevanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFault, @NonNull TextView tvSafety, @NonNull TextView tvToolMold) {
    this.rootView = rootView;
    this.tvFault = tvFault;
    this.tvSafety = tvSafety;
    this.tvToolMold = tvToolMold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSpotRelevanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false even when a parent is given, then added to it
   * by hand. This way bind sees the inflated LinearLayout itself. A null parent with
   * attachToParent set to true throws at addView.
   */
  @NonNull
  public static LayoutDialogSpotRelevanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_spot_relevance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSpotRelevanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_fault;
      TextView tvFault = ViewBindings.findChildViewById(rootView, id);
      if (tvFault == null) {
        break missingId;
      }

      id = R.id.tv_safety;
      TextView tvSafety = ViewBindings.findChildViewById(rootView, id);
      if (tvSafety == null) {
        break missingId;
      }

      id = R.id.tv_toolMold;
      TextView tvToolMold = ViewBindings.findChildViewById(rootView, id);
      if (tvToolMold == null) {
        break missingId;
      }

      return new LayoutDialogSpotRelevanceBinding((LinearLayout) rootView, tvFault, tvSafety,
          tvToolMold);
    }
    // Control reaches this line only after a failed lookup, so id holds that lookup's ID. For
    // example, if tv_fault exists but tv_safety does not, id is R.id.tv_safety. getResourceName
    // then converts it to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
