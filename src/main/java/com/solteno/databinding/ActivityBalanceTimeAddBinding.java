/*
 * Binds the views of the activity_balance_time_add layout to typed, final fields, so callers reach
 * each child without repeated lookups. An instance comes either from inflate, which builds the
 * layout from resources and hands its root to bind, or from bind called directly on a root
 * inflated elsewhere. bind looks up each required id in a fixed order. It either builds the object
 * with all thirty child views or throws a NullPointerException naming the first id it could not
 * find. Once built, the instance only holds references and keeps no other state.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing the concrete layout.
 * Every field is final and is set once, in the private constructor.
 */
public final class ActivityBalanceTimeAddBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is typed RelativeLayout because bind casts the root to that
   * type, so a layout whose root is another class fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are the ids with underscores removed and the next letter upper-cased. For example,
   * iv_center becomes ivCenter and tv_allTime becomes tvAllTime.
   */
  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvCarryTime;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvIncrementTime;

  @NonNull
  public final TextView tvNeedTime;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProductNo;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvReworkTime;

  @NonNull
  public final TextView tvTimeName;

  @NonNull
  public final TextView tvUnNeedTime;

  @NonNull
  public final TextView tvWaitTime;

  @NonNull
  public final TextView tvWalkTime;

  /**
   * These fields are typed plain View, so callers get only View members, such as visibility or
   * click listeners, unless they cast.
   */
  @NonNull
  public final View vCarry;

  @NonNull
  public final View vCheck;

  @NonNull
  public final View vGiveUpLeft;

  @NonNull
  public final View vGiveUpRight;

  @NonNull
  public final View vIncrement;

  @NonNull
  public final View vRecord;

  @NonNull
  public final View vRework;

  @NonNull
  public final View vSaveLeft;

  @NonNull
  public final View vSaveRight;

  @NonNull
  public final View vWait;

  @NonNull
  public final View vWalk;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor just copies references and checks nothing itself.
   */
  private ActivityBalanceTimeAddBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCenter,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull Toolbar toolbar,
      @NonNull TextView tvAllTime, @NonNull TextView tvCarryTime, @NonNull TextView tvCheckTime,
      @NonNull TextView tvDevice, @NonNull TextView tvIncrementTime, @NonNull TextView tvNeedTime,
      @NonNull TextView tvNo, @NonNull TextView tvProduct, @NonNull TextView tvProductNo,
      @NonNull TextView tvRecordTime, @NonNull TextView tvReworkTime, @NonNull TextView tvTimeName,
      @NonNull TextView tvUnNeedTime, @NonNull TextView tvWaitTime, @NonNull TextView tvWalkTime,
      @NonNull View vCarry, @NonNull View vCheck, @NonNull View vGiveUpLeft,
      @NonNull View vGiveUpRight, @NonNull View vIncrement, @NonNull View vRecord,
      @NonNull View vRework, @NonNull View vSaveLeft, @NonNull View vSaveRight, @NonNull View vWait,
      @NonNull View vWalk) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.toolbar = toolbar;
    this.tvAllTime = tvAllTime;
    this.tvCarryTime = tvCarryTime;
    this.tvCheckTime = tvCheckTime;
    this.tvDevice = tvDevice;
    this.tvIncrementTime = tvIncrementTime;
    this.tvNeedTime = tvNeedTime;
    this.tvNo = tvNo;
    this.tvProduct = tvProduct;
    this.tvProductNo = tvProductNo;
    this.tvRecordTime = tvRecordTime;
    this.tvReworkTime = tvReworkTime;
    this.tvTimeName = tvTimeName;
    this.tvUnNeedTime = tvUnNeedTime;
    this.tvWaitTime = tvWaitTime;
    this.tvWalkTime = tvWalkTime;
    this.vCarry = vCarry;
    this.vCheck = vCheck;
    this.vGiveUpLeft = vGiveUpLeft;
    this.vGiveUpRight = vGiveUpRight;
    this.vIncrement = vIncrement;
    this.vRecord = vRecord;
    this.vRework = vRework;
    this.vSaveLeft = vSaveLeft;
    this.vSaveRight = vSaveRight;
    this.vWait = vWait;
    this.vWalk = vWalk;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout_ attributes are therefore not
   * resolved against any container, and the caller must add the root to a container itself.
   */
  @NonNull
  public static ActivityBalanceTimeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceTimeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. parent is still passed so that layout params are generated for it.
    View root = inflater.inflate(R.layout.activity_balance_time_add, parent, false);
    // Attaching is done by hand after inflation. When this flag is true, parent must be non-null,
    // otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so when attachToParent is true and bind then throws, the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere. rootView must be a RelativeLayout and must contain all
   * thirty ids, or this throws.
   */
  @NonNull
  public static ActivityBalanceTimeAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before each lookup, so when a break leaves the labelled block it still
    // holds the id that failed. For example, if iv_center and iv_left are found but iv_right is
    // not, the exception names iv_right and no later id is looked up.
    missingId: {
      id = R.id.iv_center;
      // findChildViewById returns null when no view with this id is found under rootView, and that
      // is the only case that breaks out.
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_allTime;
      TextView tvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tv_carryTime;
      TextView tvCarryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCarryTime == null) {
        break missingId;
      }

      id = R.id.tv_checkTime;
      TextView tvCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTime == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_incrementTime;
      TextView tvIncrementTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIncrementTime == null) {
        break missingId;
      }

      id = R.id.tv_needTime;
      TextView tvNeedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedTime == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_productNo;
      TextView tvProductNo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNo == null) {
        break missingId;
      }

      id = R.id.tv_recordTime;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_reworkTime;
      TextView tvReworkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReworkTime == null) {
        break missingId;
      }

      id = R.id.tv_timeName;
      TextView tvTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeName == null) {
        break missingId;
      }

      id = R.id.tv_unNeedTime;
      TextView tvUnNeedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUnNeedTime == null) {
        break missingId;
      }

      id = R.id.tv_waitTime;
      TextView tvWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitTime == null) {
        break missingId;
      }

      id = R.id.tv_walkTime;
      TextView tvWalkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkTime == null) {
        break missingId;
      }

      id = R.id.v_carry;
      View vCarry = ViewBindings.findChildViewById(rootView, id);
      if (vCarry == null) {
        break missingId;
      }

      id = R.id.v_check;
      View vCheck = ViewBindings.findChildViewById(rootView, id);
      if (vCheck == null) {
        break missingId;
      }

      id = R.id.v_giveUpLeft;
      View vGiveUpLeft = ViewBindings.findChildViewById(rootView, id);
      if (vGiveUpLeft == null) {
        break missingId;
      }

      id = R.id.v_giveUpRight;
      View vGiveUpRight = ViewBindings.findChildViewById(rootView, id);
      if (vGiveUpRight == null) {
        break missingId;
      }

      id = R.id.v_increment;
      View vIncrement = ViewBindings.findChildViewById(rootView, id);
      if (vIncrement == null) {
        break missingId;
      }

      id = R.id.v_record;
      View vRecord = ViewBindings.findChildViewById(rootView, id);
      if (vRecord == null) {
        break missingId;
      }

      id = R.id.v_rework;
      View vRework = ViewBindings.findChildViewById(rootView, id);
      if (vRework == null) {
        break missingId;
      }

      id = R.id.v_saveLeft;
      View vSaveLeft = ViewBindings.findChildViewById(rootView, id);
      if (vSaveLeft == null) {
        break missingId;
      }

      id = R.id.v_saveRight;
      View vSaveRight = ViewBindings.findChildViewById(rootView, id);
      if (vSaveRight == null) {
        break missingId;
      }

      id = R.id.v_wait;
      View vWait = ViewBindings.findChildViewById(rootView, id);
      if (vWait == null) {
        break missingId;
      }

      id = R.id.v_walk;
      View vWalk = ViewBindings.findChildViewById(rootView, id);
      if (vWalk == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded. The cast to RelativeLayout happens here,
      // so a wrong root type shows up only after every id has been found.
      return new ActivityBalanceTimeAddBinding((RelativeLayout) rootView, ivCenter, ivLeft,
          ivRight, toolbar, tvAllTime, tvCarryTime, tvCheckTime, tvDevice, tvIncrementTime,
          tvNeedTime, tvNo, tvProduct, tvProductNo, tvRecordTime, tvReworkTime, tvTimeName,
          tvUnNeedTime, tvWaitTime, tvWalkTime, vCarry, vCheck, vGiveUpLeft, vGiveUpRight,
          vIncrement, vRecord, vRework, vSaveLeft, vSaveRight, vWait, vWalk);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
