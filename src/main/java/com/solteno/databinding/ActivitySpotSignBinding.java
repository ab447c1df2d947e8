/*
 * Binds R.layout.activity_spot_sign to sixteen typed child views under a RelativeLayout root: an
 * AppBarLayout, a Toolbar, seven RadioButtons and the RadioGroup rgPerson, a RecyclerView, a
 * SignaturePad from the app's own package, a LinearLayout and three TextViews. inflate creates the
 * tree and delegates to bind, which resolves each id in a fixed order and constructs the instance
 * only when all sixteen are found. The constructor is private and every field final, so each
 * instance holds one complete set of views for its whole life.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.android.material.appbar.AppBarLayout;
import com.solteno.R;
import com.solteno.tool.signaturepad.views.SignaturePad;

public final class ActivitySpotSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * The seven cb_ fields are typed RadioButton; bind casts each lookup result to that type, so the
   * layout must declare RadioButton or a subclass for these ids.
   */
  @NonNull
  public final RadioButton cbDevicePerson;

  @NonNull
  public final RadioButton cbLaboratoryPerson;

  @NonNull
  public final RadioButton cbQualityPerson;

  @NonNull
  public final RadioButton cbSafePerson;

  @NonNull
  public final RadioButton cbSpotPerson;

  @NonNull
  public final RadioButton cbSurePerson;

  @NonNull
  public final RadioButton cbWorkPerson;

  @NonNull
  public final LinearLayout llSpotSign;

  /**
   * rgPerson is looked up separately from the buttons; bind does not check that the RadioButtons
   * sit inside it.
   */
  @NonNull
  public final RadioGroup rgPerson;

  @NonNull
  public final RecyclerView rvSign;

  /**
   * Typed with the app's own SignaturePad class, so the layout must use that class for
   * signature_check.
   */
  @NonNull
  public final SignaturePad signatureCheck;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClearCheck;

  @NonNull
  public final TextView tvSignHide;

  @NonNull
  public final TextView tvSubmitSign;

  /**
   * Arguments are stored as given; the seven RadioButton parameters share a type, so reordering
   * them in bind's call would compile yet put views in the wrong fields.
   */
  private ActivitySpotSignBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull RadioButton cbDevicePerson, @NonNull RadioButton cbLaboratoryPerson,
      @NonNull RadioButton cbQualityPerson, @NonNull RadioButton cbSafePerson,
      @NonNull RadioButton cbSpotPerson, @NonNull RadioButton cbSurePerson,
      @NonNull RadioButton cbWorkPerson, @NonNull LinearLayout llSpotSign,
      @NonNull RadioGroup rgPerson, @NonNull RecyclerView rvSign,
      @NonNull SignaturePad signatureCheck, @NonNull Toolbar toolbar,
      @NonNull TextView tvClearCheck, @NonNull TextView tvSignHide,
      @NonNull TextView tvSubmitSign) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cbDevicePerson = cbDevicePerson;
    this.cbLaboratoryPerson = cbLaboratoryPerson;
    this.cbQualityPerson = cbQualityPerson;
    this.cbSafePerson = cbSafePerson;
    this.cbSpotPerson = cbSpotPerson;
    this.cbSurePerson = cbSurePerson;
    this.cbWorkPerson = cbWorkPerson;
    this.llSpotSign = llSpotSign;
    this.rgPerson = rgPerson;
    this.rvSign = rvSign;
    this.signatureCheck = signatureCheck;
    this.toolbar = toolbar;
    this.tvClearCheck = tvClearCheck;
    this.tvSignHide = tvSignHide;
    this.tvSubmitSign = tvSubmitSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpotSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_ attributes are not applied and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpotSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only shapes the layout params,
    // and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_spot_sign, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; if bind then throws, root stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpotSignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.appbar;
      // Each lookup searches the subtree below rootView, so a RadioButton placed inside rgPerson
      // would still be found.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cb_device_person;
      RadioButton cbDevicePerson = ViewBindings.findChildViewById(rootView, id);
      if (cbDevicePerson == null) {
        break missingId;
      }

      id = R.id.cb_laboratory_person;
      RadioButton cbLaboratoryPerson = ViewBindings.findChildViewById(rootView, id);
      if (cbLaboratoryPerson == null) {
        break missingId;
      }

      id = R.id.cb_quality_person;
      RadioButton cbQualityPerson = ViewBindings.findChildViewById(rootView, id);
      if (cbQualityPerson == null) {
        break missingId;
      }

      id = R.id.cb_safe_person;
      RadioButton cbSafePerson = ViewBindings.findChildViewById(rootView, id);
      if (cbSafePerson == null) {
        break missingId;
      }

      id = R.id.cb_spot_person;
      RadioButton cbSpotPerson = ViewBindings.findChildViewById(rootView, id);
      if (cbSpotPerson == null) {
        break missingId;
      }

      id = R.id.cb_sure_person;
      RadioButton cbSurePerson = ViewBindings.findChildViewById(rootView, id);
      if (cbSurePerson == null) {
        break missingId;
      }

      id = R.id.cb_work_person;
      RadioButton cbWorkPerson = ViewBindings.findChildViewById(rootView, id);
      if (cbWorkPerson == null) {
        break missingId;
      }

      id = R.id.ll_spot_sign;
      LinearLayout llSpotSign = ViewBindings.findChildViewById(rootView, id);
      if (llSpotSign == null) {
        break missingId;
      }

      id = R.id.rg_person;
      RadioGroup rgPerson = ViewBindings.findChildViewById(rootView, id);
      if (rgPerson == null) {
        break missingId;
      }

      id = R.id.rv_sign;
      RecyclerView rvSign = ViewBindings.findChildViewById(rootView, id);
      if (rvSign == null) {
        break missingId;
      }

      id = R.id.signature_check;
      SignaturePad signatureCheck = ViewBindings.findChildViewById(rootView, id);
      if (signatureCheck == null) {
        break missingId;
      }

      // This is the androidx.appcompat Toolbar, so a platform android.widget.Toolbar in the layout
      // would throw ClassCastException on this assignment.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_clear_check;
      TextView tvClearCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCheck == null) {
        break missingId;
      }

      id = R.id.tv_sign_hide;
      TextView tvSignHide = ViewBindings.findChildViewById(rootView, id);
      if (tvSignHide == null) {
        break missingId;
      }

      id = R.id.tv_submit_sign;
      TextView tvSubmitSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitSign == null) {
        break missingId;
      }

      // All sixteen lookups have succeeded by this point; the root must be a RelativeLayout or
      // this cast throws.
      return new ActivitySpotSignBinding((RelativeLayout) rootView, appbar, cbDevicePerson,
          cbLaboratoryPerson, cbQualityPerson, cbSafePerson, cbSpotPerson, cbSurePerson,
          cbWorkPerson, llSpotSign, rgPerson, rvSign, signatureCheck, toolbar, tvClearCheck,
          tvSignHide, tvSubmitSign);
    }
    // With appbar present but cb_device_person absent, id holds R.id.cb_device_person here, and
    // none of the later fourteen ids are searched.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException carries the resource name rather than coming from a null
    // dereference; a catch block cannot tell the two apart by type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
