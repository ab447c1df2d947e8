/*
 * Builds and shows AlertDialogs from inflated layouts and reports what the user does through
 * listener interfaces. The list dialog binds an adapter the caller supplies, trims the search text
 * and toggles a filter value, passing each event to OnSlideListener. The alert and remark dialogs
 * report button presses as strings through OnSubmitListener. The login dialog is stored in
 * loginDialog so that loginDialogDismiss can close it later. The filter value also lives on the
 * object, so it carries over from one list dialog to the next.
 */
package com.solteno.tool.util

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R

/**
 * dialog帮助类
 */
object NiceDialogUtil {

    /**
     * Holds the latest login dialog. loginOutDialog sets it, and that dialog's dismiss listener
     * clears it only while it is still the same instance.
     */
    private var loginDialog: AlertDialog? = null

    /** 筛选条件 */
    private var filter = 1

    /**
     * Shows a searchable list dialog around baseAdapter. isFilter is set directly as the filter
     * button's View visibility, so it takes View.VISIBLE, INVISIBLE or GONE.
     */
    fun <T : Any, VH : BaseViewHolder> showDialog(
        activity: FragmentActivity,
        hint: String,
        isFilter: Int,
        baseAdapter: BaseQuickAdapter<T, VH>,
        onSlideListener: OnSlideListener
    ) {
        // Stays null until create() below. The item-click lambda reads it only when an item is
        // clicked, and by then the dialog exists.
        var alertDialog: AlertDialog? = null

        // 加载布局文件
        val view: View =
            activity.layoutInflater.inflate(R.layout.layout_dialog_list, null)
        val edSearch: EditText = view.findViewById(R.id.edSearch)
        val tvFilter: TextView = view.findViewById(R.id.tvFilter)
        val cvDialogList: RecyclerView = view.findViewById(R.id.cvDialogList)
        edSearch.hint = hint
        tvFilter.visibility = isFilter

        cvDialogList.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(cvDialogList.context)
        cvDialogList.adapter = baseAdapter
        // The loading layout stays as the empty view until the adapter receives data.
        baseAdapter.setEmptyView(R.layout.item_rv_loading)

        // item点击关闭dialog
        baseAdapter.setOnItemClickListener { _, _, position ->
            alertDialog?.dismiss()
            onSlideListener.onItemClick(position)
        }

        // 监听输入
        edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {

                val search = s.toString()
                // Trims characters with code 32 or below from both ends: st moves past the leading
                // ones, then end moves back past the trailing ones. For "  ab " st stops at 2 and
                // end at 3, giving "ab". Empty or all-blank input leaves st greater than end, so
                // substring returns an empty string.
                var st = 0
                var end = search.length - 1
                var first = false
                while (st <= end) {
                    val index_ = if (!first) st else end
                    val length = search.get(index_).code
                    val isBank = length <= 32
                    if (!first) {
                        if (isBank) {
                            st++
                        } else {
                            first = true
                        }
                    } else {
                        if (isBank) {
                            end--
                        } else {
                            break
                        }
                    }
                }
                val s_ = search.substring(st, end + 1)
                onSlideListener.onSearchChanged(s_)
            }
        })

        // 获取列表数据
        onSlideListener.getListData()

        // 筛选
        tvFilter.setOnClickListener {
            // Flips filter between 0 and 1 and passes the new value on. Starting from 1, the first
            // click sends 0 and shows 关联.
            if (filter == 0) {
                filter = 1
                tvFilter.text = "全部"
                onSlideListener.onFilter(filter)
            } else {
                filter = 0
                tvFilter.text = "关联"
                onSlideListener.onFilter(filter)
            }
        }

        // 创建 Dialog
        val builder = AlertDialog.Builder(activity)
        builder.setView(view)
        alertDialog = builder.create()
        alertDialog.show()
        // The width wraps the content and the height fills the screen. The size is set after
        // show(), once the dialog has its window.
        alertDialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }


    // 请求错误提示
    fun showAlertDialog(context: Context, msg: String?, isError: Boolean, onListener: OnSubmitListener?) {

        // Assigned when the dialog is created below. The button listeners read it only after the
        // dialog is shown.
        var dialog: AlertDialog? = null
        val view: View = View.inflate(context, R.layout.layout_dialog_error, null)
        val tvMsg: TextView = view.findViewById(R.id.tv_msg)
        val tvCancel: TextView = view.findViewById(R.id.tv_cancel)
        val tvSubmit: TextView = view.findViewById(R.id.tv_submit)

        // Both the background and the submit button use red for errors and the accent colour
        // otherwise.
        if (isError) {
            view.setBackgroundResource(R.color.text_red)
            tvSubmit.setBackgroundResource(R.color.text_red)
        } else {
            view.setBackgroundResource(R.color.colorAccent)
            tvSubmit.setBackgroundResource(R.color.colorAccent)
        }
        // A null msg falls back to the generic request-failed text.
        tvMsg.text = msg ?: "请求失败请稍后重试或联系管理员~"


        // Cancel appears only when there is a listener. Submit is always shown and just dismisses
        // the dialog when onListener is null.
        if (onListener != null) {
            tvCancel.visibility = View.VISIBLE
        } else {
            tvCancel.visibility = View.GONE
        }

        tvCancel.setOnClickListener {
            onListener?.onSubmitClick("cancel")
            dialog?.dismiss()
        }
        tvSubmit.setOnClickListener {
            onListener?.onSubmitClick("submit")
            dialog?.dismiss()
        }

        dialog = AlertDialog.Builder(context)
            .setView(view)
            .create()
        // 设置对话框在显示时不可点击外部区域取消
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * 物料编辑，备注提示
     */
    fun showRemarkDialog(
        context: Context,
        remark: String?,
        onListener: OnSubmitListener?
    ) {
        val view = View.inflate(context, R.layout.layout_dialog_material_remark, null)
        val ivCamera = view.findViewById<ImageView>(R.id.iv_camera)
        val rvPhoto = view.findViewById<RecyclerView>(R.id.rv_photo)
        val etContent = view.findViewById<EditText>(R.id.et_content)
        val btnCancel = view.findViewById<TextView>(R.id.btn_cancel)
        val btnConfirm = view.findViewById<TextView>(R.id.btn_confirm)

        // Uses the framework AlertDialog. show() returns the dialog already shown, so the
        // listeners below can dismiss it.
        val dialog = android.app.AlertDialog.Builder(context)
            .setView(view)
            .show()

        etContent.setText(remark ?: "")
        ivCamera.visibility = View.GONE

        // Confirm hands back the trimmed text, which is empty if the field was blank. Cancel
        // closes the dialog without calling the listener.
        btnConfirm.setOnClickListener {
            val res = etContent.text.toString().trim()
            onListener?.onSubmitClick(res)
            dialog.dismiss()
        }
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    // 登录，退出弹框

    interface OnLoginListener {
        fun onLoginClick(
            mobile: String,
            password: String
        )
    }

    fun loginOutDialog(
        context: Context,
        onListener: OnLoginListener
    ) {
        val view: View = View.inflate(context, R.layout.layout_dialog_user, null)
        val etOne = view.findViewById<TextView>(R.id.et_one)
        val etTwo = view.findViewById<TextView>(R.id.et_two)

        val cancelView = view.findViewById<TextView>(R.id.tv_cancel)
        val tvComfirm = view.findViewById<TextView>(R.id.tv_confirm)

        // Confirm passes both trimmed fields but leaves the dialog open. The caller closes it with
        // loginDialogDismiss.
        tvComfirm.setOnClickListener {
            val captain = etOne.text.toString().trim()
            val vice = etTwo.text.toString().trim()
            onListener.onLoginClick(captain, vice)
        }
        cancelView.setOnClickListener {
            loginDialog?.dismiss()
        }

        val created = AlertDialog.Builder(context)
            .setTitle("验证身份")
            .setView(view)
            .create()
        // The identity check stops a dialog that is dismissed late from clearing a newer one
        // stored in loginDialog.
        created.setOnDismissListener {
            if (loginDialog === created) loginDialog = null
        }
        loginDialog = created

        // 设置对话框在显示时不可点击外部区域取消
        loginDialog?.setCancelable(false)
        loginDialog?.show()
    }

    /**
     * Does nothing when no login dialog is stored.
     */
    fun loginDialogDismiss() {
        loginDialog?.dismiss()
    }

    interface OnSubmitListener {
        fun onSubmitClick(result: String)
    }

    interface OnSlideListener {
        fun onFilter(filter: Int)
        fun onSearchChanged(search: String)
        fun getListData()
        fun onItemClick(position: Int)
    }

}
