/*
 * Binds the item_rv_deliver_product layout: five TextViews and a RecyclerView under a LinearLayout
 * root become final public fields. The layout is obtained through an inflate overload or handed to
 * bind directly. bind checks the six IDs one after another and throws on the first missing one, so
 * a returned binding has every field set.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvDeliverProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemProductNo;

    @NonNull
    public final TextView itemProductNum;

    @NonNull
    public final TextView itemProductState;

    /**
     * Only the view reference is bound here; the adapter and layout manager of this nested list
     * are left to the caller.
     */
    @NonNull
    public final RecyclerView rvTemplate;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvRecordNum;

    private ItemRvDeliverProductBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemProductNo, @NonNull TextView itemProductNum,
            @NonNull TextView itemProductState, @NonNull RecyclerView rvTemplate,
            @NonNull TextView tvProductName, @NonNull TextView tvRecordNum) {
        this.rootView = rootView;
        this.itemProductNo = itemProductNo;
        this.itemProductNum = itemProductNum;
        this.itemProductState = itemProductState;
        this.rvTemplate = rvTemplate;
        this.tvProductName = tvProductName;
        this.tvRecordNum = tvRecordNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvDeliverProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is detached and gets no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvDeliverProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the inflated root. With true it would
        // return the parent, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.item_rv_deliver_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvDeliverProductBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.item_product_no;
            TextView itemProductNo = ViewBindings.findChildViewById(rootView, id);
            if (itemProductNo == null) {
                break missingId;
            }

            id = R.id.item_product_num;
            TextView itemProductNum = ViewBindings.findChildViewById(rootView, id);
            if (itemProductNum == null) {
                break missingId;
            }

            id = R.id.item_product_state;
            TextView itemProductState = ViewBindings.findChildViewById(rootView, id);
            if (itemProductState == null) {
                break missingId;
            }

            // The generic lookup casts to RecyclerView at this assignment, so a view with this ID
            // of another type throws ClassCastException instead of taking the missing-view path.
            id = R.id.rv_template;
            RecyclerView rvTemplate = ViewBindings.findChildViewById(rootView, id);
            if (rvTemplate == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_record_num;
            TextView tvRecordNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordNum == null) {
                break missingId;
            }

            return new ItemRvDeliverProductBinding((LinearLayout) rootView, itemProductNo,
                    itemProductNum, itemProductState, rvTemplate, tvProductName, tvRecordNum);
        }
        // For example, if the first five views exist and tv_record_num does not, id was last set
        // to R.id.tv_record_num, and getResourceName turns it into the name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
