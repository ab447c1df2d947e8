/*
 * Binds the item_rv_time_cycle_single_choice layout, a LinearLayout root with one text view, so
 * callers reach that text view through a final field; inflate builds the layout and bind checks
 * the child exists before constructing.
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

public final class ItemRvTimeCycleSingleChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTimeCycleName;

  private ItemRvTimeCycleSingleChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTimeCycleName) {
    this.rootView = rootView;
    this.tvTimeCycleName = tvTimeCycleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvTimeCycleSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvTimeCycleSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params; the view is added to it solely when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_time_cycle_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvTimeCycleSingleChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one required view, the break is taken only when tv_timeCycleName is absent, and id then
    // still holds that id for the message.
    missingId: {
      id = R.id.tv_timeCycleName;
      TextView tvTimeCycleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCycleName == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout.
      return new ItemRvTimeCycleSingleChoiceBinding((LinearLayout) rootView, tvTimeCycleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
