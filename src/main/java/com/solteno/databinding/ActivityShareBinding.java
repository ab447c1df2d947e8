/*
 * Binds the share layout: three EditText fields, a toolbar and two text views under a LinearLayout
 * root. inflate produces the tree, and bind resolves the six children by id, in declaration order,
 * into final fields. The first id that resolves to null ends the lookups and is reported in a
 * NullPointerException. The class reads no entered text and handles no taps; it only holds the
 * views.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

/**
 * Instances hold references to the views only, not the text inside the EditText fields.
 */
public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etLink;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvWeixinCircle;

  @NonNull
  public final TextView tvWeixinPerson;

  /**
   * Private, so every instance comes from bind with all six views checked.
   */
  private ActivityShareBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etLink, @NonNull EditText etTitle, @NonNull Toolbar toolbar,
      @NonNull TextView tvWeixinCircle, @NonNull TextView tvWeixinPerson) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etLink = etLink;
    this.etTitle = etTitle;
    this.toolbar = toolbar;
    this.tvWeixinCircle = tvWeixinCircle;
    this.tvWeixinPerson = tvWeixinPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate with a null parent and no attachment.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout parameters can be built for the root; attachment, when
    // requested, happens separately so the returned view stays the layout root.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    // Calls addView on parent, which therefore must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast at construction throws ClassCastException once
   * every lookup has passed.
   */
  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // et_content is searched first; each step records its id before searching so the failure
      // path knows which one failed.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_link;
      EditText etLink = ViewBindings.findChildViewById(rootView, id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_weixin_circle;
      TextView tvWeixinCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixinCircle == null) {
        break missingId;
      }

      id = R.id.tv_weixin_person;
      TextView tvWeixinPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixinPerson == null) {
        break missingId;
      }

      return new ActivityShareBinding((LinearLayout) rootView, etContent, etLink, etTitle, toolbar,
          tvWeixinCircle, tvWeixinPerson);
    }
    // Example: if et_link is absent, et_content is found, id is R.id.et_link, the four later
    // lookups never run, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
