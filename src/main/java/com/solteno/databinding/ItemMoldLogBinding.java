/*
 * Binds the item_mold_log layout, whose ConstraintLayout root holds six TextViews and one
 * ImageView. Callers get an instance from inflate, or from bind on an existing view. bind resolves
 * the seven children in a fixed order and constructs the binding only when all are present;
 * otherwise it throws with the first missing id.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemMoldLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemCreatePerson;

  @NonNull
  public final TextView itemCreateTime;

  @NonNull
  public final ImageView itemIvDelete;

  @NonNull
  public final TextView itemLifeFrequency;

  @NonNull
  public final TextView itemLogType;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  /**
   * Private, so every instance comes from bind and carries the non-null views it found.
   */
  private ItemMoldLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemCreatePerson, @NonNull TextView itemCreateTime,
      @NonNull ImageView itemIvDelete, @NonNull TextView itemLifeFrequency,
      @NonNull TextView itemLogType, @NonNull TextView textView, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.itemCreatePerson = itemCreatePerson;
    this.itemCreateTime = itemCreateTime;
    this.itemIvDelete = itemIvDelete;
    this.itemLifeFrequency = itemLifeFrequency;
    this.itemLogType = itemLogType;
    this.textView = textView;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoldLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoldLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields layout params from parent but returns the layout
    // root that bind expects; attaching is done by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_mold_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoldLogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If only textView3 is absent, the first six lookups succeed, id becomes R.id.textView3, that
    // lookup returns null, and the break sends control to the throw with that id.
    missingId: {
      id = R.id.item_create_person;
      TextView itemCreatePerson = ViewBindings.findChildViewById(rootView, id);
      if (itemCreatePerson == null) {
        break missingId;
      }

      id = R.id.item_create_time;
      TextView itemCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateTime == null) {
        break missingId;
      }

      id = R.id.item_iv_delete;
      ImageView itemIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemIvDelete == null) {
        break missingId;
      }

      id = R.id.item_life_frequency;
      TextView itemLifeFrequency = ViewBindings.findChildViewById(rootView, id);
      if (itemLifeFrequency == null) {
        break missingId;
      }

      id = R.id.item_log_type;
      TextView itemLogType = ViewBindings.findChildViewById(rootView, id);
      if (itemLogType == null) {
        break missingId;
      }

      // textView and textView3 are required just like the other fields; removing either id from
      // the layout makes bind throw.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, not with
      // the missing-view exception.
      return new ItemMoldLogBinding((ConstraintLayout) rootView, itemCreatePerson, itemCreateTime,
          itemIvDelete, itemLifeFrequency, itemLogType, textView, textView3);
    }
    // id keeps the value from the failed lookup because the labeled block is left before any later
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
