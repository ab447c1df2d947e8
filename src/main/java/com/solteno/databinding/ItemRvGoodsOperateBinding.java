/*
 * Gives typed access to five text views of the item_rv_goods_operate layout, whose root is a
 * LinearLayout. The inflate overloads create the view tree and pass its root to bind. bind looks
 * each child up by id and returns a binding only when all five exist, so holders of the binding
 * may read any field without a null check.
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

public final class ItemRvGoodsOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApprovePerson;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvType;

  private ItemRvGoodsOperateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvApprovePerson, @NonNull TextView tvCreatePerson, @NonNull TextView tvNum,
      @NonNull TextView tvOperate, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvApprovePerson = tvApprovePerson;
    this.tvCreatePerson = tvCreatePerson;
    this.tvNum = tvNum;
    this.tvOperate = tvOperate;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvGoodsOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGoodsOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater; it only decides whether addView runs below,
    // and a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_goods_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvGoodsOperateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If tv_approvePerson and tv_createPerson exist but tv_num does not, control leaves here with
    // id equal to R.id.tv_num, and the exception names tv_num.
    missingId: {
      id = R.id.tv_approvePerson;
      TextView tvApprovePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovePerson == null) {
        break missingId;
      }

      id = R.id.tv_createPerson;
      TextView tvCreatePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePerson == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      TextView tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemRvGoodsOperateBinding((LinearLayout) rootView, tvApprovePerson,
          tvCreatePerson, tvNum, tvOperate, tvType);
    }
    // getResourceName resolves the id through the root's resources to a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
