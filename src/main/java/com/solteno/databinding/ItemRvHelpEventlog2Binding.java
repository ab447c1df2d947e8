/*
 * Gives typed access to fourteen children of the item_rv_help_eventlog2 layout, whose root is a
 * LinearLayout: two images, two nested LinearLayouts, a RecyclerView, eight text views and a plain
 * View. Both inflate overloads hand the new root to bind. bind looks up every child by id in field
 * order and builds the binding only when all fourteen are present. The first absent child ends the
 * search with a NullPointerException carrying its resource name. Nothing here sets the
 * RecyclerView's adapter or layout manager.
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

public final class ItemRvHelpEventlog2Binding implements ViewBinding {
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
  public final TextView tvDate;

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
   * Typed as plain View, so any view class under the view_bottom id is accepted.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Private, so instances come only from bind. Several arguments share a type, so the order here
   * must match the order in bind's return or fields would hold the wrong views.
   */
  private ItemRvHelpEventlog2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhone,
      @NonNull ImageView ivStep, @NonNull LinearLayout llDescribe,
      @NonNull LinearLayout llFixPerson, @NonNull RecyclerView rv, @NonNull TextView tvDate,
      @NonNull TextView tvEventState, @NonNull TextView tvFixPerson,
      @NonNull TextView tvFixPersonTitle, @NonNull TextView tvInfo, @NonNull TextView tvPerson,
      @NonNull TextView tvPersonTitle, @NonNull TextView tvTime, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.ivPhone = ivPhone;
    this.ivStep = ivStep;
    this.llDescribe = llDescribe;
    this.llFixPerson = llFixPerson;
    this.rv = rv;
    this.tvDate = tvDate;
    this.tvEventState = tvEventState;
    this.tvFixPerson = tvFixPerson;
    this.tvFixPersonTitle = tvFixPersonTitle;
    this.tvInfo = tvInfo;
    this.tvPerson = tvPerson;
    this.tvPersonTitle = tvPersonTitle;
    this.tvTime = tvTime;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvHelpEventlog2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvHelpEventlog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater whatever attachToParent says, using the parent only for layout
    // params. The addView below attaches when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_rv_help_eventlog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvHelpEventlog2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Fourteen lookups run in sequence. A layout that holds iv_phone, iv_step, ll_describe and
    // ll_fixPerson but lacks rv leaves with id equal to R.id.rv, so rv is reported even if later
    // views are missing too.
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

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only with all fourteen lookups non-null; the cast requires the top view of
      // item_rv_help_eventlog2 to be a LinearLayout.
      return new ItemRvHelpEventlog2Binding((LinearLayout) rootView, ivPhone, ivStep, llDescribe,
          llFixPerson, rv, tvDate, tvEventState, tvFixPerson, tvFixPersonTitle, tvInfo, tvPerson,
          tvPersonTitle, tvTime, viewBottom);
    }
    // Resolves the failed id through the root's resources so the message gives the view's name,
    // not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
