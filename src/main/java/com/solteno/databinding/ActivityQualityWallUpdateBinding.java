/*
 * Binds the views of the activity_quality_wall_update layout, which has nine required children.
 * These are a confirm Button, a title EditText, a Toolbar and six TextViews, including the two
 * whose IDs start with cb_. Inflate builds the tree and passes the root to bind. Bind checks the
 * children in a fixed order and builds a holder with all-final fields only when none is missing. A
 * missing child ends binding with an exception that names it.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityQualityWallUpdateBinding implements ViewBinding {
    public final Button btnConfirm;
    /**
     * The cast at lookup only requires a TextView, so any subclass found at cb_all passes. Through
     * this field, however, only TextView members are reachable without a further cast.
     */
    public final TextView cbAll;
    public final TextView cbPick;
    public final EditText etTitle;
    /**
     * This is kept private; getRoot returns it as the RelativeLayout that bind cast it to.
     */
    private final RelativeLayout rootView;
    public final Toolbar toolbar;
    public final TextView tvDevice;
    public final TextView tvProject;
    public final TextView tvReason;
    public final TextView tvTime;

    private ActivityQualityWallUpdateBinding(RelativeLayout rootView, Button btnConfirm, TextView cbAll, TextView cbPick, EditText etTitle, Toolbar toolbar, TextView tvDevice, TextView tvProject, TextView tvReason, TextView tvTime) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.cbAll = cbAll;
        this.cbPick = cbPick;
        this.etTitle = etTitle;
        this.toolbar = toolbar;
        this.tvDevice = tvDevice;
        this.tvProject = tvProject;
        this.tvReason = tvReason;
        this.tvTime = tvTime;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityQualityWallUpdateBinding inflate(LayoutInflater inflater) {
        // This produces a detached tree: a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    public static ActivityQualityWallUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned View is the layout root. When
        // attachToParent is set, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.activity_quality_wall_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityQualityWallUpdateBinding bind(View rootView) {
        // Each lookup sits inside the success branch of the previous one, so with nine views the
        // nesting reaches nine levels. id always records the view being looked up at that depth.
        int id = R.id.btn_confirm;
        Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_confirm);
        if (btnConfirm != null) {
            id = R.id.cb_all;
            TextView cbAll = (TextView) ViewBindings.findChildViewById(rootView, R.id.cb_all);
            if (cbAll != null) {
                id = R.id.cb_pick;
                TextView cbPick = (TextView) ViewBindings.findChildViewById(rootView, R.id.cb_pick);
                if (cbPick != null) {
                    id = R.id.et_title;
                    EditText etTitle = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_title);
                    if (etTitle != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                        if (toolbar != null) {
                            id = R.id.tv_device;
                            TextView tvDevice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_device);
                            if (tvDevice != null) {
                                id = R.id.tv_project;
                                TextView tvProject = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_project);
                                if (tvProject != null) {
                                    id = R.id.tv_reason;
                                    TextView tvReason = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_reason);
                                    if (tvReason != null) {
                                        // Reaching tv_time means the eight views before it were
                                        // all found. If it is absent, id remains R.id.tv_time.
                                        id = R.id.tv_time;
                                        TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
                                        if (tvTime != null) {
                                            // Arguments are passed in lookup order. The cast here
                                            // throws ClassCastException if the layout root is not
                                            // a RelativeLayout.
                                            return new ActivityQualityWallUpdateBinding((RelativeLayout) rootView, btnConfirm, cbAll, cbPick, etTitle, toolbar, tvDevice, tvProject, tvReason, tvTime);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Exactly one ID is reported, the first that failed in lookup order. A layout missing both
        // et_title and tv_reason names et_title.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
