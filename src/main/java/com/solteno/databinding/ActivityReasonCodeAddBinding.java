/*
 * Binds the views of the activity_reason_code_add layout. These are three Buttons, an EditText, a
 * RecyclerView and a Toolbar under a RelativeLayout root. The inflate overloads create the view
 * tree and hand it to bind. Bind finds the six children in a fixed order and returns a holder with
 * final fields, or throws naming the first child it cannot find.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class ActivityReasonCodeAddBinding implements ViewBinding {
    public final Button btnCode;
    public final Button btnCodeNo;
    public final Button btnConfirm;
    public final EditText etCodeName;
    /**
     * The root is private and exposed through getRoot, typed as RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final RecyclerView rv;
    public final Toolbar toolbar;

    private ActivityReasonCodeAddBinding(RelativeLayout rootView, Button btnCode, Button btnCodeNo, Button btnConfirm, EditText etCodeName, RecyclerView rv, Toolbar toolbar) {
        this.rootView = rootView;
        this.btnCode = btnCode;
        this.btnCodeNo = btnCodeNo;
        this.btnConfirm = btnConfirm;
        this.etCodeName = etCodeName;
        this.rv = rv;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityReasonCodeAddBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attachment, the caller owns the returned tree and decides
        // where it goes.
        return inflate(inflater, null, false);
    }

    public static ActivityReasonCodeAddBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view here, so addView below is the single place
        // attachment happens. That step needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_reason_code_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityReasonCodeAddBinding bind(View rootView) {
        // The lookup order is btn_code, btn_codeNo, btn_confirm, et_codeName, rv, toolbar. id is
        // advanced before each step so the error names the view that failed.
        int id = R.id.btn_code;
        Button btnCode = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_code);
        if (btnCode != null) {
            id = R.id.btn_codeNo;
            Button btnCodeNo = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_codeNo);
            if (btnCodeNo != null) {
                id = R.id.btn_confirm;
                Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_confirm);
                if (btnConfirm != null) {
                    // If the three buttons are found but et_codeName is not, id is left at
                    // R.id.et_codeName and the exception reports that ID.
                    id = R.id.et_codeName;
                    EditText etCodeName = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_codeName);
                    if (etCodeName != null) {
                        id = R.id.rv;
                        RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv);
                        if (rv != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                            if (toolbar != null) {
                                // The holder is built only after every lookup succeeded, so none
                                // of its view fields can be null. The root must be a
                                // RelativeLayout for this cast.
                                return new ActivityReasonCodeAddBinding((RelativeLayout) rootView, btnCode, btnCodeNo, btnConfirm, etCodeName, rv, toolbar);
                            }
                        }
                    }
                }
            }
        }
        // The numeric id is converted with getResourceName so the message shows the layout ID's
        // resource name instead of an integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
