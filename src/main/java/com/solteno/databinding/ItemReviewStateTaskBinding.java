/*
 * Connects the item_review_state_task layout to five typed text views under a LinearLayout root.
 * inflate creates the view tree and passes its root to bind. bind finds each view by ID in
 * declaration order. A complete set yields an instance; otherwise the first absent ID stops the
 * search and raises a NullPointerException naming it.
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

public final class ItemReviewStateTaskBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvCreatePerson;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvExpectTime;
    @NonNull
    public final TextView tvReceivePerson;
    @NonNull
    public final TextView tvRemark;

    private ItemReviewStateTaskBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCreatePerson, @NonNull TextView tvCreateTime,
            @NonNull TextView tvExpectTime, @NonNull TextView tvReceivePerson,
            @NonNull TextView tvRemark) {
        this.rootView = rootView;
        this.tvCreatePerson = tvCreatePerson;
        this.tvCreateTime = tvCreateTime;
        this.tvExpectTime = tvExpectTime;
        this.tvReceivePerson = tvReceivePerson;
        this.tvRemark = tvRemark;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReviewStateTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached, so the caller must add getRoot to
        // a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReviewStateTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and attaching is done separately below.
        // With attachToParent true, a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.item_review_state_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReviewStateTaskBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and its ID is reported.
        int id;
        // Lookups stop at the first null, so if tv_createPerson is absent, none of the later four
        // IDs are searched.
        missingId: {
            id = R.id.tv_createPerson;
            TextView tvCreatePerson = ViewBindings.findChildViewById(rootView, id);
            if (tvCreatePerson == null) {
                break missingId;
            }

            id = R.id.tv_createTime;
            TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_expectTime;
            TextView tvExpectTime = ViewBindings.findChildViewById(rootView, id);
            if (tvExpectTime == null) {
                break missingId;
            }

            id = R.id.tv_receivePerson;
            TextView tvReceivePerson = ViewBindings.findChildViewById(rootView, id);
            if (tvReceivePerson == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            // All five lookups succeeded here. The cast throws ClassCastException if the root
            // passed to bind is not a LinearLayout.
            return new ItemReviewStateTaskBinding((LinearLayout) rootView, tvCreatePerson,
                    tvCreateTime, tvExpectTime, tvReceivePerson, tvRemark);
        }
        // getResourceName gives the ID's full package:type/name string for the message, or throws
        // Resources.NotFoundException if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
