/*
 * Gives typed access to the fragment_task_finish layout: a FrameLayout root and the RecyclerView
 * with id rv_taskFinish. inflate builds the tree and delegates to bind. bind either returns a
 * fully populated binding or throws an exception naming the missing id.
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

public final class FragmentTaskFinishBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvTaskFinish;

  /**
   * Only bind calls this, so rvTaskFinish is always a view that was actually found.
   */
  private FragmentTaskFinishBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvTaskFinish) {
    this.rootView = rootView;
    this.rvTaskFinish = rvTaskFinish;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root rather than parent, because attaching is left to the explicit
    // addView. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_task_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskFinishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Looks the id up beneath rootView. A null result jumps to the error path with id still set.
      id = R.id.rv_taskFinish;
      RecyclerView rvTaskFinish = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskFinish == null) {
        break missingId;
      }

      return new FragmentTaskFinishBinding((FrameLayout) rootView, rvTaskFinish);
    }
    // getResourceName gives the package, type and entry name, so the message identifies the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
