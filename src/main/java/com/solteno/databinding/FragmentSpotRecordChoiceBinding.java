/*
 * Binds the fragment_spot_record_choice layout, a LinearLayout root with six required TextViews,
 * to a typed holder. inflate builds the tree and delegates to bind; bind looks the six ids up one
 * by one and constructs the holder only when every lookup succeeds, otherwise it throws a
 * NullPointerException with the resource name of the first id not found.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class FragmentSpotRecordChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field pairs with a layout id in bind, and those ids mix styles: tv_beginTime and
   * tv_endTime use camel case while tv_confirm and tv_reset use underscores, so a renamed id must
   * be matched in bind as well.
   */
  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so every instance comes from bind with all six views already found.
   */
  private FragmentSpotRecordChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBeginTime, @NonNull TextView tvConfirm, @NonNull TextView tvEndTime,
      @NonNull TextView tvPerson, @NonNull TextView tvReset, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvBeginTime = tvBeginTime;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
    this.tvPerson = tvPerson;
    this.tvReset = tvReset;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpotRecordChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpotRecordChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_spot_record_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpotRecordChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order and the first null breaks to the throw, so if both
    // tv_person and tv_type are missing only tv_person is reported.
    missingId: {
      id = R.id.tv_beginTime;
      TextView tvBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_endTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentSpotRecordChoiceBinding((LinearLayout) rootView, tvBeginTime, tvConfirm,
          tvEndTime, tvPerson, tvReset, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
