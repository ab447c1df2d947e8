/*
 * Binds the activity_attention_operate_add layout, whose root is a LinearLayout, to seven typed
 * child-view fields. The inflate methods inflate the layout and hand the root to bind. bind checks
 * each child ID in turn and either builds the binding or throws, naming the first ID it could not
 * find.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityAttentionOperateAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout llMethod;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDelayTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvPerson;

  /**
   * Only bind calls this constructor, and only once all seven children have been found. Every
   * field is therefore non-null from creation.
   */
  private ActivityAttentionOperateAddBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull LinearLayout llMethod, @NonNull Toolbar toolbar,
      @NonNull TextView tvDelayTime, @NonNull TextView tvEndTime, @NonNull TextView tvMethod,
      @NonNull TextView tvPerson) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.llMethod = llMethod;
    this.toolbar = toolbar;
    this.tvDelayTime = tvDelayTime;
    this.tvEndTime = tvEndTime;
    this.tvMethod = tvMethod;
    this.tvPerson = tvPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttentionOperateAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttentionOperateAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false for attaching, so it returns the inflated root rather
    // than the parent. When attachToParent is true, the root is added manually and a non-null
    // parent is required.
    View root = inflater.inflate(R.layout.activity_attention_operate_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttentionOperateAddBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id before searching, so a break leaves id pointing at the
    // failed view. For example, if tv_delayTime is missing, id equals R.id.tv_delayTime when the
    // error message is built.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ll_method;
      LinearLayout llMethod = ViewBindings.findChildViewById(rootView, id);
      if (llMethod == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_delayTime;
      TextView tvDelayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayTime == null) {
        break missingId;
      }

      id = R.id.tv_endTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_method;
      TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      // This line runs only after every lookup has succeeded. It throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new ActivityAttentionOperateAddBinding((LinearLayout) rootView, btnConfirm, llMethod,
          toolbar, tvDelayTime, tvEndTime, tvMethod, tvPerson);
    }
    // getResourceName converts the failed ID into its package:id/name string, which goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
