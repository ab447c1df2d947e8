/*
 * Binds the views of the item_rv_deliver_box layout to typed public fields, so callers reach them
 * without repeated lookups. A binding comes either from an inflate overload or from calling bind
 * on a view inflated elsewhere, and both routes end in bind. bind looks up seven child views in a
 * fixed order and fails on the first one not found, so a returned binding holds a non-null
 * reference to each of them.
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

/**
 * Holds one reference per looked-up view plus the LinearLayout root. Every field is final and set
 * once, in the private constructor that only bind reaches.
 */
public final class ItemRvDeliverBoxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemBoxCode;

    @NonNull
    public final ImageView itemDelete;

    @NonNull
    public final ImageView itemEtNum;

    @NonNull
    public final TextView itemNum;

    @NonNull
    public final TextView itemPackageNum;

    @NonNull
    public final ImageView itemScan;

    /**
     * Only the nested list view is bound here; no adapter or layout manager is set, so the caller
     * must supply them before it shows anything.
     */
    @NonNull
    public final RecyclerView rvProductSn;

    private ItemRvDeliverBoxBinding(@NonNull LinearLayout rootView, @NonNull TextView itemBoxCode,
            @NonNull ImageView itemDelete, @NonNull ImageView itemEtNum, @NonNull TextView itemNum,
            @NonNull TextView itemPackageNum, @NonNull ImageView itemScan,
            @NonNull RecyclerView rvProductSn) {
        this.rootView = rootView;
        this.itemBoxCode = itemBoxCode;
        this.itemDelete = itemDelete;
        this.itemEtNum = itemEtNum;
        this.itemNum = itemNum;
        this.itemPackageNum = itemPackageNum;
        this.itemScan = itemScan;
        this.rvProductSn = rvProductSn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvDeliverBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a parent and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvDeliverBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, even when attachToParent is true. The parent is still
        // passed so its layout params apply to the root, and attaching is done separately through
        // addView.
        View root = inflater.inflate(R.layout.item_rv_deliver_box, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException
            // before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvDeliverBoxBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.item_box_code;
            TextView itemBoxCode = ViewBindings.findChildViewById(rootView, id);
            if (itemBoxCode == null) {
                break missingId;
            }

            id = R.id.item_delete;
            ImageView itemDelete = ViewBindings.findChildViewById(rootView, id);
            if (itemDelete == null) {
                break missingId;
            }

            id = R.id.item_et_num;
            ImageView itemEtNum = ViewBindings.findChildViewById(rootView, id);
            if (itemEtNum == null) {
                break missingId;
            }

            id = R.id.item_num;
            TextView itemNum = ViewBindings.findChildViewById(rootView, id);
            if (itemNum == null) {
                break missingId;
            }

            id = R.id.item_package_num;
            TextView itemPackageNum = ViewBindings.findChildViewById(rootView, id);
            if (itemPackageNum == null) {
                break missingId;
            }

            id = R.id.item_scan;
            ImageView itemScan = ViewBindings.findChildViewById(rootView, id);
            if (itemScan == null) {
                break missingId;
            }

            id = R.id.rv_product_sn;
            RecyclerView rvProductSn = ViewBindings.findChildViewById(rootView, id);
            if (rvProductSn == null) {
                break missingId;
            }

            // Reached only when all seven lookups found a view. The cast throws ClassCastException
            // if rootView is not a LinearLayout, and it is checked only after the lookups.
            return new ItemRvDeliverBoxBinding((LinearLayout) rootView, itemBoxCode, itemDelete,
                    itemEtNum, itemNum, itemPackageNum, itemScan, rvProductSn);
        }
        // id still holds the ID of the first failed lookup. For example, if item_box_code and
        // item_delete exist but item_et_num does not, the message names item_et_num even when
        // later views are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
