/*
 * Binds the item_rv_deliver_part layout: seven children, including a nested LinearLayout, are
 * looked up under the LinearLayout root and kept in final public fields. Each inflate overload
 * inflates the layout and passes its root to bind, which can also be given a view inflated
 * elsewhere. bind resolves the IDs in a fixed order and keeps the current ID in a local variable.
 * On the first failed lookup it leaves the labeled block to build an error naming that ID;
 * otherwise it hands all views to the private constructor.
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

public final class ItemRvDeliverPartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView etRemark;

    @NonNull
    public final ImageView ivDelete;

    /**
     * A LinearLayout inside the root and distinct from rootView; getRoot never returns it.
     */
    @NonNull
    public final LinearLayout llRemark;

    @NonNull
    public final TextView tvPartAmount;

    @NonNull
    public final TextView tvPartNumber;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvProductNo;

    private ItemRvDeliverPartBinding(@NonNull LinearLayout rootView, @NonNull TextView etRemark,
            @NonNull ImageView ivDelete, @NonNull LinearLayout llRemark,
            @NonNull TextView tvPartAmount, @NonNull TextView tvPartNumber,
            @NonNull TextView tvProductName, @NonNull TextView tvProductNo) {
        this.rootView = rootView;
        this.etRemark = etRemark;
        this.ivDelete = ivDelete;
        this.llRemark = llRemark;
        this.tvPartAmount = tvPartAmount;
        this.tvPartNumber = tvPartNumber;
        this.tvProductName = tvProductName;
        this.tvProductNo = tvProductNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root typed as LinearLayout rather than View, narrowing the ViewBinding
        // return type, so callers get LinearLayout methods without a cast.
        return rootView;
    }

    @NonNull
    public static ItemRvDeliverPartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvDeliverPartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent build the root's layout params
        // without adding it. Adding is left to the branch below, so inflate always returns the
        // row's own root.
        View root = inflater.inflate(R.layout.item_rv_deliver_part, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvDeliverPartBinding bind(@NonNull View rootView) {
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

            // This ID is camelCase, unlike its neighbours. The R field must match the layout's ID
            // exactly as written, so renaming either side breaks this line at compile time.
            id = R.id.llRemark;
            LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
            if (llRemark == null) {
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

            id = R.id.tv_product_name;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_product_no;
            TextView tvProductNo = ViewBindings.findChildViewById(rootView, id);
            if (tvProductNo == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout. Any other root type throws
            // ClassCastException, but only once all seven lookups have succeeded.
            return new ItemRvDeliverPartBinding((LinearLayout) rootView, etRemark, ivDelete,
                    llRemark, tvPartAmount, tvPartNumber, tvProductName, tvProductNo);
        }
        // getResourceName gives the package:type/name form, e.g. "com.solteno:id/tv_product_no",
        // which becomes the message suffix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
