/*
 * Default methods pass show, hide and setup calls to the progress dialog object that each
 * implementing class must supply.
 */
package com.solteno.base.baseInterface

import android.content.Context
import com.solteno.base.BaseProgressDialog

interface IBaseProgressDialog {

    //提示框实例
    val mBaseProgressDialog : BaseProgressDialog

    //显示提示框
    fun showProgressDialog(){
        mBaseProgressDialog.showDialog(true,null)
    }

    //隐藏提示框
    fun hideProgressDialog(){
        mBaseProgressDialog.dismissDialog()
    }

    fun initDialog(context: Context){
        mBaseProgressDialog.initDialog(context)
    }
}
