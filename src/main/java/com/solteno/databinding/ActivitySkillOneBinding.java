/*
 * Holds typed references to the views of the activity_skill_one layout, so callers need no
 * repeated id lookups. Callers get an instance from inflate, which builds the view tree and hands
 * it to bind, or from bind directly on a tree that already exists. bind resolves seven child ids
 * in a fixed order under a LinearLayout root. It either returns a binding with every field filled
 * or throws, naming the first id it could not find.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivitySkillOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChoice;

  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final RecyclerView rvSkill;

  @NonNull
  public final SwitchCompat scChoice;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChoice;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to build an instance, and every field has passed its null
   * check first.
   */
  private ActivitySkillOneBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llChoice,
      @NonNull RecyclerView rvPerson, @NonNull RecyclerView rvSkill,
      @NonNull SwitchCompat scChoice, @NonNull Toolbar toolbar, @NonNull TextView tvChoice,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llChoice = llChoice;
    this.rvPerson = rvPerson;
    this.rvSkill = rvSkill;
    this.scChoice = scChoice;
    this.toolbar = toolbar;
    this.tvChoice = tvChoice;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. parent is
    // still passed so the root's layout params are created for it. attachToParent should only be
    // true with a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_skill_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillOneBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned just before each lookup, so a break leaves it holding the first missing
    // view's id. For example, if ll_choice is found but rv_person is not, the error names
    // rv_person, and the later ids are never looked up.
    missingId: {
      id = R.id.ll_choice;
      LinearLayout llChoice = ViewBindings.findChildViewById(rootView, id);
      if (llChoice == null) {
        break missingId;
      }

      id = R.id.rv_person;
      RecyclerView rvPerson = ViewBindings.findChildViewById(rootView, id);
      if (rvPerson == null) {
        break missingId;
      }

      id = R.id.rv_skill;
      RecyclerView rvSkill = ViewBindings.findChildViewById(rootView, id);
      if (rvSkill == null) {
        break missingId;
      }

      id = R.id.sc_choice;
      SwitchCompat scChoice = ViewBindings.findChildViewById(rootView, id);
      if (scChoice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_choice;
      TextView tvChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivitySkillOneBinding((LinearLayout) rootView, llChoice, rvPerson, rvSkill,
          scChoice, toolbar, tvChoice, tvName);
    }
    // getResourceName turns the int id into a readable package:id/entry name for the message, such
    // as one ending in id/rv_person.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
