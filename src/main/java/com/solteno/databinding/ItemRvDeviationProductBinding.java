/*
 * Binds the item_rv_deviation_product layout: one ImageView and six TextViews under a LinearLayout
 * root become typed public fields. A binding comes either from inflate, which always delegates to
 * bind, or from calling bind on an existing view. bind resolves the seven IDs in a fixed order and
 * stops at the first one not found with a NullPointerException carrying that ID's resource name,
 * so a returned binding never has a null field.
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

public final class ItemRvDeviationProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView tvCreateName;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvPartAmount;

    @NonNull
    public final TextView tvPartName;

    @NonNull
    public final TextView tvPartNumber;

    @NonNull
    public final TextView tvSequenceNum;

    /**
     * Private, so bind is the only way in and every argument has already been found.
     */
    private ItemRvDeviationProductBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDelete, @NonNull TextView tvCreateName,
            @NonNull TextView tvCreateTime, @NonNull TextView tvPartAmount,
            @NonNull TextView tvPartName, @NonNull TextView tvPartNumber,
            @NonNull TextView tvSequenceNum) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.tvCreateName = tvCreateName;
        this.tvCreateTime = tvCreateTime;
        this.tvPartAmount = tvPartAmount;
        this.tvPartName = tvPartName;
        this.tvPartNumber = tvPartNumber;
        this.tvSequenceNum = tvSequenceNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvDeviationProductBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root keeps no parent layout params and is not added
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvDeviationProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot true, inflate would return the parent instead. Keeping it false means
        // bind always gets the row's own root.
        View root = inflater.inflate(R.layout.item_rv_deviation_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvDeviationProductBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view can be reported by name.
        int id;
        missingId: {
            // iv_delete is the only ImageView and is checked first, so if the layout lacks it, the
            // error names it regardless of which TextViews exist.
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.tv_create_name;
            TextView tvCreateName = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateName == null) {
                break missingId;
            }

            id = R.id.tv_create_time;
            TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_part_amount;
            TextView tvPartAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPartAmount == null) {
                break missingId;
            }

            id = R.id.tv_part_name;
            TextView tvPartName = ViewBindings.findChildViewById(rootView, id);
            if (tvPartName == null) {
                break missingId;
            }

            id = R.id.tv_part_number;
            TextView tvPartNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPartNumber == null) {
                break missingId;
            }

            id = R.id.tv_sequence_num;
            TextView tvSequenceNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSequenceNum == null) {
                break missingId;
            }

            // The root cast runs only after all seven lookups succeed, so a root that is not a
            // LinearLayout fails here with ClassCastException.
            return new ItemRvDeviationProductBinding((LinearLayout) rootView, ivDelete,
                    tvCreateName, tvCreateTime, tvPartAmount, tvPartName, tvPartNumber,
                    tvSequenceNum);
        }
        // For example, with iv_delete through tv_part_name present and tv_part_number absent, id
        // holds R.id.tv_part_number and the message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
