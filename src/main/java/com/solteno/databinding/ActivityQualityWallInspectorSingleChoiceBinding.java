/*
 * Binds the views of the activity_quality_wall_inspector_single_choice layout. Either inflate
 * overload builds the view tree and hands its root to bind. Bind finds the RecyclerView and
 * Toolbar children and stores them, with the root, in a holder whose fields are all final.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityQualityWallInspectorSingleChoiceBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView rv;
    public final Toolbar toolbar;

    private ActivityQualityWallInspectorSingleChoiceBinding(LinearLayout rootView, RecyclerView rv, Toolbar toolbar) {
        this.rootView = rootView;
        this.rv = rv;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityQualityWallInspectorSingleChoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityQualityWallInspectorSingleChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // This always inflates with attachToRoot false, so the call returns the layout root itself
        // and attaching is done by hand below. When attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_quality_wall_inspector_single_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityQualityWallInspectorSingleChoiceBinding bind(View rootView) {
        // id always holds the ID about to be looked up, so when a lookup returns null the
        // exception names that view. For example, a found rv and a missing toolbar leave id at
        // R.id.toolbar.
        int id = R.id.rv;
        RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv);
        if (rv != null) {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar != null) {
                // rootView must itself be a LinearLayout or this cast throws ClassCastException.
                return new ActivityQualityWallInspectorSingleChoiceBinding((LinearLayout) rootView, rv, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
