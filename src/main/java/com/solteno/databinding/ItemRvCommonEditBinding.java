/*
 * Binds the item_rv_common_edit layout, exposing its LinearLayout root, an EditText and a
 * TextView. inflate builds the view tree and bind resolves the two children by id. bind throws a
 * NullPointerException carrying the resource name of whichever id it could not find first.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvCommonEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etColumnContent;

  @NonNull
  public final TextView itemTemplateName;

  private ItemRvCommonEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etColumnContent, @NonNull TextView itemTemplateName) {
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
  public static ItemRvCommonEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the root is neither attached nor
    // given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCommonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's own root because attachToRoot is false. Attaching is done by
    // hand, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_common_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvCommonEditBinding bind(@NonNull View rootView) {
    int id;
    // et_columnContent is checked before item_template_name. If both are missing, the exception
    // names et_columnContent.
    missingId: {
      id = R.id.et_columnContent;
      EditText etColumnContent = ViewBindings.findChildViewById(rootView, id);
      if (etColumnContent == null) {
        break missingId;
      }

      id = R.id.item_template_name;
      TextView itemTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (itemTemplateName == null) {
        break missingId;
      }

      // Runs only after both lookups succeed. It throws ClassCastException if the root view is not
      // a LinearLayout.
      return new ItemRvCommonEditBinding((LinearLayout) rootView, etColumnContent,
          itemTemplateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
