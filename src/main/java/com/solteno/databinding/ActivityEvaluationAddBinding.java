/*
 * Gives the layout's confirm button, two RatingBars, toolbar and two score text views typed, final
 * fields. inflate inflates R.layout.activity_evaluation_add and passes the root to bind. bind
 * resolves the six views in declared order. It builds the binding only if none is missing, and
 * otherwise throws a NullPointerException with the missing view's resource name.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityEvaluationAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RatingBar rbClass;

  @NonNull
  public final RatingBar rbTeacher;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClassScore;

  @NonNull
  public final TextView tvTeacherScore;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes only views it has
   * checked for null.
   */
  private ActivityEvaluationAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull RatingBar rbClass, @NonNull RatingBar rbTeacher, @NonNull Toolbar toolbar,
      @NonNull TextView tvClassScore, @NonNull TextView tvTeacherScore) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rbClass = rbClass;
    this.rbTeacher = rbTeacher;
    this.toolbar = toolbar;
    this.tvClassScore = tvClassScore;
    this.tvTeacherScore = tvTeacherScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned rather than the parent because attachToRoot is false. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_evaluation_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Six checks in a fixed order; the first null breaks out and leaves id pointing at that view,
    // for example rb_class when it is missing.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rb_class;
      RatingBar rbClass = ViewBindings.findChildViewById(rootView, id);
      if (rbClass == null) {
        break missingId;
      }

      id = R.id.rb_teacher;
      RatingBar rbTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rbTeacher == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_class_score;
      TextView tvClassScore = ViewBindings.findChildViewById(rootView, id);
      if (tvClassScore == null) {
        break missingId;
      }

      id = R.id.tv_teacher_score;
      TextView tvTeacherScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherScore == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ActivityEvaluationAddBinding((LinearLayout) rootView, btnConfirm, rbClass,
          rbTeacher, toolbar, tvClassScore, tvTeacherScore);
    }
    // The resource name, such as com.solteno:id/tv_teacher_score, is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
