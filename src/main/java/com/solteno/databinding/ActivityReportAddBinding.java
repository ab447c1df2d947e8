/*
 * Binds the report-add layout. inflate builds the tree, and bind looks up seven children by id and
 * packs them with the root into an instance that never changes, or throws naming the first id it
 * could not find. The two EditText fields and the photo RecyclerView are held only as references;
 * the class reads no text and sets no adapter.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

/**
 * Each instance belongs to exactly one inflated tree, and its fields never change after
 * construction.
 */
public final class ActivityReportAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBranch;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private ActivityReportAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etDescribe, @NonNull EditText etTitle, @NonNull ImageView ivCamera,
      @NonNull RecyclerView rvPhoto, @NonNull Toolbar toolbar, @NonNull TextView tvBranch) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etDescribe = etDescribe;
    this.etTitle = etTitle;
    this.ivCamera = ivCamera;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
    this.tvBranch = tvBranch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root's layout_ attributes have no
   * container to be resolved against.
   */
  @NonNull
  public static ActivityReportAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true requires a non-null parent, otherwise addView is called on null.
   */
  @NonNull
  public static ActivityReportAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself;
    // attachment, if asked for, happens on the next line.
    View root = inflater.inflate(R.layout.activity_report_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a LinearLayout; another root
   * type throws ClassCastException at the constructor call.
   */
  @NonNull
  public static ActivityReportAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // btn_confirm is checked first; a failure at any step leaves that step's id in id for the
      // error message.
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

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_branch;
      TextView tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      // All seven lookups succeeded, so every field is non-null as annotated.
      return new ActivityReportAddBinding((LinearLayout) rootView, btnConfirm, etDescribe, etTitle,
          ivCamera, rvPhoto, toolbar, tvBranch);
    }
    // Example: with et_title absent, btn_confirm and et_describe are found, id is R.id.et_title,
    // the four later lookups are skipped, and the exception message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
