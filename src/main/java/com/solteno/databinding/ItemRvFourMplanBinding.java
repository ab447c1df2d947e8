/*
 * Binds the item_rv_four_mplan layout: two LinearLayout containers, a nested RecyclerView and
 * three text views under a LinearLayout root. inflate creates the tree and forwards the root to
 * bind, which can also be called directly on an existing root. bind resolves the six children by
 * id in declaration order and stops at the first absent one. It throws a NullPointerException
 * carrying that id's resource name, so a binding is only ever built with every view present.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvFourMplanBinding implements ViewBinding {
    /**
     * The cast in bind requires the layout's top element to be a LinearLayout, or a
     * ClassCastException is thrown.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llLevel;

    @NonNull
    public final LinearLayout llStation;

    /**
     * Only a reference is kept; no adapter or layout manager is set on it here.
     */
    @NonNull
    public final RecyclerView rvProof;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStation;

    /**
     * Only bind calls this, after all six lookups return non-null views.
     */
    private ItemRvFourMplanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLevel,
            @NonNull LinearLayout llStation, @NonNull RecyclerView rvProof,
            @NonNull TextView tvLevel, @NonNull TextView tvName, @NonNull TextView tvStation) {
        this.rootView = rootView;
        this.llLevel = llLevel;
        this.llStation = llStation;
        this.rvProof = rvProof;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
        this.tvStation = tvStation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvFourMplanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and the root gets no container to
        // resolve its layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvFourMplanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false in every case; attaching happens below and only when requested.
        View root = inflater.inflate(R.layout.item_rv_four_mplan, parent, false);
        if (attachToParent) {
            // With attachToParent true and parent null, this line throws a NullPointerException.
            parent.addView(root);
        }
        // Because attachment happens first, a failure in bind leaves the root inside the parent.
        return bind(root);
    }

    @NonNull
    public static ItemRvFourMplanBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each null result breaks out with id holding that lookup's id. Example: if rv_proof is
        // missing, ll_level and ll_station are found, id becomes R.id.rv_proof, and the three text
        // views are never searched.
        missingId: {
            id = R.id.ll_level;
            LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
            if (llLevel == null) {
                break missingId;
            }

            id = R.id.ll_station;
            LinearLayout llStation = ViewBindings.findChildViewById(rootView, id);
            if (llStation == null) {
                break missingId;
            }

            id = R.id.rv_proof;
            RecyclerView rvProof = ViewBindings.findChildViewById(rootView, id);
            if (rvProof == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_station;
            TextView tvStation = ViewBindings.findChildViewById(rootView, id);
            if (tvStation == null) {
                break missingId;
            }

            return new ItemRvFourMplanBinding((LinearLayout) rootView, llLevel, llStation, rvProof,
                    tvLevel, tvName, tvStation);
        }
        // Produces the package:type/entry name, ending in id/rv_proof in the example.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
