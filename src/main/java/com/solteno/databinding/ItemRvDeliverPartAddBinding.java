/*
 * Wraps the item_rv_deliver_part_add layout, exposing five child views (three TextViews and two
 * ImageViews) as typed fields alongside its LinearLayout root. Both inflate overloads end in bind,
 * which can also wrap a view inflated elsewhere. bind finds the children in declaration order and
 * throws on the first one absent, so a returned binding never holds a null field.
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

public final class ItemRvDeliverPartAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView etRemark;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView tvBox;

    @NonNull
    public final TextView tvPartAmount;

    @NonNull
    public final TextView tvPartNumber;

    private ItemRvDeliverPartAddBinding(@NonNull LinearLayout rootView, @NonNull TextView etRemark,
            @NonNull ImageView ivDelete, @NonNull ImageView tvBox, @NonNull TextView tvPartAmount,
            @NonNull TextView tvPartNumber) {
        this.rootView = rootView;
        this.etRemark = etRemark;
        this.ivDelete = ivDelete;
        this.tvBox = tvBox;
        this.tvPartAmount = tvPartAmount;
        this.tvPartNumber = tvPartNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvDeliverPartAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument inflate with no parent: the root is inflated detached
        // and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvDeliverPartAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the root by hand only on request. This way
        // bind always receives the layout's own root view rather than the parent.
        View root = inflater.inflate(R.layout.item_rv_deliver_part_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvDeliverPartAddBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.et_remark;
            TextView etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.tv_box;
            // findChildViewById is generic, so a view with this ID of a type other than ImageView
            // fails here with ClassCastException instead of being reported as missing.
            ImageView tvBox = ViewBindings.findChildViewById(rootView, id);
            if (tvBox == null) {
                break missingId;
            }

            id = R.id.tv_part_amount;
            TextView tvPartAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPartAmount == null) {
                break missingId;
            }

            id = R.id.tv_part_number;
            TextView tvPartNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPartNumber == null) {
                break missingId;
            }

            return new ItemRvDeliverPartAddBinding((LinearLayout) rootView, etRemark, ivDelete,
                    tvBox, tvPartAmount, tvPartNumber);
        }
        // Reached with id set to the first ID whose lookup returned null. For instance, a layout
        // lacking only tv_part_number produces a message ending in that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
