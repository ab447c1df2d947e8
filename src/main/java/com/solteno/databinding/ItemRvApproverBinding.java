/*
 * Binds the item_rv_approver layout: a LinearLayout root holding a hdodenhof CircleImageView and
 * three text views. Both inflate overloads end in bind. bind finds the four views by ID in order
 * and builds an instance only when none is absent; otherwise it throws a NullPointerException with
 * the first absent resource name.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRvApproverBinding implements ViewBinding {
    /**
     * Reached only through getRoot, which returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CircleImageView ivRealPic;
    @NonNull
    public final TextView tvBranch;
    @NonNull
    public final TextView tvPersonName;
    @NonNull
    public final TextView tvPosition;

    private ItemRvApproverBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView ivRealPic, @NonNull TextView tvBranch,
            @NonNull TextView tvPersonName, @NonNull TextView tvPosition) {
        this.rootView = rootView;
        this.ivRealPic = ivRealPic;
        this.tvBranch = tvBranch;
        this.tvPersonName = tvPersonName;
        this.tvPosition = tvPosition;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvApproverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvApproverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root for bind. When
        // attachToParent is true, the root is added to parent afterwards, so parent must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.item_rv_approver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvApproverBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and its ID is reported.
        int id;
        // Example: if tv_personName is absent, iv_realPic and tv_branch are found first, the break
        // leaves id at R.id.tv_personName, and tv_position is never looked up.
        missingId: {
            id = R.id.iv_realPic;
            CircleImageView ivRealPic = ViewBindings.findChildViewById(rootView, id);
            if (ivRealPic == null) {
                break missingId;
            }

            id = R.id.tv_branch;
            TextView tvBranch = ViewBindings.findChildViewById(rootView, id);
            if (tvBranch == null) {
                break missingId;
            }

            id = R.id.tv_personName;
            TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonName == null) {
                break missingId;
            }

            id = R.id.tv_position;
            TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }

            return new ItemRvApproverBinding((LinearLayout) rootView, ivRealPic, tvBranch,
                    tvPersonName, tvPosition);
        }
        // Only reached through a break from the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
