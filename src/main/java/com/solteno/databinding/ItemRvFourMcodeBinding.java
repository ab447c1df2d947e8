/*
 * Gives typed access to the two text views of the item_rv_four_mcode layout under its LinearLayout
 * root. inflate builds the tree and passes the root to bind. bind finds each child by id, or
 * throws a NullPointerException naming the first id it could not find.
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

public final class ItemRvFourMcodeBinding implements ViewBinding {
    /**
     * Cast from the bound view in bind, so the layout's root must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTitle;

    private ItemRvFourMcodeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvFourMcodeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: nothing is attached and layout_ attributes on the root are not resolved
        // against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvFourMcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation; the parent only supplies layout parameters, and a true flag with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.item_rv_four_mcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvFourMcodeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // tv_name is checked before tv_title, so if both are missing the error names tv_name.
        missingId: {
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemRvFourMcodeBinding((LinearLayout) rootView, tvName, tvTitle);
        }
        // Resolves the id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
