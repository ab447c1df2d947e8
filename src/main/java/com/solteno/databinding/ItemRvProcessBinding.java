/*
 * Holds typed references to the views of the item_rv_process layout: a LinearLayout root with
 * three buttons, a RecyclerView and ten text views. Callers either inflate the layout through one
 * of the inflate overloads or pass an existing view tree to bind, and both paths end in bind. bind
 * looks up every required child by id and builds the instance through the private constructor. All
 * fields are final and set once, so a binding keeps pointing at the tree it was built from. A
 * missing child stops binding with an exception that names the absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvProcessBinding implements ViewBinding {
  /**
   * The root view handed to bind, exposed only through getRoot; every public field below is a view
   * found inside this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvCreatePerson2;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvReceiveData;

  @NonNull
  public final TextView tvReceivePerson;

  @NonNull
  public final TextView tvReceiveTitle;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  private ItemRvProcessBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
      @NonNull Button btnConfirm, @NonNull Button btnRefuse, @NonNull RecyclerView rv,
      @NonNull TextView tvCreatePerson, @NonNull TextView tvCreatePerson2,
      @NonNull TextView tvDepartment, @NonNull TextView tvDescribe, @NonNull TextView tvMessage,
      @NonNull TextView tvReceiveData, @NonNull TextView tvReceivePerson,
      @NonNull TextView tvReceiveTitle, @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnConfirm = btnConfirm;
    this.btnRefuse = btnRefuse;
    this.rv = rv;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCreatePerson2 = tvCreatePerson2;
    this.tvDepartment = tvDepartment;
    this.tvDescribe = tvDescribe;
    this.tvMessage = tvMessage;
    this.tvReceiveData = tvReceiveData;
    this.tvReceivePerson = tvReceivePerson;
    this.tvReceiveTitle = tvReceiveTitle;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets LayoutInflater build layout params from the
    // parent while the root stays detached, and the attach is then done by hand below. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_rv_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvProcessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so when a lookup returns null the break
    // leaves id naming that view. The fourteen lookups run in a fixed order and stop at the first
    // miss: if btn_agree and btn_confirm are found but btn_refuse is not, id is R.id.btn_refuse
    // and the later views are never searched.
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      Button btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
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

      id = R.id.tv_receiveTitle;
      TextView tvReceiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTitle == null) {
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

      // Reached only when all fourteen lookups succeed. The cast requires the root to be a
      // LinearLayout, so any other root type fails here with a ClassCastException even though
      // every child was found.
      return new ItemRvProcessBinding((LinearLayout) rootView, btnAgree, btnConfirm, btnRefuse, rv,
          tvCreatePerson, tvCreatePerson2, tvDepartment, tvDescribe, tvMessage, tvReceiveData,
          tvReceivePerson, tvReceiveTitle, tvState, tvTime);
    }
    // getResourceName turns the failing id into its full package:id/entry name, so the message
    // reads like "Missing required view with ID: <package>:id/btn_refuse". Throwing here keeps
    // bind's @NonNull result: a partly filled binding is never returned, and only the first
    // missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
