/*
 * Binds the row for a task item's data history: six text labels and an embedded RecyclerView under
 * a LinearLayout root. inflate produces the row and hands its root to bind. bind resolves the
 * seven children in order and constructs the holder only when all are present. The nested list is
 * passed on exactly as found; nothing in this class configures it.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

/**
 * 功能描述：任务子项 所填数据历史 列表内容 item
 */
public final class ItemRvTaskDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAuditName;

  @NonNull
  public final TextView itemAuditState;

  @NonNull
  public final TextView itemAuditTime;

  @NonNull
  public final TextView itemCreateName;

  @NonNull
  public final TextView itemCreateTime;

  @NonNull
  public final TextView itemRemark;

  /**
   * A nested list inside the row; this class neither sets an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  /**
   * Arguments must line up with the call in bind; six share the TextView type, so a misordered
   * call would still compile.
   */
  private ItemRvTaskDataBinding(@NonNull LinearLayout rootView, @NonNull TextView itemAuditName,
      @NonNull TextView itemAuditState, @NonNull TextView itemAuditTime,
      @NonNull TextView itemCreateName, @NonNull TextView itemCreateTime,
      @NonNull TextView itemRemark, @NonNull RecyclerView rvPhoto) {
    this.rootView = rootView;
    this.itemAuditName = itemAuditName;
    this.itemAuditState = itemAuditState;
    this.itemAuditTime = itemAuditTime;
    this.itemCreateName = itemCreateName;
    this.itemCreateTime = itemCreateTime;
    this.itemRemark = itemRemark;
    this.rvPhoto = rvPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvTaskDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvTaskDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this row; the parent, if given, only provides
    // layout parameters.
    View root = inflater.inflate(R.layout.item_rv_task_data, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvTaskDataBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error can name the missing one.
    int id;
    missingId: {
      // Lookups go through the root's descendants only, so the same id in another layout
      // (item_audit_state also appears in other rows) does not clash.
      id = R.id.item_audit_name;
      TextView itemAuditName = ViewBindings.findChildViewById(rootView, id);
      if (itemAuditName == null) {
        break missingId;
      }

      id = R.id.item_audit_state;
      TextView itemAuditState = ViewBindings.findChildViewById(rootView, id);
      if (itemAuditState == null) {
        break missingId;
      }

      id = R.id.item_audit_time;
      TextView itemAuditTime = ViewBindings.findChildViewById(rootView, id);
      if (itemAuditTime == null) {
        break missingId;
      }

      id = R.id.item_create_name;
      TextView itemCreateName = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateName == null) {
        break missingId;
      }

      id = R.id.item_create_time;
      TextView itemCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateTime == null) {
        break missingId;
      }

      id = R.id.item_remark;
      TextView itemRemark = ViewBindings.findChildViewById(rootView, id);
      if (itemRemark == null) {
        break missingId;
      }

      // Found last; a layout that defines rv_photo with a non-RecyclerView type would fail at this
      // assignment with ClassCastException.
      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws.
      return new ItemRvTaskDataBinding((LinearLayout) rootView, itemAuditName, itemAuditState,
          itemAuditTime, itemCreateName, itemCreateTime, itemRemark, rvPhoto);
    }
    // id still holds the view that was being looked up when the block was left, so the message
    // names exactly that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
