/*
 * Binds the item_rv_company_join layout. It exposes a LinearLayout root and eight child views: an
 * ImageView, an inner LinearLayout, a SwitchCompat and five TextViews. inflate loads the layout
 * and passes the root to bind. bind resolves all eight children by id in a fixed order and stops
 * at the first absent one, throwing a NullPointerException that names it. Fields are final, so a
 * successful bind fixes every reference for the instance's life.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvCompanyJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  /**
   * A LinearLayout found by id inside the root, separate from rootView itself.
   */
  @NonNull
  public final LinearLayout llPersonData;

  /**
   * SwitchCompat from androidx.appcompat. The layout must declare this type at sc_isDefault, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SwitchCompat scIsDefault;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUserName;

  private ItemRvCompanyJoinBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llPersonData, @NonNull SwitchCompat scIsDefault,
      @NonNull TextView tvBranch, @NonNull TextView tvCompanyName, @NonNull TextView tvPosition,
      @NonNull TextView tvState, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.llPersonData = llPersonData;
    this.scIsDefault = scIsDefault;
    this.tvBranch = tvBranch;
    this.tvCompanyName = tvCompanyName;
    this.tvPosition = tvPosition;
    this.tvState = tvState;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvCompanyJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCompanyJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root instead of parent, and bind
    // relies on that. When attachToParent is true, parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_rv_company_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvCompanyJoinBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in order: iv_title, ll_personData, sc_isDefault, tv_branch,
    // tv_companyName, tv_position, tv_state, tv_userName. Example: if only tv_state is missing,
    // the first six pass, id is left at R.id.tv_state, and the exception names it.
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_personData;
      LinearLayout llPersonData = ViewBindings.findChildViewById(rootView, id);
      if (llPersonData == null) {
        break missingId;
      }

      id = R.id.sc_isDefault;
      SwitchCompat scIsDefault = ViewBindings.findChildViewById(rootView, id);
      if (scIsDefault == null) {
        break missingId;
      }

      id = R.id.tv_branch;
      TextView tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tv_companyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. It throws ClassCastException if the root is
      // not a LinearLayout.
      return new ItemRvCompanyJoinBinding((LinearLayout) rootView, ivTitle, llPersonData,
          scIsDefault, tvBranch, tvCompanyName, tvPosition, tvState, tvUserName);
    }
    // Converts the failing int id to its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
