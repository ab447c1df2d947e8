/*
 * Gives typed access to the views of the fragment_goods_record_choice layout: a LinearLayout root,
 * one nested LinearLayout and eight TextViews. Callers either use an inflate overload, which
 * creates the layout and hands it to bind, or call bind on a root they already inflated. bind
 * looks up every required ID in a fixed order and either builds the binding or throws. All fields
 * are final and set once, so a binding always points at one fixed view tree.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class FragmentGoodsRecordChoiceBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to LinearLayout, so a root of another type
   * fails with ClassCastException, and only after every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDeviceChild;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvDeviceChild;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTimeBegin;

  @NonNull
  public final TextView tvTimeFinish;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private FragmentGoodsRecordChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDeviceChild, @NonNull TextView tvConfirm,
      @NonNull TextView tvCreatePerson, @NonNull TextView tvDevice, @NonNull TextView tvDeviceChild,
      @NonNull TextView tvGoodsName, @NonNull TextView tvReset, @NonNull TextView tvTimeBegin,
      @NonNull TextView tvTimeFinish) {
    this.rootView = rootView;
    this.llDeviceChild = llDeviceChild;
    this.tvConfirm = tvConfirm;
    this.tvCreatePerson = tvCreatePerson;
    this.tvDevice = tvDevice;
    this.tvDeviceChild = tvDeviceChild;
    this.tvGoodsName = tvGoodsName;
    this.tvReset = tvReset;
    this.tvTimeBegin = tvTimeBegin;
    this.tvTimeFinish = tvTimeFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsRecordChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsRecordChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always left to the addView call below, so the value returned is this layout's
    // own root and never the parent. If attachToParent is true, parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_goods_record_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsRecordChoiceBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before it searches, and a null result breaks out of the block to the
    // throw below. Lookups run in field order, so the first absent view is the one reported. For
    // example, if both tv_reset and tv_timeBegin are missing, the message names tv_reset.
    missingId: {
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

      id = R.id.tv_createPerson;
      TextView tvCreatePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePerson == null) {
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

      id = R.id.tv_goodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_timeBegin;
      TextView tvTimeBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBegin == null) {
        break missingId;
      }

      id = R.id.tv_timeFinish;
      TextView tvTimeFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFinish == null) {
        break missingId;
      }

      return new FragmentGoodsRecordChoiceBinding((LinearLayout) rootView, llDeviceChild, tvConfirm,
          tvCreatePerson, tvDevice, tvDeviceChild, tvGoodsName, tvReset, tvTimeBegin,
          tvTimeFinish);
    }
    // This is reached only through a break, so id still holds the ID whose lookup returned null.
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
