/*
 * Holds typed references to the views of the activity_product_pack_add layout: a button, a
 * checkbox, a text input, seven image views, five linear layouts, three radio groups, six radio
 * buttons, four recycler views, a tab layout, a toolbar and eleven text views. inflate builds the
 * tree from the layout and passes it to bind. bind looks up each of the 41 required children in a
 * fixed order, stops at the first one not found and throws, and otherwise passes them all to the
 * private constructor. Once built, the fields never change.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.solteno.R;

/**
 * Instances can only be obtained through bind or inflate, because the constructor is private.
 */
public final class ActivityProductPackAddBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the ViewBinding return type from View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox cbBox;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final ImageView ivBoxScan;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivProductScan;

  @NonNull
  public final ImageView ivRemark;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivScanMat;

  @NonNull
  public final ImageView ivScanOrder;

  @NonNull
  public final LinearLayout llMat;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llPackNum;

  @NonNull
  public final LinearLayout llPro;

  @NonNull
  public final LinearLayout llProduct;

  /**
   * The radio groups and the six radio buttons are separate required fields, so removing a single
   * button from the layout breaks bind even if its group remains.
   */
  @NonNull
  public final RadioGroup radioBind;

  @NonNull
  public final RadioGroup radioCodeType;

  @NonNull
  public final RadioGroup radioState;

  @NonNull
  public final RadioButton rbBindOne;

  @NonNull
  public final RadioButton rbBindTwo;

  @NonNull
  public final RadioButton rbStateOne;

  @NonNull
  public final RadioButton rbStateTwo;

  @NonNull
  public final RadioButton rbTypeOne;

  @NonNull
  public final RadioButton rbTypeTwo;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListMat;

  @NonNull
  public final RecyclerView rvListOrder;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddMat;

  @NonNull
  public final TextView tvAddOrder;

  @NonNull
  public final TextView tvChangeOrder;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeDes;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvSnp;

  /**
   * Parameters follow the same order in which bind passes its locals. Many share a type (eleven
   * TextViews, seven ImageViews, six RadioButtons), so swapping two in either list still compiles
   * but binds the wrong view to a field.
   */
  private ActivityProductPackAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull CheckBox cbBox, @NonNull EditText etDescribe, @NonNull ImageView ivBoxScan,
      @NonNull ImageView ivCamera, @NonNull ImageView ivProductScan, @NonNull ImageView ivRemark,
      @NonNull ImageView ivScan, @NonNull ImageView ivScanMat, @NonNull ImageView ivScanOrder,
      @NonNull LinearLayout llMat, @NonNull LinearLayout llOrder, @NonNull LinearLayout llPackNum,
      @NonNull LinearLayout llPro, @NonNull LinearLayout llProduct, @NonNull RadioGroup radioBind,
      @NonNull RadioGroup radioCodeType, @NonNull RadioGroup radioState,
      @NonNull RadioButton rbBindOne, @NonNull RadioButton rbBindTwo,
      @NonNull RadioButton rbStateOne, @NonNull RadioButton rbStateTwo,
      @NonNull RadioButton rbTypeOne, @NonNull RadioButton rbTypeTwo, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvListMat, @NonNull RecyclerView rvListOrder,
      @NonNull RecyclerView rvPhoto, @NonNull TabLayout tab, @NonNull Toolbar toolbar,
      @NonNull TextView tvAdd, @NonNull TextView tvAddMat, @NonNull TextView tvAddOrder,
      @NonNull TextView tvChangeOrder, @NonNull TextView tvCode, @NonNull TextView tvCodeDes,
      @NonNull TextView tvCount, @NonNull TextView tvDevice, @NonNull TextView tvPro,
      @NonNull TextView tvProduct, @NonNull TextView tvSnp) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbBox = cbBox;
    this.etDescribe = etDescribe;
    this.ivBoxScan = ivBoxScan;
    this.ivCamera = ivCamera;
    this.ivProductScan = ivProductScan;
    this.ivRemark = ivRemark;
    this.ivScan = ivScan;
    this.ivScanMat = ivScanMat;
    this.ivScanOrder = ivScanOrder;
    this.llMat = llMat;
    this.llOrder = llOrder;
    this.llPackNum = llPackNum;
    this.llPro = llPro;
    this.llProduct = llProduct;
    this.radioBind = radioBind;
    this.radioCodeType = radioCodeType;
    this.radioState = radioState;
    this.rbBindOne = rbBindOne;
    this.rbBindTwo = rbBindTwo;
    this.rbStateOne = rbStateOne;
    this.rbStateTwo = rbStateTwo;
    this.rbTypeOne = rbTypeOne;
    this.rbTypeTwo = rbTypeTwo;
    this.rvList = rvList;
    this.rvListMat = rvListMat;
    this.rvListOrder = rvListOrder;
    this.rvPhoto = rvPhoto;
    this.tab = tab;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvAddMat = tvAddMat;
    this.tvAddOrder = tvAddOrder;
    this.tvChangeOrder = tvChangeOrder;
    this.tvCode = tvCode;
    this.tvCodeDes = tvCodeDes;
    this.tvCount = tvCount;
    this.tvDevice = tvDevice;
    this.tvPro = tvPro;
    this.tvProduct = tvProduct;
    this.tvSnp = tvSnp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityProductPackAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductPackAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout
    // parameters from the parent. It also makes inflate return the layout's own root rather than
    // the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_product_pack_add, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // Inflation and lookup are split so that bind can also wrap a tree that was inflated
    // elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivityProductPackAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup below assigns id before searching, so at a break id holds the ID that was not
    // found. The labeled block gives all 41 misses a single exit and a single throw.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById searches beneath rootView and infers the widget type from the variable.
      // If the view with this ID is a different widget class, the assignment throws
      // ClassCastException rather than yielding null.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_box;
      CheckBox cbBox = ViewBindings.findChildViewById(rootView, id);
      if (cbBox == null) {
        break missingId;
      }

      id = R.id.et_describe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      // Some IDs are camelCase (ivBoxScan, ivProductScan, ivRemark, ivScan, ivScanMat) and others
      // snake_case (iv_camera, iv_scan_order). The field names are camelCase either way, so search
      // the layout by the R.id name, not the field name.
      id = R.id.ivBoxScan;
      ImageView ivBoxScan = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxScan == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivProductScan;
      ImageView ivProductScan = ViewBindings.findChildViewById(rootView, id);
      if (ivProductScan == null) {
        break missingId;
      }

      id = R.id.ivRemark;
      ImageView ivRemark = ViewBindings.findChildViewById(rootView, id);
      if (ivRemark == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ivScanMat;
      ImageView ivScanMat = ViewBindings.findChildViewById(rootView, id);
      if (ivScanMat == null) {
        break missingId;
      }

      id = R.id.iv_scan_order;
      ImageView ivScanOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivScanOrder == null) {
        break missingId;
      }

      // The lookup order decides which ID is reported when several are missing. If both ll_mat and
      // tv_snp are absent, only ll_mat is named, because the block exits at the first null.
      id = R.id.ll_mat;
      LinearLayout llMat = ViewBindings.findChildViewById(rootView, id);
      if (llMat == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_pack_num;
      LinearLayout llPackNum = ViewBindings.findChildViewById(rootView, id);
      if (llPackNum == null) {
        break missingId;
      }

      id = R.id.ll_pro;
      LinearLayout llPro = ViewBindings.findChildViewById(rootView, id);
      if (llPro == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      // The group and its buttons are checked independently. bind only requires that rb_bind_one
      // and rb_bind_two exist somewhere beneath the root, not that they sit inside radio_bind.
      id = R.id.radio_bind;
      RadioGroup radioBind = ViewBindings.findChildViewById(rootView, id);
      if (radioBind == null) {
        break missingId;
      }

      id = R.id.radio_code_type;
      RadioGroup radioCodeType = ViewBindings.findChildViewById(rootView, id);
      if (radioCodeType == null) {
        break missingId;
      }

      id = R.id.radio_state;
      RadioGroup radioState = ViewBindings.findChildViewById(rootView, id);
      if (radioState == null) {
        break missingId;
      }

      id = R.id.rb_bind_one;
      RadioButton rbBindOne = ViewBindings.findChildViewById(rootView, id);
      if (rbBindOne == null) {
        break missingId;
      }

      id = R.id.rb_bind_two;
      RadioButton rbBindTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbBindTwo == null) {
        break missingId;
      }

      id = R.id.rb_state_one;
      RadioButton rbStateOne = ViewBindings.findChildViewById(rootView, id);
      if (rbStateOne == null) {
        break missingId;
      }

      id = R.id.rb_state_two;
      RadioButton rbStateTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbStateTwo == null) {
        break missingId;
      }

      id = R.id.rb_type_one;
      RadioButton rbTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeOne == null) {
        break missingId;
      }

      id = R.id.rb_type_two;
      RadioButton rbTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeTwo == null) {
        break missingId;
      }

      // rv_list, rv_list_mat, rv_list_order and rv_photo must all be present in the tree even if
      // one is hidden, since a view's visibility does not affect this lookup.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_list_mat;
      RecyclerView rvListMat = ViewBindings.findChildViewById(rootView, id);
      if (rvListMat == null) {
        break missingId;
      }

      id = R.id.rv_list_order;
      RecyclerView rvListOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvListOrder == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      // R.id.tab and R.id.toolbar are the same ints that other bindings search for. The search is
      // confined to this rootView, so the match comes from this layout's tree.
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_mat;
      TextView tvAddMat = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMat == null) {
        break missingId;
      }

      // tvAddOrder, tvChangeOrder and tvDevice are also camelCase IDs, while their neighbours use
      // snake_case.
      id = R.id.tvAddOrder;
      TextView tvAddOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOrder == null) {
        break missingId;
      }

      id = R.id.tvChangeOrder;
      TextView tvChangeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeOrder == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_des;
      TextView tvCodeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeDes == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDevice;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      // This is the last check; passing it means all 41 views were found.
      id = R.id.tv_snp;
      TextView tvSnp = ViewBindings.findChildViewById(rootView, id);
      if (tvSnp == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // makes this line throw ClassCastException, even after every child lookup has succeeded.
      return new ActivityProductPackAddBinding((LinearLayout) rootView, btnConfirm, cbBox,
          etDescribe, ivBoxScan, ivCamera, ivProductScan, ivRemark, ivScan, ivScanMat, ivScanOrder,
          llMat, llOrder, llPackNum, llPro, llProduct, radioBind, radioCodeType, radioState,
          rbBindOne, rbBindTwo, rbStateOne, rbStateTwo, rbTypeOne, rbTypeTwo, rvList, rvListMat,
          rvListOrder, rvPhoto, tab, toolbar, tvAdd, tvAddMat, tvAddOrder, tvChangeOrder, tvCode,
          tvCodeDes, tvCount, tvDevice, tvPro, tvProduct, tvSnp);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message shows,
    // for example, the full name of tv_code instead of an int.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any of the 41 IDs fails here at bind time, rather than leaving a null field
    // to surface later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
