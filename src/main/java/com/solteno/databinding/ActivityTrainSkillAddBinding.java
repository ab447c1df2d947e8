/*
 * Resolves the activity_train_skill_add layout into one object holding its LinearLayout root and
 * twenty-seven children: a Button, six CheckBoxes, three EditTexts, an ImageView, five
 * LinearLayouts, a RecyclerView, a Toolbar and nine TextViews. inflate creates the tree and bind
 * does all the finding, one ID at a time in field order, keeping each result in a local until the
 * last check passes. Only then does the private constructor copy them into final fields, so the
 * object is complete from the moment it exists. The views themselves remain mutable; the binding
 * only fixes which views its fields point to.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityTrainSkillAddBinding implements ViewBinding {
  /**
   * The only non-public field; getRoot returns it, so ViewBinding users see a View while callers
   * of this class get the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox cbInside;

  /**
   * The binding keeps no relation between the CheckBoxes; each is found and stored independently.
   */
  @NonNull
  public final CheckBox cbLevel1;

  @NonNull
  public final CheckBox cbLevel2;

  @NonNull
  public final CheckBox cbLevel3;

  @NonNull
  public final CheckBox cbLevel4;

  @NonNull
  public final CheckBox cbOutside;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etData;

  @NonNull
  public final EditText etTeacher;

  @NonNull
  public final ImageView ivTimeAdd;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final LinearLayout llTarget;

  @NonNull
  public final LinearLayout llTargetLevel;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTargetTime;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Arguments arrive in bind's lookup order and are stored one to one. Adding a view means adding
   * a field, a parameter here, an assignment and a lookup in bind, all in matching positions.
   */
  private ActivityTrainSkillAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull CheckBox cbInside, @NonNull CheckBox cbLevel1, @NonNull CheckBox cbLevel2,
      @NonNull CheckBox cbLevel3, @NonNull CheckBox cbLevel4, @NonNull CheckBox cbOutside,
      @NonNull EditText etAddress, @NonNull EditText etData, @NonNull EditText etTeacher,
      @NonNull ImageView ivTimeAdd, @NonNull LinearLayout llLevel, @NonNull LinearLayout llPerson,
      @NonNull LinearLayout llTarget, @NonNull LinearLayout llTargetLevel,
      @NonNull LinearLayout llTime, @NonNull RecyclerView rv, @NonNull Toolbar toolbar,
      @NonNull TextView tvLevel, @NonNull TextView tvPerson, @NonNull TextView tvSource,
      @NonNull TextView tvTarget, @NonNull TextView tvTargetTime, @NonNull TextView tvTeacher,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbInside = cbInside;
    this.cbLevel1 = cbLevel1;
    this.cbLevel2 = cbLevel2;
    this.cbLevel3 = cbLevel3;
    this.cbLevel4 = cbLevel4;
    this.cbOutside = cbOutside;
    this.etAddress = etAddress;
    this.etData = etData;
    this.etTeacher = etTeacher;
    this.ivTimeAdd = ivTimeAdd;
    this.llLevel = llLevel;
    this.llPerson = llPerson;
    this.llTarget = llTarget;
    this.llTargetLevel = llTargetLevel;
    this.llTime = llTime;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvLevel = tvLevel;
    this.tvPerson = tvPerson;
    this.tvSource = tvSource;
    this.tvTarget = tvTarget;
    this.tvTargetTime = tvTargetTime;
    this.tvTeacher = tvTeacher;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Covariant override of ViewBinding.getRoot; returns the stored root with no lookup or copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainSkillAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainSkillAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attachToRoot false even when attaching is requested. The true form returns
    // the parent rather than the new root, and bind must receive the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.activity_train_skill_add, parent, false);
    // The add is done by hand here, so attachToParent true needs a non-null parent or this line
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The layout's IDs are checked on every inflate, so a layout that lacks one of the
    // twenty-seven views fails at inflation time with the name of that ID.
    return bind(root);
  }

  @NonNull
  public static ActivityTrainSkillAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break leaves the block with id still naming the failed lookup. The block can only be
    // left by break or by its final return.
    missingId: {
      // Lookups run in field order from btn_confirm to tv_type. If cb_level2 and tv_type were both
      // absent, the sequence stops at cb_level2 and reports only that one.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_inside;
      // A view found under this ID but of another class would not be null; the implicit cast on
      // assignment would throw ClassCastException instead of reaching the break.
      CheckBox cbInside = ViewBindings.findChildViewById(rootView, id);
      if (cbInside == null) {
        break missingId;
      }

      id = R.id.cb_level1;
      CheckBox cbLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (cbLevel1 == null) {
        break missingId;
      }

      id = R.id.cb_level2;
      CheckBox cbLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (cbLevel2 == null) {
        break missingId;
      }

      id = R.id.cb_level3;
      CheckBox cbLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (cbLevel3 == null) {
        break missingId;
      }

      id = R.id.cb_level4;
      CheckBox cbLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (cbLevel4 == null) {
        break missingId;
      }

      id = R.id.cb_outside;
      CheckBox cbOutside = ViewBindings.findChildViewById(rootView, id);
      if (cbOutside == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_data;
      EditText etData = ViewBindings.findChildViewById(rootView, id);
      if (etData == null) {
        break missingId;
      }

      id = R.id.et_teacher;
      EditText etTeacher = ViewBindings.findChildViewById(rootView, id);
      if (etTeacher == null) {
        break missingId;
      }

      id = R.id.iv_timeAdd;
      ImageView ivTimeAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeAdd == null) {
        break missingId;
      }

      id = R.id.ll_level;
      LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.ll_person;
      LinearLayout llPerson = ViewBindings.findChildViewById(rootView, id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.ll_target;
      LinearLayout llTarget = ViewBindings.findChildViewById(rootView, id);
      if (llTarget == null) {
        break missingId;
      }

      id = R.id.ll_target_level;
      LinearLayout llTargetLevel = ViewBindings.findChildViewById(rootView, id);
      if (llTargetLevel == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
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

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_targetTime;
      TextView tvTargetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetTime == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // All twenty-seven locals are non-null here; the cast of rootView requires the layout root
      // to be a LinearLayout.
      return new ActivityTrainSkillAddBinding((LinearLayout) rootView, btnConfirm, cbInside,
          cbLevel1, cbLevel2, cbLevel3, cbLevel4, cbOutside, etAddress, etData, etTeacher,
          ivTimeAdd, llLevel, llPerson, llTarget, llTargetLevel, llTime, rv, toolbar, tvLevel,
          tvPerson, tvSource, tvTarget, tvTargetTime, tvTeacher, tvTime, tvTitle, tvType);
    }
    // getResourceName maps the int ID to its resource name, so the message shows a readable name,
    // such as one ending in id/et_teacher, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the prefix and the name with only the prefix's own trailing space between them;
    // the exception leaves bind and both inflate methods uncaught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
