/*
 * Inflates the activity_company_qrcode layout and binds five required descendant views, one card,
 * two images, a toolbar and a text, to final fields. The inflate overloads funnel into bind, and
 * bind builds an instance only after every lookup succeeds. Any missing view aborts with an
 * exception naming its resource ID, so a layout edit that drops or renames an ID fails at bind
 * time, not at later use.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityCompanyQrcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCompany;

  /**
   * The arguments are taken by position. Two of them are ImageViews, so swapping ivQRCode and
   * ivShare would still compile but bind the wrong images.
   */
  private ActivityCompanyQrcodeBinding(@NonNull RelativeLayout rootView, @NonNull CardView cv,
      @NonNull ImageView ivQRCode, @NonNull ImageView ivShare, @NonNull Toolbar toolbar,
      @NonNull TextView tvCompany) {
    this.rootView = rootView;
    this.cv = cv;
    this.ivQRCode = ivQRCode;
    this.ivShare = ivShare;
    this.toolbar = toolbar;
    this.tvCompany = tvCompany;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only supplies layout params. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_company_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyQrcodeBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported.
    int id;
    // Lookups run in the order below, and the first null jumps past the return to the throw. If
    // both iv_share and tv_company were missing, the message would name iv_share because it is
    // checked third.
    missingId: {
      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.iv_QRCode;
      ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityCompanyQrcodeBinding((RelativeLayout) rootView, cv, ivQRCode, ivShare,
          toolbar, tvCompany);
    }
    // getResourceName returns the package:type/entry form of the failed ID, so the message shows
    // the full ID name, not the raw integer. An ID unknown to these resources would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
