/*
 * Wraps a dialog layout whose root is a LinearLayout holding seven TextViews, and gives a typed
 * final reference to each one. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated view to bind. Both paths end in bind, which finds every
 * child by id and builds the instance. The fields are final, so each binding stays tied to the one
 * view tree it was built from.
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

public final class LayoutDialogSpotTaskBinding implements ViewBinding {
    /**
     * Returned by getRoot. The cast in bind fixes its type, so the layout's top element must be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDevice;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final TextView tvStandard;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvWay;

    private LayoutDialogSpotTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDevice,
            @NonNull TextView tvNum, @NonNull TextView tvResult, @NonNull TextView tvStandard,
            @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull TextView tvWay) {
        this.rootView = rootView;
        this.tvDevice = tvDevice;
        this.tvNum = tvNum;
        this.tvResult = tvResult;
        this.tvStandard = tvStandard;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.tvWay = tvWay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogSpotTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's own layout_ attributes get no parent to resolve
        // against, and the view is left detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogSpotTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view by hand keeps root pointing at the layout's own top
        // view. Passing true would make the inflater return the parent instead, and bind would
        // then search and cast the wrong view. A non-null parent still lets the root take layout
        // params from it.
        View root = inflater.inflate(R.layout.layout_dialog_spot_task, parent, false);
        // attachToParent true with a null parent throws NullPointerException on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogSpotTaskBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step writes its id into id before searching. When a break leaves this block, id
        // therefore holds the first child not found, checked in order from tv_device through
        // tv_way. For example, a layout lacking both tv_num and tv_type reports tv_num.
        missingId: {
            id = R.id.tv_device;
            // The lookup result is cast to the declared TextView type. A view with this id that is
            // some other widget fails with ClassCastException rather than returning null.
            TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvDevice == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_result;
            TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            id = R.id.tv_standard;
            TextView tvStandard = ViewBindings.findChildViewById(rootView, id);
            if (tvStandard == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_way;
            TextView tvWay = ViewBindings.findChildViewById(rootView, id);
            if (tvWay == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException, even when
            // all seven children were found.
            return new LayoutDialogSpotTaskBinding((LinearLayout) rootView, tvDevice, tvNum,
                    tvResult, tvStandard, tvTitle, tvType, tvWay);
        }
        // getResourceName turns the int id into its full resource name, so the exception message
        // names the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
