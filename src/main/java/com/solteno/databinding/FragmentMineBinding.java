/*
 * Binds the fragment_mine layout, whose root is a ScrollView, to twenty typed child-view fields.
 * inflate builds the tree and passes its root to bind. bind fetches frame, image, linear and
 * relative layouts, a SwitchCompat and five TextViews in a fixed order, then hands all of them
 * with the root to the private constructor. A binding therefore exists only when every one of the
 * twenty children was found with a compatible type. When one is absent, bind throws a
 * NullPointerException whose message names its ID; when the root is not a ScrollView, the final
 * cast throws instead.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Declared as ScrollView so getRoot returns that type; bind enforces it with a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout flMineLeader;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final CircleImageView ivRealPic;

  @NonNull
  public final LinearLayout llCompanyMessage;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llRealNameMessage;

  @NonNull
  public final RelativeLayout rlDocument;

  @NonNull
  public final RelativeLayout rlDuty;

  @NonNull
  public final RelativeLayout rlMineLeader;

  @NonNull
  public final RelativeLayout rlOpinion;

  @NonNull
  public final RelativeLayout rlSet;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlShop;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final SwitchCompat scDuty;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDepartmentPosition;

  @NonNull
  public final TextView tvMineLeader;

  @NonNull
  public final TextView tvMineLeaderDelete;

  @NonNull
  public final TextView tvMineName;

  /**
   * The constructor takes twenty-one views, eight of them RelativeLayout, so the arguments in bind
   * line up only by position; reordering either list without the other compiles but attaches
   * fields to the wrong views.
   */
  private FragmentMineBinding(@NonNull ScrollView rootView, @NonNull FrameLayout flMineLeader,
      @NonNull ImageView ivManager, @NonNull CircleImageView ivRealPic,
      @NonNull LinearLayout llCompanyMessage, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llRealNameMessage, @NonNull RelativeLayout rlDocument,
      @NonNull RelativeLayout rlDuty, @NonNull RelativeLayout rlMineLeader,
      @NonNull RelativeLayout rlOpinion, @NonNull RelativeLayout rlSet,
      @NonNull RelativeLayout rlShare, @NonNull RelativeLayout rlShop, @NonNull RelativeLayout rlVip,
      @NonNull SwitchCompat scDuty, @NonNull TextView tvCompanyName,
      @NonNull TextView tvDepartmentPosition, @NonNull TextView tvMineLeader,
      @NonNull TextView tvMineLeaderDelete, @NonNull TextView tvMineName) {
    this.rootView = rootView;
    this.flMineLeader = flMineLeader;
    this.ivManager = ivManager;
    this.ivRealPic = ivRealPic;
    this.llCompanyMessage = llCompanyMessage;
    this.llHead = llHead;
    this.llRealNameMessage = llRealNameMessage;
    this.rlDocument = rlDocument;
    this.rlDuty = rlDuty;
    this.rlMineLeader = rlMineLeader;
    this.rlOpinion = rlOpinion;
    this.rlSet = rlSet;
    this.rlShare = rlShare;
    this.rlShop = rlShop;
    this.rlVip = rlVip;
    this.scDuty = scDuty;
    this.tvCompanyName = tvCompanyName;
    this.tvDepartmentPosition = tvDepartmentPosition;
    this.tvMineLeader = tvMineLeader;
    this.tvMineLeaderDelete = tvMineLeaderDelete;
    this.tvMineName = tvMineName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container is used and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the ScrollView root itself, not parent;
    // attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // attachToParent true needs a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A break out of this block skips the constructor call and falls through to the throw, with id
    // left at the lookup that failed.
    missingId: {
      // Example: if rl_duty is absent, the seven lookups before it succeed, the eighth breaks out,
      // and the message names rl_duty; later IDs such as sc_duty are never searched.
      id = R.id.fl_mineLeader;
      FrameLayout flMineLeader = ViewBindings.findChildViewById(rootView, id);
      if (flMineLeader == null) {
        break missingId;
      }

      id = R.id.iv_manager;
      ImageView ivManager = ViewBindings.findChildViewById(rootView, id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.iv_realPic;
      // findChildViewById is generic, so its result is cast to CircleImageView on assignment; a
      // view of another class under iv_realPic throws ClassCastException here instead of taking
      // the missing-ID path.
      CircleImageView ivRealPic = ViewBindings.findChildViewById(rootView, id);
      if (ivRealPic == null) {
        break missingId;
      }

      id = R.id.ll_companyMessage;
      LinearLayout llCompanyMessage = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyMessage == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_realNameMessage;
      LinearLayout llRealNameMessage = ViewBindings.findChildViewById(rootView, id);
      if (llRealNameMessage == null) {
        break missingId;
      }

      id = R.id.rl_document;
      RelativeLayout rlDocument = ViewBindings.findChildViewById(rootView, id);
      if (rlDocument == null) {
        break missingId;
      }

      id = R.id.rl_duty;
      RelativeLayout rlDuty = ViewBindings.findChildViewById(rootView, id);
      if (rlDuty == null) {
        break missingId;
      }

      id = R.id.rl_mineLeader;
      RelativeLayout rlMineLeader = ViewBindings.findChildViewById(rootView, id);
      if (rlMineLeader == null) {
        break missingId;
      }

      id = R.id.rl_opinion;
      RelativeLayout rlOpinion = ViewBindings.findChildViewById(rootView, id);
      if (rlOpinion == null) {
        break missingId;
      }

      id = R.id.rl_set;
      RelativeLayout rlSet = ViewBindings.findChildViewById(rootView, id);
      if (rlSet == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_shop;
      RelativeLayout rlShop = ViewBindings.findChildViewById(rootView, id);
      if (rlShop == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.sc_duty;
      // The same assignment cast applies here: a view found under sc_duty must be a SwitchCompat,
      // or a ClassCastException is thrown.
      SwitchCompat scDuty = ViewBindings.findChildViewById(rootView, id);
      if (scDuty == null) {
        break missingId;
      }

      id = R.id.tv_companyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_department_position;
      TextView tvDepartmentPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentPosition == null) {
        break missingId;
      }

      id = R.id.tv_mineLeader;
      TextView tvMineLeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMineLeader == null) {
        break missingId;
      }

      // tv_mineLeader_delete and tv_mineLeader are separate IDs, and both must be present for bind
      // to succeed.
      id = R.id.tv_mineLeader_delete;
      TextView tvMineLeaderDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvMineLeaderDelete == null) {
        break missingId;
      }

      id = R.id.tv_mineName;
      TextView tvMineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMineName == null) {
        break missingId;
      }

      // The cast makes a ScrollView root a requirement of bind; any other root fails with
      // ClassCastException after all twenty lookups pass.
      return new FragmentMineBinding((ScrollView) rootView, flMineLeader, ivManager, ivRealPic,
          llCompanyMessage, llHead, llRealNameMessage, rlDocument, rlDuty, rlMineLeader, rlOpinion,
          rlSet, rlShare, rlShop, rlVip, scDuty, tvCompanyName, tvDepartmentPosition, tvMineLeader,
          tvMineLeaderDelete, tvMineName);
    }
    // Reached only through a break; getResourceName maps the failing numeric id to its name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
