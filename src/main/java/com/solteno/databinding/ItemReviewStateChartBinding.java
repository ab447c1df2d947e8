/*
 * Gives typed access to an MPAndroidChart PieChart and three text views in the
 * item_review_state_chart layout, whose root is a RelativeLayout. inflate hands the inflated root
 * to bind. bind finds the four views by ID in order and fails with a NullPointerException naming
 * the first one that is absent.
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

import com.github.mikephil.charting.charts.PieChart;
import com.solteno.R;

public final class ItemReviewStateChartBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final PieChart itemReviewChart;
    @NonNull
    public final TextView itemReviewTitle;
    @NonNull
    public final TextView itemTvNum;
    @NonNull
    public final TextView itemTvNumT;

    private ItemReviewStateChartBinding(@NonNull RelativeLayout rootView,
            @NonNull PieChart itemReviewChart, @NonNull TextView itemReviewTitle,
            @NonNull TextView itemTvNum, @NonNull TextView itemTvNumT) {
        this.rootView = rootView;
        this.itemReviewChart = itemReviewChart;
        this.itemReviewTitle = itemReviewTitle;
        this.itemTvNum = itemTvNum;
        this.itemTvNumT = itemTvNumT;
    }

    /**
     * The return type is narrowed to RelativeLayout, matching the cast in bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReviewStateChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReviewStateChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root take layout params from parent
        // while bind still gets the inflated view itself. If attachToParent is true, parent must
        // not be null, or addView throws.
        View root = inflater.inflate(R.layout.item_review_state_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReviewStateChartBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and its ID is reported.
        int id;
        // Example: a layout without item_tv_numT still yields the chart and the two earlier text
        // views. Those are discarded, and the error names item_tv_numT.
        missingId: {
            id = R.id.item_review_chart;
            PieChart itemReviewChart = ViewBindings.findChildViewById(rootView, id);
            if (itemReviewChart == null) {
                break missingId;
            }

            id = R.id.item_review_title;
            TextView itemReviewTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemReviewTitle == null) {
                break missingId;
            }

            id = R.id.item_tv_num;
            TextView itemTvNum = ViewBindings.findChildViewById(rootView, id);
            if (itemTvNum == null) {
                break missingId;
            }

            id = R.id.item_tv_numT;
            TextView itemTvNumT = ViewBindings.findChildViewById(rootView, id);
            if (itemTvNumT == null) {
                break missingId;
            }

            // If rootView is not a RelativeLayout, this cast throws ClassCastException even though
            // every child was found.
            return new ItemReviewStateChartBinding((RelativeLayout) rootView, itemReviewChart,
                    itemReviewTitle, itemTvNum, itemTvNumT);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
