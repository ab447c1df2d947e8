/*
 * Connects the views of the activity_spot_task_standard_add layout to typed fields. inflate builds
 * the tree and passes its top view to bind, which finds nine child views by id and hands them to
 * the private constructor, or throws naming the first id it cannot find. The instance keeps only
 * final references.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivitySpotTaskStandardAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipT;

  @NonNull
  public final TextView tvTitle;

  private ActivitySpotTaskStandardAddBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnNext, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvList, @NonNull Toolbar toolbar, @NonNull TextView tvDevice,
      @NonNull TextView tvTip, @NonNull TextView tvTipT, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnNext = btnNext;
    this.llBottom = llBottom;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvDevice = tvDevice;
    this.tvTip = tvTip;
    this.tvTipT = tvTipT;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top view typed as RelativeLayout, the same object bind received.
    return rootView;
  }

  @NonNull
  public static ActivitySpotTaskStandardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpotTaskStandardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so the returned view is the layout's top view and not parent;
    // when attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_spot_task_standard_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpotTaskStandardAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Ids are checked in field order, btn_confirm first; id is set before each lookup so that a
      // break leaves the failing id in it for the message below.
      id = R.id.btn_confirm;
      // If the view with this id is not a Button, the assignment throws ClassCastException rather
      // than the missing-id error.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tipT;
      TextView tvTipT = ViewBindings.findChildViewById(rootView, id);
      if (tvTipT == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The top view must be a RelativeLayout; any other type makes this cast throw, even after
      // all nine lookups have succeeded.
      return new ActivitySpotTaskStandardAddBinding((RelativeLayout) rootView, btnConfirm, btnNext,
          llBottom, rvList, toolbar, tvDevice, tvTip, tvTipT, tvTitle);
    }
    // Reached only through a break; for example, a layout lacking both tv_tipT and tv_title
    // reports tv_tipT, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
