/*
 * Gives typed access to the views of the fragment_help_time_record_choice layout: a LinearLayout
 * root, three CheckBoxes, one nested LinearLayout and ten TextViews. The inflate overloads create
 * the tree and pass it to bind, and bind can also be called on a root inflated elsewhere. bind
 * resolves all fourteen children in one fixed order and either builds the binding or throws on the
 * first one missing. Every field is final and set once in the private constructor, so a binding
 * keeps referring to the same views for its whole life.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class FragmentHelpTimeRecordChoiceBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. bind checks that type only by casting on return, so a
   * root of another type throws ClassCastException after every child lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three CheckBoxes are the first three lookups in bind. If the layout lacks several views,
   * including one of these, the missing checkbox is the one reported.
   */
  @NonNull
  public final CheckBox cbConduct;

  @NonNull
  public final CheckBox cbFinish;

  @NonNull
  public final CheckBox cbReport;

  @NonNull
  public final LinearLayout llDeviceChild;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDeviceChildName;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvEventType;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTimeBegin;

  @NonNull
  public final TextView tvTimeFinish;

  /**
   * Private so that only bind creates instances, after confirming every view is non-null. The
   * parameters follow the same order as the lookups in bind.
   */
  private FragmentHelpTimeRecordChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbConduct, @NonNull CheckBox cbFinish, @NonNull CheckBox cbReport,
      @NonNull LinearLayout llDeviceChild, @NonNull TextView tvBranch, @NonNull TextView tvConfirm,
      @NonNull TextView tvDeviceChildName, @NonNull TextView tvDeviceName,
      @NonNull TextView tvEventType, @NonNull TextView tvPerson, @NonNull TextView tvRegion,
      @NonNull TextView tvReset, @NonNull TextView tvTimeBegin, @NonNull TextView tvTimeFinish) {
    this.rootView = rootView;
    this.cbConduct = cbConduct;
    this.cbFinish = cbFinish;
    this.cbReport = cbReport;
    this.llDeviceChild = llDeviceChild;
    this.tvBranch = tvBranch;
    this.tvConfirm = tvConfirm;
    this.tvDeviceChildName = tvDeviceChildName;
    this.tvDeviceName = tvDeviceName;
    this.tvEventType = tvEventType;
    this.tvPerson = tvPerson;
    this.tvRegion = tvRegion;
    this.tvReset = tvReset;
    this.tvTimeBegin = tvTimeBegin;
    this.tvTimeFinish = tvTimeFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpTimeRecordChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root has no container layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpTimeRecordChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at inflation, so the value is this layout's root and not the
    // parent. The parent still decides the root's layout parameters. When attachToParent is true,
    // the explicit addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_help_time_record_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpTimeRecordChoiceBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Each step stores the ID in id before searching and breaks to the throw on a null result.
    // Because the order is fixed, the exception names the earliest missing ID. For example, if
    // cb_report and tv_region are both absent, cb_report is reported.
    missingId: {
      id = R.id.cb_conduct;
      CheckBox cbConduct = ViewBindings.findChildViewById(rootView, id);
      if (cbConduct == null) {
        break missingId;
      }

      id = R.id.cb_finish;
      CheckBox cbFinish = ViewBindings.findChildViewById(rootView, id);
      if (cbFinish == null) {
        break missingId;
      }

      id = R.id.cb_report;
      CheckBox cbReport = ViewBindings.findChildViewById(rootView, id);
      if (cbReport == null) {
        break missingId;
      }

      id = R.id.ll_deviceChild;
      LinearLayout llDeviceChild = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceChild == null) {
        break missingId;
      }

      id = R.id.tv_branch;
      TextView tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_deviceChildName;
      TextView tvDeviceChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceChildName == null) {
        break missingId;
      }

      id = R.id.tv_deviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_eventType;
      TextView tvEventType = ViewBindings.findChildViewById(rootView, id);
      if (tvEventType == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_timeBegin;
      TextView tvTimeBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBegin == null) {
        break missingId;
      }

      id = R.id.tv_timeFinish;
      TextView tvTimeFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFinish == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views, so every argument satisfies the
      // constructor's NonNull contract.
      return new FragmentHelpTimeRecordChoiceBinding((LinearLayout) rootView, cbConduct, cbFinish,
          cbReport, llDeviceChild, tvBranch, tvConfirm, tvDeviceChildName, tvDeviceName, tvEventType,
          tvPerson, tvRegion, tvReset, tvTimeBegin, tvTimeFinish);
    }
    // On this path id is the ID whose lookup came back null. getResourceName formats it as
    // package:type/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
