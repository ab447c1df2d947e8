/*
 * Gives typed access to the views of the fragment_home layout: a LinearLayout root with four
 * ImageViews, a nested LinearLayout, a NestedScrollView, four RecyclerViews and four TextViews.
 * inflate creates the tree and hands it to bind, or a caller binds a root it inflated itself. bind
 * resolves all fourteen children in a fixed order and either builds the binding or throws, naming
 * the first ID it could not find. Every field is final and set once, so each reference stays tied
 * to the one inflated tree.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout only after all child lookups succeed,
   * so a mismatched root type surfaces as ClassCastException at the very end.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llReport;

  /**
   * Looked up like every other child, by ID beneath the root. It is required, so a layout without
   * nsv fails in bind even when all four RecyclerViews are present.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final RecyclerView rvState;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvRecordMore;

  @NonNull
  public final TextView tvReport;

  /**
   * Private so that only bind constructs instances, once every view has been confirmed non-null.
   * The parameter order matches the lookup order in bind.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAd,
      @NonNull ImageView ivNews, @NonNull ImageView ivScan, @NonNull ImageView ivSwitch,
      @NonNull LinearLayout llReport, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView rvContacts, @NonNull RecyclerView rvData,
      @NonNull RecyclerView rvRecord, @NonNull RecyclerView rvState,
      @NonNull TextView tvCompanyAddress, @NonNull TextView tvCompanyName,
      @NonNull TextView tvRecordMore, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.ivNews = ivNews;
    this.ivScan = ivScan;
    this.ivSwitch = ivSwitch;
    this.llReport = llReport;
    this.nsv = nsv;
    this.rvContacts = rvContacts;
    this.rvData = rvData;
    this.rvRecord = rvRecord;
    this.rvState = rvState;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvRecordMore = tvRecordMore;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is this layout's own view. The parent only
    // supplies layout parameters. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id, searches, and breaks to the throw on null. Because the order is fixed,
    // the earliest missing ID wins. For example, if iv_scan and rv_state are both absent, the
    // message names iv_scan, since it is looked up fourth and rv_state tenth.
    missingId: {
      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_news;
      ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv_contacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.rv_state;
      RecyclerView rvState = ViewBindings.findChildViewById(rootView, id);
      if (rvState == null) {
        break missingId;
      }

      id = R.id.tv_companyAddress;
      TextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_companyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_recordMore;
      TextView tvRecordMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordMore == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups found their views.
      return new FragmentHomeBinding((LinearLayout) rootView, ivAd, ivNews, ivScan, ivSwitch,
          llReport, nsv, rvContacts, rvData, rvRecord, rvState, tvCompanyAddress, tvCompanyName,
          tvRecordMore, tvReport);
    }
    // id holds the ID of the failed lookup. getResourceName expands it into a package:type/name
    // string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
