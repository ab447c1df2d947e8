/*
 * Binds the fragment_goods_choice layout: a LinearLayout root with seven check boxes, one nested
 * LinearLayout and five text views, each a final field. inflate creates the view tree and passes
 * its root to bind. bind can also be called on an existing tree. bind looks up all thirteen
 * children in declared order and returns an instance only when every one is found. Otherwise it
 * throws, naming the first id that was not found.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class FragmentGoodsChoiceBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the view it receives to LinearLayout, so the caller must
   * pass the layout's top-level view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbA;

  @NonNull
  public final CheckBox cbB;

  @NonNull
  public final CheckBox cbC;

  @NonNull
  public final CheckBox cbHave;

  @NonNull
  public final CheckBox cbHigh;

  @NonNull
  public final CheckBox cbLow;

  @NonNull
  public final CheckBox cbNo;

  /**
   * This is a LinearLayout found inside the root, separate from rootView. It is looked up and
   * required like the other children.
   */
  @NonNull
  public final LinearLayout llDeviceChild;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvDeviceChild;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvReset;

  /**
   * The constructor is private, so bind is the only place that creates an instance, and it does so
   * after checking every child.
   */
  private FragmentGoodsChoiceBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbA,
      @NonNull CheckBox cbB, @NonNull CheckBox cbC, @NonNull CheckBox cbHave,
      @NonNull CheckBox cbHigh, @NonNull CheckBox cbLow, @NonNull CheckBox cbNo,
      @NonNull LinearLayout llDeviceChild, @NonNull TextView tvConfirm, @NonNull TextView tvDevice,
      @NonNull TextView tvDeviceChild, @NonNull TextView tvGoodsType, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.cbA = cbA;
    this.cbB = cbB;
    this.cbC = cbC;
    this.cbHave = cbHave;
    this.cbHigh = cbHigh;
    this.cbLow = cbLow;
    this.cbNo = cbNo;
    this.llDeviceChild = llDeviceChild;
    this.tvConfirm = tvConfirm;
    this.tvDevice = tvDevice;
    this.tvDeviceChild = tvDeviceChild;
    this.tvGoodsType = tvGoodsType;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is made without a parent, so it gets no layout params from a container and is not
    // attached; the caller must add getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. false keeps the inflater from attaching, so
    // attaching happens at most once, in the branch below.
    View root = inflater.inflate(R.layout.fragment_goods_choice, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in field order, from cb_a to tv_reset. If more than one view is absent, the
      // earliest in this sequence is the one reported.
      id = R.id.cb_a;
      CheckBox cbA = ViewBindings.findChildViewById(rootView, id);
      if (cbA == null) {
        break missingId;
      }

      id = R.id.cb_b;
      CheckBox cbB = ViewBindings.findChildViewById(rootView, id);
      if (cbB == null) {
        break missingId;
      }

      id = R.id.cb_c;
      CheckBox cbC = ViewBindings.findChildViewById(rootView, id);
      if (cbC == null) {
        break missingId;
      }

      id = R.id.cb_have;
      CheckBox cbHave = ViewBindings.findChildViewById(rootView, id);
      if (cbHave == null) {
        break missingId;
      }

      id = R.id.cb_high;
      CheckBox cbHigh = ViewBindings.findChildViewById(rootView, id);
      if (cbHigh == null) {
        break missingId;
      }

      id = R.id.cb_low;
      CheckBox cbLow = ViewBindings.findChildViewById(rootView, id);
      if (cbLow == null) {
        break missingId;
      }

      id = R.id.cb_no;
      CheckBox cbNo = ViewBindings.findChildViewById(rootView, id);
      if (cbNo == null) {
        break missingId;
      }

      id = R.id.ll_deviceChild;
      LinearLayout llDeviceChild = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceChild == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_deviceChild;
      TextView tvDeviceChild = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceChild == null) {
        break missingId;
      }

      id = R.id.tv_goodsType;
      TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentGoodsChoiceBinding((LinearLayout) rootView, cbA, cbB, cbC, cbHave, cbHigh,
          cbLow, cbNo, llDeviceChild, tvConfirm, tvDevice, tvDeviceChild, tvGoodsType, tvReset);
    }
    // Reached only through a break, so id holds the failing id. For example, if the seven check
    // boxes are found but ll_deviceChild is not, id is R.id.ll_deviceChild, and getResourceName
    // gives its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned. A missing child ends binding with this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
