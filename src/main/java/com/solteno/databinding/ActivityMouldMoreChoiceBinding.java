/*
 * Binds the activity_mould_more_choice layout: a search field inside rl_search, a RecyclerView, a
 * bottom bar with reset and confirm buttons, and a toolbar. inflate builds the tree and passes its
 * root to bind, which looks up all seven views in order and throws a NullPointerException naming
 * the first absent id. Only after every lookup succeeds does the private constructor store the
 * references.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityMouldMoreChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * Only the RecyclerView itself is held; its adapter and layout manager are not set here, so the
   * caller must attach them before it shows items.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMouldMoreChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnReset, @NonNull EditText etSearch,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.etSearch = etSearch;
    this.llBottom = llBottom;
    this.rlSearch = rlSearch;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMouldMoreChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMouldMoreChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root, not the parent; the parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_mould_more_choice, parent, false);
    // A true flag needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMouldMoreChoiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so a break leaves it holding the missing view's id for the
    // message below.
    missingId: {
      // btn_confirm and toolbar share their ids with other layouts, but each lookup only searches
      // below this rootView.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      // The RelativeLayout cast is unchecked and throws ClassCastException for a root of another
      // type.
      return new ActivityMouldMoreChoiceBinding((RelativeLayout) rootView, btnConfirm, btnReset,
          etSearch, llBottom, rlSearch, rv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
