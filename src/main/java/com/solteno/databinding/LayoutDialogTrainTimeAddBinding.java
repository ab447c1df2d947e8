/*
 * Binds a train time add dialog layout whose root is a ConstraintLayout, unlike the LinearLayout
 * roots nearby. The root holds two LinearLayout rows plus three TextViews. Both inflate overloads
 * create the tree and delegate to bind, which finds the five children by id and fails on the first
 * missing one. The resulting object keeps final references for callers to attach listeners to or
 * fill.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class LayoutDialogTrainTimeAddBinding implements ViewBinding {
    /**
     * Held and returned as ConstraintLayout. bind casts to that type, so the layout's top element
     * must stay a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * llBegin and llEnd are bound as LinearLayouts. A view with either id of a different type
     * fails the cast in bind.
     */
    @NonNull
    public final LinearLayout llBegin;

    @NonNull
    public final LinearLayout llEnd;

    @NonNull
    public final TextView tvBeginTime;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvTitle;

    private LayoutDialogTrainTimeAddBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llBegin, @NonNull LinearLayout llEnd,
            @NonNull TextView tvBeginTime, @NonNull TextView tvEndTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llBegin = llBegin;
        this.llEnd = llEnd;
        this.tvBeginTime = tvBeginTime;
        this.tvEndTime = tvEndTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogTrainTimeAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogTrainTimeAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false keeps root as the ConstraintLayout itself rather than the parent the
        // inflater would otherwise return.
        View root = inflater.inflate(R.layout.layout_dialog_train_time_add, parent, false);
        // attachToParent true with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogTrainTimeAddBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run ll_begin, ll_end, tv_beginTime, tv_endTime, tv_title, writing id before
        // each. For example, if ll_end and tv_title are both absent, id is R.id.ll_end when the
        // block is left.
        missingId: {
            id = R.id.ll_begin;
            LinearLayout llBegin = ViewBindings.findChildViewById(rootView, id);
            if (llBegin == null) {
                break missingId;
            }

            id = R.id.ll_end;
            LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
            if (llEnd == null) {
                break missingId;
            }

            id = R.id.tv_beginTime;
            TextView tvBeginTime = ViewBindings.findChildViewById(rootView, id);
            if (tvBeginTime == null) {
                break missingId;
            }

            id = R.id.tv_endTime;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All five children exist at this point. A root of any type other than
            // ConstraintLayout still throws ClassCastException.
            return new LayoutDialogTrainTimeAddBinding((ConstraintLayout) rootView, llBegin, llEnd,
                    tvBeginTime, tvEndTime, tvTitle);
        }
        // Maps the failed numeric id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
