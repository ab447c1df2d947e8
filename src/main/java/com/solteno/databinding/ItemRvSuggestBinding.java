/*
 * Binds the item_rv_suggest layout, which has one image view and eleven text views under a
 * LinearLayout root, each exposed as a final field. The inflate methods create the view tree and
 * pass its root to bind. bind looks up the twelve children by id in a fixed order. The first
 * missing one stops it with an exception naming that id; otherwise the references go to the
 * private constructor. getRoot returns the root view bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvSuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvFeedbackTime;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvReceivePerson;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSuggestType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private; bind calls it only after all twelve lookups have returned non-null views.
   */
  private ItemRvSuggestBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitle,
      @NonNull TextView tvCreatePerson, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDepartment, @NonNull TextView tvFeedbackTime, @NonNull TextView tvNo,
      @NonNull TextView tvReceivePerson, @NonNull TextView tvSource, @NonNull TextView tvState,
      @NonNull TextView tvSuggestType, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCreateTime = tvCreateTime;
    this.tvDepartment = tvDepartment;
    this.tvFeedbackTime = tvFeedbackTime;
    this.tvNo = tvNo;
    this.tvReceivePerson = tvReceivePerson;
    this.tvSource = tvSource;
    this.tvState = tvState;
    this.tvSuggestType = tvSuggestType;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates as inflate(inflater, null, false), so no parent is involved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not the parent; bind needs
    // that root to find the children.
    View root = inflater.inflate(R.layout.item_rv_suggest, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvSuggestBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, at a break, it holds the id that was not found; the
    // throw after the block reports it.
    int id;
    // A break from any check skips the constructor call and falls to the throw, so the return is
    // reached only when every view exists.
    missingId: {
      id = R.id.iv_title;
      // findChildViewById returns null, rather than throwing, when no view with this id is under
      // the root.
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // The order of these checks decides which name is reported. For example, with tv_department
      // and tv_type both missing, the break happens at tv_department, and tv_type is never looked
      // up.
      id = R.id.tv_createPerson;
      TextView tvCreatePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePerson == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_feedbackTime;
      TextView tvFeedbackTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTime == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_receivePerson;
      TextView tvReceivePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePerson == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_suggestType;
      TextView tvSuggestType = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout; this is reached
      // only after every child was found.
      return new ItemRvSuggestBinding((LinearLayout) rootView, ivTitle, tvCreatePerson,
          tvCreateTime, tvDepartment, tvFeedbackTime, tvNo, tvReceivePerson, tvSource, tvState,
          tvSuggestType, tvTitle, tvType);
    }
    // Converts the id of the failed lookup into its resource name, such as a package:id/tv_no
    // form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view fails at bind time with this NullPointerException,
    // rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
