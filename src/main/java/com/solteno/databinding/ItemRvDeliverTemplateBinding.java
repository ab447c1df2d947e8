/*
 * Binds the item_rv_deliver_template layout, which has two TextViews under a LinearLayout root.
 * inflate builds the view tree and calls bind, which looks up item_content and then item_name and
 * throws NullPointerException naming the first one absent.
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

public final class ItemRvDeliverTemplateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemContent;

    @NonNull
    public final TextView itemName;

    private ItemRvDeliverTemplateBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemContent, @NonNull TextView itemName) {
        this.rootView = rootView;
        this.itemContent = itemContent;
        this.itemName = itemName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvDeliverTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvDeliverTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done after inflation when
        // requested, so bind is always given the inflated root.
        View root = inflater.inflate(R.layout.item_rv_deliver_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvDeliverTemplateBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.item_content;
            TextView itemContent = ViewBindings.findChildViewById(rootView, id);
            if (itemContent == null) {
                break missingId;
            }

            id = R.id.item_name;
            TextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                // Reaching this break means item_content was found, so the error always names
                // item_name.
                break missingId;
            }

            // The cast to LinearLayout happens after both lookups; a different root type throws
            // ClassCastException here.
            return new ItemRvDeliverTemplateBinding((LinearLayout) rootView, itemContent, itemName);
        }
        // id holds whichever lookup failed. When both views are absent only item_content is
        // reported, because the block exits at the first miss.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
