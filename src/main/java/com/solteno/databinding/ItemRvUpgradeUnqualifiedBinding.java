/*
 * Binds the item_rv_upgrade_unqualified layout to typed fields for one image and three text views.
 * inflate creates the view tree and hands its root to bind. bind resolves each child and refuses
 * to build an instance unless all four are present.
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

public final class ItemRvUpgradeUnqualifiedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes nothing but non-null lookups.
   */
  private ItemRvUpgradeUnqualifiedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitle, @NonNull TextView tvPerson, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.tvPerson = tvPerson;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvUpgradeUnqualifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvUpgradeUnqualifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; attachToRoot stays false so that bind
    // receives the layout root itself.
    View root = inflater.inflate(R.layout.item_rv_upgrade_unqualified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up iv_title, tv_person, tv_time and tv_title in that order and returns at once when all
   * four exist.
   */
  @NonNull
  public static ItemRvUpgradeUnqualifiedBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view that was not found.
    int id;
    missingId: {
      // If this first lookup fails, id still holds R.id.iv_title at the break, so the message
      // names iv_title and the later views are never checked.
      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRvUpgradeUnqualifiedBinding((LinearLayout) rootView, ivTitle, tvPerson, tvTime,
          tvTitle);
    }
    // Resolves the failing id to a name such as one ending in id/tv_person, which makes the
    // exception show which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
