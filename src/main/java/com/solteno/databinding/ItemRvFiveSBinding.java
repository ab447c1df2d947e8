/*
 * Holds direct references to the views of the item_rv_five_s layout, so callers can reach them
 * without repeated id lookups. inflate builds the view tree from that layout and passes the root
 * to bind. bind can also be called alone on a root that is already inflated. It finds thirteen
 * required children by id in a fixed order and hands them, with the root, to the private
 * constructor. If any child is absent, bind throws a NullPointerException naming the first missing
 * id, so a layout that drops or renames one of these views fails here rather than at first use.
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

public final class ItemRvFiveSBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts it to LinearLayout, so a layout whose top element is
     * another type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTitle;

    /**
     * Typed as plain View, so bind accepts whatever view class carries the line id.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView tvChargePerson;

    @NonNull
    public final TextView tvCreatePerson;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvDepartment;

    @NonNull
    public final TextView tvDevice;

    @NonNull
    public final TextView tvExpectTime;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvOverTime;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvStation;

    @NonNull
    public final TextView tvType;

    private ItemRvFiveSBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitle,
            @NonNull View line, @NonNull TextView tvChargePerson,
            @NonNull TextView tvCreatePerson, @NonNull TextView tvCreateTime,
            @NonNull TextView tvDepartment, @NonNull TextView tvDevice,
            @NonNull TextView tvExpectTime, @NonNull TextView tvNo, @NonNull TextView tvOverTime,
            @NonNull TextView tvState, @NonNull TextView tvStation, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivTitle = ivTitle;
        this.line = line;
        this.tvChargePerson = tvChargePerson;
        this.tvCreatePerson = tvCreatePerson;
        this.tvCreateTime = tvCreateTime;
        this.tvDepartment = tvDepartment;
        this.tvDevice = tvDevice;
        this.tvExpectTime = tvExpectTime;
        this.tvNo = tvNo;
        this.tvOverTime = tvOverTime;
        this.tvState = tvState;
        this.tvStation = tvStation;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object bind received, which is the view callers add or hand back as the
        // item.
        return rootView;
    }

    @NonNull
    public static ItemRvFiveSBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved against any container,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvFiveSBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies the root's layout
        // parameters; attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_rv_five_s, parent, false);
        // A true attachToParent with a null parent fails at addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root is added, so if a child is missing the exception is thrown but
        // the root stays attached to the parent.
        return bind(root);
    }

    @NonNull
    public static ItemRvFiveSBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any lookup that returns null breaks out of this block with id still holding that
        // lookup's id. Only a complete set of views reaches the return inside it.
        missingId: {
            // Lookups stop at the first failure, so only the earliest missing view is reported.
            // Example: if tv_device and tv_type are both absent, the six lookups before tv_device
            // succeed and id becomes R.id.tv_device. The null result then breaks out, and tv_type
            // is never checked.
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

            id = R.id.tv_chargePerson;
            TextView tvChargePerson = ViewBindings.findChildViewById(rootView, id);
            if (tvChargePerson == null) {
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

            id = R.id.tv_expectTime;
            TextView tvExpectTime = ViewBindings.findChildViewById(rootView, id);
            if (tvExpectTime == null) {
                break missingId;
            }

            id = R.id.tv_no;
            TextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tv_overTime;
            TextView tvOverTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOverTime == null) {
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

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            return new ItemRvFiveSBinding((LinearLayout) rootView, ivTitle, line, tvChargePerson,
                    tvCreatePerson, tvCreateTime, tvDepartment, tvDevice, tvExpectTime, tvNo,
                    tvOverTime, tvState, tvStation, tvType);
        }
        // getResourceName turns the int id into its package:type/entry form, so in the example
        // above the message ends in id/tv_device rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a layout that lacks a required view; a partial binding is never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
