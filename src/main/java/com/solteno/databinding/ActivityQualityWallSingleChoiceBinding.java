/*
 * Gives typed access to the views of the activity_quality_wall_single_choice layout. It expects
 * the same six child IDs and types as ActivityQualityWallRecordBinding but inflates a different
 * layout resource. Inflate creates the tree and delegates to bind. Bind checks each required child
 * in turn and either returns a complete holder or throws naming the first absent view. Nothing
 * here is mutable after construction.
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

public final class ActivityQualityWallSingleChoiceBinding implements ViewBinding {
    public final EditText etSearch;
    public final ImageView ivFilter;
    /**
     * This is held privately so callers get the root only through getRoot, whose return type is
     * narrowed to RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final RelativeLayout rlFragment;
    public final RelativeLayout rlSearch;
    public final RecyclerView rv;
    public final Toolbar toolbar;

    private ActivityQualityWallSingleChoiceBinding(RelativeLayout rootView, EditText etSearch, ImageView ivFilter, RelativeLayout rlFragment, RelativeLayout rlSearch, RecyclerView rv, Toolbar toolbar) {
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

    public static ActivityQualityWallSingleChoiceBinding inflate(LayoutInflater inflater) {
        // This is a shortcut for a detached view tree, for example one passed straight to an
        // activity's setContentView.
        return inflate(inflater, null, false);
    }

    public static ActivityQualityWallSingleChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is never attached by the inflater itself. Only the explicit addView below
        // attaches it, and only when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_quality_wall_single_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityQualityWallSingleChoiceBinding bind(View rootView) {
        // Starting id at R.id.et_search means that if the very first lookup fails, the exception
        // reports et_search.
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
                        // Reaching this point means the four views checked before rv were all
                        // found. A null here leaves id at R.id.rv.
                        RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv);
                        if (rv != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                            if (toolbar != null) {
                                // The cast of rootView requires the layout root to be a
                                // RelativeLayout. Any other root type throws ClassCastException
                                // rather than the NullPointerException below.
                                return new ActivityQualityWallSingleChoiceBinding((RelativeLayout) rootView, etSearch, ivFilter, rlFragment, rlSearch, rv, toolbar);
                            }
                        }
                    }
                }
            }
        }
        // Only one missing view is ever reported, the first in lookup order. A layout lacking both
        // rv and toolbar names only rv.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
