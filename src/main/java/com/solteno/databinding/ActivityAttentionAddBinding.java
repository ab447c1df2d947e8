/*
 * Maps the activity_attention_add layout to thirteen typed view references under a RelativeLayout
 * root. inflate builds the tree from that layout and passes it to bind. bind looks up each id in a
 * fixed order and gives up at the first absent one. When every lookup succeeds, the private
 * constructor stores the views in final public fields for the caller to wire up.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityAttentionAddBinding implements ViewBinding {
    /**
     * Same object bind received, narrowed to RelativeLayout by its cast, and handed back unchanged
     * by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * All thirteen view fields are set once in the constructor and are non-null, since bind throws
     * before constructing if any is missing.
     */
    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final CheckBox cbCommon;

    @NonNull
    public final CheckBox cbDynamic;

    @NonNull
    public final EditText etDescribe;

    @NonNull
    public final ImageView ivCamera;

    @NonNull
    public final LinearLayout llEndTime;

    @NonNull
    public final LinearLayout llStation;

    @NonNull
    public final RecyclerView rvPhoto;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvDevice;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvStation;

    @NonNull
    public final TextView tvWhy;

    /**
     * bind fills these parameters by position. The four trailing TextView parameters sit side by
     * side, so swapping two of them compiles but wires the wrong text into each field.
     */
    private ActivityAttentionAddBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
            @NonNull CheckBox cbCommon, @NonNull CheckBox cbDynamic,
            @NonNull EditText etDescribe, @NonNull ImageView ivCamera,
            @NonNull LinearLayout llEndTime, @NonNull LinearLayout llStation,
            @NonNull RecyclerView rvPhoto, @NonNull Toolbar toolbar, @NonNull TextView tvDevice,
            @NonNull TextView tvEndTime, @NonNull TextView tvStation, @NonNull TextView tvWhy) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.cbCommon = cbCommon;
        this.cbDynamic = cbDynamic;
        this.etDescribe = etDescribe;
        this.ivCamera = ivCamera;
        this.llEndTime = llEndTime;
        this.llStation = llStation;
        this.rvPhoto = rvPhoto;
        this.toolbar = toolbar;
        this.tvDevice = tvDevice;
        this.tvEndTime = tvEndTime;
        this.tvStation = tvStation;
        this.tvWhy = tvWhy;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAttentionAddBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAttentionAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. When attachToParent is true, addView does the attaching,
        // and it needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_attention_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAttentionAddBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            // Checks run top to bottom. If btn_confirm and tv_why are both absent, only
            // btn_confirm appears in the message.
            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.cb_common;
            CheckBox cbCommon = ViewBindings.findChildViewById(rootView, id);
            if (cbCommon == null) {
                break missingId;
            }

            id = R.id.cb_dynamic;
            CheckBox cbDynamic = ViewBindings.findChildViewById(rootView, id);
            if (cbDynamic == null) {
                break missingId;
            }

            id = R.id.et_describe;
            // The lookup's result is cast to EditText at assignment, so a differently typed view
            // with this id throws ClassCastException here.
            EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
            if (etDescribe == null) {
                break missingId;
            }

            id = R.id.iv_camera;
            ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivCamera == null) {
                break missingId;
            }

            id = R.id.ll_endTime;
            // ll_endTime and tv_endTime are separate ids, and both must exist for bind to succeed.
            LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
            if (llEndTime == null) {
                break missingId;
            }

            id = R.id.ll_station;
            LinearLayout llStation = ViewBindings.findChildViewById(rootView, id);
            if (llStation == null) {
                break missingId;
            }

            id = R.id.rv_photo;
            // rv_photo is required like the rest, even though its content comes from elsewhere.
            RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
            if (rvPhoto == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_device;
            TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvDevice == null) {
                break missingId;
            }

            id = R.id.tv_endTime;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_station;
            TextView tvStation = ViewBindings.findChildViewById(rootView, id);
            if (tvStation == null) {
                break missingId;
            }

            id = R.id.tv_why;
            TextView tvWhy = ViewBindings.findChildViewById(rootView, id);
            if (tvWhy == null) {
                break missingId;
            }

            // The root cast to RelativeLayout happens last, after all lookups succeed.
            return new ActivityAttentionAddBinding((RelativeLayout) rootView, btnConfirm, cbCommon,
                    cbDynamic, etDescribe, ivCamera, llEndTime, llStation, rvPhoto, toolbar,
                    tvDevice, tvEndTime, tvStation, tvWhy);
        }
        // Converts the int id from the failed lookup into a readable resource name before
        // throwing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
