/*
 * Binds the activity_supplement_add layout: a LinearLayout root holding a Button, an EditText, an
 * ImageView, a RecyclerView and a Toolbar. inflate creates the tree and passes it to bind, which
 * finds each child by id and only then constructs the binding. A missing child stops construction
 * with a NullPointerException naming that id. The caller keeps the returned object and reads its
 * final fields; the root is exposed through getRoot.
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

public final class ActivitySupplementAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees no argument is
   * null.
   */
  private ActivitySupplementAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etDescribe, @NonNull ImageView ivCamera, @NonNull RecyclerView rvPhoto,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etDescribe = etDescribe;
    this.ivCamera = ivCamera;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplementAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root; with attachToParent true the root is added to parent
   * afterwards, which needs a non-null parent.
   */
  @NonNull
  public static ActivitySupplementAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_supplement_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplementAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search so that, after a break, it still holds the id that was not
    // found; later ids are not checked once one fails.
    missingId: {
      // btn_confirm is searched first, so if the layout lacks both it and toolbar, the error names
      // btn_confirm.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_describe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      // Only the view is captured; no adapter or layout manager is attached here.
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout and runs only after all
      // five children were found.
      return new ActivitySupplementAddBinding((LinearLayout) rootView, btnConfirm, etDescribe,
          ivCamera, rvPhoto, toolbar);
    }
    // The resource name, in package:type/entry form, is appended to the message so the failing id
    // can be read directly from the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
