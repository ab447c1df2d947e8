/*
 * Binds the item_rv_deviation layout, exposing eight TextViews found under its LinearLayout root.
 * Both inflate overloads inflate the layout detached from any parent, attach it afterwards only on
 * request, and hand the root to bind. bind walks the eight IDs in declaration order and stops at
 * the first lookup that returns null, reporting that ID by name in a NullPointerException. If none
 * are missing, it builds the binding through the private constructor.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

/**
 * Every field is final and non-null once constructed, since the private constructor is reached
 * only from bind after all lookups succeed.
 */
public final class ItemRvDeviationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemCreateName;

    @NonNull
    public final TextView itemCreateTime;

    @NonNull
    public final TextView itemState;

    @NonNull
    public final TextView tvDeviationType;

    @NonNull
    public final TextView tvDevice;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvSecurityFeature;

    @NonNull
    public final TextView tvType;

    private ItemRvDeviationBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemCreateName, @NonNull TextView itemCreateTime,
            @NonNull TextView itemState, @NonNull TextView tvDeviationType,
            @NonNull TextView tvDevice, @NonNull TextView tvOrderNo,
            @NonNull TextView tvSecurityFeature, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.itemCreateName = itemCreateName;
        this.itemCreateTime = itemCreateTime;
        this.itemState = itemState;
        this.tvDeviationType = tvDeviationType;
        this.tvDevice = tvDevice;
        this.tvOrderNo = tvOrderNo;
        this.tvSecurityFeature = tvSecurityFeature;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout passed to bind, so for a binding built by inflate this is
        // the inflated row, not the parent.
        return rootView;
    }

    @NonNull
    public static ItemRvDeviationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvDeviationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root the parent's layout params without
        // attaching it.
        View root = inflater.inflate(R.layout.item_rv_deviation, parent, false);
        if (attachToParent) {
            // The root is added only when requested; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvDeviationBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view can be reported by name.
        int id;
        missingId: {
            // item_create_name is checked first, so when several views are missing and it is among
            // them, it is the one reported.
            id = R.id.item_create_name;
            TextView itemCreateName = ViewBindings.findChildViewById(rootView, id);
            if (itemCreateName == null) {
                break missingId;
            }

            id = R.id.item_create_time;
            TextView itemCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (itemCreateTime == null) {
                break missingId;
            }

            id = R.id.item_state;
            TextView itemState = ViewBindings.findChildViewById(rootView, id);
            if (itemState == null) {
                break missingId;
            }

            // Several IDs here mix camelCase with underscores, and each R.id name must match the
            // layout's ID exactly as written.
            id = R.id.tv_deviationType;
            TextView tvDeviationType = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviationType == null) {
                break missingId;
            }

            id = R.id.tv_device;
            TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvDevice == null) {
                break missingId;
            }

            id = R.id.tv_order_no;
            TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNo == null) {
                break missingId;
            }

            id = R.id.tv_securityFeature;
            TextView tvSecurityFeature = ViewBindings.findChildViewById(rootView, id);
            if (tvSecurityFeature == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // All eight views were found by this point. The root cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new ItemRvDeviationBinding((LinearLayout) rootView, itemCreateName,
                    itemCreateTime, itemState, tvDeviationType, tvDevice, tvOrderNo,
                    tvSecurityFeature, tvType);
        }
        // The message ends with the full resource name, e.g. "com.solteno:id/tv_type" when only the
        // last lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
