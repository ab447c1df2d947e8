/*
 * Wraps the item_review_state_plan layout, a LinearLayout root with six text views, in a binding
 * whose views are found once and then reused. Both inflate overloads funnel into bind. bind
 * resolves the six IDs in order and either returns a complete binding or throws a
 * NullPointerException carrying the resource name of the first view it could not find.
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

public final class ItemReviewStatePlanBinding implements ViewBinding {
    /**
     * Set once from the view passed to bind and returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvReviewBranch;
    @NonNull
    public final TextView tvReviewLayer;
    @NonNull
    public final TextView tvReviewName;
    @NonNull
    public final TextView tvReviewNext;
    @NonNull
    public final TextView tvReviewPeriods;
    @NonNull
    public final TextView tvReviewTitle;

    private ItemReviewStatePlanBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvReviewBranch, @NonNull TextView tvReviewLayer,
            @NonNull TextView tvReviewName, @NonNull TextView tvReviewNext,
            @NonNull TextView tvReviewPeriods, @NonNull TextView tvReviewTitle) {
        this.rootView = rootView;
        this.tvReviewBranch = tvReviewBranch;
        this.tvReviewLayer = tvReviewLayer;
        this.tvReviewName = tvReviewName;
        this.tvReviewNext = tvReviewNext;
        this.tvReviewPeriods = tvReviewPeriods;
        this.tvReviewTitle = tvReviewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReviewStatePlanBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReviewStatePlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so inflate returns the layout root rather than the
        // parent. The root is added to parent by hand only when attachToParent is true, which
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_review_state_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReviewStatePlanBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and its ID is reported.
        int id;
        // id is updated before each lookup, so after a break it still holds the ID that failed.
        // For example, an absent tv_review_next leaves id equal to R.id.tv_review_next, and the
        // three views found before it are dropped.
        missingId: {
            id = R.id.tv_review_branch;
            TextView tvReviewBranch = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewBranch == null) {
                break missingId;
            }

            id = R.id.tv_review_layer;
            TextView tvReviewLayer = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewLayer == null) {
                break missingId;
            }

            id = R.id.tv_review_name;
            TextView tvReviewName = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewName == null) {
                break missingId;
            }

            id = R.id.tv_review_next;
            TextView tvReviewNext = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewNext == null) {
                break missingId;
            }

            id = R.id.tv_review_periods;
            TextView tvReviewPeriods = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewPeriods == null) {
                break missingId;
            }

            id = R.id.tv_review_title;
            TextView tvReviewTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewTitle == null) {
                break missingId;
            }

            return new ItemReviewStatePlanBinding((LinearLayout) rootView, tvReviewBranch,
                    tvReviewLayer, tvReviewName, tvReviewNext, tvReviewPeriods, tvReviewTitle);
        }
        // Reached only through a break, since the success path returns from inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
