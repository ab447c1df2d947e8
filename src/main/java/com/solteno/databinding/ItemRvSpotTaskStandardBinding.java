/*
 * Holds typed references to the views of the item_rv_spot_task_standard layout, whose root is a
 * LinearLayout, so callers reach each child without their own lookups. Both inflate overloads lead
 * into bind, which looks up twenty child views by ID in a fixed order and passes them all to the
 * private constructor in one call. A binding is created only when every lookup succeeds; otherwise
 * bind throws, so the public fields are never null. The fields are final and set once, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvSpotTaskStandardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton cbCorrect;

  @NonNull
  public final RadioButton cbOk;

  @NonNull
  public final RadioButton cbSuitable;

  @NonNull
  public final RadioButton cbUnOk;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final LinearLayout llIsPhotograph;

  @NonNull
  public final LinearLayout llTaskPerson;

  @NonNull
  public final RadioGroup rgResult;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvLeadersSuperior;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMyLeaders;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvTaskPerson;

  /**
   * Despite its tv prefix this is a LinearLayout, so TextView methods such as setText are not
   * available on it.
   */
  @NonNull
  public final LinearLayout tvTips;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWay;

  /**
   * Private, so instances come only from bind, which has already checked every argument; it just
   * stores the references.
   */
  private ItemRvSpotTaskStandardBinding(@NonNull LinearLayout rootView, @NonNull RadioButton cbCorrect,
      @NonNull RadioButton cbOk, @NonNull RadioButton cbSuitable, @NonNull RadioButton cbUnOk,
      @NonNull EditText etDescribe, @NonNull EditText etNum, @NonNull ImageView ivCamera,
      @NonNull LinearLayout llIsPhotograph, @NonNull LinearLayout llTaskPerson,
      @NonNull RadioGroup rgResult, @NonNull RecyclerView rv, @NonNull RecyclerView rvPhoto,
      @NonNull TextView tvLeadersSuperior, @NonNull TextView tvMin, @NonNull TextView tvMyLeaders,
      @NonNull TextView tvStandard, @NonNull TextView tvTaskPerson, @NonNull LinearLayout tvTips,
      @NonNull TextView tvType, @NonNull TextView tvWay) {
    this.rootView = rootView;
    this.cbCorrect = cbCorrect;
    this.cbOk = cbOk;
    this.cbSuitable = cbSuitable;
    this.cbUnOk = cbUnOk;
    this.etDescribe = etDescribe;
    this.etNum = etNum;
    this.ivCamera = ivCamera;
    this.llIsPhotograph = llIsPhotograph;
    this.llTaskPerson = llTaskPerson;
    this.rgResult = rgResult;
    this.rv = rv;
    this.rvPhoto = rvPhoto;
    this.tvLeadersSuperior = tvLeadersSuperior;
    this.tvMin = tvMin;
    this.tvMyLeaders = tvMyLeaders;
    this.tvStandard = tvStandard;
    this.tvTaskPerson = tvTaskPerson;
    this.tvTips = tvTips;
    this.tvType = tvType;
    this.tvWay = tvWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvSpotTaskStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into LayoutParams until the
    // view is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvSpotTaskStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself rather than parent, while parent
    // still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_rv_spot_task_standard, parent, false);
    if (attachToParent) {
      // Attached by hand after inflation; with attachToParent true and a null parent this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvSpotTaskStandardBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the view that
    // failed; lookups run in field order, so if both cb_correct and tv_way are missing only
    // cb_correct is reported.
    missingId: {
      id = R.id.cb_correct;
      RadioButton cbCorrect = ViewBindings.findChildViewById(rootView, id);
      if (cbCorrect == null) {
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

      id = R.id.ll_isPhotograph;
      LinearLayout llIsPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (llIsPhotograph == null) {
        break missingId;
      }

      id = R.id.ll_task_person;
      LinearLayout llTaskPerson = ViewBindings.findChildViewById(rootView, id);
      if (llTaskPerson == null) {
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

      id = R.id.tv_leaders_superior;
      TextView tvLeadersSuperior = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadersSuperior == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_my_leaders;
      TextView tvMyLeaders = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLeaders == null) {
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

      id = R.id.tv_tips;
      // The generic lookup casts to the declared type on assignment, so if tv_tips is not a
      // LinearLayout in the layout this line throws ClassCastException.
      LinearLayout tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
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

      // Reached only after all twenty lookups found a view; the cast requires the view passed to
      // bind to be a LinearLayout.
      return new ItemRvSpotTaskStandardBinding((LinearLayout) rootView, cbCorrect, cbOk,
          cbSuitable, cbUnOk, etDescribe, etNum, ivCamera, llIsPhotograph, llTaskPerson, rgResult,
          rv, rvPhoto, tvLeadersSuperior, tvMin, tvMyLeaders, tvStandard, tvTaskPerson, tvTips,
          tvType, tvWay);
    }
    // Turns the numeric ID into its resource name, of the form package:id/name, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
