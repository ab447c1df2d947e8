/*
 * Gives typed access to the fragment_unqualified_finish layout, which has a FrameLayout root and
 * one RecyclerView with ID rv. The inflate overloads build the tree from that layout and hand its
 * root to bind. bind looks up rv and only then calls the private constructor, so rv is never null
 * on an instance. If rv is absent, bind throws a NullPointerException naming the missing resource.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class FragmentUnqualifiedFinishBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private FragmentUnqualifiedFinishBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnqualifiedFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnqualifiedFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_unqualified_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing itself. It accepts any root that is a FrameLayout with an rv view beneath it,
   * so it also serves views inflated elsewhere.
   */
  @NonNull
  public static FragmentUnqualifiedFinishBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rv == null) {
        id = R.id.rv;
        break missingId;
      }
      // The cast fails with ClassCastException if the root is not a FrameLayout, even though rv
      // was found.
      return new FragmentUnqualifiedFinishBinding((FrameLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
