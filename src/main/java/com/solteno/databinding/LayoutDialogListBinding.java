/*
 * Binds the layout_dialog_list layout to a RecyclerView, an EditText and a TextView found beneath
 * its LinearLayout root. inflate produces the views and hands them to bind, which returns a
 * binding only when all three are present. Callers then reach these views through the public
 * fields and the root through getRoot.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class LayoutDialogListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView cvDialogList;

  public final EditText edSearch;

  public final TextView tvFilter;

  private LayoutDialogListBinding(LinearLayout rootView, RecyclerView cvDialogList,
      EditText edSearch, TextView tvFilter) {
    this.rootView = rootView;
    this.cvDialogList = cvDialogList;
    this.edSearch = edSearch;
    this.tvFilter = tvFilter;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  public static LayoutDialogListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it only lends layout params during inflation. Attaching is done
   * afterwards by addView, which needs a non-null parent.
   */
  public static LayoutDialogListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first null lookup wins. If both edSearch and tvFilter were absent, the break after
   * edSearch leaves id at R.id.edSearch, and that name alone appears in the exception.
   */
  public static LayoutDialogListBinding bind(View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.cvDialogList;
      RecyclerView cvDialogList = ViewBindings.findChildViewById(rootView, id);
      if (cvDialogList == null) {
        break missingId;
      }

      id = R.id.edSearch;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      return new LayoutDialogListBinding((LinearLayout) rootView, cvDialogList, edSearch, tvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
