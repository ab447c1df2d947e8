/*
 * Holds typed references to thirteen child views of the item_rv_attention layout: an image view, a
 * plain View with the ID line, and eleven text views, all under a LinearLayout root. Both inflate
 * overloads inflate the layout and hand its root to bind. bind searches the IDs in declaration
 * order and either builds an instance with every field non-null or throws a NullPointerException
 * naming the first absent ID. Since the constructor is private, bind is the only way to obtain
 * one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvAttentionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivTitle;
    /**
     * Typed only as View, so widget-specific methods need a cast; bind accepts any view type under
     * the line ID.
     */
    @NonNull
    public final View line;
    @NonNull
    public final TextView tvCheck;
    @NonNull
    public final TextView tvCreatePerson;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvDepartment;
    @NonNull
    public final TextView tvDescribe;
    @NonNull
    public final TextView tvDevice;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvMethod;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvStation;

    /**
     * Stores the views exactly as bind found them. The argument order must match bind's call, and
     * because most parameters are TextView, swapped arguments would still compile.
     */
    private ItemRvAttentionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitle,
            @NonNull View line, @NonNull TextView tvCheck, @NonNull TextView tvCreatePerson,
            @NonNull TextView tvCreateTime, @NonNull TextView tvDepartment,
            @NonNull TextView tvDescribe, @NonNull TextView tvDevice, @NonNull TextView tvEndTime,
            @NonNull TextView tvMethod, @NonNull TextView tvNo, @NonNull TextView tvState,
            @NonNull TextView tvStation) {
        this.rootView = rootView;
        this.ivTitle = ivTitle;
        this.line = line;
        this.tvCheck = tvCheck;
        this.tvCreatePerson = tvCreatePerson;
        this.tvCreateTime = tvCreateTime;
        this.tvDepartment = tvDepartment;
        this.tvDescribe = tvDescribe;
        this.tvDevice = tvDevice;
        this.tvEndTime = tvEndTime;
        this.tvMethod = tvMethod;
        this.tvNo = tvNo;
        this.tvState = tvState;
        this.tvStation = tvStation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvAttentionBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached, with no parent to supply layout params for the root's layout
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvAttentionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the root returned here is the item layout itself. addView
        // below attaches it only on request, and a null parent with attachToParent true throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_rv_attention, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvAttentionBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and its ID is reported.
        int id;
        // Thirteen lookups run in order. For example, if tv_method is absent, the nine views found
        // before it are dropped, id still holds R.id.tv_method, and tv_no, tv_state and tv_station
        // are never searched.
        missingId: {
            id = R.id.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_check;
            TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
            if (tvCheck == null) {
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

            id = R.id.tv_department;
            TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
            if (tvDepartment == null) {
                break missingId;
            }

            id = R.id.tv_describe;
            TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tv_device;
            TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvDevice == null) {
                break missingId;
            }

            id = R.id.tv_endTime;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_method;
            TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvMethod == null) {
                break missingId;
            }

            id = R.id.tv_no;
            TextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_station;
            TextView tvStation = ViewBindings.findChildViewById(rootView, id);
            if (tvStation == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root and otherwise throws ClassCastException, even
            // after all thirteen lookups have succeeded.
            return new ItemRvAttentionBinding((LinearLayout) rootView, ivTitle, line, tvCheck,
                    tvCreatePerson, tvCreateTime, tvDepartment, tvDescribe, tvDevice, tvEndTime,
                    tvMethod, tvNo, tvState, tvStation);
        }
        // getResourceName converts the failing ID to its package:type/name string. An ID with no
        // resource throws Resources.NotFoundException instead of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
