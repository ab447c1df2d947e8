/*
 * Inflates fragment_evaluation and gives direct access to two RatingBars and four TextViews under
 * a LinearLayout root. inflate creates the view and passes it to bind, which resolves the six ids
 * in field order and builds the binding only when all are present. The first missing id ends the
 * lookup and produces an exception naming it, so a binding never carries a null field.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class FragmentEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rbClass and rbTeacher are RatingBars found by R.id.rb_class and R.id.rb_teacher.
   */
  @NonNull
  public final RatingBar rbClass;

  @NonNull
  public final RatingBar rbTeacher;

  /**
   * The four TextViews come from R.id.tv_add, tv_class_score, tv_data and tv_teacher_score.
   */
  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvClassScore;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvTeacherScore;

  /**
   * Parameters follow the lookup order in bind, and the TextView arguments must stay in this order
   * because the compiler cannot catch a swap among them.
   */
  private FragmentEvaluationBinding(@NonNull LinearLayout rootView, @NonNull RatingBar rbClass,
      @NonNull RatingBar rbTeacher, @NonNull TextView tvAdd, @NonNull TextView tvClassScore,
      @NonNull TextView tvData, @NonNull TextView tvTeacherScore) {
    this.rootView = rootView;
    this.rbClass = rbClass;
    this.rbTeacher = rbTeacher;
    this.tvAdd = tvAdd;
    this.tvClassScore = tvClassScore;
    this.tvData = tvData;
    this.tvTeacherScore = tvTeacherScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; adding to parent happens only below, and a true flag with a null parent
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // findChildViewById is generic, so the result is cast to the declared type, and a view with
      // this id but another class throws ClassCastException.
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

      // Lookups continue only while each earlier one has succeeded; rb_class and rb_teacher are
      // already resolved here.
      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_class_score;
      TextView tvClassScore = ViewBindings.findChildViewById(rootView, id);
      if (tvClassScore == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_teacher_score;
      TextView tvTeacherScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherScore == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new FragmentEvaluationBinding((LinearLayout) rootView, rbClass, rbTeacher, tvAdd,
          tvClassScore, tvData, tvTeacherScore);
    }
    // For example, if tv_data is missing, id holds R.id.tv_data, so its resource name is in the
    // message and tv_teacher_score is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
