/*
 * Binds the activity_train_add layout: a LinearLayout root with a Button, two CheckBoxes, four
 * EditTexts, an ImageView, a nested LinearLayout, a RecyclerView, a Toolbar and five TextViews.
 * inflate builds the tree and passes it to bind. bind resolves all sixteen children by id in a
 * fixed order before calling the private constructor. If any child is absent, bind throws a
 * NullPointerException naming the first missing id, so a returned binding always holds every view.
 * Callers then read the final fields and attach the root through getRoot.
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

public final class ActivityTrainAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * cbInside and cbOutside are separate CheckBoxes; nothing in this class links their checked
   * states.
   */
  @NonNull
  public final CheckBox cbInside;

  @NonNull
  public final CheckBox cbOutside;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etData;

  @NonNull
  public final EditText etTeacher;

  @NonNull
  public final EditText etTitle;

  /**
   * The field name is derived from the mixed-case id iv_timeAdd, so renaming that id in the layout
   * changes both the R constant and this field.
   */
  @NonNull
  public final ImageView ivTimeAdd;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTargetTime;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private; bind passes sixteen children in this exact order, and because four EditTexts and five
   * TextViews sit next to each other, reordering arguments would compile yet bind views to the
   * wrong fields.
   */
  private ActivityTrainAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull CheckBox cbInside, @NonNull CheckBox cbOutside, @NonNull EditText etAddress,
      @NonNull EditText etData, @NonNull EditText etTeacher, @NonNull EditText etTitle,
      @NonNull ImageView ivTimeAdd, @NonNull LinearLayout llTime, @NonNull RecyclerView rv,
      @NonNull Toolbar toolbar, @NonNull TextView tvSource, @NonNull TextView tvTargetTime,
      @NonNull TextView tvTeacher, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbInside = cbInside;
    this.cbOutside = cbOutside;
    this.etAddress = etAddress;
    this.etData = etData;
    this.etTeacher = etTeacher;
    this.etTitle = etTitle;
    this.ivTimeAdd = ivTimeAdd;
    this.llTime = llTime;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvSource = tvSource;
    this.tvTargetTime = tvTargetTime;
    this.tvTeacher = tvTeacher;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have no container to resolve
   * against.
   */
  @NonNull
  public static ActivityTrainAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root; when attachToParent is true it is added to parent
   * afterwards, so parent must then be non-null.
   */
  @NonNull
  public static ActivityTrainAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_train_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Setting id before every search lets the code after the block report whichever child broke
    // out, with no extra variable.
    missingId: {
      // The order here matches the constructor; when several ids are absent, the earliest one in
      // this sequence is reported.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // findChildViewById returns the view cast to the local's type, so a cb_inside element that
      // is not a CheckBox causes a ClassCastException here.
      id = R.id.cb_inside;
      CheckBox cbInside = ViewBindings.findChildViewById(rootView, id);
      if (cbInside == null) {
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

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      // The id keeps its mixed case, so the R constant must be referenced exactly as
      // R.id.iv_timeAdd.
      id = R.id.iv_timeAdd;
      ImageView ivTimeAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeAdd == null) {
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

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // If this is the only missing child, the twelve lookups before it succeed, id is left at
      // R.id.tv_targetTime, and the message ends with :id/tv_targetTime.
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

      // Passing this final check means all sixteen children exist and the constructor call below
      // runs.
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a missing child is reported before a
      // root that is not a LinearLayout.
      return new ActivityTrainAddBinding((LinearLayout) rootView, btnConfirm, cbInside, cbOutside,
          etAddress, etData, etTeacher, etTitle, ivTimeAdd, llTime, rv, toolbar, tvSource,
          tvTargetTime, tvTeacher, tvTime, tvType);
    }
    // getResourceName gives the id's full package:type/entry name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
