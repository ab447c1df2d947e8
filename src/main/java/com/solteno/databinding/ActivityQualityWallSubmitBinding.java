/*
 * Binds the views of the activity_quality_wall_submit layout. It covers a confirm Button, two
 * RelativeLayouts, a Toolbar and two TextViews under a RelativeLayout root. Inflate creates the
 * tree and calls bind. Bind looks up the six children one after another and returns a holder with
 * final fields only when every one exists; otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityQualityWallSubmitBinding implements ViewBinding {
    public final Button btnConfirm;
    public final RelativeLayout rlPersonApprove;
    public final RelativeLayout rlPersonReview;
    /**
     * The root is not a public field. getRoot exposes it, typed as RelativeLayout to match the
     * cast in bind.
     */
    private final RelativeLayout rootView;
    public final Toolbar toolbar;
    public final TextView tvPersonApprove;
    public final TextView tvPersonReview;

    private ActivityQualityWallSubmitBinding(RelativeLayout rootView, Button btnConfirm, RelativeLayout rlPersonApprove, RelativeLayout rlPersonReview, Toolbar toolbar, TextView tvPersonApprove, TextView tvPersonReview) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.rlPersonApprove = rlPersonApprove;
        this.rlPersonReview = rlPersonReview;
        this.toolbar = toolbar;
        this.tvPersonApprove = tvPersonApprove;
        this.tvPersonReview = tvPersonReview;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityQualityWallSubmitBinding inflate(LayoutInflater inflater) {
        // This passes a null parent and false, so the result is a standalone tree with nothing
        // attached.
        return inflate(inflater, null, false);
    }

    public static ActivityQualityWallSubmitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Because the inflater never attaches, the addView below is the only place the root joins
        // parent. Passing true with a null parent throws there.
        View root = inflater.inflate(R.layout.activity_quality_wall_submit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityQualityWallSubmitBinding bind(View rootView) {
        // id is set before each lookup so that, at the throw, it names the view whose lookup
        // returned null.
        int id = R.id.btn_confirm;
        Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_confirm);
        if (btnConfirm != null) {
            id = R.id.rl_personApprove;
            RelativeLayout rlPersonApprove = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_personApprove);
            if (rlPersonApprove != null) {
                id = R.id.rl_personReview;
                RelativeLayout rlPersonReview = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_personReview);
                if (rlPersonReview != null) {
                    // The toolbar is checked fourth here, after the two RelativeLayouts. A layout
                    // missing both toolbar and tv_personApprove therefore reports only toolbar.
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                    if (toolbar != null) {
                        id = R.id.tv_personApprove;
                        TextView tvPersonApprove = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_personApprove);
                        if (tvPersonApprove != null) {
                            id = R.id.tv_personReview;
                            TextView tvPersonReview = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_personReview);
                            if (tvPersonReview != null) {
                                // Constructor arguments follow the same order as the lookups, and
                                // the root cast requires a RelativeLayout.
                                return new ActivityQualityWallSubmitBinding((RelativeLayout) rootView, btnConfirm, rlPersonApprove, rlPersonReview, toolbar, tvPersonApprove, tvPersonReview);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves the failing ID to its full resource name. Missing
        // tv_personReview, for example, yields a message ending in id/tv_personReview.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
