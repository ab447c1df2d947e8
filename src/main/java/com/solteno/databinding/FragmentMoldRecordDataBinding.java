/*
 * Holds typed references to the views of the fragment_mold_record_data layout, whose root is a
 * RelativeLayout holding a RecyclerView, seven LinearLayout sections, ten text views and a plain
 * View. Both inflate overloads end in bind, which can also be handed a root inflated elsewhere.
 * bind finds nineteen children by ID in a fixed order and treats the root itself as rlCon rather
 * than searching for it. If any lookup returns null the method throws with that ID's name;
 * otherwise every field is set once and never changes.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class FragmentMoldRecordDataBinding implements ViewBinding {
  /**
   * The same object as rlCon; bind passes the root for both, and only getRoot exposes it under
   * this name.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llFive;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llIssues;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  /**
   * Not a looked-up child: bind assigns the root view itself here, so rlCon and getRoot() return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlCon;

  /**
   * Typed as the androidx RecyclerView, so the widget under rv_list must be that class or a
   * subclass.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView titleResult;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvConduct;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOverTime;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Receives the root twice, as rootView and as rlCon; bind passes the same object for both.
   */
  private FragmentMoldRecordDataBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull LinearLayout llFive, @NonNull LinearLayout llFour, @NonNull LinearLayout llIssues,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llResult, @NonNull LinearLayout llThree,
      @NonNull LinearLayout llTwo, @NonNull RelativeLayout rlCon, @NonNull RecyclerView rvList,
      @NonNull TextView titleResult, @NonNull TextView tvAll, @NonNull TextView tvConduct,
      @NonNull TextView tvFinish, @NonNull TextView tvOne, @NonNull TextView tvOverTime,
      @NonNull TextView tvRate, @NonNull TextView tvResult, @NonNull TextView tvThree,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.line = line;
    this.llFive = llFive;
    this.llFour = llFour;
    this.llIssues = llIssues;
    this.llOne = llOne;
    this.llResult = llResult;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.rlCon = rlCon;
    this.rvList = rvList;
    this.titleResult = titleResult;
    this.tvAll = tvAll;
    this.tvConduct = tvConduct;
    this.tvFinish = tvFinish;
    this.tvOne = tvOne;
    this.tvOverTime = tvOverTime;
    this.tvRate = tvRate;
    this.tvResult = tvResult;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoldRecordDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoldRecordDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for it, while false keeps the
    // inflated root as the return value instead of the parent; attaching is done by hand so bind
    // always gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_mold_record_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoldRecordDataBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // A break exits this labeled block past the return, so control reaches the throw below only
    // after a null lookup.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_five;
      LinearLayout llFive = ViewBindings.findChildViewById(rootView, id);
      if (llFive == null) {
        break missingId;
      }

      id = R.id.ll_four;
      LinearLayout llFour = ViewBindings.findChildViewById(rootView, id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.ll_issues;
      LinearLayout llIssues = ViewBindings.findChildViewById(rootView, id);
      if (llIssues == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      // rlCon is taken straight from the root by cast rather than by search, so this step cannot
      // fail on a missing child; a root that is not a RelativeLayout throws ClassCastException
      // here, before rv_list or any text view is looked up.
      RelativeLayout rlCon = (RelativeLayout) rootView;

      id = R.id.rv_list;
      // findChildViewById returns an unchecked generic type, and assigning it to a RecyclerView
      // local checks the class, so a different widget under rv_list throws ClassCastException here
      // rather than producing null.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_result;
      TextView titleResult = ViewBindings.findChildViewById(rootView, id);
      if (titleResult == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_conduct;
      TextView tvConduct = ViewBindings.findChildViewById(rootView, id);
      if (tvConduct == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_overTime;
      TextView tvOverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOverTime == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The root already passed the RelativeLayout cast when rlCon was set, so this second cast
      // cannot fail.
      return new FragmentMoldRecordDataBinding((RelativeLayout) rootView, line, llFive, llFour,
          llIssues, llOne, llResult, llThree, llTwo, rlCon, rvList, titleResult, tvAll, tvConduct,
          tvFinish, tvOne, tvOverTime, tvRate, tvResult, tvThree, tvTwo);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message names, for
    // example, the ll_issues entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
