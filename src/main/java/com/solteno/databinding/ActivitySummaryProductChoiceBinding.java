/*
 * Wraps the inflated activity_summary_product_choice layout and keeps one typed reference for each
 * required child view: a Button, an EditText, a RelativeLayout, a RecyclerView and a Toolbar, all
 * under a RelativeLayout root. Callers either call inflate, which builds the view tree and passes
 * it to bind, or call bind on a tree they already hold. bind finds every child or throws, so an
 * instance only exists with all references set, and those references never change afterwards.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivitySummaryProductChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvChoiceProduct;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySummaryProductChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etSearch, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvChoiceProduct, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etSearch = etSearch;
    this.rlSearch = rlSearch;
    this.rvChoiceProduct = rvChoiceProduct;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummaryProductChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryProductChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so it only supplies layout params
    // for the root and the return value is the layout root itself; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_summary_product_choice, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryProductChoiceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names the view in the error below.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss, so if both et_search and toolbar are
      // absent, the error names only et_search.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_choiceProduct;
      RecyclerView rvChoiceProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvChoiceProduct == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout,
      // even when every child was found.
      return new ActivitySummaryProductChoiceBinding((RelativeLayout) rootView, btnConfirm, etSearch,
          rlSearch, rvChoiceProduct, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
