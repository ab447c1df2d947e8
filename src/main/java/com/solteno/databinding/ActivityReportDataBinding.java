/*
 * Binds the report-data layout: a LinearLayout root containing a nested LinearLayout, two
 * RecyclerViews, a toolbar and six text views. inflate creates the tree and passes it to bind,
 * which looks up the ten children by id in a fixed order. bind stops at the first one not found
 * and throws with its resource name, or else wraps all of them in one instance that never changes.
 * The class itself sets no text, adapters or listeners; it only exposes the views through its
 * public fields and getRoot.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

/**
 * The ten public fields and the private root are final, so they always describe the tree this
 * instance was bound to.
 */
public final class ActivityReportDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayout like the root, but it is a child found by ll_read_record, not the root
   * itself.
   */
  @NonNull
  public final LinearLayout llReadRecord;

  @NonNull
  public final RecyclerView rv;

  /**
   * A second RecyclerView distinct from rv; each is looked up by its own id, so swapping the two
   * ids in the layout would swap what these fields point to.
   */
  @NonNull
  public final RecyclerView rvPhotoDescribe;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; reached only from bind after all ten lookups have returned non-null views.
   */
  private ActivityReportDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReadRecord, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvPhotoDescribe, @NonNull Toolbar toolbar,
      @NonNull TextView tvCreatePerson, @NonNull TextView tvCreateTime, @NonNull TextView tvDelete,
      @NonNull TextView tvDescribe, @NonNull TextView tvReadNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llReadRecord = llReadRecord;
    this.rv = rv;
    this.rvPhotoDescribe = rvPhotoDescribe;
    this.toolbar = toolbar;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCreateTime = tvCreateTime;
    this.tvDelete = tvDelete;
    this.tvDescribe = tvDescribe;
    this.tvReadNum = tvReadNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not applied until it is added
   * to a container.
   */
  @NonNull
  public static ActivityReportDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityReportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_report_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree containing these ids whose root is a LinearLayout; a different root type
   * throws ClassCastException at construction.
   */
  @NonNull
  public static ActivityReportDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step writes its id before searching so the error path can report which lookup failed.
      id = R.id.ll_read_record;
      LinearLayout llReadRecord = ViewBindings.findChildViewById(rootView, id);
      if (llReadRecord == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_photo_describe;
      RecyclerView rvPhotoDescribe = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoDescribe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_create_person;
      TextView tvCreatePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePerson == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_read_num;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All ten views were found, so the @NonNull annotations on the fields hold.
      return new ActivityReportDataBinding((LinearLayout) rootView, llReadRecord, rv,
          rvPhotoDescribe, toolbar, tvCreatePerson, tvCreateTime, tvDelete, tvDescribe, tvReadNum,
          tvTitle);
    }
    // Example: if tv_delete is absent while the six earlier views exist, id is R.id.tv_delete here
    // and the three later lookups are skipped. Only that name appears in the message, even if a
    // later view is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
