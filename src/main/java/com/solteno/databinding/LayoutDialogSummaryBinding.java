/*
 * Binds a summary dialog layout with a LinearLayout root containing three RelativeLayouts and
 * three TextViews. inflate creates the view tree and passes it to bind. bind looks up the three
 * containers first, then the three texts, and fails on the first missing one. The resulting object
 * exposes each view as a public final field alongside the root.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class LayoutDialogSummaryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * rlA, rlB and rlC are held as containers, separate from the TextViews tvWriteA to tvWriteC.
     * This binding does not tie any container to any text.
     */
    @NonNull
    public final RelativeLayout rlA;

    @NonNull
    public final RelativeLayout rlB;

    @NonNull
    public final RelativeLayout rlC;

    @NonNull
    public final TextView tvWriteA;

    @NonNull
    public final TextView tvWriteB;

    @NonNull
    public final TextView tvWriteC;

    private LayoutDialogSummaryBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlA, @NonNull RelativeLayout rlB, @NonNull RelativeLayout rlC,
            @NonNull TextView tvWriteA, @NonNull TextView tvWriteB, @NonNull TextView tvWriteC) {
        this.rootView = rootView;
        this.rlA = rlA;
        this.rlB = rlB;
        this.rlC = rlC;
        this.tvWriteA = tvWriteA;
        this.tvWriteB = tvWriteB;
        this.tvWriteC = tvWriteC;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps root as the layout's top view. Asking the inflater to
        // attach would return the parent instead, which bind would then wrongly search and cast.
        View root = inflater.inflate(R.layout.layout_dialog_summary, parent, false);
        // attachToParent true with a null parent fails here with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogSummaryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in order rl_a, rl_b, rl_c, tv_write_a, tv_write_b, tv_write_c, and id is
        // updated before each. For example, a layout missing only tv_write_b breaks out with id
        // equal to R.id.tv_write_b.
        missingId: {
            id = R.id.rl_a;
            RelativeLayout rlA = ViewBindings.findChildViewById(rootView, id);
            if (rlA == null) {
                break missingId;
            }

            id = R.id.rl_b;
            RelativeLayout rlB = ViewBindings.findChildViewById(rootView, id);
            if (rlB == null) {
                break missingId;
            }

            id = R.id.rl_c;
            RelativeLayout rlC = ViewBindings.findChildViewById(rootView, id);
            if (rlC == null) {
                break missingId;
            }

            id = R.id.tv_write_a;
            TextView tvWriteA = ViewBindings.findChildViewById(rootView, id);
            if (tvWriteA == null) {
                break missingId;
            }

            id = R.id.tv_write_b;
            TextView tvWriteB = ViewBindings.findChildViewById(rootView, id);
            if (tvWriteB == null) {
                break missingId;
            }

            id = R.id.tv_write_c;
            TextView tvWriteC = ViewBindings.findChildViewById(rootView, id);
            if (tvWriteC == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, even though every child
            // was found.
            return new LayoutDialogSummaryBinding((LinearLayout) rootView, rlA, rlB, rlC, tvWriteA,
                    tvWriteB, tvWriteC);
        }
        // Turns the numeric id left by the break into its resource name, so the thrown message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
