/*
 * Maps the activity_attention layout to seven typed view references under a LinearLayout root.
 * These include a CoordinatorLayout, a FloatingActionButton, a TabLayout and a ViewPager from the
 * AndroidX and Material libraries. inflate builds the tree from that layout and calls bind. bind
 * looks up each id in turn and throws at the first one that is missing. Only when all seven are
 * found does the private constructor store them in final public fields.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.solteno.R;

public final class ActivityAttentionBinding implements ViewBinding {
    /**
     * The same view bind received, cast to LinearLayout; getRoot returns it with that narrower
     * type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each view field is assigned once in the constructor and is guaranteed non-null by the checks
     * in bind.
     */
    @NonNull
    public final CoordinatorLayout cl;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final TabLayout tablayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Private, so inflate and bind are the only entry points. Arguments arrive by position in the
     * same order bind looks them up.
     */
    private ActivityAttentionBinding(@NonNull LinearLayout rootView, @NonNull CoordinatorLayout cl,
            @NonNull FloatingActionButton fab, @NonNull FrameLayout fl, @NonNull ImageView ivFilter,
            @NonNull TabLayout tablayout, @NonNull Toolbar toolbar, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.cl = cl;
        this.fab = fab;
        this.fl = fl;
        this.ivFilter = ivFilter;
        this.tablayout = tablayout;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is split from inflation. addView runs only when attachToParent is true, and it
        // requires parent to be non-null then.
        View root = inflater.inflate(R.layout.activity_attention, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAttentionBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            // The lookup order fixes which id is reported. With both cl and viewpager absent, the
            // exception names cl.
            id = R.id.cl;
            CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }

            id = R.id.fab;
            // The FloatingActionButton type is enforced at assignment, so a plain view carrying
            // this id throws ClassCastException here.
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.fl;
            FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
            if (fl == null) {
                break missingId;
            }

            id = R.id.iv_filter;
            ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivFilter == null) {
                break missingId;
            }

            id = R.id.tablayout;
            TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
            if (tablayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the root must be a LinearLayout for
            // this cast to pass.
            return new ActivityAttentionBinding((LinearLayout) rootView, cl, fab, fl, ivFilter,
                    tablayout, toolbar, viewpager);
        }
        // The int id still holds the value from the lookup that broke out, and getResourceName
        // turns it into a name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
