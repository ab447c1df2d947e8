/*
 * Binds the item_rv_function layout, a RelativeLayout root with three required text views. The
 * root is exposed twice: privately as rootView and publicly as rl. inflate creates the tree and
 * forwards the root to bind. bind looks up the three text views by id in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvFunctionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Refers to the same object as rootView, because bind assigns it from the root instead of
     * searching for a child.
     */
    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvUnit;

    /**
     * Both rootView and rl receive the same root from bind; the constructor is reached only once
     * all three text lookups succeed.
     */
    private ItemRvFunctionBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rl,
            @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.rl = rl;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, nothing is attached and the root's layout_ attributes are not
        // resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvFunctionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; the parent only supplies layout parameters, and attaching
        // happens below.
        View root = inflater.inflate(R.layout.item_rv_function, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvFunctionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // No lookup is needed, so rl can never be reported missing. The cast throws
            // ClassCastException if the root is not a RelativeLayout, before any id is recorded.
            RelativeLayout rl = (RelativeLayout) rootView;

            // Lookups run money, then name, then unit. Example: if tv_name is absent, tv_money is
            // found and id becomes R.id.tv_name. The null result breaks out, and tv_unit is not
            // tried.
            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            return new ItemRvFunctionBinding((RelativeLayout) rootView, rl, tvMoney, tvName, tvUnit);
        }
        // Gives the package:type/entry name, ending in id/tv_name in the example.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
