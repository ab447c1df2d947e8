/*
 * Binds the views of the activity_prevent_task_add layout to typed, final fields so callers can
 * use them without separate lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Every path ends in bind, which
 * resolves eighteen ids in a fixed order and only then calls the private constructor. Fields are
 * assigned once and never reassigned, so one binding describes one inflated view tree for its
 * whole life.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityPreventTaskAddBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it holds the same object that bind received,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is non-null by construction, because bind throws before the constructor
   * runs if any required id is absent.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RadioButton cbOk;

  @NonNull
  public final RadioButton cbSuitable;

  @NonNull
  public final RadioButton cbUnOk;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final LinearLayout llTaskPerson;

  @NonNull
  public final LinearLayout llTaskTime;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RadioGroup rgResult;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTaskPerson;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWay;

  /**
   * Private, so bind is the only way an instance comes into being; the constructor stores the
   * references as given and checks nothing itself.
   */
  private ActivityPreventTaskAddBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull RadioButton cbOk, @NonNull RadioButton cbSuitable, @NonNull RadioButton cbUnOk,
      @NonNull EditText etDescribe, @NonNull ImageView ivCamera,
      @NonNull LinearLayout llTaskPerson, @NonNull LinearLayout llTaskTime,
      @NonNull LinearLayout llType, @NonNull RadioGroup rgResult, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvPhoto, @NonNull Toolbar toolbar, @NonNull TextView tvTaskPerson,
      @NonNull TextView tvTaskTime, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull TextView tvWay) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbOk = cbOk;
    this.cbSuitable = cbSuitable;
    this.cbUnOk = cbUnOk;
    this.etDescribe = etDescribe;
    this.ivCamera = ivCamera;
    this.llTaskPerson = llTaskPerson;
    this.llTaskTime = llTaskTime;
    this.llType = llType;
    this.rgResult = rgResult;
    this.rv = rv;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
    this.tvTaskPerson = tvTaskPerson;
    this.tvTaskTime = tvTaskTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvWay = tvWay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top of the view tree that bind received; every public field refers to a view
    // found under this root.
    return rootView;
  }

  @NonNull
  public static ActivityPreventTaskAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the inflater has no container from which to
    // derive the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreventTaskAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, even when a parent is given. LayoutInflater
    // returns the parent instead of the inflated layout when it attaches, so attaching here would
    // hand bind the wrong root. The parent is still passed so the root's layout parameters are
    // built for that container.
    View root = inflater.inflate(R.layout.activity_prevent_task_add, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreventTaskAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a null result followed by break leaves id
    // holding exactly the missing id for the message below the block. Lookups stop at the first
    // miss: with both cb_ok and tv_way absent, only cb_ok is reported.
    missingId: {
      id = R.id.btn_confirm;
      // The generic result is assigned to a Button. A view with this id of another type therefore
      // raises ClassCastException, not the missing-view error.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_ok;
      RadioButton cbOk = ViewBindings.findChildViewById(rootView, id);
      if (cbOk == null) {
        break missingId;
      }

      id = R.id.cb_suitable;
      RadioButton cbSuitable = ViewBindings.findChildViewById(rootView, id);
      if (cbSuitable == null) {
        break missingId;
      }

      id = R.id.cb_unOk;
      RadioButton cbUnOk = ViewBindings.findChildViewById(rootView, id);
      if (cbUnOk == null) {
        break missingId;
      }

      id = R.id.et_describe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ll_task_person;
      LinearLayout llTaskPerson = ViewBindings.findChildViewById(rootView, id);
      if (llTaskPerson == null) {
        break missingId;
      }

      id = R.id.ll_task_time;
      LinearLayout llTaskTime = ViewBindings.findChildViewById(rootView, id);
      if (llTaskTime == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rg_result;
      RadioGroup rgResult = ViewBindings.findChildViewById(rootView, id);
      if (rgResult == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_task_person;
      TextView tvTaskPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskPerson == null) {
        break missingId;
      }

      id = R.id.tv_task_time;
      TextView tvTaskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTime == null) {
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

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the root passed in is not a RelativeLayout.
      return new ActivityPreventTaskAddBinding((RelativeLayout) rootView, btnConfirm, cbOk,
          cbSuitable, cbUnOk, etDescribe, ivCamera, llTaskPerson, llTaskTime, llType, rgResult, rv,
          rvPhoto, toolbar, tvTaskPerson, tvTaskTime, tvTitle, tvType, tvWay);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For a missing
    // cb_unOk, the message therefore ends with id/cb_unOk after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
