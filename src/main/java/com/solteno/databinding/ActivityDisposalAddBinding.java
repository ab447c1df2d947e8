/*
 * Wraps the inflated activity_disposal_add layout so callers reach its twenty-three child views
 * through public final fields instead of looking each one up. Callers can use either inflate
 * overload, which inflates the layout and hands the root to bind, or they can call bind directly
 * on a view that is already inflated. bind resolves every id, and only when all of them are found
 * does it call the private constructor, which stores the views. A missing view ends binding with a
 * NullPointerException that names its id, and a root that is not a CoordinatorLayout ends it with
 * a ClassCastException. Once built, the binding never changes, and getRoot returns the same root
 * every time.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

/**
 * A view binding class for the layout resource {@code activity_disposal_add.xml}.
 * <p>
 * Provides direct access to a group of view fields in the bound layout,
 * &nbsp;eliminating any need to search for views by identifier using {@link Activity#findViewById}
 * or similar.<br></br>
 * <p>
 * {@code R.layout.activity_disposal_add} 资源的视图绑定类。
 * 提供为绑定的布局中的视图字段移除任何需要使用{@link Activity＃findViewById}
 * 或类似的方法按标识符搜索视图。<br />
 */
public final class ActivityDisposalAddBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts the view
   * it is given to this type before storing it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Bound to R.id.cb_noScan; this and every public field below are final, so a binding never
   * points at a different view after it is constructed.
   */
  @NonNull
  public final CheckBox cbNoScan;

  @NonNull
  public final CheckBox cbScan;

  /**
   * The five EditText fields starting here map, in order, to the ids et_qualified, et_recover,
   * et_repair, et_rework and et_scrapped.
   */
  @NonNull
  public final EditText etQualified;

  @NonNull
  public final EditText etRecover;

  @NonNull
  public final EditText etRepair;

  @NonNull
  public final EditText etRework;

  @NonNull
  public final EditText etScrapped;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llNoScan;

  @NonNull
  public final LinearLayout llSum;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAttribute;

  /**
   * Bound to R.id.tv_qualifiedAll; this field and the four after it use the matching tv_...All
   * ids, and bind checks them in that order.
   */
  @NonNull
  public final TextView tvQualifiedAll;

  @NonNull
  public final TextView tvRecoverAll;

  @NonNull
  public final TextView tvRepairAll;

  @NonNull
  public final TextView tvReworkAll;

  @NonNull
  public final TextView tvScrappedAll;

  @NonNull
  public final TextView tvSum;

  private ActivityDisposalAddBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CheckBox cbNoScan, @NonNull CheckBox cbScan, @NonNull EditText etQualified,
      @NonNull EditText etRecover, @NonNull EditText etRepair, @NonNull EditText etRework,
      @NonNull EditText etScrapped, @NonNull ImageView ivScan, @NonNull LinearLayout llConfirm,
      @NonNull LinearLayout llNoScan, @NonNull LinearLayout llSum, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rv, @NonNull Toolbar toolbar,
      @NonNull TextView tvAll, @NonNull TextView tvAttribute, @NonNull TextView tvQualifiedAll,
      @NonNull TextView tvRecoverAll, @NonNull TextView tvRepairAll,
      @NonNull TextView tvReworkAll, @NonNull TextView tvScrappedAll, @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.cbNoScan = cbNoScan;
    this.cbScan = cbScan;
    this.etQualified = etQualified;
    this.etRecover = etRecover;
    this.etRepair = etRepair;
    this.etRework = etRework;
    this.etScrapped = etScrapped;
    this.ivScan = ivScan;
    this.llConfirm = llConfirm;
    this.llNoScan = llNoScan;
    this.llSum = llSum;
    this.rlBottom = rlBottom;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvAttribute = tvAttribute;
    this.tvQualifiedAll = tvQualifiedAll;
    this.tvRecoverAll = tvRecoverAll;
    this.tvRepairAll = tvRepairAll;
    this.tvReworkAll = tvReworkAll;
    this.tvScrappedAll = tvScrappedAll;
    this.tvSum = tvSum;
  }

  /**
   * Returns the same CoordinatorLayout that bind received, not a copy or a fresh inflation.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityDisposalAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params for the root;
   * when attachment is requested it is done with addView before the lookups run, which means a
   * true attachToParent needs a non-null parent because parent is dereferenced.
   */
  @NonNull
  public static ActivityDisposalAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_disposal_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed alphabetical-by-id order and stops at the first gap, so when
   * several ids are absent only the earliest one in this order is reported.
   */
  @NonNull
  public static ActivityDisposalAddBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, used in the error message below.
    int id;
    // If cb_noScan and cb_scan resolve but et_qualified does not, the third break fires with id
    // still equal to R.id.et_qualified, and none of the later ids are searched.
    missingId: {
      id = R.id.cb_noScan;
      CheckBox cbNoScan = ViewBindings.findChildViewById(rootView, id);
      if (cbNoScan == null) {
        break missingId;
      }

      id = R.id.cb_scan;
      CheckBox cbScan = ViewBindings.findChildViewById(rootView, id);
      if (cbScan == null) {
        break missingId;
      }

      id = R.id.et_qualified;
      EditText etQualified = ViewBindings.findChildViewById(rootView, id);
      if (etQualified == null) {
        break missingId;
      }

      id = R.id.et_recover;
      EditText etRecover = ViewBindings.findChildViewById(rootView, id);
      if (etRecover == null) {
        break missingId;
      }

      id = R.id.et_repair;
      EditText etRepair = ViewBindings.findChildViewById(rootView, id);
      if (etRepair == null) {
        break missingId;
      }

      id = R.id.et_rework;
      EditText etRework = ViewBindings.findChildViewById(rootView, id);
      if (etRework == null) {
        break missingId;
      }

      id = R.id.et_scrapped;
      EditText etScrapped = ViewBindings.findChildViewById(rootView, id);
      if (etScrapped == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.ll_noScan;
      LinearLayout llNoScan = ViewBindings.findChildViewById(rootView, id);
      if (llNoScan == null) {
        break missingId;
      }

      id = R.id.ll_sum;
      LinearLayout llSum = ViewBindings.findChildViewById(rootView, id);
      if (llSum == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // R.id.toolbar is the same resource id that the other bindings in this package look up, so
      // each of those layouts has to give its toolbar this id.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_attribute;
      TextView tvAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvAttribute == null) {
        break missingId;
      }

      id = R.id.tv_qualifiedAll;
      TextView tvQualifiedAll = ViewBindings.findChildViewById(rootView, id);
      if (tvQualifiedAll == null) {
        break missingId;
      }

      id = R.id.tv_recoverAll;
      TextView tvRecoverAll = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoverAll == null) {
        break missingId;
      }

      id = R.id.tv_repairAll;
      TextView tvRepairAll = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairAll == null) {
        break missingId;
      }

      id = R.id.tv_reworkAll;
      TextView tvReworkAll = ViewBindings.findChildViewById(rootView, id);
      if (tvReworkAll == null) {
        break missingId;
      }

      id = R.id.tv_scrappedAll;
      TextView tvScrappedAll = ViewBindings.findChildViewById(rootView, id);
      if (tvScrappedAll == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the cast runs after the child
      // lookups and throws ClassCastException if rootView is not a CoordinatorLayout.
      return new ActivityDisposalAddBinding((CoordinatorLayout) rootView, cbNoScan, cbScan,
          etQualified, etRecover, etRepair, etRework, etScrapped, ivScan, llConfirm, llNoScan,
          llSum, rlBottom, rlTitle, rv, toolbar, tvAll, tvAttribute, tvQualifiedAll, tvRecoverAll,
          tvRepairAll, tvReworkAll, tvScrappedAll, tvSum);
    }
    // Turns the numeric id into its resource name, which ends in id/et_qualified in the example
    // above, so the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
