/*
 * Binds the activity_prevent_update layout: a RelativeLayout root and twenty required child views,
 * among them three EditText inputs and their LinearLayout rows. The flow runs from either inflate
 * method into bind, which looks up every id in a fixed order and throws on the first one that
 * finds nothing. Only after all lookups succeed does the private constructor store the references,
 * so every public field is non-null and final.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityPreventUpdateBinding implements ViewBinding {
  /**
   * The root is not a public field; getRoot is its only accessor.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The button and every field after it hold the view found for the matching id, typed as declared
   * here.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etMany;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final LinearLayout llDescribe;

  @NonNull
  public final LinearLayout llMany;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDeviceChild;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvFirstTime;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvReceivePerson;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWhy;

  /**
   * The parameter order matches the argument order in bind's final call. Reordering one without
   * the other would silently swap fields of the same type, such as the several EditText or
   * TextView references.
   */
  private ActivityPreventUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etDescribe, @NonNull EditText etMany,
      @NonNull EditText etNum, @NonNull ImageView ivCamera, @NonNull LinearLayout llDescribe,
      @NonNull LinearLayout llMany, @NonNull LinearLayout llNum, @NonNull RecyclerView rvPhoto,
      @NonNull Toolbar toolbar, @NonNull TextView tvCreatePerson, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDeviceChild, @NonNull TextView tvDeviceType,
      @NonNull TextView tvFirstTime, @NonNull TextView tvFrequency, @NonNull TextView tvLevel,
      @NonNull TextView tvReceivePerson, @NonNull TextView tvUnit, @NonNull TextView tvWhy) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etDescribe = etDescribe;
    this.etMany = etMany;
    this.etNum = etNum;
    this.ivCamera = ivCamera;
    this.llDescribe = llDescribe;
    this.llMany = llMany;
    this.llNum = llNum;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCreateTime = tvCreateTime;
    this.tvDeviceChild = tvDeviceChild;
    this.tvDeviceType = tvDeviceType;
    this.tvFirstTime = tvFirstTime;
    this.tvFrequency = tvFrequency;
    this.tvLevel = tvLevel;
    this.tvReceivePerson = tvReceivePerson;
    this.tvUnit = tvUnit;
    this.tvWhy = tvWhy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Gives back the RelativeLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ActivityPreventUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the inflated root carries no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreventUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters fit it. Attaching stays false here so the
    // inflater returns this layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_prevent_update, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child; with a null parent this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreventUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block replaces one null check per field with a single exit. Each step writes id
    // first, so the code after the block knows which lookup failed. The order matters only for
    // which id is reported: if et_many and tv_why are both absent, et_many is named.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_describe;
      // Typed as EditText, so a view under et_describe of another type fails with
      // ClassCastException at this assignment instead of a null result.
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.et_many;
      EditText etMany = ViewBindings.findChildViewById(rootView, id);
      if (etMany == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ll_describe;
      LinearLayout llDescribe = ViewBindings.findChildViewById(rootView, id);
      if (llDescribe == null) {
        break missingId;
      }

      id = R.id.ll_many;
      LinearLayout llMany = ViewBindings.findChildViewById(rootView, id);
      if (llMany == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_createPerson;
      TextView tvCreatePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePerson == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_deviceChild;
      TextView tvDeviceChild = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceChild == null) {
        break missingId;
      }

      id = R.id.tv_deviceType;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_firstTime;
      TextView tvFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTime == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_receivePerson;
      TextView tvReceivePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePerson == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_why;
      TextView tvWhy = ViewBindings.findChildViewById(rootView, id);
      if (tvWhy == null) {
        break missingId;
      }

      // All twenty references are non-null at this point. The root cast succeeds only if the
      // inflated layout's top view is a RelativeLayout.
      return new ActivityPreventUpdateBinding((RelativeLayout) rootView, btnConfirm, etDescribe,
          etMany, etNum, ivCamera, llDescribe, llMany, llNum, rvPhoto, toolbar, tvCreatePerson,
          tvCreateTime, tvDeviceChild, tvDeviceType, tvFirstTime, tvFrequency, tvLevel,
          tvReceivePerson, tvUnit, tvWhy);
    }
    // Resolves the failing numeric id to its package:type/entry name, e.g. one ending in
    // id/tv_level. The exception carries that name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
