/*
 * Wraps the item_rv_four_m layout by keeping a typed reference to each of its thirteen required
 * child views beside the LinearLayout root. The two inflate methods create the tree from that
 * layout, and bind does the lookups. bind can also be used directly on a root that was inflated
 * elsewhere. Lookups run in declaration order and stop at the first absent id. That id's resource
 * name goes into a NullPointerException, so callers either get every view or no binding at all.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemRvFourMBinding implements ViewBinding {
    /**
     * Must be a LinearLayout; the cast in bind throws ClassCastException for any other root type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTitle;

    /**
     * Declared as View rather than a subclass, so any view type with the line id satisfies bind.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView tvCodeType;

    @NonNull
    public final TextView tvCreatePerson;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvDepartment;

    @NonNull
    public final TextView tvDevice;

    @NonNull
    public final TextView tvInspector;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvPoint;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvStation;

    /**
     * Reached only from bind, after all thirteen lookups succeed, so no field here is ever null.
     */
    private ItemRvFourMBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitle,
            @NonNull View line, @NonNull TextView tvCodeType,
            @NonNull TextView tvCreatePerson, @NonNull TextView tvCreateTime,
            @NonNull TextView tvDepartment, @NonNull TextView tvDevice,
            @NonNull TextView tvInspector, @NonNull TextView tvLevel, @NonNull TextView tvNo,
            @NonNull TextView tvPoint, @NonNull TextView tvState, @NonNull TextView tvStation) {
        this.rootView = rootView;
        this.ivTitle = ivTitle;
        this.line = line;
        this.tvCodeType = tvCodeType;
        this.tvCreatePerson = tvCreatePerson;
        this.tvCreateTime = tvCreateTime;
        this.tvDepartment = tvDepartment;
        this.tvDevice = tvDevice;
        this.tvInspector = tvInspector;
        this.tvLevel = tvLevel;
        this.tvNo = tvNo;
        this.tvPoint = tvPoint;
        this.tvState = tvState;
        this.tvStation = tvStation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Hands back the root passed to bind, which is the object to attach to a container or
        // return as the item view.
        return rootView;
    }

    @NonNull
    public static ItemRvFourMBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout_ attributes get no container to resolve against, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvFourMBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached; the parent, when given, only shapes the root's layout
        // parameters, and addView below does the attaching.
        View root = inflater.inflate(R.layout.item_rv_four_m, parent, false);
        // Passing true with a null parent ends in a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already in the parent when bind runs, so a bind failure leaves it attached.
        return bind(root);
    }

    @NonNull
    public static ItemRvFourMBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A null lookup jumps past the return to the error path, carrying its id out in the
        // variable declared above.
        missingId: {
            // Order matters only for reporting: with tv_level missing, the eight lookups from
            // iv_title through tv_inspector succeed, id is left as R.id.tv_level, and nothing
            // after it is tried.
            id = R.id.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_codeType;
            TextView tvCodeType = ViewBindings.findChildViewById(rootView, id);
            if (tvCodeType == null) {
                break missingId;
            }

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

            id = R.id.tv_department;
            TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
            if (tvDepartment == null) {
                break missingId;
            }

            id = R.id.tv_device;
            TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvDevice == null) {
                break missingId;
            }

            id = R.id.tv_inspector;
            TextView tvInspector = ViewBindings.findChildViewById(rootView, id);
            if (tvInspector == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_no;
            TextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tv_point;
            TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvPoint == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_station;
            TextView tvStation = ViewBindings.findChildViewById(rootView, id);
            if (tvStation == null) {
                break missingId;
            }

            return new ItemRvFourMBinding((LinearLayout) rootView, ivTitle, line, tvCodeType,
                    tvCreatePerson, tvCreateTime, tvDepartment, tvDevice, tvInspector, tvLevel,
                    tvNo, tvPoint, tvState, tvStation);
        }
        // Converts the numeric id to its package:type/entry name, so the message ends in
        // id/tv_level for the case above.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a binding with gaps, so a layout that is out of step with
        // this class fails at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
