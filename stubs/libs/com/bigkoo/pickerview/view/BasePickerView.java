/*
 * Stand-in for com.bigkoo.pickerview.view.BasePickerView (Android-PickerView, which no registry
 * here serves). show() shows the app's custom layout (if one was set; its CustomListener got the
 * inflated view at build time) in a framework Dialog and, over it, the framework's own dialog(s)
 * that do the picking. The custom layout's buttons then call returnData() and dismiss(). Without a
 * custom layout the choice is returned as soon as it is picked.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final View customView;
    private final Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        if (options.layoutRes == 0) {
            customView = null;
            dialog = null;
            return;
        }
        customView = LayoutInflater.from(options.context).inflate(options.layoutRes, null);
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(customView);
        if (options.customListener != null) options.customListener.customLayout(customView);
    }

    public void show() {
        if (dialog != null) dialog.show();
        pick();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    /** Opens the framework dialog(s) for the choice; calls picked() once it is made. */
    protected abstract void pick();

    protected void picked() {
        if (dialog == null) returnData();
    }

    public abstract void returnData();
}
