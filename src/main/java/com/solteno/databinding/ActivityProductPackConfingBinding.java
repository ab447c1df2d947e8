/*
 * Holds one inflated activity_product_pack_confing tree with a LinearLayout root. Its children are
 * six RadioButtons, three RadioGroups, the TextViews btnCancel, btnConfirm and tvDevice, the
 * container llDevice and a toolbar. inflate creates the tree and hands it to bind, which resolves
 * every child by id and then calls the private constructor. A missing child ends with a
 * NullPointerException that names the first unresolved id.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityProductPackConfingBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is a LinearLayout here, unlike the RelativeLayout roots of the lock
   * bindings, so a root of a different class fails bind's cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Read from R.id.btn_cancel, and btnConfirm from R.id.btn_confirm; these ids use underscores,
   * unlike R.id.btnConfirm in ActivityLockPriorAddBinding, so the two btnConfirm fields come from
   * different ids.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final RadioButton rbProOne;

  @NonNull
  public final RadioButton rbProTwo;

  @NonNull
  public final RadioButton rbRepOne;

  @NonNull
  public final RadioButton rbRepTwo;

  @NonNull
  public final RadioButton rbRetOne;

  @NonNull
  public final RadioButton rbRetTwo;

  /**
   * The groups and buttons are found independently; bind does not check that rbProOne or rbProTwo
   * lies inside rgProduce, only that each id exists somewhere under the root.
   */
  @NonNull
  public final RadioGroup rgProduce;

  @NonNull
  public final RadioGroup rgRepeat;

  @NonNull
  public final RadioGroup rgRetrospect;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDevice;

  /**
   * Called only from bind, with all fourteen views already checked for null.
   */
  private ActivityProductPackConfingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull LinearLayout llDevice,
      @NonNull RadioButton rbProOne, @NonNull RadioButton rbProTwo, @NonNull RadioButton rbRepOne,
      @NonNull RadioButton rbRepTwo, @NonNull RadioButton rbRetOne, @NonNull RadioButton rbRetTwo,
      @NonNull RadioGroup rgProduce, @NonNull RadioGroup rgRepeat, @NonNull RadioGroup rgRetrospect,
      @NonNull Toolbar toolbar, @NonNull TextView tvDevice) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.llDevice = llDevice;
    this.rbProOne = rbProOne;
    this.rbProTwo = rbProTwo;
    this.rbRepOne = rbRepOne;
    this.rbRepTwo = rbRepTwo;
    this.rbRetOne = rbRetOne;
    this.rbRetTwo = rbRetTwo;
    this.rgProduce = rgProduce;
    this.rgRepeat = rgRepeat;
    this.rgRetrospect = rgRetrospect;
    this.toolbar = toolbar;
    this.tvDevice = tvDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the tree is built detached, with no parent
   * LayoutParams.
   */
  @NonNull
  public static ActivityProductPackConfingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is added to it before bind, so
   * if bind throws, the root stays attached.
   */
  @NonNull
  public static ActivityProductPackConfingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_pack_confing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null. For example, if btn_cancel and
   * btn_confirm exist but llDevice does not, id is R.id.llDevice, the other eleven ids are
   * skipped, and only llDevice is reported.
   */
  @NonNull
  public static ActivityProductPackConfingBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.llDevice;
      LinearLayout llDevice = ViewBindings.findChildViewById(rootView, id);
      if (llDevice == null) {
        break missingId;
      }

      // Assigning to a RadioButton local checks the view's class, so a view of another class under
      // this id raises ClassCastException instead of the missing-view error.
      id = R.id.rbProOne;
      RadioButton rbProOne = ViewBindings.findChildViewById(rootView, id);
      if (rbProOne == null) {
        break missingId;
      }

      id = R.id.rbProTwo;
      RadioButton rbProTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbProTwo == null) {
        break missingId;
      }

      id = R.id.rbRepOne;
      RadioButton rbRepOne = ViewBindings.findChildViewById(rootView, id);
      if (rbRepOne == null) {
        break missingId;
      }

      id = R.id.rbRepTwo;
      RadioButton rbRepTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbRepTwo == null) {
        break missingId;
      }

      id = R.id.rbRetOne;
      RadioButton rbRetOne = ViewBindings.findChildViewById(rootView, id);
      if (rbRetOne == null) {
        break missingId;
      }

      id = R.id.rbRetTwo;
      RadioButton rbRetTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbRetTwo == null) {
        break missingId;
      }

      id = R.id.rgProduce;
      RadioGroup rgProduce = ViewBindings.findChildViewById(rootView, id);
      if (rgProduce == null) {
        break missingId;
      }

      id = R.id.rgRepeat;
      RadioGroup rgRepeat = ViewBindings.findChildViewById(rootView, id);
      if (rgRepeat == null) {
        break missingId;
      }

      id = R.id.rgRetrospect;
      RadioGroup rgRetrospect = ViewBindings.findChildViewById(rootView, id);
      if (rgRetrospect == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDevice;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      // Reached after all fourteen views are found; the root must be a LinearLayout for this cast
      // to succeed.
      return new ActivityProductPackConfingBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          llDevice, rbProOne, rbProTwo, rbRepOne, rbRepTwo, rbRetOne, rbRetTwo, rgProduce, rgRepeat,
          rgRetrospect, toolbar, tvDevice);
    }
    // Turns the saved id into its resource name, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
