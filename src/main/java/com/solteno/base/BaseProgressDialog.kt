/*
 * A progress dialog whose methods act on a second instance held in mBaseProgressDialog rather than
 * on itself. initDialog must run before showDialog or dismissDialog, which otherwise throw because
 * the field is lateinit.
 */
package com.solteno.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity

import com.solteno.R

class BaseProgressDialog(context: Context) : Dialog(context) {
    private lateinit var mBaseProgressDialog: BaseProgressDialog

    fun initDialog(context: Context) {
        mBaseProgressDialog =
            BaseProgressDialog(context)
    }


    fun showDialog(
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ): BaseProgressDialog {
        // Each call reapplies the layout and settings before showing: no outside-touch cancel,
        // back-key cancel as given, centered with a 0.2 dim.
        mBaseProgressDialog.setContentView(R.layout.layout_dialog_base_progress)
        mBaseProgressDialog.setCanceledOnTouchOutside(false)//点击不可取消
        mBaseProgressDialog.setCancelable(cancelable)
        mBaseProgressDialog.setOnCancelListener(cancelListener)
        mBaseProgressDialog.window!!.attributes.gravity = Gravity.CENTER
        val attributes = mBaseProgressDialog.window!!.attributes
        attributes.dimAmount = 0.2f
        mBaseProgressDialog.window!!.attributes = attributes
        mBaseProgressDialog.show()
        return mBaseProgressDialog
    }

    fun dismissDialog() {
        // Dismissing a hidden dialog is a no-op.
        if (mBaseProgressDialog.isShowing) {
            mBaseProgressDialog.dismiss()
        }
    }
}
