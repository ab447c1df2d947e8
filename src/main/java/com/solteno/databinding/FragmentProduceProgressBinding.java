/*
 * Inflates fragment_produce_progress and binds an EditText, an ImageView, a RelativeLayout and a
 * RecyclerView under a LinearLayout root. bind resolves these four by id in field order and
 * constructs the binding only when all are found. A missing view stops the lookups and throws with
 * its resource name, and a view of the wrong class fails its cast.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class FragmentProduceProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor, like every field here.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivFilter;

  /**
   * Must be a RelativeLayout in the layout, since the generic lookup casts to this type on
   * assignment.
   */
  @NonNull
  public final RelativeLayout rlFragment;

  @NonNull
  public final RecyclerView rvList;

  private FragmentProduceProgressBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivFilter, @NonNull RelativeLayout rlFragment,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivFilter = ivFilter;
    this.rlFragment = rlFragment;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProduceProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProduceProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, and a true attachToParent with a null parent throws a
    // NullPointerException on the next step.
    View root = inflater.inflate(R.layout.fragment_produce_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProduceProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup sets id first, so a break reports the id that was searched for.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.rl_fragment;
      // A view with this id but of another class throws ClassCastException here instead of
      // reaching the null check.
      RelativeLayout rlFragment = ViewBindings.findChildViewById(rootView, id);
      if (rlFragment == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // All four lookups succeeded; the root cast still needs a LinearLayout and throws
      // ClassCastException otherwise.
      return new FragmentProduceProgressBinding((LinearLayout) rootView, etSearch, ivFilter,
          rlFragment, rvList);
    }
    // For example, if iv_filter is missing, the message names R.id.iv_filter and rl_fragment and
    // rv_list are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
