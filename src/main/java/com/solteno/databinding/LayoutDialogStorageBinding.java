/*
 * Binds a storage dialog layout whose LinearLayout root holds two clickable TextViews, a title, an
 * EditText, an ImageView and four more TextViews. Both inflate overloads lead into bind, which
 * resolves all nine children by id in a fixed order and stops at the first one absent. The
 * instance holds no state beyond these final view references. Callers read and write the views
 * through the public fields.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class LayoutDialogStorageBinding implements ViewBinding {
    /**
     * The layout's top view, handed back by getRoot. bind casts to LinearLayout, so changing the
     * root element type in the layout breaks that cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final TextView dialogTitle;

    /**
     * The only editable child here. The binding itself never reads its text; that is left to
     * whoever holds the instance.
     */
    @NonNull
    public final EditText etProductNum;

    /**
     * Typed as ImageView, so the view with id iv_delete must be an ImageView or a subclass, or
     * bind fails.
     */
    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvProductNo;

    @NonNull
    public final TextView tvProductSn;

    @NonNull
    public final TextView tvUnit;

    private LayoutDialogStorageBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
            @NonNull TextView btnConfirm, @NonNull TextView dialogTitle,
            @NonNull EditText etProductNum, @NonNull ImageView ivDelete,
            @NonNull TextView tvProductName, @NonNull TextView tvProductNo,
            @NonNull TextView tvProductSn, @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.dialogTitle = dialogTitle;
        this.etProductNum = etProductNum;
        this.ivDelete = ivDelete;
        this.tvProductName = tvProductName;
        this.tvProductNo = tvProductNo;
        this.tvProductSn = tvProductSn;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogStorageBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogStorageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the inflater returns the layout's own root rather than the
        // parent. The parent, when present, only supplies layout params here.
        View root = inflater.inflate(R.layout.layout_dialog_storage, parent, false);
        // This branch dereferences parent, so attachToParent true requires a non-null parent or it
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogStorageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The label lets any failed lookup jump straight to the error path below, with id still
        // holding the id that failed. Order matters only for which missing view gets reported
        // first: btn_cancel is checked before btn_confirm, and so on down to tv_unit.
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.et_product_num;
            // The generic lookup casts to EditText here. A view with id et_product_num of another
            // type throws ClassCastException instead of reaching the null check.
            EditText etProductNum = ViewBindings.findChildViewById(rootView, id);
            if (etProductNum == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_product_no;
            TextView tvProductNo = ViewBindings.findChildViewById(rootView, id);
            if (tvProductNo == null) {
                break missingId;
            }

            id = R.id.tv_product_sn;
            TextView tvProductSn = ViewBindings.findChildViewById(rootView, id);
            if (tvProductSn == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            // Nine lookups succeeded by this point. The last step that can still fail is the
            // LinearLayout cast of the root.
            return new LayoutDialogStorageBinding((LinearLayout) rootView, btnCancel, btnConfirm,
                    dialogTitle, etProductNum, ivDelete, tvProductName, tvProductNo, tvProductSn,
                    tvUnit);
        }
        // Reached only through a break. The message carries the full resource name of the first
        // missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
