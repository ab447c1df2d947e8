/*
 * Binds the item_rv_deliver_product_add layout, holding two TextViews and one ImageView from
 * beneath its LinearLayout root. inflate produces the root view and defers to bind, which looks up
 * the three IDs in order and throws NullPointerException naming the first one not found. A binding
 * therefore exists only when all three views are present.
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

public final class ItemRvDeliverProductAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemProductName;

    @NonNull
    public final TextView itemProductNum;

    @NonNull
    public final ImageView ivDelete;

    private ItemRvDeliverProductAddBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemProductName, @NonNull TextView itemProductNum,
            @NonNull ImageView ivDelete) {
        this.rootView = rootView;
        this.itemProductName = itemProductName;
        this.itemProductNum = itemProductNum;
        this.ivDelete = ivDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvDeliverProductAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the one-argument form never reaches the
        // addView path with a null parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvDeliverProductAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rv_deliver_product_add, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true fails here with
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvDeliverProductAddBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.item_product_name;
            TextView itemProductName = ViewBindings.findChildViewById(rootView, id);
            if (itemProductName == null) {
                break missingId;
            }

            id = R.id.item_product_num;
            TextView itemProductNum = ViewBindings.findChildViewById(rootView, id);
            if (itemProductNum == null) {
                break missingId;
            }

            // iv_delete is looked up last, so it is reported only when both text views were found.
            // If item_product_name is also missing, for example, that ID is named instead.
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            // The root cast runs after the lookups, so a root of another type passes every check
            // and then throws ClassCastException.
            return new ItemRvDeliverProductAddBinding((LinearLayout) rootView, itemProductName,
                    itemProductNum, ivDelete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
