/*
 * Binds the activity_prevent_task_data layout's root and seven child views to final fields. Both
 * inflate methods funnel into bind, which checks each id in turn and only then builds the object
 * through the private constructor.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityPreventTaskDataBinding implements ViewBinding {
  /**
   * Private root, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWay;

  /**
   * Only bind calls this, after every reference has been checked for null.
   */
  private ActivityPreventTaskDataBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull RecyclerView rv, @NonNull RecyclerView rvPhoto,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull TextView tvWay) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rv = rv;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvWay = tvWay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreventTaskDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreventTaskDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below because the inflater, when asked to attach, returns the
    // parent rather than this layout's root.
    View root = inflater.inflate(R.layout.activity_prevent_task_data, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreventTaskDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first id that finds no view breaks out with id still set to it; later ids are not
    // checked.
    missingId: {
      id = R.id.btn_confirm;
      // Assigning the lookup result to Button makes a view of another type fail with
      // ClassCastException.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = ViewBindings.findChildViewById(rootView, id);
      if (tvWay == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new ActivityPreventTaskDataBinding((RelativeLayout) rootView, btnConfirm, rv, rvPhoto,
          toolbar, tvTitle, tvType, tvWay);
    }
    // Builds the message from the full resource name, for example ending in id/rv_photo when that
    // view was the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
