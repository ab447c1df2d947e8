/*
 * Binds the activity_mine_supplement layout, whose root is a RelativeLayout, to fourteen typed
 * view fields. Both inflate methods feed the inflated root into bind, which can also be called on
 * a tree inflated elsewhere. bind resolves each ID in turn and stops at the first one it cannot
 * find. The exception it then throws carries that ID's resource name, so only the earliest gap in
 * lookup order is reported. When all lookups succeed, the private constructor stores the views
 * once, and later code reads them through the public final fields.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMineSupplementBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it receives to RelativeLayout, so a layout with a
   * different root type fails after all lookups pass.
   */
  private final RelativeLayout rootView;

  public final Button btnUpdate;

  public final EditText etEmail;

  public final EditText etName;

  public final EditText etNo;

  /**
   * CircleImageView from the hdodenhof library. The view found under iv_realPic has to be of that
   * class, or the typed assignment in bind fails.
   */
  public final CircleImageView ivRealPic;

  /**
   * The same RelativeLayout type as the root, but found as a descendant through rl_company, so it
   * is a separate view from rootView.
   */
  public final RelativeLayout rlCompany;

  public final Toolbar toolbar;

  public final TextView tvBranch;

  public final TextView tvCompany;

  public final TextView tvFace;

  public final TextView tvMobile;

  public final TextView tvPosition;

  public final TextView tvTime;

  public final TextView tvTitle;

  private ActivityMineSupplementBinding(RelativeLayout rootView, Button btnUpdate, EditText etEmail,
      EditText etName, EditText etNo, CircleImageView ivRealPic, RelativeLayout rlCompany,
      Toolbar toolbar, TextView tvBranch, TextView tvCompany, TextView tvFace, TextView tvMobile,
      TextView tvPosition, TextView tvTime, TextView tvTitle) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etNo = etNo;
    this.ivRealPic = ivRealPic;
    this.rlCompany = rlCompany;
    this.toolbar = toolbar;
    this.tvBranch = tvBranch;
    this.tvCompany = tvCompany;
    this.tvFace = tvFace;
    this.tvMobile = tvMobile;
    this.tvPosition = tvPosition;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityMineSupplementBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and false. This keeps the null parent away from addView and
    // leaves the root unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityMineSupplementBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent instead of
    // the layout root that bind needs. Giving it the parent still lets the root pick up matching
    // layout params.
    View root = inflater.inflate(R.layout.activity_mine_supplement, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMineSupplementBinding bind(View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_update;
      // Lookups run in this order: button, three edit fields, image, company row, toolbar, then
      // seven text views. The first null decides which ID the error names.
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_no;
      // et_no is checked after et_email and et_name, so a layout missing all three reports
      // et_email.
      EditText etNo = ViewBindings.findChildViewById(rootView, id);
      if (etNo == null) {
        break missingId;
      }

      id = R.id.iv_realPic;
      CircleImageView ivRealPic = ViewBindings.findChildViewById(rootView, id);
      if (ivRealPic == null) {
        break missingId;
      }

      id = R.id.rl_company;
      RelativeLayout rlCompany = ViewBindings.findChildViewById(rootView, id);
      if (rlCompany == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_branch;
      TextView tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_face;
      TextView tvFace = ViewBindings.findChildViewById(rootView, id);
      if (tvFace == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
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

      // Runs only once all fourteen lookups are non-null. The argument order must match the
      // constructor's parameter order, since several parameters share the TextView and EditText
      // types and a swap would still compile.
      return new ActivityMineSupplementBinding((RelativeLayout) rootView, btnUpdate, etEmail,
          etName, etNo, ivRealPic, rlCompany, toolbar, tvBranch, tvCompany, tvFace, tvMobile,
          tvPosition, tvTime, tvTitle);
    }
    // Every break lands here with id set to the failing lookup. For example, a missing tv_title
    // produces "Missing required view with ID: " followed by its package:id/tv_title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
