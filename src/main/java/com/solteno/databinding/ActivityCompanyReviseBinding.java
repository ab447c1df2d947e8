/*
 * Inflates the activity_company_revise layout and binds a confirm button, three edit fields, a
 * toolbar and two text views to final public fields. Both inflate overloads pass their root to
 * bind, which looks up every required ID in a fixed order. bind builds the binding only when all
 * lookups succeed; otherwise it throws an exception naming the first missing view. Callers get a
 * fully populated binding or an exception, never a partial one.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityCompanyReviseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etCompanyAddress;

  @NonNull
  public final EditText etCompanyInfo;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCompanyIndustry;

  @NonNull
  public final TextView tvCompanyRegion;

  /**
   * Three parameters are EditTexts and two are TextViews, so their positions must match the
   * argument order in bind. A swap compiles but would show a value in the wrong field.
   */
  private ActivityCompanyReviseBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etCompanyAddress, @NonNull EditText etCompanyInfo,
      @NonNull EditText etCompanyName, @NonNull Toolbar toolbar,
      @NonNull TextView tvCompanyIndustry, @NonNull TextView tvCompanyRegion) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etCompanyAddress = etCompanyAddress;
    this.etCompanyInfo = etCompanyInfo;
    this.etCompanyName = etCompanyName;
    this.toolbar = toolbar;
    this.tvCompanyIndustry = tvCompanyIndustry;
    this.tvCompanyRegion = tvCompanyRegion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyReviseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyReviseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent only for layout params. Attaching is done by hand below,
    // and only when asked.
    View root = inflater.inflate(R.layout.activity_company_revise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyReviseBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported.
    int id;
    // The first null lookup breaks out of the block. Since et_companyAddress is checked before
    // et_companyName, it is reported when both are missing.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_companyAddress;
      EditText etCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyAddress == null) {
        break missingId;
      }

      id = R.id.et_companyInfo;
      EditText etCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyInfo == null) {
        break missingId;
      }

      id = R.id.et_companyName;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      // R.id.toolbar is shared with other layouts. The lookup is limited to this rootView, so the
      // toolbar found is always the one in this layout.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // tv_companyIndustry and tv_companyRegion are bound as TextViews, not EditTexts, so the
      // binding gives no text-input handling for these two fields.
      id = R.id.tv_companyIndustry;
      TextView tvCompanyIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyIndustry == null) {
        break missingId;
      }

      id = R.id.tv_companyRegion;
      TextView tvCompanyRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyRegion == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; any other root type throws
      // ClassCastException instead of the missing-view exception.
      return new ActivityCompanyReviseBinding((RelativeLayout) rootView, btnConfirm,
          etCompanyAddress, etCompanyInfo, etCompanyName, toolbar, tvCompanyIndustry,
          tvCompanyRegion);
    }
    // getResourceName gives the full package:type/entry name of the failed ID, so the exception
    // points straight at the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
