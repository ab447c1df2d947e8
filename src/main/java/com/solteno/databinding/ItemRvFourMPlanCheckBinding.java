/*
 * Binds the item_rv_four_m_plan_check layout, a LinearLayout root holding a delete image, a nested
 * RecyclerView and four text views. inflate creates the tree and forwards its root to bind. bind
 * looks up the six children by id in order, stopping at the first one it cannot find and throwing
 * a NullPointerException that names it. When every lookup succeeds, the private constructor stores
 * the views as final fields.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvFourMPlanCheckBinding implements ViewBinding {
    /**
     * bind casts to LinearLayout, so a layout with another root type throws ClassCastException
     * there.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    /**
     * Held only as a reference; nothing in this class sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvCreatePerson;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvState;

    private ItemRvFourMPlanCheckBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDelete, @NonNull RecyclerView rv,
            @NonNull TextView tvCreatePerson, @NonNull TextView tvCreateTime,
            @NonNull TextView tvMessage, @NonNull TextView tvState) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.rv = rv;
        this.tvCreatePerson = tvCreatePerson;
        this.tvCreateTime = tvCreateTime;
        this.tvMessage = tvMessage;
        this.tvState = tvState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvFourMPlanCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root's layout_ attributes are
        // not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvFourMPlanCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; the parent only supplies layout parameters, and the
        // conditional below attaches the root.
        View root = inflater.inflate(R.layout.item_rv_four_m_plan_check, parent, false);
        if (attachToParent) {
            // NullPointerException here if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvFourMPlanCheckBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out with id set to that view's id. Example: if only tv_message is
        // absent, iv_delete, rv, tv_createPerson and tv_createTime are found, then id becomes
        // R.id.tv_message and the loop breaks out.
        missingId: {
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_createPerson;
            TextView tvCreatePerson = ViewBindings.findChildViewById(rootView, id);
            if (tvCreatePerson == null) {
                break missingId;
            }

            id = R.id.tv_createTime;
            TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            return new ItemRvFourMPlanCheckBinding((LinearLayout) rootView, ivDelete, rv,
                    tvCreatePerson, tvCreateTime, tvMessage, tvState);
        }
        // The message carries the package:type/entry name, ending in id/tv_message in that
        // example.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
