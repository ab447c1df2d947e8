/*
 * Shows a swipe-refreshable list of transport products in which the user can mark items picked or
 * unpicked, give a reason for timed-out items and hand unpicked items over to another person.
 * Requests go out through GetDataPresenter and SubmitPresenter, and results come back through the
 * IBaseDataView and IBaseSubmitView callbacks; a successful submit reloads the list. The id lists
 * mIdList and mIdList2 and the status field are shared state. A click handler fills them, and a
 * dialog, an activity result or a later submit callback reads them, so nothing may refill them in
 * between. The list reloads on every resume, search edit, filter confirm or reset, and retry tap.
 */
package com.solteno.view.mainPage.workPage.transport

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvTransportWaitAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.EventBusBean
import com.solteno.bean.TransportProductBean
import com.solteno.databinding.FragmentTransportWaitBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.view.choicePage.PersonSingleChoiceActivity

class TransportWaitFragment : BaseFragment(), IBaseDataView, IBaseSubmitView {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentTransportWaitBinding? = null
    private val binding get() = _binding!!
    private var pGetData: GetDataPresenter = GetDataPresenter(this)
    private val pSubmit: SubmitPresenter = SubmitPresenter(this)
    private var loadingView: View? = null
    private var notDataView: View? = null
    private var errorView: View? = null
    /**
     * Created on first use in initAdapter with no data; its rows are later replaced by setList or
     * cleared by setNewInstance.
     */
    private val mAdapter: RvTransportWaitAdapter by lazy {
        RvTransportWaitAdapter(null)
    }

    /**
     * True when the next tap on tvSelect should check the unpicked rows; each tap flips it.
     */
    private var isAll = true
    /**
     * Ids sent with the next picking update or transfer. The row and bottom-button handlers fill
     * it, and the confirm dialogs, the timeout resubmit and showMyDialog read it later.
     */
    private val mIdList: ArrayList<Int> = ArrayList()
    /**
     * Ids of timed-out rows whose reason is submitted before the pick update is sent.
     */
    private val mIdList2: ArrayList<Int> = ArrayList()
    /**
     * Target picking state for passUpdatePickingForSubmit: 1 marks rows picked, 0 reverts them to
     * unpicked.
     */
    private var status: Int? = 0
    private var personName: String = ""
    /**
     * Stays -1 until a person comes back from PersonSingleChoiceActivity.
     */
    private var helperUserId: Int = -1
    private var workNumber: String? = null //搜索关键字
    /**
     * Picking-state filter: null means no filter, 0 means unpicked and 1 means picked. The radio
     * group sets it, but it only takes effect when tvConfirm or tvReset requests the list.
     */
    private var isPick: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTransportWaitBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The adapter is attached before initBaseView, and loadingView exists before onResume makes
     * its first list request, which passes loadingView with a non-null assertion.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initAdapter()
        initBaseView()
        EventBusUtil.register(this)
        setClickListener()
    }

    /**
     * Reloads the list every time the fragment resumes, not only when it is created.
     */
    override fun onResume() {
        super.onResume()
        onRequest("list")
    }

    private fun initBaseView() {
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvList, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false)
        // Only showErrorToast shows this view, and only for list failures; tapping it retries the
        // list.
        errorView!!.setOnClickListener { onRequest("list") }
        binding.refreshLayout.setColorSchemeResources(R.color.colorSecondary)
        binding.refreshLayout.setSize(SwipeRefreshLayout.DEFAULT)
        binding.refreshLayout.setProgressBackgroundColorSchemeResource(R.color.white)
        binding.refreshLayout.setOnRefreshListener { onRequest("list") }
    }

    private fun initAdapter() {
        binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)
        binding.rvList.adapter = mAdapter
        // Tapping a row toggles its check flag, the same as the checkbox, whatever its picking
        // state; the bottom buttons later skip rows that are not unpicked.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data[position].isCheck = !mAdapter.data[position].isCheck
            mAdapter.notifyItemChanged(position)
        }
        mAdapter.addChildClickViewIds(R.id.item_isPicking, R.id.cb_product)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.item_isPicking -> {
                    // Missing flags count as 0, so a null isPicking is handled as unpicked and a
                    // null isTimeOut as on time.
                    val isPicking = mAdapter.data[position].isPicking ?: 0
                    val isTimeOut = mAdapter.data[position].isTimeOut ?: 0//是否超时拣货 1-超时，0-非超时
                    // A row action replaces any earlier selection, so only this row's id is
                    // submitted.
                    mIdList.clear()
                    if (isPicking == 1) {
                        //如果已经拣货 则修改为未拣货
                        val builder = AlertDialog.Builder(context)
                        builder.setTitle(R.string.dialog_title_notice)
                            .setMessage("该物料已拣货确定修改为未拣货状态？")
                            .setPositiveButton(
                                R.string.confirm
                            ) { _, _ ->
                                status = 0
                                // Runs only after the user confirms; status is set to 0 in the
                                // same callback, so the update reverts the row.
                                mIdList.add(mAdapter.data[position].id)
                                onRequest("update")
                            }
                            .setNegativeButton(
                                R.string.cancel
                            ) { dialog, _ -> dialog.dismiss() }
                        builder.show()
                    } else {
                        //如果未拣货
                        mIdList.add(mAdapter.data[position].id)
                        // Example: isPicking 0 with isTimeOut 0 submits status 1 at once.
                        // isPicking 0 with isTimeOut 1 asks for a reason first, and
                        // vSubmitForResult sends the pick once that reason is accepted.
                        if (isTimeOut == 0) {
                            status = 1//拣货
                            onRequest("update")
                        } else {
                            mIdList2.clear()
                            mIdList2.add(mAdapter.data[position].id)
                            timeOutDialog()//超时跳转至超时弹框
                        }
                    }
                }
                R.id.cb_product -> {
                    mAdapter.data[position].isCheck = !mAdapter.data[position].isCheck
                    mAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Dispatches on a string key. "list" fetches with the current search text and filter; "update"
     * submits status for mIdList; any other key does nothing.
     */
    private fun onRequest(type: String?) {
        if (type == "list") {
            binding.tvTips.visibility = View.GONE
            mAdapter.setEmptyView(loadingView!!)
            pGetData.passTrainProductForList(
                0,
                workNumber,
                isPick
            )
        } else if (type == "update") {
            // Reads status and mIdList as the caller left them, so callers must set both first.
            pSubmit.passUpdatePickingForSubmit(status, mIdList)
        }
    }

    private fun setClickListener() {
        // Only rows whose isPicking is exactly 0 are toggled; picked rows and rows with a null
        // isPicking keep their check flag.
        binding.tvSelect.setOnClickListener {
            if (isAll) {
                isAll = false
                binding.tvSelect.text = "全不选"
                var i = 0
                while (i < mAdapter.data.size) {
                    val pick = mAdapter.data[i].isPicking
                    if (pick != null && pick == 0) {
                        mAdapter.data[i].isCheck = true
                    }
                    i++
                }
                mAdapter.notifyDataSetChanged()
            } else {
                isAll = true
                binding.tvSelect.text = "全选"
                var i = 0
                while (i < mAdapter.data.size) {
                    val pick = mAdapter.data[i].isPicking
                    if (pick != null && pick == 0) {
                        mAdapter.data[i].isCheck = false
                    }
                    i++
                }
                mAdapter.notifyDataSetChanged()
            }
        }
        // One pass over the checked rows builds both lists: mIdList gets rows with isPicking 0,
        // and mIdList2 gets rows with isTimeOut 1.
        binding.btnPick.setOnClickListener {
            //拣货按钮
            mIdList.clear()
            mIdList2.clear()
            var j = 0
            while (j < mAdapter.data.size) {
                if (mAdapter.data[j].isCheck) {
                    val pick = mAdapter.data[j].isPicking
                    if (pick != null && pick == 0) {
                        mIdList.add(mAdapter.data[j].id)
                    }
                    val isTimeOut = mAdapter.data[j].isTimeOut
                    // This test ignores isPicking, so a checked row that is already picked but
                    // timed out still goes into mIdList2.
                    if (isTimeOut != null && isTimeOut == 1) {
                        mIdList2.add(mAdapter.data[j].id)
                    }
                }
                j++
            }
            // Example: with two checked unpicked rows, one of them timed out, mIdList holds both
            // ids and mIdList2 holds one. The reason dialog opens, and both rows are picked once
            // the reason is saved. If no row is timed out, the rows are picked directly.
            if (mIdList.isEmpty()) {
                Toast.makeText(context, "请选择需拣货物料", Toast.LENGTH_SHORT).show()
            } else {
                //判断是否有超时的 一起重新拣货
                if (mIdList2.isEmpty()) {
                    status = 1
                    onRequest("update")
                } else {
                    timeOutDialog()
                }
            }
        }
        // Collects only checked unpicked rows; mIdList keeps them until the chosen person is
        // confirmed in showMyDialog.
        binding.btnHelper.setOnClickListener {
            //转移按钮
            mIdList.clear()
            var l = 0
            while (l < mAdapter.data.size) {
                if (mAdapter.data[l].isCheck) {
                    val pick = mAdapter.data[l].isPicking
                    if (pick != null && pick == 0) {
                        mIdList.add(mAdapter.data[l].id)
                    }
                }
                l++
            }
            if (mIdList.isEmpty()) {
                Toast.makeText(context, "请选择需转移物料", Toast.LENGTH_SHORT).show()
            } else {
                val intent = Intent(requireContext(), PersonSingleChoiceActivity::class.java)
                // Request code 0; onActivityResult checks only the result code.
                startActivityForResult(intent, 0)
            }
        }
        //搜索
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Every edit, including clearing the field, starts a new list request with the
                // trimmed text.
                workNumber = editable.toString().trim { it <= ' ' }
                onRequest("list")
            }
        })
        //筛选
        binding.ivFilter.setOnClickListener {
            // The filter panel and the list with its bottom bar are shown in turn, never together.
            if (binding.llPick.visibility == View.GONE) {
                binding.llPick.visibility = View.VISIBLE
                binding.viewTransparent.visibility = View.VISIBLE
                binding.rvList.visibility = View.GONE
                binding.llBottom.visibility = View.GONE
            } else {
                binding.llPick.visibility = View.GONE
                binding.viewTransparent.visibility = View.GONE
                binding.rvList.visibility = View.VISIBLE
                binding.llBottom.visibility = View.VISIBLE
            }
        }
        //setOnRadioButtonGroupChange
        binding.radiogroup.setOnCheckedChangeListener { _, i ->
            when (i) {
                // Choosing a radio button only records isPick; no list request is made until
                // tvConfirm.
                R.id.cb_noPicking -> {
                    //未拣货
                    isPick = 0
                }
                R.id.cb_picking -> {
                    //已拣货
                    isPick = 1
                }
            }
        }
        //筛选确认
        binding.tvConfirm.setOnClickListener {
            binding.llPick.visibility = View.GONE
            binding.viewTransparent.visibility = View.GONE
            binding.rvList.visibility = View.VISIBLE
            binding.llBottom.visibility = View.VISIBLE
            // The filter icon shows whether a picking filter is active.
            if (isPick != null) {
                binding.ivFilter.setImageResource(R.mipmap.ic_filter_choice)
            } else {
                binding.ivFilter.setImageResource(R.mipmap.ic_filter)
            }
            onRequest("list")
        }
        //筛选重置
        binding.tvReset.setOnClickListener {
            binding.llPick.visibility = View.GONE
            binding.viewTransparent.visibility = View.GONE
            binding.rvList.visibility = View.VISIBLE
            binding.llBottom.visibility = View.VISIBLE
            binding.cbNoPicking.isChecked = false
            binding.cbPicking.isChecked = false
            binding.ivFilter.setImageResource(R.mipmap.ic_filter)
            // Clearing isPick removes the filter from the list request that follows.
            isPick = null
            onRequest("list")
        }
        binding.tvTips.setOnClickListener { onRequest("list") }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun vDataForResult(jsonStr: String?, type: String?) {
        // Parses the list response. A null or empty result clears the adapter and shows the
        // no-data view in place of the old rows.
        val gson = GsonBuilder().create()
        val list = gson.fromJson<MutableList<TransportProductBean>>(
            jsonStr,
            object : TypeToken<MutableList<TransportProductBean?>?>() {}.type
        )
        binding.refreshLayout.isRefreshing = false
        if (list == null || list.isEmpty()) {
            mAdapter.setNewInstance(null)
            mAdapter.setEmptyView(notDataView!!)
        } else {
            mAdapter.setList(list)
        }
        // Every list response, empty or not, ends by broadcasting an event through EventBusUtil.
        EventBusUtil.sendEvent(EventBusBean(1027, "badges"))
    }

    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        // The timeout-reason submit is the first half of a two-step pick. On its success the pick
        // update goes out for mIdList, which still holds the ids collected before the dialog
        // opened. Any other submit shows success and reloads the list.
        if (type == "TimeoutReason") {
            //超时原因提交成功 重新提交一次拣货
            status = 1
            onRequest("update")
        } else {
            Toast.makeText(context, "操作成功", Toast.LENGTH_SHORT).show()
            onRequest("list")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is checked; the chosen person's id and name are stored for
        // showMyDialog.
        if (resultCode == ResultCodeKey.PERSON_RESULT) {
            helperUserId = data!!.getIntExtra("uid", -1)
            personName = data.getStringExtra("userName") ?: ""
            val deptName = data.getStringExtra("departmentName")
            showMyDialog()
        }
    }

    /**
     * Confirming transfers the ids in mIdList to helperUserId; its success reloads the list
     * through vSubmitForResult.
     */
    private fun showMyDialog() {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(R.string.dialog_title_notice)
            .setMessage("确定将该物料配送转移给“$personName”？")
            .setPositiveButton(
                R.string.confirm
            ) { _, _ -> pSubmit.passTranHelperForSubmit(mIdList, helperUserId) }
            .setNegativeButton(
                R.string.cancel
            ) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    /**
     * Uses the layout's own buttons, so an empty reason only shows a toast and leaves the dialog
     * open.
     */
    private fun timeOutDialog() {
        val inflate = View.inflate(context, R.layout.layout_dialog_timeout_reason, null)
        val etReason = inflate.findViewById<EditText>(R.id.et_reason)
        val btnCancel = inflate.findViewById<TextView>(R.id.btn_cancel)
        val btnConfirm = inflate.findViewById<TextView>(R.id.btn_confirm)

        val dialog = AlertDialog.Builder(context)
            .setView(inflate)
            .show()
        btnConfirm.setOnClickListener {
            if (etReason.text.toString().trim { it <= ' ' }.isEmpty()) {
                Toast.makeText(context, "请填写超时原因", Toast.LENGTH_SHORT).show()
            } else {
                // Submits the reason for mIdList2 only; the pick itself follows in
                // vSubmitForResult.
                pSubmit.passTimeoutReasonForSubmit(mIdList2, etReason.text.toString().trim { it <= ' ' })
                dialog.dismiss()
            }
        }
        btnCancel.setOnClickListener { dialog.dismiss() }
    }

    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        // Handles only events with code 1002, which reveal tvTips; the next list request hides it
        // again.
        if (mEventBusBean?.code != null && mEventBusBean.code == 1002) {
            binding.tvTips.visibility = View.VISIBLE
        }
    }

    override fun showErrorToast(s: String?, type: String?) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        binding.refreshLayout.isRefreshing = false
        // Only list failures swap in the retryable error view; a failed submit only shows the
        // message.
        if (type == "list") mAdapter.setEmptyView(errorView!!)
    }

    override fun showProgress(message: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding along with the destroyed view hierarchy; binding must not be read
        // after this.
        _binding = null
    }
}
