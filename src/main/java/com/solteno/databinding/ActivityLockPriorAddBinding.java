/*
 * Holds one inflated activity_lock_prior_add tree and exposes its RelativeLayout root plus
 * eighteen child views as final fields. Both inflate overloads build the tree and then call bind.
 * bind is the only caller of the private constructor, so every instance has all fields set. bind
 * walks the required ids in field order and either builds the object or throws a
 * NullPointerException naming the first id it could not find, so the caller never gets a partial
 * binding.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

/**
 * The fields are final and set once in the constructor, so a binding keeps pointing at the same
 * views for its whole life, even if the tree changes later.
 */
public final class ActivityLockPriorAddBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept private, so callers reach the root only through the ViewBinding
   * interface method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etDescCause;

  @NonNull
  public final EditText etMeasure;

  @NonNull
  public final ImageView ivDescCamera;

  @NonNull
  public final ImageView ivMeaCamera;

  @NonNull
  public final LinearLayout llException;

  @NonNull
  public final LinearLayout llExceptionChild;

  @NonNull
  public final LinearLayout llProblem;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RecyclerView rvAffirm;

  @NonNull
  public final RecyclerView rvAssess;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final RecyclerView rvDescPhoto;

  @NonNull
  public final RecyclerView rvLock;

  @NonNull
  public final RecyclerView rvMeaPhoto;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Filled from R.id.tv_timeBegin, whose name keeps an underscore that the field name drops;
   * tvTimeFinish pairs with R.id.tv_timeFinish the same way.
   */
  @NonNull
  public final TextView tvTimeBegin;

  @NonNull
  public final TextView tvTimeFinish;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so no argument is
   * checked again here.
   */
  private ActivityLockPriorAddBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnConfirm,
      @NonNull EditText etDescCause, @NonNull EditText etMeasure, @NonNull ImageView ivDescCamera,
      @NonNull ImageView ivMeaCamera, @NonNull LinearLayout llException,
      @NonNull LinearLayout llExceptionChild, @NonNull LinearLayout llProblem,
      @NonNull LinearLayout llUser, @NonNull RecyclerView rvAffirm, @NonNull RecyclerView rvAssess,
      @NonNull RecyclerView rvCard, @NonNull RecyclerView rvDescPhoto, @NonNull RecyclerView rvLock,
      @NonNull RecyclerView rvMeaPhoto, @NonNull Toolbar toolbar, @NonNull TextView tvTimeBegin,
      @NonNull TextView tvTimeFinish) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etDescCause = etDescCause;
    this.etMeasure = etMeasure;
    this.ivDescCamera = ivDescCamera;
    this.ivMeaCamera = ivMeaCamera;
    this.llException = llException;
    this.llExceptionChild = llExceptionChild;
    this.llProblem = llProblem;
    this.llUser = llUser;
    this.rvAffirm = rvAffirm;
    this.rvAssess = rvAssess;
    this.rvCard = rvCard;
    this.rvDescPhoto = rvDescPhoto;
    this.rvLock = rvLock;
    this.rvMeaPhoto = rvMeaPhoto;
    this.toolbar = toolbar;
    this.tvTimeBegin = tvTimeBegin;
    this.tvTimeFinish = tvTimeFinish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: no parent supplies LayoutParams for the root, and nothing is attached.
   */
  @NonNull
  public static ActivityLockPriorAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, adds the root afterwards only when attachToParent
   * is true, and binds last. With attachToParent true, parent must not be null, because addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityLockPriorAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root; with true it would return
    // parent, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_lock_prior_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout. Lookups run in field order and stop at the
   * first miss: if btnConfirm is found but etDescCause is not, id stays at R.id.etDescCause, the
   * remaining sixteen ids are never tried, and only that one name appears in the error.
   */
  @NonNull
  public static ActivityLockPriorAddBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      // The generic result is checked against TextView on assignment, so a view with this id but
      // of another class throws ClassCastException rather than taking the missing-id path.
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etDescCause;
      EditText etDescCause = ViewBindings.findChildViewById(rootView, id);
      if (etDescCause == null) {
        break missingId;
      }

      id = R.id.etMeasure;
      EditText etMeasure = ViewBindings.findChildViewById(rootView, id);
      if (etMeasure == null) {
        break missingId;
      }

      id = R.id.ivDescCamera;
      ImageView ivDescCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivDescCamera == null) {
        break missingId;
      }

      id = R.id.ivMeaCamera;
      ImageView ivMeaCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivMeaCamera == null) {
        break missingId;
      }

      id = R.id.llException;
      LinearLayout llException = ViewBindings.findChildViewById(rootView, id);
      if (llException == null) {
        break missingId;
      }

      id = R.id.llExceptionChild;
      LinearLayout llExceptionChild = ViewBindings.findChildViewById(rootView, id);
      if (llExceptionChild == null) {
        break missingId;
      }

      id = R.id.llProblem;
      LinearLayout llProblem = ViewBindings.findChildViewById(rootView, id);
      if (llProblem == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.rvAffirm;
      RecyclerView rvAffirm = ViewBindings.findChildViewById(rootView, id);
      if (rvAffirm == null) {
        break missingId;
      }

      id = R.id.rvAssess;
      RecyclerView rvAssess = ViewBindings.findChildViewById(rootView, id);
      if (rvAssess == null) {
        break missingId;
      }

      id = R.id.rvCard;
      RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.rvDescPhoto;
      RecyclerView rvDescPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvDescPhoto == null) {
        break missingId;
      }

      id = R.id.rvLock;
      RecyclerView rvLock = ViewBindings.findChildViewById(rootView, id);
      if (rvLock == null) {
        break missingId;
      }

      id = R.id.rvMeaPhoto;
      RecyclerView rvMeaPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvMeaPhoto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_timeBegin;
      TextView tvTimeBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBegin == null) {
        break missingId;
      }

      id = R.id.tv_timeFinish;
      TextView tvTimeFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFinish == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the root itself must be a RelativeLayout
      // or this cast throws ClassCastException.
      return new ActivityLockPriorAddBinding((RelativeLayout) rootView, btnConfirm, etDescCause,
          etMeasure, ivDescCamera, ivMeaCamera, llException, llExceptionChild, llProblem, llUser,
          rvAffirm, rvAssess, rvCard, rvDescPhoto, rvLock, rvMeaPhoto, toolbar, tvTimeBegin,
          tvTimeFinish);
    }
    // Converts the numeric id left by the failed lookup into its package:type/name form, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
