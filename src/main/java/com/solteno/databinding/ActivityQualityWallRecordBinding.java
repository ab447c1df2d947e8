/*
 * Binds the views of the activity_quality_wall_record layout into one holder with final fields.
 * The holder covers a search EditText, a filter ImageView, two RelativeLayouts, a RecyclerView and
 * a Toolbar, all under a RelativeLayout root. Either inflate overload creates the view tree and
 * passes its root to bind. Bind must find all six children before it builds the holder; the first
 * one missing ends binding with an exception.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityQualityWallRecordBinding implements ViewBinding {
    public final EditText etSearch;
    public final ImageView ivFilter;
    /**
     * The root stays private and is reached only through getRoot, which returns it typed as
     * RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final RelativeLayout rlFragment;
    public final RelativeLayout rlSearch;
    public final RecyclerView rv;
    public final Toolbar toolbar;

    private ActivityQualityWallRecordBinding(RelativeLayout rootView, EditText etSearch, ImageView ivFilter, RelativeLayout rlFragment, RelativeLayout rlSearch, RecyclerView rv, Toolbar toolbar) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivFilter = ivFilter;
        this.rlFragment = rlFragment;
        this.rlSearch = rlSearch;
        this.rv = rv;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityQualityWallRecordBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root element's layout parameters are not resolved against any
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ActivityQualityWallRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root rather than the parent, and
        // bind needs that root.
        View root = inflater.inflate(R.layout.activity_quality_wall_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityQualityWallRecordBinding bind(View rootView) {
        // Lookups run in a fixed order, each nested under the success of the one before, and id is
        // moved forward before every lookup. If et_search and iv_filter are found but rl_fragment
        // is not, id stays at R.id.rl_fragment and the message names it.
        int id = R.id.et_search;
        EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_search);
        if (etSearch != null) {
            id = R.id.iv_filter;
            ImageView ivFilter = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_filter);
            if (ivFilter != null) {
                id = R.id.rl_fragment;
                RelativeLayout rlFragment = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_fragment);
                if (rlFragment != null) {
                    id = R.id.rl_search;
                    RelativeLayout rlSearch = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_search);
                    if (rlSearch != null) {
                        id = R.id.rv;
                        RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv);
                        if (rv != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                            if (toolbar != null) {
                                // Each found child was cast to its declared type at lookup, and
                                // here the root must be a RelativeLayout. A view of another class
                                // throws ClassCastException.
                                return new ActivityQualityWallRecordBinding((RelativeLayout) rootView, etSearch, ivFilter, rlFragment, rlSearch, rv, toolbar);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message. A
        // missing toolbar, for example, yields a name ending in id/toolbar.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
