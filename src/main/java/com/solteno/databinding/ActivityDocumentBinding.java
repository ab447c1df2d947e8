/*
 * Binds the activity_document layout, rooted at a LinearLayout, to five fields: a WebView, a
 * ProgressBar, two ImageViews and the toolbar. inflate produces the view tree and passes it to
 * bind. bind checks the ids in order and stops at the first one that is absent, throwing a
 * NullPointerException with its resource name. Only a complete set of views reaches the private
 * constructor.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

/**
 * A view binding class for the layout resource {@code activity_document.xml}.
 * <p>
 * Provides direct access to a group of view fields in the bound layout,
 * &nbsp;eliminating any need to search for views by identifier using {@link Activity#findViewById}
 * or similar.<br></br>
 * <p>
 * {@code R.layout.activity_document} 资源的视图绑定类。
 * 提供为绑定的布局中的视图字段移除任何需要使用{@link Activity＃findViewById}
 * 或类似的方法按标识符搜索视图。<br />
 */
public final class ActivityDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivSendEmail;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView wv;

  /**
   * Only bind reaches this, with every argument already checked for null.
   */
  private ActivityDocumentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivContact,
      @NonNull ImageView ivSendEmail, @NonNull ProgressBar progressbar,
      @NonNull Toolbar toolbar, @NonNull WebView wv) {
    this.rootView = rootView;
    this.ivContact = ivContact;
    this.ivSendEmail = ivSendEmail;
    this.progressbar = progressbar;
    this.toolbar = toolbar;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root is left detached and without
   * parent-derived layout params.
   */
  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; a true attachToParent adds it afterwards through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, used in the error message below.
    int id;
    // Lookup order is iv_contact, iv_sendEmail, progressbar, toolbar, wv; with both images present
    // but no progressbar, id stays at R.id.progressbar when the break fires.
    missingId: {
      id = R.id.iv_contact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.iv_sendEmail;
      ImageView ivSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivSendEmail == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind was handed a root of another
      // type.
      return new ActivityDocumentBinding((LinearLayout) rootView, ivContact, ivSendEmail,
          progressbar, toolbar, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
