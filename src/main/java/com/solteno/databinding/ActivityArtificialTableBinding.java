/*
 * Maps the activity_artificial_table layout to seventeen typed view references under a
 * RelativeLayout root. inflate builds the tree from that layout and passes its root to bind. bind
 * looks up every view by id in a fixed order and stops at the first one that is absent. Only when
 * all seventeen are found does the private constructor store them in final public fields for
 * callers to wire up. A missing id or a mismatched type surfaces once, inside bind, rather than
 * later at first use.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CombinedChart;
import com.solteno.R;

public final class ActivityArtificialTableBinding implements ViewBinding {
    /**
     * Returned as-is by getRoot; it is the same object bind received, narrowed by the cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each of the seventeen view fields is assigned once in the constructor and is non-null,
     * because bind throws before constructing if any lookup comes back empty.
     */
    @NonNull
    public final CheckBox cbDay;

    @NonNull
    public final CheckBox cbHalfYear;

    @NonNull
    public final CheckBox cbMonth;

    @NonNull
    public final CheckBox cbQuarter;

    @NonNull
    public final CheckBox cbYear;

    @NonNull
    public final CombinedChart cc;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final ImageView ivLastMonth;

    @NonNull
    public final ImageView ivLastYear;

    @NonNull
    public final ImageView ivNextMonth;

    @NonNull
    public final ImageView ivNextYear;

    @NonNull
    public final RelativeLayout rlFragment;

    @NonNull
    public final RelativeLayout rlTitleMonth;

    @NonNull
    public final RelativeLayout rlTitleYear;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvYear;

    /**
     * Private, so inflate and bind are the only ways to get an instance. bind passes the views by
     * position, and neighbouring parameters share types. Swapping two CheckBox, ImageView or
     * RelativeLayout arguments would still compile but would wire the wrong views into the fields.
     */
    private ActivityArtificialTableBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox cbDay, @NonNull CheckBox cbHalfYear, @NonNull CheckBox cbMonth,
            @NonNull CheckBox cbQuarter, @NonNull CheckBox cbYear, @NonNull CombinedChart cc,
            @NonNull ImageView ivFilter, @NonNull ImageView ivLastMonth,
            @NonNull ImageView ivLastYear, @NonNull ImageView ivNextMonth,
            @NonNull ImageView ivNextYear, @NonNull RelativeLayout rlFragment,
            @NonNull RelativeLayout rlTitleMonth, @NonNull RelativeLayout rlTitleYear,
            @NonNull Toolbar toolbar, @NonNull TextView tvMonth, @NonNull TextView tvYear) {
        this.rootView = rootView;
        this.cbDay = cbDay;
        this.cbHalfYear = cbHalfYear;
        this.cbMonth = cbMonth;
        this.cbQuarter = cbQuarter;
        this.cbYear = cbYear;
        this.cc = cc;
        this.ivFilter = ivFilter;
        this.ivLastMonth = ivLastMonth;
        this.ivLastYear = ivLastYear;
        this.ivNextMonth = ivNextMonth;
        this.ivNextYear = ivNextYear;
        this.rlFragment = rlFragment;
        this.rlTitleMonth = rlTitleMonth;
        this.rlTitleYear = rlTitleYear;
        this.toolbar = toolbar;
        this.tvMonth = tvMonth;
        this.tvYear = tvYear;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityArtificialTableBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is not attached and takes no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArtificialTableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when non-null, only shapes layout params here. Attaching is deferred to
        // addView below, so a null parent with attachToParent true would fail on that call.
        View root = inflater.inflate(R.layout.activity_artificial_table, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityArtificialTableBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            // Lookups run in the fixed order below. A layout missing both cb_day and tv_year
            // reports only cb_day, and no view after the first gap is searched.
            id = R.id.cb_day;
            CheckBox cbDay = ViewBindings.findChildViewById(rootView, id);
            if (cbDay == null) {
                break missingId;
            }

            id = R.id.cb_halfYear;
            CheckBox cbHalfYear = ViewBindings.findChildViewById(rootView, id);
            if (cbHalfYear == null) {
                break missingId;
            }

            id = R.id.cb_month;
            CheckBox cbMonth = ViewBindings.findChildViewById(rootView, id);
            if (cbMonth == null) {
                break missingId;
            }

            id = R.id.cb_quarter;
            CheckBox cbQuarter = ViewBindings.findChildViewById(rootView, id);
            if (cbQuarter == null) {
                break missingId;
            }

            id = R.id.cb_year;
            CheckBox cbYear = ViewBindings.findChildViewById(rootView, id);
            if (cbYear == null) {
                break missingId;
            }

            id = R.id.cc;
            // The generic lookup casts to the declared type at assignment. A view with id cc that
            // is not a CombinedChart throws ClassCastException here instead of yielding null.
            CombinedChart cc = ViewBindings.findChildViewById(rootView, id);
            if (cc == null) {
                break missingId;
            }

            id = R.id.iv_filter;
            ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivFilter == null) {
                break missingId;
            }

            id = R.id.iv_lastMonth;
            ImageView ivLastMonth = ViewBindings.findChildViewById(rootView, id);
            if (ivLastMonth == null) {
                break missingId;
            }

            id = R.id.iv_lastYear;
            ImageView ivLastYear = ViewBindings.findChildViewById(rootView, id);
            if (ivLastYear == null) {
                break missingId;
            }

            id = R.id.iv_nextMonth;
            ImageView ivNextMonth = ViewBindings.findChildViewById(rootView, id);
            if (ivNextMonth == null) {
                break missingId;
            }

            id = R.id.iv_nextYear;
            ImageView ivNextYear = ViewBindings.findChildViewById(rootView, id);
            if (ivNextYear == null) {
                break missingId;
            }

            id = R.id.rl_fragment;
            // Nested RelativeLayouts are required just like leaf views, so removing any of the
            // three ids from the layout makes bind throw.
            RelativeLayout rlFragment = ViewBindings.findChildViewById(rootView, id);
            if (rlFragment == null) {
                break missingId;
            }

            id = R.id.rl_titleMonth;
            RelativeLayout rlTitleMonth = ViewBindings.findChildViewById(rootView, id);
            if (rlTitleMonth == null) {
                break missingId;
            }

            id = R.id.rl_titleYear;
            RelativeLayout rlTitleYear = ViewBindings.findChildViewById(rootView, id);
            if (rlTitleYear == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_month;
            TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tv_year;
            TextView tvYear = ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
                break missingId;
            }

            // The root cast to RelativeLayout runs only after all seventeen lookups succeed; a
            // different root type then throws ClassCastException.
            return new ActivityArtificialTableBinding((RelativeLayout) rootView, cbDay, cbHalfYear,
                    cbMonth, cbQuarter, cbYear, cc, ivFilter, ivLastMonth, ivLastYear, ivNextMonth,
                    ivNextYear, rlFragment, rlTitleMonth, rlTitleYear, toolbar, tvMonth, tvYear);
        }
        // The id still holds the value from the lookup that broke out, so its resource name
        // identifies exactly which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
