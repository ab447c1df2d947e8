/*
 * Binds the views of the activity_deviation_des_add layout, which has three groups each made of a
 * text field, an image and a list, along with a confirm button and a toolbar. inflate builds the
 * tree from that layout and passes its root to bind, which looks up 11 child ids in a fixed order
 * and returns a binding only when all are present. The root must be a RelativeLayout, since bind
 * casts it before constructing.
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
 * Every instance comes from bind through the private constructor, so all eleven view fields are
 * non-null for its whole life.
 */
public final class ActivityDeviationDesAddBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the RelativeLayout handed to bind, not a copy.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etCause;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etMeasures;

  @NonNull
  public final ImageView ivCause;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivMeasures;

  @NonNull
  public final RecyclerView rvCause;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvMeasures;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Argument order must match the constructor call in bind; the three EditText, three ImageView
   * and three RecyclerView parameters sit next to each other, so a swap among them would still
   * compile.
   */
  private ActivityDeviationDesAddBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etCause, @NonNull EditText etContent,
      @NonNull EditText etMeasures, @NonNull ImageView ivCause, @NonNull ImageView ivContent,
      @NonNull ImageView ivMeasures, @NonNull RecyclerView rvCause,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvMeasures,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etCause = etCause;
    this.etContent = etContent;
    this.etMeasures = etMeasures;
    this.ivCause = ivCause;
    this.ivContent = ivContent;
    this.ivMeasures = ivMeasures;
    this.rvCause = rvCause;
    this.rvContent = rvContent;
    this.rvMeasures = rvMeasures;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviationDesAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which suits a layout set directly as an activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviationDesAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it shape the root's layout params without attaching; a
    // non-null parent is required when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_deviation_des_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each failed lookup breaks out with id still set to that lookup's id, so only the first missing
   * view is reported even if several are absent.
   */
  @NonNull
  public static ActivityDeviationDesAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The lookup order starts here; it decides which id is reported when more than one is
      // missing, for example btn_confirm before toolbar.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_cause;
      EditText etCause = ViewBindings.findChildViewById(rootView, id);
      if (etCause == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_measures;
      EditText etMeasures = ViewBindings.findChildViewById(rootView, id);
      if (etMeasures == null) {
        break missingId;
      }

      id = R.id.iv_cause;
      ImageView ivCause = ViewBindings.findChildViewById(rootView, id);
      if (ivCause == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_measures;
      ImageView ivMeasures = ViewBindings.findChildViewById(rootView, id);
      if (ivMeasures == null) {
        break missingId;
      }

      id = R.id.rv_cause;
      RecyclerView rvCause = ViewBindings.findChildViewById(rootView, id);
      if (rvCause == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_measures;
      RecyclerView rvMeasures = ViewBindings.findChildViewById(rootView, id);
      if (rvMeasures == null) {
        break missingId;
      }

      // Found among rootView's children only, so the same id used by another layout does not
      // clash.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; the RelativeLayout cast throws
      // ClassCastException if the root has another type.
      return new ActivityDeviationDesAddBinding((RelativeLayout) rootView, btnConfirm, etCause,
          etContent, etMeasures, ivCause, ivContent, ivMeasures, rvCause, rvContent, rvMeasures,
          toolbar);
    }
    // Converts the failing integer id into its full resource name, so the NullPointerException
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
