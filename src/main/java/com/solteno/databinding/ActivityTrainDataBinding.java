/*
 * Holds direct references to the twenty-three child views of the activity_train_data layout plus
 * its root LinearLayout, resolved once so callers avoid repeated searches. Both inflate methods
 * create the view tree and finish by calling bind, which can also be called on a tree inflated
 * elsewhere. bind walks the IDs in the same order as the fields and stops at the first lookup that
 * returns null. Only when every lookup succeeds does it pass all views to the private constructor,
 * so a returned binding never has null fields.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityTrainDataBinding implements ViewBinding {
  /**
   * Kept private; getRoot is its only accessor, and it is the top of the tree that every other
   * field was found in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivTimeAdd;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llRelevance;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvEvaluation;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrainee;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only way to build an instance. It only stores the arguments, which
   * bind has already checked for null, and does no lookups of its own.
   */
  private ActivityTrainDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEdit,
      @NonNull ImageView ivTimeAdd, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llRelevance, @NonNull RecyclerView rv, @NonNull Toolbar toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvCancel, @NonNull TextView tvClose,
      @NonNull TextView tvCommentNum, @NonNull TextView tvCreatePerson,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDescribe, @NonNull TextView tvEvaluation,
      @NonNull TextView tvNo, @NonNull TextView tvRecord, @NonNull TextView tvSource,
      @NonNull TextView tvState, @NonNull TextView tvTeacher, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTrainee, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivTimeAdd = ivTimeAdd;
    this.llComment = llComment;
    this.llRelevance = llRelevance;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvCommentNum = tvCommentNum;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCreateTime = tvCreateTime;
    this.tvDescribe = tvDescribe;
    this.tvEvaluation = tvEvaluation;
    this.tvNo = tvNo;
    this.tvRecord = tvRecord;
    this.tvSource = tvSource;
    this.tvState = tvState;
    this.tvTeacher = tvTeacher;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTrainee = tvTrainee;
    this.tvType = tvType;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, which holds because bind
   * cast the root to LinearLayout before constructing.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; passing parent only lets it derive the root's layout params.
    // Attaching happens in addView below, and attachToParent true with a null parent fails there
    // with NullPointerException.
    View root = inflater.inflate(R.layout.activity_train_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever branch ran, bind receives the freshly inflated root, so a layout that lacks one of
    // these IDs fails here rather than later.
    return bind(root);
  }

  @NonNull
  public static ActivityTrainDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump past the return to the shared error code
    // below, with id still set to the ID being looked up.
    missingId: {
      // Each step stores the ID in id before the lookup so the error path knows which one failed.
      // Lookups follow field order, so with ll_comment and ll_relevance both absent, only
      // ll_comment is reported.
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_timeAdd;
      ImageView ivTimeAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeAdd == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_relevance;
      LinearLayout llRelevance = ViewBindings.findChildViewById(rootView, id);
      if (llRelevance == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_create_person;
      TextView tvCreatePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePerson == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_evaluation;
      TextView tvEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trainee;
      TextView tvTrainee = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainee == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null. The LinearLayout cast fails
      // with ClassCastException if the root is of another type.
      return new ActivityTrainDataBinding((LinearLayout) rootView, ivEdit, ivTimeAdd, llComment,
          llRelevance, rv, toolbar, tvAddress, tvCancel, tvClose, tvCommentNum, tvCreatePerson,
          tvCreateTime, tvDescribe, tvEvaluation, tvNo, tvRecord, tvSource, tvState, tvTeacher,
          tvTime, tvTitle, tvTrainee, tvType);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the message,
    // such as a name ending in id/tv_type if the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, an unchecked exception, so bind and inflate declare nothing
    // and callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
