/*
 * Wraps the views of the activity_storage_inventory_data layout so callers get typed references
 * instead of repeated lookups. The inflate overloads build the view tree and hand its root to
 * bind, and bind is the only place an instance is constructed. bind finds ten required child views
 * by ID and throws a NullPointerException naming the first absent one, so a returned binding never
 * holds a null view. All fields are final, so a binding stays tied to the one view tree it was
 * made from.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityStorageInventoryDataBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same view that was passed to bind, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvWarehouseName;

  /**
   * Private, so bind is the only way in, and bind reaches this call only after every lookup
   * succeeded, which keeps each field non-null.
   */
  private ActivityStorageInventoryDataBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llBottom, @NonNull RecyclerView rvList, @NonNull Toolbar toolbar,
      @NonNull TextView tvClose, @NonNull TextView tvEndTime, @NonNull TextView tvNo,
      @NonNull TextView tvStart, @NonNull TextView tvStartTime, @NonNull TextView tvState,
      @NonNull TextView tvWarehouseName) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvClose = tvClose;
    this.tvEndTime = tvEndTime;
    this.tvNo = tvNo;
    this.tvStart = tvStart;
    this.tvStartTime = tvStartTime;
    this.tvState = tvState;
    this.tvWarehouseName = tvWarehouseName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStorageInventoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStorageInventoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that inflate returns the layout's own root rather than
    // parent; when attachToParent is true the root is added afterwards, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_storage_inventory_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStorageInventoryDataBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the absent view's
    // ID, skipping the constructor; for example, if tv_close is missing, three lookups succeed and
    // the fourth leaves id as R.id.tv_close.
    missingId: {
      id = R.id.ll_bottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_name;
      TextView tvWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityStorageInventoryDataBinding((RelativeLayout) rootView, llBottom, rvList,
          toolbar, tvClose, tvEndTime, tvNo, tvStart, tvStartTime, tvState, tvWarehouseName);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
