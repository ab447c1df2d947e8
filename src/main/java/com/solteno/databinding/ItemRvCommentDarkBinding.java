/*
 * Binds the item_rv_comment_dark layout to a LinearLayout root and five child views. It looks up
 * the same five ids as ItemRvCommentBinding, but from a different layout resource. The inflate
 * overloads create the view and delegate to bind. bind either returns a fully populated instance
 * or throws before any instance exists, so callers never see a binding with a null field.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRvCommentDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivRealPic;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCommentMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private ItemRvCommentDarkBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivRealPic, @NonNull RecyclerView rv,
      @NonNull TextView tvCommentMessage, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivRealPic = ivRealPic;
    this.rv = rv;
    this.tvCommentMessage = tvCommentMessage;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvCommentDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCommentDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's root as the return value for bind.
    // Attaching happens afterwards through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_comment_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvCommentDarkBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: iv_realPic, rv, tv_commentMessage, tv_time, tv_userName.
    // The first null breaks out with id still holding that view's id.
    missingId: {
      id = R.id.iv_realPic;
      CircleImageView ivRealPic = ViewBindings.findChildViewById(rootView, id);
      if (ivRealPic == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_commentMessage;
      TextView tvCommentMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentMessage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the layout's root element is a LinearLayout. Any other root
      // type fails here with ClassCastException.
      return new ItemRvCommentDarkBinding((LinearLayout) rootView, ivRealPic, rv, tvCommentMessage,
          tvTime, tvUserName);
    }
    // Example: if only tv_time is absent, the first three lookups pass and id holds R.id.tv_time.
    // The message then ends with that id's full name, of the form package:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
