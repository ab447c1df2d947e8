/*
 * Exposes the ten views of the activity_exception_add layout, a LinearLayout root holding a
 * button, an edit text, an image view, a nested LinearLayout, five RecyclerViews and a Toolbar.
 * inflate, with or without a parent, produces the view tree and passes its root to bind, and bind
 * can also be called on a view inflated elsewhere. Lookups run in the order the constructor takes
 * its arguments and stop at the first missing id.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityExceptionAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final LinearLayout llExceptionChild;

  @NonNull
  public final RecyclerView rvException;

  @NonNull
  public final RecyclerView rvExceptionChild;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final RecyclerView rvProblem;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this private constructor, and only after all ten lookups succeeded, so none of
   * the public fields is null.
   */
  private ActivityExceptionAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etDescribe, @NonNull ImageView ivCamera,
      @NonNull LinearLayout llExceptionChild, @NonNull RecyclerView rvException,
      @NonNull RecyclerView rvExceptionChild, @NonNull RecyclerView rvPhoto,
      @NonNull RecyclerView rvProblem, @NonNull RecyclerView rvUser, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etDescribe = etDescribe;
    this.ivCamera = ivCamera;
    this.llExceptionChild = llExceptionChild;
    this.rvException = rvException;
    this.rvExceptionChild = rvExceptionChild;
    this.rvPhoto = rvPhoto;
    this.rvProblem = rvProblem;
    this.rvUser = rvUser;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExceptionAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater creates no layout parameters for the root, leaving them to
    // whoever adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExceptionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because the inflater would then
    // return the parent instead of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_exception_add, parent, false);
    if (attachToParent) {
      // Adding here keeps root pointing at the layout itself; a null parent with attachToParent
      // true fails with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExceptionAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out, id
    // identifies that view for the message built below.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_describe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ll_exception_child;
      LinearLayout llExceptionChild = ViewBindings.findChildViewById(rootView, id);
      if (llExceptionChild == null) {
        break missingId;
      }

      id = R.id.rv_exception;
      RecyclerView rvException = ViewBindings.findChildViewById(rootView, id);
      if (rvException == null) {
        break missingId;
      }

      id = R.id.rv_exception_child;
      RecyclerView rvExceptionChild = ViewBindings.findChildViewById(rootView, id);
      if (rvExceptionChild == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.rv_problem;
      RecyclerView rvProblem = ViewBindings.findChildViewById(rootView, id);
      if (rvProblem == null) {
        break missingId;
      }

      id = R.id.rv_user;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type makes bind fail with
      // ClassCastException even when all ids are present.
      return new ActivityExceptionAddBinding((LinearLayout) rootView, btnConfirm, etDescribe,
          ivCamera, llExceptionChild, rvException, rvExceptionChild, rvPhoto, rvProblem, rvUser,
          toolbar);
    }
    // Example: if rv_problem is absent, the earlier lookups succeed, the break happens with id set
    // to R.id.rv_problem, and the exception message ends with its resource name; rv_user and
    // toolbar are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
