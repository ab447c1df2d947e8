/*
 * Binds the item_mold_storage_count layout, whose root must be a LinearLayout, to typed fields for
 * a check box and six other views. Either inflate overload inflates the layout and passes its root
 * to bind. bind looks up the seven views in a fixed order and throws a NullPointerException naming
 * the first one not found. Instances come only from bind, because the constructor is private.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ItemMoldStorageCountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CheckBox cbMold;
    @NonNull
    public final TextView itemMouldName;
    @NonNull
    public final LinearLayout llDeplane;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvCreateUserName;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvStorehouse;

    private ItemMoldStorageCountBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbMold,
            @NonNull TextView itemMouldName, @NonNull LinearLayout llDeplane,
            @NonNull TextView tvCreateTime, @NonNull TextView tvCreateUserName,
            @NonNull TextView tvLocation, @NonNull TextView tvStorehouse) {
        this.rootView = rootView;
        this.cbMold = cbMold;
        this.itemMouldName = itemMouldName;
        this.llDeplane = llDeplane;
        this.tvCreateTime = tvCreateTime;
        this.tvCreateUserName = tvCreateUserName;
        this.tvLocation = tvLocation;
        this.tvStorehouse = tvStorehouse;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMoldStorageCountBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes from the XML have nothing to resolve
        // against; use the three-argument overload when the row goes into a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoldStorageCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly, so the returned view is the layout root. Attaching,
        // when requested, is a separate addView on parent, which must then be non-null.
        View root = inflater.inflate(R.layout.item_mold_storage_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMoldStorageCountBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and its ID is reported.
        int id;
        // Lookups run in declaration order, starting with cb_mold. If cb_mold and tv_storehouse
        // are both absent, only cb_mold is reported, because the first break ends the search.
        missingId: {
            id = R.id.cb_mold;
            CheckBox cbMold = ViewBindings.findChildViewById(rootView, id);
            if (cbMold == null) {
                break missingId;
            }

            id = R.id.item_mould_name;
            TextView itemMouldName = ViewBindings.findChildViewById(rootView, id);
            if (itemMouldName == null) {
                break missingId;
            }

            id = R.id.ll_deplane;
            LinearLayout llDeplane = ViewBindings.findChildViewById(rootView, id);
            if (llDeplane == null) {
                break missingId;
            }

            id = R.id.tv_createTime;
            TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_createUserName;
            TextView tvCreateUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateUserName == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_storehouse;
            TextView tvStorehouse = ViewBindings.findChildViewById(rootView, id);
            if (tvStorehouse == null) {
                break missingId;
            }

            // This point is reached only when all seven lookups returned views, which is what lets
            // every field carry @NonNull.
            return new ItemMoldStorageCountBinding((LinearLayout) rootView, cbMold, itemMouldName,
                    llDeplane, tvCreateTime, tvCreateUserName, tvLocation, tvStorehouse);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message. It
        // throws Resources.NotFoundException if the ID has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
