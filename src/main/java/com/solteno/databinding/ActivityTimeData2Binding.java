/*
 * Gives typed access to the 32 required children of the activity_time_data2 layout: two buttons,
 * five image views, three linear layouts, a nested scroll view, two recycler views, a toolbar,
 * seventeen text views and one plain view. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks the children up in field order and throws a NullPointerException naming
 * the first id not found; otherwise it passes them all to the private constructor. Callers read
 * the public final fields directly, none of which is null once an instance exists, and getRoot
 * gives back the root as a RelativeLayout.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

@SuppressWarnings("all")
public final class ActivityTimeData2Binding implements ViewBinding {
  /**
   * Only bind sets this, after casting the inflated or supplied root, so it is always the same
   * object whose children the fields point to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields are declared in alphabetical order of their names, the same order bind looks them up
   * and the constructor takes them.
   */
  @NonNull
  public final Button btnTimeCancel;

  @NonNull
  public final Button btnTimeComplete;

  /**
   * Five image views; as they share one type, only the argument position in the constructor call
   * decides which field gets which view.
   */
  @NonNull
  public final ImageView ivCommentAdd;

  @NonNull
  public final ImageView ivPhoneAdd;

  @NonNull
  public final ImageView ivPhotoAdd;

  @NonNull
  public final ImageView ivRelevance;

  @NonNull
  public final ImageView ivStep;

  /**
   * Three linear layouts, found by id like the rest; a view nested anywhere below the root is
   * found, though not the root itself.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llChangeMold;

  @NonNull
  public final LinearLayout llTimeFinish;

  @NonNull
  public final NestedScrollView nv;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as RecyclerView, so a view of another class under rv_comment would fail the cast at its
   * lookup.
   */
  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Seventeen text views follow, tvDateBegin through tvUseTime; being the same type, they too
   * depend on argument position for correct wiring.
   */
  @NonNull
  public final TextView tvDateBegin;

  @NonNull
  public final TextView tvDateFinish;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvEventState;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPerson1;

  @NonNull
  public final TextView tvPerson2;

  @NonNull
  public final TextView tvPersonTitle;

  @NonNull
  public final TextView tvProductFrom;

  @NonNull
  public final TextView tvProductTo;

  @NonNull
  public final TextView tvReceivePerson;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTimeBegin;

  @NonNull
  public final TextView tvTimeFinish;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUseTime;

  /**
   * Typed as plain View, so any kind of view under view_bottom satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Takes the root and 32 children in one fixed order; bind must pass them in that same order,
   * since mixing two of the same type would compile and bind the wrong view.
   */
  private ActivityTimeData2Binding(@NonNull RelativeLayout rootView,
      @NonNull Button btnTimeCancel, @NonNull Button btnTimeComplete,
      @NonNull ImageView ivCommentAdd, @NonNull ImageView ivPhoneAdd,
      @NonNull ImageView ivPhotoAdd, @NonNull ImageView ivRelevance, @NonNull ImageView ivStep,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llChangeMold,
      @NonNull LinearLayout llTimeFinish, @NonNull NestedScrollView nv, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvComment, @NonNull Toolbar toolbar, @NonNull TextView tvDateBegin,
      @NonNull TextView tvDateFinish, @NonNull TextView tvDescribe, @NonNull TextView tvDevice,
      @NonNull TextView tvEventState, @NonNull TextView tvNo, @NonNull TextView tvPerson1,
      @NonNull TextView tvPerson2, @NonNull TextView tvPersonTitle, @NonNull TextView tvProductFrom,
      @NonNull TextView tvProductTo, @NonNull TextView tvReceivePerson, @NonNull TextView tvState,
      @NonNull TextView tvTimeBegin, @NonNull TextView tvTimeFinish, @NonNull TextView tvType,
      @NonNull TextView tvUseTime, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.btnTimeCancel = btnTimeCancel;
    this.btnTimeComplete = btnTimeComplete;
    this.ivCommentAdd = ivCommentAdd;
    this.ivPhoneAdd = ivPhoneAdd;
    this.ivPhotoAdd = ivPhotoAdd;
    this.ivRelevance = ivRelevance;
    this.ivStep = ivStep;
    this.llBottom = llBottom;
    this.llChangeMold = llChangeMold;
    this.llTimeFinish = llTimeFinish;
    this.nv = nv;
    this.rv = rv;
    this.rvComment = rvComment;
    this.toolbar = toolbar;
    this.tvDateBegin = tvDateBegin;
    this.tvDateFinish = tvDateFinish;
    this.tvDescribe = tvDescribe;
    this.tvDevice = tvDevice;
    this.tvEventState = tvEventState;
    this.tvNo = tvNo;
    this.tvPerson1 = tvPerson1;
    this.tvPerson2 = tvPerson2;
    this.tvPersonTitle = tvPersonTitle;
    this.tvProductFrom = tvProductFrom;
    this.tvProductTo = tvProductTo;
    this.tvReceivePerson = tvReceivePerson;
    this.tvState = tvState;
    this.tvTimeBegin = tvTimeBegin;
    this.tvTimeFinish = tvTimeFinish;
    this.tvType = tvType;
    this.tvUseTime = tvUseTime;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeData2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned on its own, and the inflater does not
    // apply its layout_ attributes from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeData2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build matching layout params, while false leaves
    // attaching to the step below; attachToParent true requires a non-null parent or addView
    // fails.
    View root = inflater.inflate(R.layout.activity_time_data2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in the parent at this point, so if bind throws it stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivityTimeData2Binding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Every step sets id before its lookup, so the value left at a break is the id that was
      // missing.
      id = R.id.btn_timeCancel;
      // findChildViewById searches the root's descendants, and its result is cast to the declared
      // type at this assignment, so a view of another class throws ClassCastException instead of
      // breaking out.
      Button btnTimeCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeCancel == null) {
        break missingId;
      }

      id = R.id.btn_timeComplete;
      Button btnTimeComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeComplete == null) {
        break missingId;
      }

      id = R.id.iv_commentAdd;
      ImageView ivCommentAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentAdd == null) {
        break missingId;
      }

      id = R.id.iv_phoneAdd;
      ImageView ivPhoneAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneAdd == null) {
        break missingId;
      }

      id = R.id.iv_photoAdd;
      ImageView ivPhotoAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoAdd == null) {
        break missingId;
      }

      id = R.id.iv_relevance;
      ImageView ivRelevance = ViewBindings.findChildViewById(rootView, id);
      if (ivRelevance == null) {
        break missingId;
      }

      id = R.id.iv_step;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_changeMold;
      LinearLayout llChangeMold = ViewBindings.findChildViewById(rootView, id);
      if (llChangeMold == null) {
        break missingId;
      }

      id = R.id.ll_timeFinish;
      LinearLayout llTimeFinish = ViewBindings.findChildViewById(rootView, id);
      if (llTimeFinish == null) {
        break missingId;
      }

      id = R.id.nv;
      NestedScrollView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      // The toolbar is checked only after both recycler views are found; the order here decides
      // which id is reported when several are missing.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_dateBegin;
      TextView tvDateBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvDateBegin == null) {
        break missingId;
      }

      id = R.id.tv_dateFinish;
      TextView tvDateFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFinish == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_eventState;
      TextView tvEventState = ViewBindings.findChildViewById(rootView, id);
      if (tvEventState == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_person1;
      TextView tvPerson1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson1 == null) {
        break missingId;
      }

      id = R.id.tv_person2;
      TextView tvPerson2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson2 == null) {
        break missingId;
      }

      id = R.id.tv_personTitle;
      TextView tvPersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonTitle == null) {
        break missingId;
      }

      id = R.id.tv_productFrom;
      TextView tvProductFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvProductFrom == null) {
        break missingId;
      }

      id = R.id.tv_productTo;
      TextView tvProductTo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTo == null) {
        break missingId;
      }

      id = R.id.tv_receivePerson;
      TextView tvReceivePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePerson == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_useTime;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all 32 children were found.
      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind was given a root of another
      // type, even though every child was found.
      return new ActivityTimeData2Binding((RelativeLayout) rootView, btnTimeCancel, btnTimeComplete,
          ivCommentAdd, ivPhoneAdd, ivPhotoAdd, ivRelevance, ivStep, llBottom, llChangeMold,
          llTimeFinish, nv, rv, rvComment, toolbar, tvDateBegin, tvDateFinish, tvDescribe, tvDevice,
          tvEventState, tvNo, tvPerson1, tvPerson2, tvPersonTitle, tvProductFrom, tvProductTo,
          tvReceivePerson, tvState, tvTimeBegin, tvTimeFinish, tvType, tvUseTime, viewBottom);
    }
    // Example: if tv_no is absent but everything before it exists, id holds R.id.tv_no,
    // getResourceName turns it into the full package-qualified name, and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
