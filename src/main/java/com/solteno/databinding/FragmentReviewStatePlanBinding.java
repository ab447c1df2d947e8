/*
 * Wraps the fragment_review_state_plan layout, a LinearLayout root containing one RecyclerView
 * exposed as rvReviewState. Both inflate overloads end in bind, which looks up that single child
 * and either returns the holder or throws with the id's resource name.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class FragmentReviewStatePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvReviewState;

  private FragmentReviewStatePlanBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvReviewState) {
    this.rootView = rootView;
    this.rvReviewState = rvReviewState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewStatePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewStatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while passing parent gives the root the parent's layout
    // params; the following addView attaches it only on request, so the view is never added twice.
    View root = inflater.inflate(R.layout.fragment_review_state_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewStatePlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_review_state;
      // The fragment_review_state binding looks up this same id, rv_review_state; each binding
      // searches only under the rootView it is given.
      RecyclerView rvReviewState = ViewBindings.findChildViewById(rootView, id);
      if (rvReviewState == null) {
        break missingId;
      }

      return new FragmentReviewStatePlanBinding((LinearLayout) rootView, rvReviewState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
