/*
 * Binds the views of the activity_quality_wall_state_more_choice layout. These are two Buttons, a
 * LinearLayout, a RecyclerView and a Toolbar, all under a RelativeLayout root. The inflate
 * overloads build the tree and delegate to bind. Bind requires every one of the five children and
 * returns a holder with final fields, or throws on the first one it cannot find.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityQualityWallStateMoreChoiceBinding implements ViewBinding {
    public final Button btnConfirm;
    public final Button btnReset;
    public final LinearLayout llBottom;
    /**
     * This is private and returned by getRoot as a RelativeLayout, so the root is typed without a
     * cast at the call site.
     */
    private final RelativeLayout rootView;
    public final RecyclerView rv;
    public final Toolbar toolbar;

    private ActivityQualityWallStateMoreChoiceBinding(RelativeLayout rootView, Button btnConfirm, Button btnReset, LinearLayout llBottom, RecyclerView rv, Toolbar toolbar) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnReset = btnReset;
        this.llBottom = llBottom;
        this.rv = rv;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityQualityWallStateMoreChoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityQualityWallStateMoreChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the returned View is the layout root, which bind
        // expects. Attaching happens separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_quality_wall_state_more_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityQualityWallStateMoreChoiceBinding bind(View rootView) {
        // Lookups go btn_confirm, btn_reset, ll_bottom, rv, toolbar, and id is updated just before
        // each one. If btn_reset is absent, id stays at R.id.btn_reset for the message.
        int id = R.id.btn_confirm;
        Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_confirm);
        if (btnConfirm != null) {
            id = R.id.btn_reset;
            Button btnReset = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_reset);
            if (btnReset != null) {
                id = R.id.ll_bottom;
                LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_bottom);
                // A view found under ll_bottom must be a LinearLayout, since the cast on the line
                // above throws ClassCastException for any other class.
                if (llBottom != null) {
                    id = R.id.rv;
                    RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv);
                    if (rv != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                        if (toolbar != null) {
                            // Only after all five lookups succeed is the holder built, so no
                            // instance ever has a null view field.
                            return new ActivityQualityWallStateMoreChoiceBinding((RelativeLayout) rootView, btnConfirm, btnReset, llBottom, rv, toolbar);
                        }
                    }
                }
            }
        }
        // The message is built from the resource name of id, so it identifies the first missing
        // view by its layout ID rather than by a number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
