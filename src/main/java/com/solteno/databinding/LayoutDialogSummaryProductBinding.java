/*
 * Binds a product summary dialog layout: a LinearLayout root with eight TextViews for rates,
 * counts and product identity. Each inflate overload builds the tree and passes it to bind. bind
 * resolves the eight children by id, one after another, and either constructs the binding or
 * throws naming the first absent id. Nothing here formats or fills the text; callers set it
 * through the public fields.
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

public final class LayoutDialogSummaryProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAllPass;

    @NonNull
    public final TextView tvFinishRate;

    @NonNull
    public final TextView tvFirstPassRate;

    @NonNull
    public final TextView tvPassRate;

    @NonNull
    public final TextView tvPpm;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvProductNo;

    @NonNull
    public final TextView tvUnqualifiedRate;

    private LayoutDialogSummaryProductBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAllPass, @NonNull TextView tvFinishRate,
            @NonNull TextView tvFirstPassRate, @NonNull TextView tvPassRate,
            @NonNull TextView tvPpm, @NonNull TextView tvProductName, @NonNull TextView tvProductNo,
            @NonNull TextView tvUnqualifiedRate) {
        this.rootView = rootView;
        this.tvAllPass = tvAllPass;
        this.tvFinishRate = tvFinishRate;
        this.tvFirstPassRate = tvFirstPassRate;
        this.tvPassRate = tvPassRate;
        this.tvPpm = tvPpm;
        this.tvProductName = tvProductName;
        this.tvProductNo = tvProductNo;
        this.tvUnqualifiedRate = tvUnqualifiedRate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogSummaryProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attach false, so the caller gets a detached root to place
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogSummaryProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the layout's root, not the parent. The parent,
        // if given, only supplies layout params.
        View root = inflater.inflate(R.layout.layout_dialog_summary_product, parent, false);
        // A true flag needs a non-null parent; with null this line throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogSummaryProductBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any null lookup breaks to the code after this block with id set to that lookup's id.
        // Checking runs in field order from tv_allPass to tv_unqualifiedRate, so an earlier
        // missing view hides any later ones.
        missingId: {
            // These ids mix underscores with camelCase, as in tv_allPass. R.id field names must
            // match the layout ids exactly, so renaming an id in the layout means renaming it here
            // too.
            id = R.id.tv_allPass;
            TextView tvAllPass = ViewBindings.findChildViewById(rootView, id);
            if (tvAllPass == null) {
                break missingId;
            }

            id = R.id.tv_finishRate;
            TextView tvFinishRate = ViewBindings.findChildViewById(rootView, id);
            if (tvFinishRate == null) {
                break missingId;
            }

            id = R.id.tv_firstPassRate;
            TextView tvFirstPassRate = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstPassRate == null) {
                break missingId;
            }

            id = R.id.tv_passRate;
            TextView tvPassRate = ViewBindings.findChildViewById(rootView, id);
            if (tvPassRate == null) {
                break missingId;
            }

            id = R.id.tv_ppm;
            // Each lookup's result is cast to TextView. A view with this id of a different widget
            // type throws ClassCastException rather than yielding null.
            TextView tvPpm = ViewBindings.findChildViewById(rootView, id);
            if (tvPpm == null) {
                break missingId;
            }

            id = R.id.tv_productName;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_productNo;
            TextView tvProductNo = ViewBindings.findChildViewById(rootView, id);
            if (tvProductNo == null) {
                break missingId;
            }

            id = R.id.tv_unqualifiedRate;
            TextView tvUnqualifiedRate = ViewBindings.findChildViewById(rootView, id);
            if (tvUnqualifiedRate == null) {
                break missingId;
            }

            // Reached only when all eight children exist. A root that is not a LinearLayout still
            // fails this cast.
            return new LayoutDialogSummaryProductBinding((LinearLayout) rootView, tvAllPass,
                    tvFinishRate, tvFirstPassRate, tvPassRate, tvPpm, tvProductName, tvProductNo,
                    tvUnqualifiedRate);
        }
        // getResourceName turns the numeric id into its full name, so the thrown message names the
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
