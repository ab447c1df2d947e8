/*
 * Binds the fragment_mold_life_list layout. inflate creates the tree, and bind looks up an
 * EditText, an ImageView, a RecyclerView and a RelativeLayout before wrapping them with the
 * LinearLayout root. If any of the four is absent, bind throws, so a returned binding always holds
 * all four views.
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

public final class FragmentMoldLifeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RecyclerView lifeList;

  @NonNull
  public final RelativeLayout rlFragment;

  /**
   * Each parameter here has a different type, so a misordered call from bind would fail to
   * compile.
   */
  private FragmentMoldLifeListBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivFilter, @NonNull RecyclerView lifeList,
      @NonNull RelativeLayout rlFragment) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivFilter = ivFilter;
    this.lifeList = lifeList;
    this.rlFragment = rlFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoldLifeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoldLifeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the LinearLayout root itself; with a parent, true
    // would return parent and break the cast in bind.
    View root = inflater.inflate(R.layout.fragment_mold_life_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoldLifeListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Worked order: with et_search and iv_filter present but life_list absent, the third lookup
    // breaks, id still holds life_list, and rl_fragment is never checked.
    missingId: {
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

      id = R.id.life_list;
      RecyclerView lifeList = ViewBindings.findChildViewById(rootView, id);
      if (lifeList == null) {
        break missingId;
      }

      id = R.id.rl_fragment;
      RelativeLayout rlFragment = ViewBindings.findChildViewById(rootView, id);
      if (rlFragment == null) {
        break missingId;
      }

      return new FragmentMoldLifeListBinding((LinearLayout) rootView, etSearch, ivFilter, lifeList,
          rlFragment);
    }
    // Only a break reaches here; the message carries the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
