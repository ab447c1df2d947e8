/*
 * Gives typed access to the 14 child views of item_rv_spot, one ImageView and 13 TextViews under a
 * LinearLayout root. The inflate overloads create the tree and delegate to bind, which is also the
 * entry point for a tree that is already inflated. bind resolves the children one by one in
 * declaration order, stops at the first ID with no matching view and throws, and otherwise passes
 * every reference to the private constructor. After construction all fields are final, so a
 * binding always refers to the same views for its whole lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvSpotBinding implements ViewBinding {
  /**
   * The same view object that bind received; getRoot returns it unchanged, so the binding's root
   * and the inflated item are one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvExpectTime;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOverTime;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvReviewName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserSure;

  /**
   * Private, so only bind can create an instance, and only after each of the 14 lookups returned a
   * non-null view.
   */
  private ItemRvSpotBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitle,
      @NonNull TextView tvCreatePerson, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDepartment, @NonNull TextView tvDevice, @NonNull TextView tvDuration,
      @NonNull TextView tvExpectTime, @NonNull TextView tvNo, @NonNull TextView tvOverTime,
      @NonNull TextView tvPlan, @NonNull TextView tvReviewName, @NonNull TextView tvState,
      @NonNull TextView tvType, @NonNull TextView tvUserSure) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCreateTime = tvCreateTime;
    this.tvDepartment = tvDepartment;
    this.tvDevice = tvDevice;
    this.tvDuration = tvDuration;
    this.tvExpectTime = tvExpectTime;
    this.tvNo = tvNo;
    this.tvOverTime = tvOverTime;
    this.tvPlan = tvPlan;
    this.tvReviewName = tvReviewName;
    this.tvState = tvState;
    this.tvType = tvType;
    this.tvUserSure = tvUserSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root receives no LayoutParams from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemRvSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's XML layout attributes be resolved
    // against that container while inflate still returns the item root instead of the parent.
    View root = inflater.inflate(R.layout.item_rv_spot, parent, false);
    // Attaching is separate from inflating; a true flag with a null parent fails inside addView,
    // and items given to a RecyclerView need false because RecyclerView adds them itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvSpotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each block sets id and then looks up that ID under rootView; a null result breaks out of
    // this labeled block with id left pointing at the missing view, so the exception below can
    // name it.
    missingId: {
      id = R.id.iv_title;
      // A view found under this ID but of another class makes this assignment throw
      // ClassCastException rather than returning null.
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_createPerson;
      TextView tvCreatePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePerson == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_expectTime;
      TextView tvExpectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectTime == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_overTime;
      TextView tvOverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOverTime == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_reviewName;
      TextView tvReviewName = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_userSure;
      TextView tvUserSure = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSure == null) {
        break missingId;
      }

      // All 14 lookups succeeded; the root cast is the one remaining check and throws
      // ClassCastException if the item root is not a LinearLayout.
      return new ItemRvSpotBinding((LinearLayout) rootView, ivTitle, tvCreatePerson, tvCreateTime,
          tvDepartment, tvDevice, tvDuration, tvExpectTime, tvNo, tvOverTime, tvPlan, tvReviewName,
          tvState, tvType, tvUserSure);
    }
    // With tv_no missing, for example, the loop breaks with id set to that ID and the message ends
    // in id/tv_no, since getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
