/*
 * Binds the item_rv_team_process layout to final fields. Its LinearLayout root holds two buttons,
 * a RelativeLayout and nine text views, so callers reach each one without a view lookup. Both
 * inflate overloads build the view tree and pass it to bind. bind finds every required child by id
 * before the private constructor stores them. bind can also be called on a view inflated
 * elsewhere.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvTeamProcessBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns this same LinearLayout that bind cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final RelativeLayout rlCreate;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvCreatePerson2;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvReceiveData;

  @NonNull
  public final TextView tvReceivePerson;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Does no checks of its own; it stays private so every instance passes through bind's lookups
   * first.
   */
  private ItemRvTeamProcessBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
      @NonNull Button btnRefuse, @NonNull RelativeLayout rlCreate,
      @NonNull TextView tvCreatePerson, @NonNull TextView tvCreatePerson2,
      @NonNull TextView tvDepartment, @NonNull TextView tvDescribe,
      @NonNull TextView tvReceiveData, @NonNull TextView tvReceivePerson,
      @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.rlCreate = rlCreate;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCreatePerson2 = tvCreatePerson2;
    this.tvDepartment = tvDepartment;
    this.tvDescribe = tvDescribe;
    this.tvReceiveData = tvReceiveData;
    this.tvReceivePerson = tvReceivePerson;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvTeamProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvTeamProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced false lets the inflater build layout params for that
    // parent, while the single optional addView below decides attachment.
    View root = inflater.inflate(R.layout.item_rv_team_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws even though the root was already
    // added to parent.
    return bind(root);
  }

  /**
   * Stores each id in id before its lookup, so when a lookup returns null and breaks out, id names
   * exactly that view. For example, if btn_agree and btn_refuse are found but rl_create is
   * missing, id holds R.id.rl_create and the message ends with its resource name.
   */
  @NonNull
  public static ItemRvTeamProcessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      Button btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.rl_create;
      RelativeLayout rlCreate = ViewBindings.findChildViewById(rootView, id);
      if (rlCreate == null) {
        break missingId;
      }

      id = R.id.tv_createPerson;
      TextView tvCreatePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePerson == null) {
        break missingId;
      }

      id = R.id.tv_createPerson2;
      TextView tvCreatePerson2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePerson2 == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_receiveData;
      TextView tvReceiveData = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveData == null) {
        break missingId;
      }

      id = R.id.tv_receivePerson;
      TextView tvReceivePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePerson == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root fails here with a ClassCastException
      // instead of the missing-view message.
      return new ItemRvTeamProcessBinding((LinearLayout) rootView, btnAgree, btnRefuse, rlCreate,
          tvCreatePerson, tvCreatePerson2, tvDepartment, tvDescribe, tvReceiveData,
          tvReceivePerson, tvState, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time means callers never meet a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
