/*
 * Binds the fragment_summary_record_choice layout: a LinearLayout root with ten required children,
 * three check boxes and seven text views. inflate turns the layout into views and passes the root
 * to bind. bind looks up each child by id in declaration order and either returns a fully
 * populated binding or throws naming the first id it could not find.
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

public final class FragmentSummaryRecordChoiceBinding implements ViewBinding {
  /**
   * The outer LinearLayout returned by getRoot. bind casts the incoming view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbClassA;

  @NonNull
  public final CheckBox cbClassB;

  @NonNull
  public final CheckBox cbClassC;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDeviceName;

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
   * Private, so instances come only from bind, after all ten views have been found. The references
   * are stored without checks.
   */
  private FragmentSummaryRecordChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbClassA, @NonNull CheckBox cbClassB, @NonNull CheckBox cbClassC,
      @NonNull TextView tvConfirm, @NonNull TextView tvDeviceName, @NonNull TextView tvPerson,
      @NonNull TextView tvRegion, @NonNull TextView tvReset, @NonNull TextView tvTimeBegin,
      @NonNull TextView tvTimeFinish) {
    this.rootView = rootView;
    this.cbClassA = cbClassA;
    this.cbClassB = cbClassB;
    this.cbClassC = cbClassC;
    this.tvConfirm = tvConfirm;
    this.tvDeviceName = tvDeviceName;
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

  /**
   * Inflates with no parent, leaving it to the caller to place getRoot() in a container.
   */
  @NonNull
  public static FragmentSummaryRecordChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryRecordChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets suitable layout params. attachToRoot stays false so
    // that the view handed to bind is the layout root itself.
    View root = inflater.inflate(R.layout.fragment_summary_record_choice, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root. Any other type throws ClassCastException at
   * the final cast, after the lookups.
   */
  @NonNull
  public static FragmentSummaryRecordChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search, so a break leaves it holding the first missing view. For
    // example, with cb_classA and cb_classB found but cb_classC absent, id ends as R.id.cb_classC,
    // and the seven text view lookups never run.
    missingId: {
      id = R.id.cb_classA;
      CheckBox cbClassA = ViewBindings.findChildViewById(rootView, id);
      if (cbClassA == null) {
        break missingId;
      }

      id = R.id.cb_classB;
      CheckBox cbClassB = ViewBindings.findChildViewById(rootView, id);
      if (cbClassB == null) {
        break missingId;
      }

      id = R.id.cb_classC;
      CheckBox cbClassC = ViewBindings.findChildViewById(rootView, id);
      if (cbClassC == null) {
        break missingId;
      }

      // tv_confirm, tv_reset, tv_timeBegin and tv_timeFinish are ids that the suggest record
      // choice layout also uses. Each lookup only searches under this rootView, so the two screens
      // do not interfere.
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_deviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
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

      return new FragmentSummaryRecordChoiceBinding((LinearLayout) rootView, cbClassA, cbClassB,
          cbClassC, tvConfirm, tvDeviceName, tvPerson, tvRegion, tvReset, tvTimeBegin,
          tvTimeFinish);
    }
    // Reports the resource name of the failing id instead of its integer, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
