/*
 * Binds the item_rv_help_eventlog layout to typed fields: a LinearLayout root holding two image
 * views, two nested LinearLayouts, a RecyclerView and seven text views. Both inflate overloads end
 * in bind, which looks up each child by id. The private constructor runs only after every lookup
 * has succeeded, so a built instance never holds a null view. The first child that is absent is
 * reported as a NullPointerException carrying that id's resource name.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

/**
 * Holds only view references, each final and set once, so a binding keeps pointing at the views of
 * the single inflated layout it was bound to.
 */
public final class ItemRvHelpEventlogBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which hands it back typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final LinearLayout llDescribe;

  @NonNull
  public final LinearLayout llFixPerson;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEventState;

  @NonNull
  public final TextView tvFixPerson;

  @NonNull
  public final TextView tvFixPersonTitle;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPersonTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemRvHelpEventlogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhone,
      @NonNull ImageView ivStep, @NonNull LinearLayout llDescribe,
      @NonNull LinearLayout llFixPerson, @NonNull RecyclerView rv, @NonNull TextView tvEventState,
      @NonNull TextView tvFixPerson, @NonNull TextView tvFixPersonTitle, @NonNull TextView tvInfo,
      @NonNull TextView tvPerson, @NonNull TextView tvPersonTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPhone = ivPhone;
    this.ivStep = ivStep;
    this.llDescribe = llDescribe;
    this.llFixPerson = llFixPerson;
    this.rv = rv;
    this.tvEventState = tvEventState;
    this.tvFixPerson = tvFixPerson;
    this.tvFixPersonTitle = tvFixPersonTitle;
    this.tvInfo = tvInfo;
    this.tvPerson = tvPerson;
    this.tvPersonTitle = tvPersonTitle;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same root object on each call; it is the view a caller places on screen or hands
   * to a RecyclerView holder.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container.
   */
  @NonNull
  public static ItemRvHelpEventlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemRvHelpEventlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so layout params are built for its type, but attach is always false here. With
    // attach true, LayoutInflater returns the parent instead of the inflated root, and bind needs
    // the root itself.
    View root = inflater.inflate(R.layout.item_rv_help_eventlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a LinearLayout root with every listed id below it; a root of another type fails the
   * cast further down. Lookups run in field order, so if both ll_describe and rv are absent, the
   * exception names ll_describe, the earlier check.
   */
  @NonNull
  public static ItemRvHelpEventlogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block with its id.
    int id;
    // Labeled block: any break jumps to the error path with id still holding the lookup that
    // failed, and reaching the return means all twelve children were found.
    missingId: {
      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_step;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.ll_describe;
      LinearLayout llDescribe = ViewBindings.findChildViewById(rootView, id);
      if (llDescribe == null) {
        break missingId;
      }

      id = R.id.ll_fixPerson;
      LinearLayout llFixPerson = ViewBindings.findChildViewById(rootView, id);
      if (llFixPerson == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_eventState;
      TextView tvEventState = ViewBindings.findChildViewById(rootView, id);
      if (tvEventState == null) {
        break missingId;
      }

      id = R.id.tv_fixPerson;
      TextView tvFixPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvFixPerson == null) {
        break missingId;
      }

      id = R.id.tv_fixPersonTitle;
      TextView tvFixPersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFixPersonTitle == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_personTitle;
      TextView tvPersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast happens only after all children were found, so a missing child is reported before
      // a wrong root type would be.
      return new ItemRvHelpEventlogBinding((LinearLayout) rootView, ivPhone, ivStep, llDescribe,
          llFixPerson, rv, tvEventState, tvFixPerson, tvFixPersonTitle, tvInfo, tvPerson,
          tvPersonTitle, tvTime);
    }
    // Converts the numeric id into its full package:type/entry resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
