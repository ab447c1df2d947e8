/*
 * Gives typed access to the views of R.layout.activity_company_add through final fields, so a
 * screen does not need repeated id lookups. A caller can use one of the two inflate methods, both
 * of which end in bind, or pass an already inflated root straight to bind. bind looks up all 27
 * child views by id in a fixed order. It builds the object only if every one is found; otherwise
 * it throws and names the first id that is missing. The root has to be a RelativeLayout, because
 * bind casts it to that type.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

/**
 * Every field is final and is set once in the private constructor, so a binding always refers to
 * the one view tree it was built from. bind is the only way to create one, and it passes only
 * views it has already checked for null.
 */
public final class ActivityCompanyAddBinding implements ViewBinding {
  /**
   * Holds the inflated root itself, typed as RelativeLayout because bind casts the given view to
   * that type; getRoot returns this same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivAddressTitle;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final ImageView ivCityTitle;

  @NonNull
  public final ImageView ivIndustry;

  @NonNull
  public final ImageView ivIndustryTitle;

  @NonNull
  public final ImageView ivInfoTitle;

  @NonNull
  public final ImageView ivNameTitle;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final ImageView ivPositionTitle;

  @NonNull
  public final ImageView ivSearchTitle;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final RelativeLayout rlIndustry;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPosition;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvPosition;

  /**
   * Only stores references and checks nothing, so the non-null guarantee on each field depends on
   * bind. The parameter order must match the argument order in bind: many neighbouring parameters
   * share a type, so a swap would still compile and wire the wrong view.
   */
  private ActivityCompanyAddBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etAddress, @NonNull EditText etInfo, @NonNull EditText etName,
      @NonNull EditText etSearch, @NonNull ImageView ivAddressTitle, @NonNull ImageView ivCity,
      @NonNull ImageView ivCityTitle, @NonNull ImageView ivIndustry,
      @NonNull ImageView ivIndustryTitle, @NonNull ImageView ivInfoTitle,
      @NonNull ImageView ivNameTitle, @NonNull ImageView ivPosition,
      @NonNull ImageView ivPositionTitle, @NonNull ImageView ivSearchTitle,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlCity,
      @NonNull RelativeLayout rlIndustry, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlPosition,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rv, @NonNull Toolbar toolbar,
      @NonNull TextView tvCity, @NonNull TextView tvIndustry, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etAddress = etAddress;
    this.etInfo = etInfo;
    this.etName = etName;
    this.etSearch = etSearch;
    this.ivAddressTitle = ivAddressTitle;
    this.ivCity = ivCity;
    this.ivCityTitle = ivCityTitle;
    this.ivIndustry = ivIndustry;
    this.ivIndustryTitle = ivIndustryTitle;
    this.ivInfoTitle = ivInfoTitle;
    this.ivNameTitle = ivNameTitle;
    this.ivPosition = ivPosition;
    this.ivPositionTitle = ivPositionTitle;
    this.ivSearchTitle = ivSearchTitle;
    this.rlAddress = rlAddress;
    this.rlCity = rlCity;
    this.rlIndustry = rlIndustry;
    this.rlInfo = rlInfo;
    this.rlName = rlName;
    this.rlPosition = rlPosition;
    this.rlSearch = rlSearch;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvCity = tvCity;
    this.tvIndustry = tvIndustry;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout params from any
   * container.
   */
  @NonNull
  public static ActivityCompanyAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it;
   * when it is false, parent may be null.
   */
  @NonNull
  public static ActivityCompanyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted, so that LayoutInflater
    // returns the layout's own root rather than the parent. A parent that is given still supplies
    // the layout params for that root.
    View root = inflater.inflate(R.layout.activity_company_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, including a root inflated
   * somewhere else. It throws NullPointerException when an id is absent and ClassCastException
   * when a view has the wrong class.
   */
  @NonNull
  public static ActivityCompanyAddBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, which
    // skips the constructor; reaching the return inside the block means all 27 views were found.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById returns null when no view under rootView has the id. Each check turns
      // that null into a break. Assigning the result to a Button casts it, so a view of another
      // class under this id fails with ClassCastException.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_info;
      EditText etInfo = ViewBindings.findChildViewById(rootView, id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several ids are absent only the earliest is
      // reported. For example, if both iv_addressTitle and rv were missing, the break happens here
      // with id set to R.id.iv_addressTitle.
      id = R.id.iv_addressTitle;
      ImageView ivAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressTitle == null) {
        break missingId;
      }

      id = R.id.iv_city;
      ImageView ivCity = ViewBindings.findChildViewById(rootView, id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.iv_cityTitle;
      ImageView ivCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivCityTitle == null) {
        break missingId;
      }

      id = R.id.iv_industry;
      ImageView ivIndustry = ViewBindings.findChildViewById(rootView, id);
      if (ivIndustry == null) {
        break missingId;
      }

      id = R.id.iv_industryTitle;
      ImageView ivIndustryTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivIndustryTitle == null) {
        break missingId;
      }

      id = R.id.iv_infoTitle;
      ImageView ivInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoTitle == null) {
        break missingId;
      }

      id = R.id.iv_nameTitle;
      ImageView ivNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivNameTitle == null) {
        break missingId;
      }

      id = R.id.iv_position;
      ImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.iv_positionTitle;
      ImageView ivPositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionTitle == null) {
        break missingId;
      }

      id = R.id.iv_searchTitle;
      ImageView ivSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchTitle == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_city;
      RelativeLayout rlCity = ViewBindings.findChildViewById(rootView, id);
      if (rlCity == null) {
        break missingId;
      }

      id = R.id.rl_industry;
      RelativeLayout rlIndustry = ViewBindings.findChildViewById(rootView, id);
      if (rlIndustry == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_position;
      RelativeLayout rlPosition = ViewBindings.findChildViewById(rootView, id);
      if (rlPosition == null) {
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

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails at this cast, even though every child was found.
      return new ActivityCompanyAddBinding((RelativeLayout) rootView, btnConfirm, etAddress, etInfo,
          etName, etSearch, ivAddressTitle, ivCity, ivCityTitle, ivIndustry, ivIndustryTitle,
          ivInfoTitle, ivNameTitle, ivPosition, ivPositionTitle, ivSearchTitle, rlAddress, rlCity,
          rlIndustry, rlInfo, rlName, rlPosition, rlSearch, rv, toolbar, tvCity, tvIndustry,
          tvPosition);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its
    // resource name, so the message identifies the view. This local can share its name with the
    // block label because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an unchecked NullPointerException, so a layout that lacks a view fails
    // at bind time rather than leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
