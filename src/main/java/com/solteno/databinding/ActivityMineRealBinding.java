/*
 * Binds the activity_mine_real layout to typed fields so callers can reach its views without
 * looking them up. Both inflate methods end in bind, and a caller with an already inflated tree
 * can call bind directly. bind looks up ten child views by ID in a fixed order and builds the
 * binding only when every lookup succeeds; otherwise it throws and names the first ID it could not
 * find. The private constructor sets each field once, so every field refers to a view inside the
 * tree that getRoot returns.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMineRealBinding implements ViewBinding {
  /**
   * Top view of the tree. bind casts the passed root to LinearLayout only after all lookups
   * succeed, so a root of another type fails there with ClassCastException.
   */
  private final LinearLayout rootView;

  public final EditText etName;

  public final ImageView ivNameTitle;

  /**
   * Typed as the hdodenhof CircleImageView, so the view with this ID in the layout has to be that
   * class for the typed assignment in bind to succeed.
   */
  public final CircleImageView ivRealPic;

  public final LinearLayout llScan;

  public final LinearLayout llSearch;

  public final RecyclerView rv;

  public final Toolbar toolbar;

  public final TextView tvCreateCompany;

  public final TextView tvFace;

  public final TextView tvLogout;

  private ActivityMineRealBinding(LinearLayout rootView, EditText etName, ImageView ivNameTitle,
      CircleImageView ivRealPic, LinearLayout llScan, LinearLayout llSearch, RecyclerView rv,
      Toolbar toolbar, TextView tvCreateCompany, TextView tvFace, TextView tvLogout) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivNameTitle = ivNameTitle;
    this.ivRealPic = ivRealPic;
    this.llScan = llScan;
    this.llSearch = llSearch;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvCreateCompany = tvCreateCompany;
    this.tvFace = tvFace;
    this.tvLogout = tvLogout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMineRealBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // container and is never attached.
    return inflate(inflater, null, false);
  }

  public static ActivityMineRealBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false and attaching by hand below lets the parent still supply layout params, while
    // bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_mine_real, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent then throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMineRealBinding bind(View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.et_name;
      // A null result means no descendant carries this ID. Lookups run in field order, so if
      // et_name and iv_nameTitle are both absent, the error names et_name.
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_nameTitle;
      ImageView ivNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivNameTitle == null) {
        break missingId;
      }

      id = R.id.iv_realPic;
      CircleImageView ivRealPic = ViewBindings.findChildViewById(rootView, id);
      if (ivRealPic == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_createCompany;
      TextView tvCreateCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateCompany == null) {
        break missingId;
      }

      id = R.id.tv_face;
      TextView tvFace = ViewBindings.findChildViewById(rootView, id);
      if (tvFace == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views.
      return new ActivityMineRealBinding((LinearLayout) rootView, etName, ivNameTitle, ivRealPic,
          llScan, llSearch, rv, toolbar, tvCreateCompany, tvFace, tvLogout);
    }
    // Reached only through a break, with id still holding the ID that failed. If only tv_logout is
    // missing, the message ends with that ID's full resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
