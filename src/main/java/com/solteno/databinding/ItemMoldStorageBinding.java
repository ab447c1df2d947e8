/*
 * Holds typed references to the views of the item_mold_storage layout, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind. bind looks up eight child views by
 * ID in a fixed order and builds the binding only when all of them are found. Otherwise it throws
 * a NullPointerException naming the first ID it could not find. The constructor is private, so
 * bind is the only way to get an instance, and every field is final and non-null once built.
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

public final class ItemMoldStorageBinding implements ViewBinding {
    /**
     * The root stays private and is reached only through getRoot, which narrows the ViewBinding
     * return type to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView itemMouldName;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final LinearLayout llDeplane;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvCreateUserName;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvStorehouse;

    private ItemMoldStorageBinding(@NonNull LinearLayout rootView, @NonNull TextView itemMouldName,
            @NonNull ImageView ivTitle, @NonNull LinearLayout llDeplane, @NonNull TextView tvCreateTime,
            @NonNull TextView tvCreateUserName, @NonNull TextView tvLocation, @NonNull TextView tvState,
            @NonNull TextView tvStorehouse) {
        this.rootView = rootView;
        this.itemMouldName = itemMouldName;
        this.ivTitle = ivTitle;
        this.llDeplane = llDeplane;
        this.tvCreateTime = tvCreateTime;
        this.tvCreateUserName = tvCreateUserName;
        this.tvLocation = tvLocation;
        this.tvState = tvState;
        this.tvStorehouse = tvStorehouse;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMoldStorageBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached instance with no parent, so the root has no container to resolve its
        // layout attributes against and must be added to a hierarchy by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoldStorageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so its layout params apply to the root. attachToRoot stays
        // false, so bind receives the inflated root rather than the parent, and attaching is a
        // separate addView call. With attachToParent true and a null parent, that addView call
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_mold_storage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMoldStorageBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and its ID is reported.
        int id;
        // Example: if the layout lacks tv_location, id still holds R.id.tv_location at the break.
        // The message names that view, and the five views already found are dropped.
        missingId: {
            id = R.id.item_mould_name;
            TextView itemMouldName = ViewBindings.findChildViewById(rootView, id);
            if (itemMouldName == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.ll_deplane;
            LinearLayout llDeplane = ViewBindings.findChildViewById(rootView, id);
            if (llDeplane == null) {
                break missingId;
            }

            id = R.id.tv_createTime;
            TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_createUserName;
            TextView tvCreateUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateUserName == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_storehouse;
            TextView tvStorehouse = ViewBindings.findChildViewById(rootView, id);
            if (tvStorehouse == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayout; any other root type throws
            // ClassCastException even after every lookup has succeeded.
            return new ItemMoldStorageBinding((LinearLayout) rootView, itemMouldName, ivTitle,
                    llDeplane, tvCreateTime, tvCreateUserName, tvLocation, tvState, tvStorehouse);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
