/*
 * Binds the quality wall delay screen's layout to typed view references: a confirm button, a
 * reason input, three row containers, a toolbar and three text fields. Both inflate overloads
 * inflate the layout and hand its root to bind, which looks up every required id in order and
 * constructs the binding only if all are found; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityQualityWallDelayBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; bind casts the root to RelativeLayout, so a root of
   * another class fails with ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final RelativeLayout rlPersonApprove;

  @NonNull
  public final RelativeLayout rlPersonReview;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPersonApprove;

  @NonNull
  public final TextView tvPersonReview;

  @NonNull
  public final TextView tvTime;

  private ActivityQualityWallDelayBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etReason,
      @NonNull RelativeLayout rlPersonApprove, @NonNull RelativeLayout rlPersonReview,
      @NonNull RelativeLayout rlTime, @NonNull Toolbar toolbar,
      @NonNull TextView tvPersonApprove, @NonNull TextView tvPersonReview,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etReason = etReason;
    this.rlPersonApprove = rlPersonApprove;
    this.rlPersonReview = rlPersonReview;
    this.rlTime = rlTime;
    this.toolbar = toolbar;
    this.tvPersonApprove = tvPersonApprove;
    this.tvPersonReview = tvPersonReview;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualityWallDelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualityWallDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done by hand below so the
    // inflater returns, and bind receives, the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_quality_wall_delay, parent, false);
    // True requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualityWallDelayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // Lookups follow alphabetical order of id name; when several views are missing, only the
      // first in this order is reported, because the first null ends the search.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.rl_personApprove;
      // These RelativeLayout rows are searched for only beneath the root, since findChildViewById
      // skips the root itself, so none of these ids can be the root's own id.
      RelativeLayout rlPersonApprove = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonApprove == null) {
        break missingId;
      }

      id = R.id.rl_personReview;
      RelativeLayout rlPersonReview = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonReview == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_personApprove;
      TextView tvPersonApprove = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonApprove == null) {
        break missingId;
      }

      id = R.id.tv_personReview;
      TextView tvPersonReview = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonReview == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root is cast here, after every lookup.
      return new ActivityQualityWallDelayBinding((RelativeLayout) rootView, btnConfirm, etReason,
          rlPersonApprove, rlPersonReview, rlTime, toolbar, tvPersonApprove, tvPersonReview,
          tvTime);
    }
    // id still holds the constant of the lookup that failed, and getResourceName turns it into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
