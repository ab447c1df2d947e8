/*
 * Binds the activity_disposal_record_add layout, whose root is a RelativeLayout, and exposes its
 * five required child views as final fields. Either inflate overload inflates the layout and
 * delegates to bind. bind looks up each id in turn and builds the binding only when all five are
 * present; otherwise it throws a NullPointerException that names the first missing id.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

/**
 * A view binding class for the layout resource {@code activity_disposal_record_add.xml}.
 * <p>
 * Provides direct access to a group of view fields in the bound layout,
 * &nbsp;eliminating any need to search for views by identifier using {@link Activity#findViewById}
 * or similar.<br></br>
 * <p>
 * {@code R.layout.activity_disposal_record_add} 资源的视图绑定类。
 * 提供为绑定的布局中的视图字段移除任何需要使用{@link Activity＃findViewById}
 * 或类似的方法按标识符搜索视图。<br />
 */
public final class ActivityDisposalRecordAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
   * Called only from bind once every lookup is non-null, so none of the stored fields can be null.
   */
  private ActivityDisposalRecordAddBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etDescribe, @NonNull ImageView ivCamera,
      @NonNull RecyclerView rvPhoto, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etDescribe = etDescribe;
    this.ivCamera = ivCamera;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisposalRecordAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used during inflation only for layout params; when attachToParent is true the root
   * is added with addView, which requires parent to be non-null.
   */
  @NonNull
  public static ActivityDisposalRecordAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_disposal_record_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisposalRecordAddBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, used in the error message below.
    int id;
    // If btn_confirm and et_describe are found but iv_camera is not, the break leaves id at
    // R.id.iv_camera, so the message below names iv_camera, and rv_photo and toolbar are never
    // checked.
    missingId: {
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
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the bound root is not a RelativeLayout, even
      // though all five children were found.
      return new ActivityDisposalRecordAddBinding((RelativeLayout) rootView, btnConfirm, etDescribe,
          ivCamera, rvPhoto, toolbar);
    }
    // Resolves the numeric id to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
