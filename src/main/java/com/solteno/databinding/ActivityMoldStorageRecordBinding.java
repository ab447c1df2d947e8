/*
 * Gives typed references to the views of the activity_mold_storage_record layout: a filter icon,
 * two RelativeLayouts, a RecyclerView, a TabLayout and a Toolbar. inflate creates the tree and
 * passes its root to bind. bind can also be called directly on a tree that was inflated elsewhere.
 * bind finds the six children in a fixed order and stops at the first missing one with a
 * NullPointerException naming it, so a binding that is returned has every field set.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.solteno.R;

public final class ActivityMoldStorageRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlFragment;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private constructor; instances exist only through bind, after every lookup has succeeded.
   */
  private ActivityMoldStorageRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFilter, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlFragment, @NonNull RecyclerView rv, @NonNull TabLayout tab,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.rlContent = rlContent;
    this.rlFragment = rlFragment;
    this.rv = rv;
    this.tab = tab;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoldStorageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the returned root is detached and the caller must
    // place getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoldStorageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when a parent is given; parent only supplies layout
    // parameters. The optional attach is a separate addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_mold_storage_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoldStorageRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, which is read after the labeled block if any lookup
      // fails.
      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_fragment;
      RelativeLayout rlFragment = ViewBindings.findChildViewById(rootView, id);
      if (rlFragment == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast requires the layout root to
      // be a LinearLayout.
      return new ActivityMoldStorageRecordBinding((LinearLayout) rootView, ivFilter, rlContent,
          rlFragment, rv, tab, toolbar);
    }
    // id still holds the ID of the failed lookup. For example, if rv is missing, the message ends
    // with the resource name of rv, of the form package:id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
