/*
 * Wraps the item_rv_comment layout so callers get its root LinearLayout and five of its child
 * views as typed final fields. Both inflate overloads load the layout and pass the new view to
 * bind. bind looks up each child by id and throws a NullPointerException naming the first id it
 * cannot find. bind can also be called on a view that was inflated elsewhere. Once built, the
 * instance holds fixed references and keeps no other state.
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

public final class ItemRvCommentBinding implements ViewBinding {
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

  private ItemRvCommentBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivRealPic,
                               @NonNull RecyclerView rv, @NonNull TextView tvCommentMessage, @NonNull TextView tvTime,
                               @NonNull TextView tvUserName) {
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
  public static ItemRvCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind needs
    // that root. parent still supplies layout params. If attachToParent is true, parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_rv_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. Breaking out of this block therefore leaves id at
    // the first missing view in lookup order, and the exception names that id.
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

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemRvCommentBinding((LinearLayout) rootView, ivRealPic, rv, tvCommentMessage,
          tvTime, tvUserName);
    }
    // getResourceName turns the int id back into its full name of the form package:id/entry, so
    // the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
