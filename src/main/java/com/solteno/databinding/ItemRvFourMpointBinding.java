/*
 * Binds the item_rv_four_mpoint layout, whose RelativeLayout root holds one required text view.
 * inflate builds the tree and passes the root to bind. bind finds tv_name, or throws a
 * NullPointerException naming it.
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

public final class ItemRvFourMpointBinding implements ViewBinding {
    /**
     * Unlike the LinearLayout-rooted bindings, this one casts the root to RelativeLayout; any
     * other root type throws ClassCastException in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvName;

    private ItemRvFourMpointBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvFourMpointBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: nothing is attached, and the root's layout_ attributes are left unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvFourMpointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always detached; the parent only shapes layout parameters, and a true flag with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.item_rv_four_mpoint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvFourMpointBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // tv_name is the only lookup, so id always holds R.id.tv_name when the error path runs.
        missingId: {
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemRvFourMpointBinding((RelativeLayout) rootView, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
