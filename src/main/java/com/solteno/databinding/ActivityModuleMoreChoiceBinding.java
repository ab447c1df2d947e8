/*
 * Binds the activity_module_more_choice layout, whose root is a RelativeLayout, to six typed
 * fields. The inflate methods produce the root view and pass it to bind. bind checks each required
 * ID in order and throws at the first one missing, naming it. Otherwise the private constructor
 * stores each view once for callers to read.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityModuleMoreChoiceBinding implements ViewBinding {
  /**
   * Handed back by getRoot, after bind has cast the given root to RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout rlBottom;

  public final RecyclerView rv;

  public final Toolbar toolbar;

  public final TextView tvAll;

  public final TextView tvConfirm;

  public final TextView tvReset;

  private ActivityModuleMoreChoiceBinding(RelativeLayout rootView, RelativeLayout rlBottom,
      RecyclerView rv, Toolbar toolbar, TextView tvAll, TextView tvConfirm, TextView tvReset) {
    this.rootView = rootView;
    this.rlBottom = rlBottom;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityModuleMoreChoiceBinding inflate(LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ActivityModuleMoreChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done by hand below so the inflater returns the layout root itself, which bind
    // requires.
    View root = inflater.inflate(R.layout.activity_module_more_choice, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityModuleMoreChoiceBinding bind(View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.rl_bottom;
      // Checked first, so a tree missing rl_bottom reports that ID even if the other five views
      // are also absent.
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // Reached only when none of the six lookups returned null. tvAll, tvConfirm and tvReset
      // share a type, so their argument order matters.
      return new ActivityModuleMoreChoiceBinding((RelativeLayout) rootView, rlBottom, rv, toolbar,
          tvAll, tvConfirm, tvReset);
    }
    // id still holds the last ID tried, which is the one that failed. For a missing tv_reset, the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
