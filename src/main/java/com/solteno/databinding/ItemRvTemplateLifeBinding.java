/*
 * Binds the item_rv_template_life layout, a LinearLayout root with two text views, to final
 * fields. The inflate overloads inflate that layout and pass the root to bind. bind finds both
 * children by id and only then builds the object, so a binding never holds a missing view.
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

public final class ItemRvTemplateLifeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etColumnContent;

  @NonNull
  public final TextView itemTemplateName;

  private ItemRvTemplateLifeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etColumnContent, @NonNull TextView itemTemplateName) {
    this.rootView = rootView;
    this.etColumnContent = etColumnContent;
    this.itemTemplateName = itemTemplateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvTemplateLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvTemplateLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here; the parent only supplies layout params, and attachToParent
    // alone decides the addView.
    View root = inflater.inflate(R.layout.item_rv_template_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvTemplateLifeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so if item_template_name is missing the message names it even
    // though et_columnContent was found.
    missingId: {
      id = R.id.et_columnContent;
      TextView etColumnContent = ViewBindings.findChildViewById(rootView, id);
      if (etColumnContent == null) {
        break missingId;
      }

      id = R.id.item_template_name;
      TextView itemTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (itemTemplateName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemRvTemplateLifeBinding((LinearLayout) rootView, etColumnContent,
          itemTemplateName);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
