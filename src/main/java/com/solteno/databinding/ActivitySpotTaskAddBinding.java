/*
 * Binds the views of the activity_spot_task_add layout to typed final fields, so callers reach
 * each widget without doing their own lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind resolves thirty-two child views by id in a fixed order and passes them,
 * with the RelativeLayout root, to the private constructor. A binding exists only once every
 * required view has been found; the first absent id ends the lookups and is reported in a
 * NullPointerException. Every field is assigned once, so an instance stays tied to the one tree it
 * was bound from.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public final class ActivitySpotTaskAddBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is typed RelativeLayout because bind casts the root to that class,
   * and it is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox cbCorrect;

  @NonNull
  public final CheckBox cbCorrectNum;

  @NonNull
  public final CheckBox cbOk;

  @NonNull
  public final CheckBox cbSuitable;

  @NonNull
  public final CheckBox cbSuitableNum;

  @NonNull
  public final CheckBox cbUnNoNum;

  @NonNull
  public final CheckBox cbUnOk;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCorrectNum;

  @NonNull
  public final LinearLayout llTaskPerson;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RelativeLayout rlNum;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvLeadersSuperior;

  @NonNull
  public final TextView tvMyLeaders;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvTaskPerson;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipT;

  /**
   * Typed LinearLayout, unlike the other tv-prefixed fields. The view under R.id.tv_tips must
   * therefore be a LinearLayout or a subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayout tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWay;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null; it
   * just stores each view in the field of the same name.
   */
  private ActivitySpotTaskAddBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnNext, @NonNull CheckBox cbCorrect, @NonNull CheckBox cbCorrectNum,
      @NonNull CheckBox cbOk, @NonNull CheckBox cbSuitable, @NonNull CheckBox cbSuitableNum,
      @NonNull CheckBox cbUnNoNum, @NonNull CheckBox cbUnOk, @NonNull EditText etDescribe,
      @NonNull EditText etNum, @NonNull ImageView ivCamera, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCorrectNum, @NonNull LinearLayout llTaskPerson,
      @NonNull LinearLayout llType, @NonNull RelativeLayout rlNum, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvPhoto, @NonNull Toolbar toolbar, @NonNull TextView tvDevice,
      @NonNull TextView tvLeadersSuperior, @NonNull TextView tvMyLeaders, @NonNull TextView tvNum,
      @NonNull TextView tvStandard, @NonNull TextView tvTaskPerson, @NonNull TextView tvTip,
      @NonNull TextView tvTipT, @NonNull LinearLayout tvTips, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull TextView tvWay) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnNext = btnNext;
    this.cbCorrect = cbCorrect;
    this.cbCorrectNum = cbCorrectNum;
    this.cbOk = cbOk;
    this.cbSuitable = cbSuitable;
    this.cbSuitableNum = cbSuitableNum;
    this.cbUnNoNum = cbUnNoNum;
    this.cbUnOk = cbUnOk;
    this.etDescribe = etDescribe;
    this.etNum = etNum;
    this.ivCamera = ivCamera;
    this.llBottom = llBottom;
    this.llCorrectNum = llCorrectNum;
    this.llTaskPerson = llTaskPerson;
    this.llType = llType;
    this.rlNum = rlNum;
    this.rv = rv;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
    this.tvDevice = tvDevice;
    this.tvLeadersSuperior = tvLeadersSuperior;
    this.tvMyLeaders = tvMyLeaders;
    this.tvNum = tvNum;
    this.tvStandard = tvStandard;
    this.tvTaskPerson = tvTaskPerson;
    this.tvTip = tvTip;
    this.tvTipT = tvTipT;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvWay = tvWay;
  }

  /**
   * Satisfies ViewBinding by returning the very RelativeLayout that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpotTaskAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpotTaskAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given. parent then only supplies layout params,
    // and inflate returns the inflated root itself rather than parent, which is what bind has to
    // receive. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_spot_task_add, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a RelativeLayout containing all thirty-two
   * ids, so it can bind views that inflate did not create.
   */
  @NonNull
  public static ActivitySpotTaskAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup so that, after a break, id names the view that failed;
    // views after it are never looked up. For example, if btn_confirm and btn_next exist but
    // cb_correct is missing, the block exits with id = R.id.cb_correct.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById is generic, so the result is cast to Button at this assignment. A view
      // of another class under this id throws ClassCastException rather than the missing-view
      // message.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_correct;
      CheckBox cbCorrect = ViewBindings.findChildViewById(rootView, id);
      if (cbCorrect == null) {
        break missingId;
      }

      id = R.id.cb_correctNum;
      CheckBox cbCorrectNum = ViewBindings.findChildViewById(rootView, id);
      if (cbCorrectNum == null) {
        break missingId;
      }

      id = R.id.cb_ok;
      CheckBox cbOk = ViewBindings.findChildViewById(rootView, id);
      if (cbOk == null) {
        break missingId;
      }

      id = R.id.cb_suitable;
      CheckBox cbSuitable = ViewBindings.findChildViewById(rootView, id);
      if (cbSuitable == null) {
        break missingId;
      }

      id = R.id.cb_suitableNum;
      CheckBox cbSuitableNum = ViewBindings.findChildViewById(rootView, id);
      if (cbSuitableNum == null) {
        break missingId;
      }

      id = R.id.cb_unNoNum;
      CheckBox cbUnNoNum = ViewBindings.findChildViewById(rootView, id);
      if (cbUnNoNum == null) {
        break missingId;
      }

      id = R.id.cb_unOk;
      CheckBox cbUnOk = ViewBindings.findChildViewById(rootView, id);
      if (cbUnOk == null) {
        break missingId;
      }

      id = R.id.et_describe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_correctNum;
      LinearLayout llCorrectNum = ViewBindings.findChildViewById(rootView, id);
      if (llCorrectNum == null) {
        break missingId;
      }

      id = R.id.ll_task_person;
      LinearLayout llTaskPerson = ViewBindings.findChildViewById(rootView, id);
      if (llTaskPerson == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rl_num;
      RelativeLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      // The androidx.appcompat Toolbar is the expected class here, so the view under R.id.toolbar
      // must be that class or a subclass.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_leaders_superior;
      TextView tvLeadersSuperior = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadersSuperior == null) {
        break missingId;
      }

      id = R.id.tv_my_leaders;
      TextView tvMyLeaders = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLeaders == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_standard;
      TextView tvStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvStandard == null) {
        break missingId;
      }

      id = R.id.tv_task_person;
      TextView tvTaskPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskPerson == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tipT;
      TextView tvTipT = ViewBindings.findChildViewById(rootView, id);
      if (tvTipT == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      // Looked up as LinearLayout to match the field's type.
      LinearLayout tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = ViewBindings.findChildViewById(rootView, id);
      if (tvWay == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups returned non-null. The root cast to
      // RelativeLayout runs after every lookup, so a root of another class fails with
      // ClassCastException only after all ids were found.
      return new ActivitySpotTaskAddBinding((RelativeLayout) rootView, btnConfirm, btnNext,
          cbCorrect, cbCorrectNum, cbOk, cbSuitable, cbSuitableNum, cbUnNoNum, cbUnOk, etDescribe,
          etNum, ivCamera, llBottom, llCorrectNum, llTaskPerson, llType, rlNum, rv, rvPhoto, toolbar,
          tvDevice, tvLeadersSuperior, tvMyLeaders, tvNum, tvStandard, tvTaskPerson, tvTip, tvTipT,
          tvTips, tvTitle, tvType, tvWay);
    }
    // getResourceName gives the full package:type/entry name, e.g. "Missing required view with ID:
    // com.solteno:id/btn_next" when btn_confirm exists but btn_next does not.
    String missingId = rootView.getResources().getResourceName(id);
    // Reachable only through a break, so id always holds an id that was searched for and not
    // found. getResourceName throws Resources.NotFoundException itself if that id is unknown to
    // rootView's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
