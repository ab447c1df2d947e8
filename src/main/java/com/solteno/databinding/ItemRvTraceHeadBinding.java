/*
 * Binds the item_rv_trace_head layout, a LinearLayout root with one text view, to final fields;
 * inflate builds the layout and bind checks that the text view exists before constructing.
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

public final class ItemRvTraceHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTraceHeader;

  private ItemRvTraceHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTraceHeader) {
    this.rootView = rootView;
    this.tvTraceHeader = tvTraceHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvTraceHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvTraceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false; attachToParent alone decides whether parent gets the view.
    View root = inflater.inflate(R.layout.item_rv_trace_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvTraceHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The only break here fires when tv_trace_header is missing, leaving id set to it for the
    // message.
    missingId: {
      id = R.id.tv_trace_header;
      TextView tvTraceHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTraceHeader == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemRvTraceHeadBinding((LinearLayout) rootView, tvTraceHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time, naming the view by its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
