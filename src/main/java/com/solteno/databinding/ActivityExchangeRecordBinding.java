/*
 * Binds the views of the activity_exchange_record layout into one object with a typed, final field
 * for each view, so callers reach them without repeated lookups. Both inflate overloads inflate
 * the layout and pass its root to bind. bind finds every required child by id in a fixed order and
 * only then calls the private constructor. Any missing child makes bind throw, so an instance
 * exists only when all fourteen views were found.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityExchangeRecordBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It is typed as RelativeLayout because bind casts the
   * passed root to that type, so a root of another type fails with ClassCastException once all
   * children are found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlFragment;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvUnConfirm;

  @NonNull
  public final TextView tvUnSubmit;

  @NonNull
  public final TextView tvYesterday;

  /**
   * Private, so bind is the only path that creates an instance. It only stores the references it
   * is given, with no further checks.
   */
  private ActivityExchangeRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivFilter, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTime, @NonNull RelativeLayout rlFragment,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rv, @NonNull Toolbar toolbar,
      @NonNull TextView tvAll, @NonNull TextView tvConfirm, @NonNull TextView tvToday,
      @NonNull TextView tvUnConfirm, @NonNull TextView tvUnSubmit, @NonNull TextView tvYesterday) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivFilter = ivFilter;
    this.llBottom = llBottom;
    this.llTime = llTime;
    this.rlFragment = rlFragment;
    this.rlSearch = rlSearch;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvConfirm = tvConfirm;
    this.tvToday = tvToday;
    this.tvUnConfirm = tvUnConfirm;
    this.tvUnSubmit = tvUnSubmit;
    this.tvYesterday = tvYesterday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, is still passed so the inflater
    // can build layout params for the root from it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_exchange_record, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break out of this labeled block skips the return and lands on the throw, with id still
    // holding the lookup that failed; lookups after that one are never made.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // For example, if et_search is present but iv_filter is not, the block is left with id equal
      // to R.id.iv_filter, and that entry is the one named in the message.
      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rl_fragment;
      RelativeLayout rlFragment = ViewBindings.findChildViewById(rootView, id);
      if (rlFragment == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_unConfirm;
      TextView tvUnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvUnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_unSubmit;
      TextView tvUnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_yesterday;
      TextView tvYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterday == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast requires the root to be a
      // RelativeLayout.
      return new ActivityExchangeRecordBinding((RelativeLayout) rootView, etSearch, ivFilter,
          llBottom, llTime, rlFragment, rlSearch, rv, toolbar, tvAll, tvConfirm, tvToday,
          tvUnConfirm, tvUnSubmit, tvYesterday);
    }
    // getResourceName turns the integer id into its full package:type/entry name for a readable
    // message; it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
