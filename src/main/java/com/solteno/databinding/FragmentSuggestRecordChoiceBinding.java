/*
 * Wraps the fragment_suggest_record_choice view tree in one object holding its LinearLayout root
 * and fourteen required children: six check boxes and eight text views. Callers either use
 * inflate, which builds the tree from the layout and hands it to bind, or call bind on a view
 * inflated elsewhere. bind looks up each child by id in a fixed order and throws one exception
 * naming the first id it cannot find. As a result, a binding that is returned always has every
 * field set.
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

public final class FragmentSuggestRecordChoiceBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is typed LinearLayout because bind casts the view it receives, and
   * getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbConduct;

  @NonNull
  public final CheckBox cbFinish;

  @NonNull
  public final CheckBox cbOk;

  @NonNull
  public final CheckBox cbOverTime;

  @NonNull
  public final CheckBox cbUnOk;

  @NonNull
  public final CheckBox cbWait;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCreateDepartment;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvReceiveDepartment;

  @NonNull
  public final TextView tvReceivePerson;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTimeBegin;

  @NonNull
  public final TextView tvTimeFinish;

  /**
   * Private, so only bind can create an instance, and only after every lookup has succeeded. The
   * references are stored as given, without further checks.
   */
  private FragmentSuggestRecordChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbConduct, @NonNull CheckBox cbFinish, @NonNull CheckBox cbOk,
      @NonNull CheckBox cbOverTime, @NonNull CheckBox cbUnOk, @NonNull CheckBox cbWait,
      @NonNull TextView tvConfirm, @NonNull TextView tvCreateDepartment,
      @NonNull TextView tvCreatePerson, @NonNull TextView tvReceiveDepartment,
      @NonNull TextView tvReceivePerson, @NonNull TextView tvReset, @NonNull TextView tvTimeBegin,
      @NonNull TextView tvTimeFinish) {
    this.rootView = rootView;
    this.cbConduct = cbConduct;
    this.cbFinish = cbFinish;
    this.cbOk = cbOk;
    this.cbOverTime = cbOverTime;
    this.cbUnOk = cbUnOk;
    this.cbWait = cbWait;
    this.tvConfirm = tvConfirm;
    this.tvCreateDepartment = tvCreateDepartment;
    this.tvCreatePerson = tvCreatePerson;
    this.tvReceiveDepartment = tvReceiveDepartment;
    this.tvReceivePerson = tvReceivePerson;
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
   * Inflates with no parent and no attach, so the root gets no layout params from a container
   * until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static FragmentSuggestRecordChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestRecordChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from the parent's type without adding it. Attaching is done separately below, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_suggest_record_choice, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root LinearLayout. Another root type passes the lookups but
   * fails with ClassCastException at the final cast.
   */
  @NonNull
  public static FragmentSuggestRecordChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id it is about to search for into id before the lookup, so breaking out
    // leaves id holding exactly the first id that was not found. Example: if cb_conduct and
    // cb_finish are found but cb_ok is not, the block exits with id equal to R.id.cb_ok, and the
    // remaining eleven lookups never run.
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

      id = R.id.cb_ok;
      CheckBox cbOk = ViewBindings.findChildViewById(rootView, id);
      if (cbOk == null) {
        break missingId;
      }

      id = R.id.cb_overTime;
      CheckBox cbOverTime = ViewBindings.findChildViewById(rootView, id);
      if (cbOverTime == null) {
        break missingId;
      }

      id = R.id.cb_unOk;
      CheckBox cbUnOk = ViewBindings.findChildViewById(rootView, id);
      if (cbUnOk == null) {
        break missingId;
      }

      id = R.id.cb_wait;
      CheckBox cbWait = ViewBindings.findChildViewById(rootView, id);
      if (cbWait == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_createDepartment;
      TextView tvCreateDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDepartment == null) {
        break missingId;
      }

      id = R.id.tv_createPerson;
      TextView tvCreatePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePerson == null) {
        break missingId;
      }

      id = R.id.tv_receiveDepartment;
      TextView tvReceiveDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveDepartment == null) {
        break missingId;
      }

      id = R.id.tv_receivePerson;
      TextView tvReceivePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePerson == null) {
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

      // Reached only when all fourteen lookups returned non-null views.
      return new FragmentSuggestRecordChoiceBinding((LinearLayout) rootView, cbConduct, cbFinish,
          cbOk, cbOverTime, cbUnOk, cbWait, tvConfirm, tvCreateDepartment, tvCreatePerson,
          tvReceiveDepartment, tvReceivePerson, tvReset, tvTimeBegin, tvTimeFinish);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, so the exception
    // message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
