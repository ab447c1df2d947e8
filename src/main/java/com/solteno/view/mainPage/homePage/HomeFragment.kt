/*
 * Runs the home screen: it builds three tile grids (data reports, state tiles that carry counts,
 * and a record grid that switches between its first ten entries and all twenty-eight), shows the
 * newest announcement and a contact strip, and handles QR scans. Requests go out through
 * GetDataPresenter and SubmitPresenter under a type string, and the same string routes each reply
 * into vDataForResult or vSubmitForResult. Scan results come back through onActivityResult. Scan
 * types 9 and 10 save listId and planId and open a reason-code picker. When that picker returns, a
 * second onActivityResult pass submits using the saved ids.
 */
package com.solteno.view.mainPage.homePage

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import com.solteno.R
import com.solteno.adapter.RvContactsAdapter
import com.solteno.adapter.RvHomeAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.ContactsItemBean
import com.solteno.bean.DeviceBean
import com.solteno.bean.FaultBean
import com.solteno.bean.FourMBean
import com.solteno.bean.MaintainAssignBean
import com.solteno.bean.MaintainStateBean
import com.solteno.bean.PageBean
import com.solteno.bean.QRCodeBean
import com.solteno.bean.ReportBean
import com.solteno.bean.SafetyBean
import com.solteno.bean.SpotBean
import com.solteno.bean.SuggestBean
import com.solteno.bean.UnqualifiedBean
import com.solteno.databinding.FragmentHomeBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.AuthorityKey
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.SpUtil
import com.solteno.view.choicePage.QRScanActivity
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity
import com.solteno.view.mainPage.MainActivity
import com.solteno.view.mainPage.adminPage.mouldPage.MouldActivity
import com.solteno.view.mainPage.homePage.newsPage.NewsActivity
import com.solteno.view.mainPage.homePage.recordPage.balanceRecordPage.BalanceRecordActivity
import com.solteno.view.mainPage.homePage.recordPage.customerRecordPage.CustomerRecordActivity
import com.solteno.view.mainPage.homePage.recordPage.deviationRecordPage.DeviationRecordActivity
import com.solteno.view.mainPage.homePage.recordPage.exchangeRecordPage.ExchangeRecordActivity
import com.solteno.view.mainPage.homePage.recordPage.experienceRecordPage.ExperienceRecordActivity
import com.solteno.view.mainPage.homePage.recordPage.faultRecordPage.FaultRecordActivity
import com.solteno.view.mainPage.homePage.recordPage.fiveSRecordPage.FiveSRecordActivity
import com.solteno.view.mainPage.homePage.recordPage.fourMRecordPage.FourMRecordActivity
import com.solteno.view.mainPage.homePage.recordPage.goodsRecordPage.GoodsRecordActivity
import com.solteno.view.mainPage.homePage.recordPage.helpTimeRecordPage.HelpTimeRecordActivity
import com.solteno.view.mainPage.homePage.recordPage.inspectRecordPage.InspectRecordActivity
import com.solteno.view.mainPage.homePage.recordPage.matBalancePage.MatBalanceRecordActivity
import com.solteno.view.mainPage.homePage.recordPage.moldOperateRecordPage.MoldOperateRecordActivity
import com.solteno.view.mainPage.homePage.recordPage.moldStoragePage.MoldStorageRecordActivity
import com.solteno.view.mainPage.homePage.recordPage.mouldRecordPage.MouldRecordDataActivity
import com.solteno.view.mainPage.homePage.recordPage.progressRecordPage.ProduceProgressRecordActivity
import com.solteno.view.mainPage.homePage.recordPage.qualityRecordPage.QualityRecordActivity
import com.solteno.view.mainPage.homePage.recordPage.reviewRecordPage.ReviewRecordActivity
import com.solteno.view.mainPage.homePage.recordPage.safetyRecordPage.SafetyRecordActivity
import com.solteno.view.mainPage.homePage.recordPage.spotRecordPage.SpotRecordActivity
import com.solteno.view.mainPage.homePage.recordPage.suggestRecordPage.SuggestRecordActivity
import com.solteno.view.mainPage.homePage.recordPage.summaryRecordPage.SummaryRecordActivity
import com.solteno.view.mainPage.homePage.recordPage.taskRecordPage.TaskRecordActivity
import com.solteno.view.mainPage.homePage.recordPage.toolMoldRecordPage.ToolMoldRecordActivity
import com.solteno.view.mainPage.homePage.recordPage.trainRecordPage.TrainRecordActivity
import com.solteno.view.mainPage.homePage.recordPage.unqualifiedRecordPage.UnqualifiedRecordActivity
import com.solteno.view.mainPage.homePage.recordPage.unqualifiedWallRecordPage.UnqualifiedWallRecordActivity
import com.solteno.view.mainPage.homePage.recordPage.wasteRecordPage.WasteRecordActivity
import com.solteno.view.mainPage.homePage.reportPage.ReportActivity
import com.solteno.view.mainPage.homePage.statePage.StateActivity
import com.solteno.view.mainPage.homePage.switchPage.SwitchActivity
import com.solteno.view.mainPage.homePage.tablePage.abnormalTablePage.AbnormalReasonTableActivity
import com.solteno.view.mainPage.homePage.tablePage.artificialTablePage.ArtificialTableActivity
import com.solteno.view.mainPage.homePage.tablePage.changeMouldTablePage.ChangeModelTableActivity
import com.solteno.view.mainPage.homePage.tablePage.efficiencyTablePage.EfficiencyTableActivity
import com.solteno.view.mainPage.homePage.tablePage.faultTablePage.FaultTableActivity
import com.solteno.view.mainPage.homePage.tablePage.stationTablePage.StationTableActivity
import com.solteno.view.mainPage.homePage.tablePage.stationWallTablePage.StationWallTableActivity
import com.solteno.view.mainPage.homePage.tablePage.summaryTablePage.SummaryTableActivity
import com.solteno.view.mainPage.homePage.tablePage.trainTablePage.TrainTableActivity
import com.solteno.view.mainPage.workPage.qualityPage.QualityInfoActivity
import com.solteno.view.mainPage.workPage.spotPage.SpotInfoActivity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Serves as the IBaseDataView and IBaseSubmitView handed to both presenters, so every network
 * reply for this screen lands in the callbacks below. It is also the single click listener for the
 * header views registered in onCreateView.
 */
class HomeFragment : BaseFragment(), View.OnClickListener, IBaseDataView, IBaseSubmitView {
    /**
     * Set in onCreateView and cleared in onDestroyView. The binding getter applies !!, so it may
     * only be read while the view exists, and that includes presenter callbacks and click handlers
     * that touch the layout.
     */
    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding!!

    /**
     * onCreateView needs the fragment to be created with a companyName argument, because this
     * lateinit value is read right after its optional assignment.
     */
    private lateinit var companyName: String

    //记录板块完整列表
    private val mRecordMorePageBeanList: MutableList<PageBean> = mutableListOf()

    //记录板块精简列表
    private val mRecordSimplePageBeanList: MutableList<PageBean> = mutableListOf()

    //适配器
    private lateinit var mStateAdapter: RvHomeAdapter
    /**
     * Its data is swapped between the short and full record lists by the tv_recordMore toggle. Its
     * click handler picks the target by position alone, which gives the same result for either
     * list because the short list is the first ten entries of the full one.
     */
    private lateinit var mRecordAdapter: RvHomeAdapter

    /**
     * Both presenters are built at field initialisation with this fragment as their view, so they
     * exist before onCreateView runs. They deliver results back under the same type key that
     * onRequest used to start the call.
     */
    private val pGetData = GetDataPresenter(this@HomeFragment)
    private val pSubmit = SubmitPresenter(this@HomeFragment)
    /**
     * False while the ten-entry record list is showing and true while all twenty-eight are shown.
     * Only the tv_recordMore click flips it.
     */
    private var isRecordMore: Boolean = false
    /**
     * Tells the two unqualifiedList replies apart, since both arrive under the same type key.
     * False means the next reply answers the first query and fills state tile 7. True means it
     * answers the follow-up query sent with third argument 1, which fills tile 8 and resets this
     * flag.
     */
    private var isWall = false
    /**
     * listId and planId are saved from a type 9 or 10 scan and read later, when the reason-code
     * picker returns. The scan branches treat both -1 and null as "not set" and refuse to continue
     * in either case.
     */
    private var listId: Int? = -1
    private var planId: Int? = -1
    /**
     * Wires the header click listeners, fills the company header and builds the grids, then starts
     * the announcement and contacts requests. The fragment is shown again later through
     * onHiddenChanged rather than here, so both requests are repeated there.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        val root: View = binding.root

        binding.ivAd.setOnClickListener(this)
        binding.ivNews.setOnClickListener(this)
        binding.ivSwitch.setOnClickListener(this)
        binding.ivScan.setOnClickListener(this)
        binding.llReport.setOnClickListener(this)
        binding.tvRecordMore.setOnClickListener(this)
        // The four RecyclerViews stop taking part in nested scrolling. Scroll gestures on them are
        // then not dispatched to a nested-scrolling parent as separate nested scrolls.
        binding.rvData.isNestedScrollingEnabled = false
        binding.rvRecord.isNestedScrollingEnabled = false
        binding.rvContacts.isNestedScrollingEnabled = false
        binding.rvState.isNestedScrollingEnabled = false

        //Bundle数据读取
        if (arguments != null) {
            // The cast to String throws if the argument exists but holds another type. When
            // arguments is null, companyName stays unassigned and the next line cannot read it.
            companyName = requireArguments()["companyName"] as String
        }
        binding.tvCompanyName.text = companyName
        // The address comes from SpUtil, defaulting to an empty string when nothing is stored, and
        // is cast to a nullable String.
        binding.tvCompanyAddress.text = SpUtil.getSP("companyAddress", "") as String?

        // 设置通知栏操作提示为false
        SpUtil.putSP("tipWorkOperate", false)
        // The grids must be built before any request goes out. The count replies in vDataForResult
        // index into the lateinit mStateAdapter, which only exists after initStateTable has run.
        initAdapter()

        // Announcement first, then contacts. Each reply is handled on its own branch of
        // vDataForResult, so their arrival order does not matter.
        onRequest("queryListByUid")

        onRequest("contacts_list")

        return root
    }

    /**
     * Builds the data, state and record grids in that order. Only the state and record adapters
     * are kept in fields, because later code changes their counts or swaps their lists. The data
     * adapter lives only inside its click handler.
     */
    private fun initAdapter() {
        initDataTable()
        initStateTable()
        initRecordTable()
    }

    /**
     * 页面网络请求
     * @param type 接口名
     */
    private fun onRequest(type: String) {
        // Each key builds the filter lists its presenter method expects and then fires the call.
        // The key doubles as the type string of the reply, so a new key needs a matching branch in
        // vDataForResult. A key with no branch here sends nothing.
        when (type) {
            "queryListByUid" -> {
                val status: MutableList<Int> = mutableListOf()
                status.add(0)
                // The status filter holds only 0, and the remaining arguments 1 and 40 are passed
                // as they stand. The reply's first list entry is what the announcement text and
                // dialog use.
                pGetData.passReportForList(status, 1, 40)
            }
            "queryList" -> {
                val status: MutableList<Int> = mutableListOf()
                status.add(0)
                // The reply to this query sets the count on state tile 5 (维护保养) from the size of
                // its list.
                pGetData.passTaskForList(status, 0)
            }
            "suggestList" -> {
                val status: MutableList<Int> = mutableListOf()
                status.add(0)
                status.add(1)
                // Statuses 0 and 1 are both included, and the second argument is null. The reply's
                // size becomes the count on state tile 6 (改善提案).
                pGetData.passSuggestForList(status, null)
            }
            "safetyList" -> {
                val status: MutableList<Int> = mutableListOf()
                status.add(0)
                // A single status of 0 is sent. The reply's size becomes the count on state tile 1
                // (安全风险).
                pGetData.passSafetyForList(status, null)
            }
            "unqualifiedList" -> {
                // Both branches send statuses [0, 2] and handle values [0, 1, 2, 3]. They differ
                // only in the third argument: 1 when isWall is set and null otherwise. That
                // argument is what separates the tile-7 query from the tile-8 query.
                if (isWall) {
                    val status: MutableList<Int> = mutableListOf()
                    status.add(0)
                    status.add(2)
                    val handle: MutableList<Int> = mutableListOf()
                    handle.add(0)
                    handle.add(1)
                    handle.add(2)
                    handle.add(3)
                    pGetData.passUnqualifiedForList(status, handle, 1, null)
                } else {
                    val status: MutableList<Int> = mutableListOf()
                    status.add(0)
                    status.add(2)
                    val handle: MutableList<Int> = mutableListOf()
                    handle.add(0)
                    handle.add(1)
                    handle.add(2)
                    handle.add(3)
                    pGetData.passUnqualifiedForList(status, handle, null, null)
                }
            }
            "list" -> {
                val status: MutableList<Int> = mutableListOf()
                status.add(0)
                // A single status of 0 is sent. The reply's size becomes the count on state tile 4
                // (设备异常).
                pGetData.passFaultForList(status, null)
            }
            "fourMList" -> {
                // This local list shadows the function's type parameter inside the branch. It
                // holds 0 through 5 and then 7, leaving out 6. The reply's size becomes the count
                // on state tile 3 (4M变化点).
                val type: MutableList<Int> = mutableListOf()
                type.add(0)
                type.add(1)
                type.add(2)
                type.add(3)
                type.add(4)
                type.add(5)
                type.add(7)
                pGetData.passFourMForList(type, null)
            }
            "selectDeviceList" -> {
                // Takes no filter. The reply's size becomes the count on state tile 0 (生产状态).
                pGetData.passDeviceSortForList()
            }
            "contacts_list" -> {
                // The reply rebuilds the whole contact strip, with three fixed emergency entries
                // placed ahead of the server's contacts.
                pGetData.passContactsForList()
            }
        }
    }

    /**
     * 页面网络回调——读取接口用
     * @param type 接口名
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun vDataForResult(jsonStr: String, type: String) {
        // Each branch parses jsonStr with a fresh Gson instance into the shape that reply uses.
        // Count replies use only the list size: they write it into one fixed PageBean of
        // mStateAdapter and redraw the grid. The indices follow the name order in initStateTable,
        // so reordering those names means changing the indices here as well. A reply whose type
        // has no branch is ignored.
        when (type) {
            "queryList" -> {
                val gson = GsonBuilder().create()
                val list: List<MaintainAssignBean> =
                    gson.fromJson(jsonStr, MaintainStateBean::class.java).list ?: mutableListOf()
                val bean = mStateAdapter.data[5]
                bean.num = list.size
                // The whole grid is redrawn for one changed tile, which is why the method carries
                // the NotifyDataSetChanged lint suppression.
                mStateAdapter.notifyDataSetChanged()
            }
            "suggestList" -> {
                val gson = GsonBuilder().create()
                val dataType = object : TypeToken<MutableList<SuggestBean>>() {}.type
                val list: MutableList<SuggestBean> = gson.fromJson(jsonStr, dataType)
                val bean = mStateAdapter.data[6]
                bean.num = list.size
                mStateAdapter.notifyDataSetChanged()
            }
            "queryListByUid" -> {
                val gson = GsonBuilder().create()
                val dataType = object : TypeToken<ReportBean>() {}.type
                val reportBean: ReportBean = gson.fromJson(jsonStr, dataType)
                // The last seen announcement id is read before it is overwritten below. The
                // default is 0, so on a fresh install any announcement with a positive id counts
                // as new.
                val reportId = SpUtil.getSP("reportId", 0) as Int
                // An empty list shows the placeholder text and leaves the stored id unchanged, so
                // a later announcement is still compared against the older id.
                if (reportBean.list.isEmpty()) {
                    binding.tvReport.text = "暂无公告"
                } else {
                    binding.tvReport.text = reportBean.list[0].title
                    // The newest id is stored before the comparison, but the comparison uses
                    // reportId read earlier. A new announcement therefore pops up exactly once.
                    // For example, with 5 stored and a newest id of 7, the check 5 < 7 shows the
                    // dialog and stores 7. The next load compares 7 < 7 and stays quiet.
                    SpUtil.putSP("reportId", reportBean.list[0].id)
                    if (reportId < reportBean.list[0].id!!) {
                        // The dialog body comes from layout_dialog_report, with the announcement's
                        // title and content filled into its two TextViews.
                        val view: View =
                            View.inflate(activity, R.layout.layout_dialog_report, null)
                        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
                        val tvData = view.findViewById<TextView>(R.id.tv_data)
                        tvTitle.text = reportBean.list[0].title
                        tvData.text = reportBean.list[0].content
                        val builder = AlertDialog.Builder(requireActivity())
                        builder.setView(view)
                            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                            .setPositiveButton("更多..") { dialog, _ ->
                                val intent = Intent()
                                // The positive button opens the full announcement screen and then
                                // closes the dialog. The negative button only closes it.
                                intent.setClass(requireActivity(), ReportActivity::class.java)
                                startActivity(intent)
                                dialog.dismiss()
                            }
                        builder.create()
                        //禁用返回取消，传true允许返回取消
                        builder.setCancelable(false)
                        // setCancelable(false) is applied to the builder before show(), so back
                        // presses and outside taps do not close the dialog. Only one of its two
                        // buttons does.
                        builder.show()
                    }
                }
            }
            "list" -> {
                val gson = GsonBuilder().create()
                val dataType = object : TypeToken<MutableList<FaultBean>>() {}.type
                val list: MutableList<FaultBean> = gson.fromJson(jsonStr, dataType)
                val bean = mStateAdapter.data[4]
                bean.num = list.size
                mStateAdapter.notifyDataSetChanged()
            }
            "safetyList" -> {
                val gson = GsonBuilder().create()
                val dataType = object : TypeToken<MutableList<SafetyBean>>() {}.type
                val list: MutableList<SafetyBean> = gson.fromJson(jsonStr, dataType)
                val bean = mStateAdapter.data[1]
                bean.num = list.size
                mStateAdapter.notifyDataSetChanged()
            }
            //不合格品与质量门数量
            "unqualifiedList" -> {
                // The first reply fills tile 7 (不合格品), sets isWall and immediately sends the
                // second query. The second reply fills tile 8 (质量门) and clears the flag. The flag,
                // not the payload, separates the two replies, so only one pair of these queries
                // should be in flight at a time.
                if (!isWall) {
                    val gson = GsonBuilder().create()
                    val dataType = object : TypeToken<MutableList<UnqualifiedBean>>() {}.type
                    val list: MutableList<UnqualifiedBean> = gson.fromJson(jsonStr, dataType)
                    val bean = mStateAdapter.data[7]
                    bean.num = list.size
                    mStateAdapter.notifyDataSetChanged()
                    isWall = true
                    // The second query is sent from inside the first reply. This keeps the two in
                    // strict sequence, which the isWall flag relies on.
                    onRequest("unqualifiedList")
                } else {
                    val gson = GsonBuilder().create()
                    val dataType = object : TypeToken<MutableList<UnqualifiedBean>>() {}.type
                    val list: MutableList<UnqualifiedBean> = gson.fromJson(jsonStr, dataType)
                    val bean = mStateAdapter.data[8]
                    bean.num = list.size
                    mStateAdapter.notifyDataSetChanged()
                    // Clearing the flag means the next unqualifiedList request starts again with
                    // the tile-7 query.
                    isWall = false
                }
            }
            "fourMList" -> {
                val gson = GsonBuilder().create()
                val dataType = object : TypeToken<MutableList<FourMBean>>() {}.type
                val list: MutableList<FourMBean> = gson.fromJson(jsonStr, dataType)
                // Index 3 is the 4M变化点 tile. The count is the number of items of the listed types
                // in the reply.
                val bean = mStateAdapter.data[3]
                bean.num = list.size
                mStateAdapter.notifyDataSetChanged()
            }
            "selectDeviceList" -> {
                val gson = GsonBuilder().create()
                val dataType = object : TypeToken<MutableList<DeviceBean>>() {}.type
                val list: MutableList<DeviceBean> = gson.fromJson(jsonStr, dataType)
                // Index 0 is the 生产状态 tile. It receives the size of the device list.
                val bean = mStateAdapter.data[0]
                bean.num = list.size
                mStateAdapter.notifyDataSetChanged()
            }
            "contacts_list" -> {
                val gson = GsonBuilder().create()
                val dataType = object : TypeToken<MutableList<ContactsItemBean>>() {}.type
                val beans: MutableList<ContactsItemBean> = gson.fromJson(jsonStr, dataType)
                // Three fixed entries for the public emergency numbers are added in front of the
                // server contacts. Each entry uses the number as both userName and mobile, with an
                // icon URL and a label.
                val imgUrl = arrayOf(
                    "https://img.vendor.example/ic_110.png",
                    "https://img.vendor.example/ic_120.png",
                    "https://img.vendor.example/ic_119.png"
                )
                val remark = arrayOf("治安报警", "医疗急救", "火灾报警")
                val phone = arrayOf("110", "120", "119")
                var index = 0
                while (index < 3) {
                    val alarmBean = ContactsItemBean()
                    alarmBean.portrait = imgUrl[index]
                    alarmBean.remark = remark[index]
                    alarmBean.userName = phone[index]
                    alarmBean.mobile = phone[index]
                    // Inserting each entry at index 0 reverses the array order. After the loop the
                    // strip starts 119, 120, 110, followed by the server contacts in their
                    // original order.
                    beans.add(0, alarmBean)
                    index++
                }
                // The layout manager and a new adapter are set on every reply. A refresh from
                // onHiddenChanged therefore replaces the previous strip completely instead of
                // appending to it.
                binding.rvContacts.layoutManager = LinearLayoutManager(
                    context, LinearLayoutManager.HORIZONTAL, false
                )
                val adapter = RvContactsAdapter(R.layout.item_rv_contacts_home, beans)
                binding.rvContacts.adapter = adapter
                // A tap opens the system dialer through ACTION_DIAL with the entry's mobile number
                // already filled in. ACTION_DIAL does not place the call itself, so no call
                // permission is needed.
                adapter.setOnItemClickListener { _, _, position ->
                    val intent = Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse("tel:" + (adapter.data[position] as ContactsItemBean).mobile)
                    )
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * 页面网络回调——提交接口用
     * @param type 接口名
     */
    override fun vSubmitForResult(jsonStr: String, type: String) {
        // spotAdd and qualityAdd both parse the reply as SpotBean, pass its id as spotId with
        // inWork set to 1, and set the tipWorkOperate flag to true. They differ only in the toast
        // text and the detail activity they open.
        if (type == "spotAdd") {
            Toast.makeText(activity, "点检指派新增成功", Toast.LENGTH_SHORT).show()
            // 设置通知栏操作提示为true
            SpUtil.putSP("tipWorkOperate", true)
            val gson = GsonBuilder().create()
            val spotBean = gson.fromJson(jsonStr, SpotBean::class.java)
            val intent = Intent()
            intent.putExtra("spotId", spotBean.id)
            intent.putExtra("inWork", 1)
            intent.setClass(requireContext(), SpotInfoActivity::class.java)
            startActivity(intent)
        } else if (type == "qualityAdd") {
            Toast.makeText(activity, "质检指派新增成功", Toast.LENGTH_SHORT).show()
            // 设置通知栏操作提示为true
            SpUtil.putSP("tipWorkOperate", true)
            val gson = GsonBuilder().create()
            val spotBean = gson.fromJson(jsonStr, SpotBean::class.java)
            val intent = Intent()
            intent.putExtra("spotId", spotBean.id)
            intent.putExtra("inWork", 1)
            intent.setClass(requireContext(), QualityInfoActivity::class.java)
            startActivity(intent)
        } else {
            // Every other submit type gets the same toast, and jsonStr is not read.
            Toast.makeText(activity, "扫码成功", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only the six views registered in onCreateView reach this handler. An id without a branch
     * does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_ad -> {
                val intent = Intent()
                // Sends a generic VIEW intent with the BROWSABLE category for the fixed web
                // address, so a browser or a matching app handles it.
                intent.action = "android.intent.action.VIEW"
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.data = Uri.parse("http://www.vendor.example:8002")
                startActivity(intent)
            }
            R.id.iv_news -> {
                val intent = Intent()
                intent.setClass(requireActivity(), NewsActivity::class.java)
                startActivity(intent)
            }
            R.id.iv_switch -> {
                val intent = Intent()
                intent.setClass(requireActivity(), SwitchActivity::class.java)
                startActivity(intent)
            }
            R.id.iv_scan -> {
                val intent = Intent()
                intent.setClass(requireActivity(), QRScanActivity::class.java)
                // The scanner is started with request code 0. Its result is told apart in
                // onActivityResult by the result code it returns, not by this request code.
                startActivityForResult(intent, 0)
            }
            R.id.ll_report -> {
                val intent = Intent()
                intent.setClass(requireActivity(), ReportActivity::class.java)
                startActivity(intent)
            }
            R.id.tv_recordMore -> {
                // Swaps which list the adapter shows and updates the label. The label reads 更多
                // while collapsed and 收起 while expanded.
                if (isRecordMore) {
                    isRecordMore = false
                    binding.tvRecordMore.text = "更多"
                    // setNewInstance points the adapter at the stored short list again. The two
                    // lists are filled once in initRecordTable and never edited afterwards, so
                    // toggling back and forth always shows the same entries.
                    mRecordAdapter.setNewInstance(mRecordSimplePageBeanList)
                } else {
                    isRecordMore = true
                    binding.tvRecordMore.text = "收起"
                    mRecordAdapter.setNewInstance(mRecordMorePageBeanList)
                }
            }
        }
    }

    /**
     * 扫码返回接收
     * @param requestCode startActivityForResult的请求码
     * @param resultCode 2000-扫码界面 500-标准单选界面
     * @param data 其它界面的数据返回
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Dispatch uses resultCode rather than requestCode. Both the scanner and the reason-code
        // picker are started with request code 0, so the code each one returns is the only thing
        // that separates them.
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            ResultCodeKey.SCAN_RESULT -> {
                //扫码返回
                val result = data!!.getStringExtra("result")
                Logger.v("二维码：$result")
                // Parsing and every type branch sit inside this try. Malformed JSON, a null field
                // hit by !!, or a failing toInt conversion all end in the same "scan a correct
                // code" toast.
                try {
                    val gson = GsonBuilder().create()
                    val qrCodeBean = gson.fromJson(result, QRCodeBean::class.java)
                    // time is read for every type, but only types -2, -1, 0, 1 and 2 pass it on.
                    val time = qrCodeBean.body.time
                    // Types with no branch here, such as 6, 7, 8 or 11, fall through without a
                    // toast or a submit.
                    when (qrCodeBean.type) {
                        -2 -> {
                            //确认开课
                            val cid = qrCodeBean.body.cid
                            // The QR cid is converted with toInt and then compared with the stored
                            // cid, which defaults to 0. A mismatch stops the submit and shows the
                            // "not in this company" toast. A match submits the time with a fixed
                            // second argument of 1.
                            if (cid!!.toInt() == SpUtil.getSP("cid", 0)) {
                                pSubmit.passScanForSubmit(time, 1)
                            } else {
                                Toast.makeText(
                                    activity,
                                    "您不属于该公司",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        -1 -> {
                            //确认支援
                            val id = qrCodeBean.body.id
                            // Unlike the other branches, this one submits the id and time without
                            // comparing cid against the stored company.
                            pSubmit.passPersonConfirmForSubmit(id, time)
                        }
                        // For types 0, 1 and 2, the QR type itself is passed as the second
                        // argument, where type -2 passes 1.
                        0, 1, 2 -> pSubmit.passScanForSubmit(time, qrCodeBean.type)
                        3 -> //确认登录
                            pSubmit.passScanWebForSubmit(qrCodeBean.body.webSocketKey, 3)
                        4 -> {
                            //确认签到
                            val cidScan= qrCodeBean.body.cid!!
                            // Type 4 compares cid directly, without the toInt step used by type
                            // -2, and submits only the QR id when it matches.
                            if (cidScan == SpUtil.getSP("cid", 0)) {
                                val idScan = qrCodeBean.body.id
                                pSubmit.passScanSignForSubmit(idScan)
                            } else {
                                Toast.makeText(activity, "您不属于该公司", Toast.LENGTH_SHORT)
                                    .show()
                            }
                        }
                        5 -> {
                            //确认签到、签退
                            val cidScan= qrCodeBean.body.cid!!
                            if (cidScan == SpUtil.getSP("cid", 0)) {
                                // Type 5 sends two separate ids, the value from gettId() and the
                                // id field, to the training sign-in submit.
                                val id = qrCodeBean.body.gettId()
                                val idScan = qrCodeBean.body.id
                                pSubmit.passTrainScanSignForSubmit(id, idScan)
                            } else {
                                Toast.makeText(activity, "您不属于该公司", Toast.LENGTH_SHORT)
                                    .show()
                            }
                        }
                        //自主打卡
                        9 -> {
                            val cidScan = qrCodeBean.body.cid!!
                            if (cidScan == SpUtil.getSP("cid", 0)) {
                                // Both ids are kept in fields because they are used only after the
                                // picker returns, in the REASON_CODE_RESULT branch. For example, a
                                // scan with listId 3 and planId 8 stores those values. Picking a
                                // reason code later submits with listId 3 and planId 8.
                                listId = qrCodeBean.body.listId
                                planId = qrCodeBean.body.planId
                                // Either id being missing (null) or -1 rejects the scan with a
                                // toast before any dialog is shown.
                                if (listId == null || listId == -1 || planId == null || planId == -1) {
                                    Toast.makeText(
                                        context,
                                        "点检扫描失败",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } else {
                                    // On confirm, the dialog opens the reason-code picker with
                                    // typeId 45 and the matching type name from resources.
                                    // Cancelling keeps the stored ids, which a later scan then
                                    // overwrites.
                                    val builder = android.app.AlertDialog.Builder(context)
                                        .setTitle("生产启动")
                                        .setMessage("确认对当前设备进行点检？")
                                        .setPositiveButton("确定") { dialog, _ ->
                                            /**
                                             * 跳转异常原因界面
                                             * @param 45 重要点检
                                             */
                                            val intent = Intent()
                                            intent.putExtra("typeId", 45)
                                            intent.putExtra(
                                                "typeName",
                                                getString(R.string.table_type45)
                                            )
                                            intent.setClass(
                                                requireContext(),
                                                ReasonCodeSingleChoiceActivity::class.java
                                            )
                                            // The picker has to hand typeId back in its result.
                                            // The REASON_CODE_RESULT branch chooses between the
                                            // spot submit and the quality submit by that extra,
                                            // not by which scan started the picker.
                                            startActivityForResult(intent, 0)
                                            dialog.dismiss()
                                        }
                                        .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                                    builder.create()
                                    builder.show()
                                }
                            } else {
                                Toast.makeText(
                                    activity,
                                    "您不属于该公司",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        //自主检查
                        10 -> {
                            val cidScan = qrCodeBean.body.cid!!
                            if (cidScan == SpUtil.getSP("cid", 0)) {
                                // Only planId is updated here. listId keeps whatever the last type
                                // 9 scan stored, and the typeId 54 submit does not read it.
                                planId = qrCodeBean.body.planId
                                if (planId == null || planId == -1) {
                                    Toast.makeText(
                                        context,
                                        "点检扫描失败",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } else {
                                    val builder = android.app.AlertDialog.Builder(context)
                                        .setTitle("质量检查")
                                        .setMessage("确认对当前设备进行检查？")
                                        .setPositiveButton("确定") { dialog, _ ->
                                            /**
                                             * 跳转异常原因界面
                                             * @param 54 质量检查
                                             */
                                            val intent = Intent()
                                            intent.putExtra("typeId", 54)
                                            intent.putExtra(
                                                "typeName",
                                                getString(R.string.table_type54)
                                            )
                                            intent.setClass(
                                                requireContext(),
                                                ReasonCodeSingleChoiceActivity::class.java
                                            )
                                            // Same launch pattern as type 9, but with typeId 54,
                                            // so the returning picker leads to the quality-plan
                                            // submit.
                                            startActivityForResult(intent, 0)
                                            dialog.dismiss()
                                        }
                                        .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                                    builder.create()
                                    builder.show()
                                }
                            } else {
                                Toast.makeText(
                                    activity,
                                    "您不属于该公司",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        //模具信息查询
                        12 -> {
                            val cidScan = qrCodeBean.body.cid!!

                            if (cidScan == SpUtil.getSP("cid", 0)) {
                                // Mould lookup needs either the admin flag set to 1 or the mould
                                // history authority. This is the same key that guards the 工装履历
                                // record tile.
                                if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(
                                        AuthorityKey.AUTHORITY_MOULD_HISTORY_RECORD
                                    )
                                ) {
                                    // The QR id is passed on as mouldId and must be present,
                                    // because !! throws into the surrounding catch otherwise.
                                    val mouldIdScan = qrCodeBean.body.id!!
                                    /**
                                     * 跳转模具检录界面
                                     */
                                    val intent = Intent()
                                    intent.putExtra("mouldId", mouldIdScan)
                                    intent.setClass(
                                        requireActivity(),
                                        MouldRecordDataActivity::class.java
                                    )
                                    startActivity(intent)
                                } else {
                                    Toast.makeText(
                                        requireActivity(),
                                        R.string.no_authority,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            } else {
                                Toast.makeText(
                                    activity,
                                    "您不属于该公司",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                } catch (e: Exception) {
                    Toast.makeText(activity, "请扫描正确的二维码", Toast.LENGTH_SHORT).show()
                }
            }
            ResultCodeKey.REASON_CODE_RESULT -> {
                //标准单选界面返回
                val codeValue = data?.getStringExtra("codeValue")
                val typeId = data?.getIntExtra("typeId", 0)
                // uid and the branch value come from SpUtil, with defaults of 0 and an empty
                // string when nothing is stored.
                val uid = SpUtil.getSP("uid", 0) as Int
                val branchId = SpUtil.getSP("branchValue", "") as String
                //获取系统时间
                val formatter =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                val date = Date(System.currentTimeMillis())
                val time = formatter.format(date)
                when (typeId) {
                    // typeId 45 submits the spot plan using both listId and planId saved by the
                    // earlier type 9 scan, together with the time, a fixed 1, the uid, the branch
                    // and the chosen codeValue.
                    45 -> {
                        //重要点检
                        pSubmit.passSpotPlanAddForSubmit(listId, planId, time, 1, uid, branchId, codeValue)
                    }
                    // typeId 54 submits the quality plan using only the planId saved by the
                    // earlier type 10 scan, with the same remaining arguments.
                    54 -> {
                        //质量检查
                        pSubmit.passQualityPlanAddForSubmit(planId, time, 1, uid, branchId, codeValue)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Every failed request shows the presenter's message as it is, and the request type is not
     * used.
     */
    override fun showErrorToast(msg: String, type: String) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * No loading indicator is shown for any request on this screen. hideProgress below is likewise
     * empty.
     */
    override fun showProgress(msg: String) {
    }

    override fun hideProgress() {
    }


    /**
     * This is called when the fragment is hidden or shown through a fragment transaction, not when
     * it is first created. That is why onCreateView makes the same two requests. The
     * tipWorkOperate flag is false while the home screen is visible and true while it is hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            // 设置通知栏操作提示为false
            SpUtil.putSP("tipWorkOperate", false)
            onRequest("queryListByUid")
            onRequest("contacts_list")
        } else {
            // 设置通知栏操作提示为true
            SpUtil.putSP("tipWorkOperate", true)
        }
    }

    /**
     * 数据板块
     */
    private fun initDataTable() {
        // Nine fixed entries are built, and the data grid does not update them after they are
        // created.
        val pageBeanList: MutableList<PageBean> = mutableListOf()
        val name = arrayOf(
            "OEE/TRS",
            "MTTR/BF",
            "异常停机",
            "生产统计",
            "工位质量",
            "质量门",
            "人工效率",
            "换型时间",
            "员工培训"
        )
        val src = intArrayOf(
            R.mipmap.ic_efficiency,
            R.mipmap.ic_device_fault,
            R.mipmap.ic_abnormal,
            R.mipmap.ic_summary_record,
            R.mipmap.ic_qualified,// 工位质量
            R.mipmap.ic_qualified,// 质量门
            R.mipmap.ic_qualified,
            R.mipmap.ic_qualified,
            R.mipmap.ic_train_page
        )
        // The loop runs over indices 0 to 8, so both arrays must hold at least nine entries in
        // matching order.
        for (index in 0 until 9) {
            val bean = PageBean()
            bean.name = name[index]
            bean.src = src[index]
            pageBeanList.add(bean)
        }
        // With five columns, the nine tiles fill a row of five and a row of four.
        binding.rvData.layoutManager = GridLayoutManager(requireActivity(), 5)
        val adapter = RvHomeAdapter(R.layout.item_rv_home, pageBeanList)
        binding.rvData.adapter = adapter

        // No authority check is made here. The position maps directly to the report activity
        // listed in the same order as the names above.
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            when (position) {
                0 -> intent.setClass(requireActivity(), EfficiencyTableActivity::class.java)
                1 -> intent.setClass(requireActivity(), FaultTableActivity::class.java)
                2 -> intent.setClass(requireActivity(), AbnormalReasonTableActivity::class.java)
                3 -> intent.setClass(requireActivity(), SummaryTableActivity::class.java)
                4 -> intent.setClass(requireActivity(), StationTableActivity::class.java)
                5 -> intent.setClass(requireActivity(), StationWallTableActivity::class.java)
                6 -> intent.setClass(requireActivity(), ArtificialTableActivity::class.java)
                7 -> intent.setClass(requireActivity(), ChangeModelTableActivity::class.java)
                8 -> intent.setClass(requireActivity(), TrainTableActivity::class.java)
            }
            startActivity(intent)
        }
    }

    /**
     * 状态板块
     */
    private fun initStateTable() {
        // Eleven tiles are built, and their num fields are the counts that vDataForResult writes
        // by index.
        val pageBeanList: MutableList<PageBean> = mutableListOf()
        val name = arrayOf(
            "生产状态", "安全风险", "分层审核", "4M变化点", "设备异常",
            "维护保养", "改善提案", "不合格品", "质量门", "生产启动", "生产进度"
        )
        val src = intArrayOf(
            R.mipmap.ic_work_help,
            R.mipmap.ic_work_safety,
            R.mipmap.ic_review,
            R.mipmap.ic_four_m,
            R.mipmap.ic_fault,
            R.mipmap.ic_work_task,
            R.mipmap.ic_work_suggest,
            R.mipmap.ic_unqualified,
            R.mipmap.ic_quality_wall,
            R.mipmap.ic_spot,
            R.mipmap.ic_prevent_home
        )
        // The range 0..10 is inclusive, which is eleven entries matching both arrays.
        for (index in 0..10) {
            val bean = PageBean()
            bean.name = name[index]
            bean.src = src[index]
            // 分层审核设置
            if (index == 2) {
                // Index 2 (分层审核) starts at -1. No count reply in this class writes to index 2, so
                // it keeps that value.
                bean.num = -1
            }
            pageBeanList.add(bean)
        }

        // With three columns, the eleven tiles fill rows of 3, 3, 3 and 2.
        binding.rvState.layoutManager = GridLayoutManager(activity, 3)
        mStateAdapter = RvHomeAdapter(R.layout.item_rv_home_state, pageBeanList)
        binding.rvState.adapter = mStateAdapter

        // Only the tapped position is passed to StateActivity, so it must read tiles in the same
        // order as the name array here.
        mStateAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            intent.putExtra("position", position)
            intent.setClass(requireActivity(), StateActivity::class.java)
            requireActivity().startActivity(intent)
        }
    }

    /**
     * 记录板块
     */
    private fun initRecordTable() {
        // Twenty-eight names, matched one-to-one with the icon array below. Position is the only
        // link between a tile, its icon and the activity that the click handler opens.
        val name = arrayOf(
            "停机记录", "生产计划", "设备异常", "安全风险", "维护记录", "改善提案",
            "设备履历",
            "不合格品",
            "质量门", "4M变化点", "质量检验", "5S改善",
            "工装报修", "7大浪费", "客户质量", "备件管理", "分层审核",
            "工位平衡", "交接班", "生产启动", "培训记录", "偏差管理",
            "物料平衡", "生产进度",
            "质量检查", "工装履历", "上机记录", "工装出入库"
        )
        val src = intArrayOf(
            R.mipmap.ic_produce_record,
            R.mipmap.ic_summary_record,
            R.mipmap.ic_fault_record,
            R.mipmap.ic_safety_record,
            R.mipmap.ic_task_record,
            R.mipmap.ic_suggest_record,
            R.mipmap.ic_experience,
            R.mipmap.ic_unqualified,
            R.mipmap.ic_quality_wall,
            R.mipmap.ic_four_m,
            R.mipmap.ic_inspect,
            R.mipmap.ic_five_s,
            R.mipmap.ic_tool_mold,
            R.mipmap.ic_waste,
            R.mipmap.ic_customer,
            R.mipmap.ic_goods,
            R.mipmap.ic_review,
            R.mipmap.ic_balance,
            R.mipmap.ic_exchange,
            R.mipmap.ic_spot,
            R.mipmap.ic_train_page,
            R.mipmap.ic_deviation,
            R.mipmap.ic_mat_balance,

            R.mipmap.ic_prevent_home,
            R.mipmap.ic_spot,
            R.mipmap.ic_tool_mold,
            R.mipmap.ic_tool_mold,
            R.mipmap.ic_tool_mold
            )

        //将控件item与数据List绑定
        for (index in 0..27) {
            // The full list takes all twenty-eight entries, at indices 0 to 27.
            val bean = PageBean()
            bean.name = name[index]
            bean.src = src[index]
            mRecordMorePageBeanList.add(bean)
        }
        // The short list reuses indices 0 to 9, which makes it an exact prefix of the full list.
        // Positions 0 to 9 therefore open the same screens whichever list is showing.
        for (index in 0..9) {
            val bean = PageBean()
            bean.name = name[index]
            bean.src = src[index]
            mRecordSimplePageBeanList.add(bean)
        }

        // With five columns, the short list fills two rows. The full list of 28 fills five full
        // rows plus a row of three.
        binding.rvRecord.layoutManager = GridLayoutManager(requireActivity(), 5)
        // The grid starts with the short list, which matches the initial false value of
        // isRecordMore.
        mRecordAdapter = RvHomeAdapter(R.layout.item_rv_home, mRecordSimplePageBeanList)
        binding.rvRecord.adapter = mRecordAdapter
        // Every position follows the same pattern. If the admin flag equals 1 or the authority
        // list holds that screen's key, the record screen opens. Otherwise a no-authority toast is
        // shown. A position with no branch does nothing.
        mRecordAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(
                            AuthorityKey.AUTHORITY_HELP_TIME_RECORD
                        )
                    ) {
                        val intent = Intent()
                        intent.setClass(requireActivity(), HelpTimeRecordActivity::class.java)
                        startActivity(intent)
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            R.string.no_authority,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                1 -> {
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(
                            AuthorityKey.AUTHORITY_SUMMARY_RECORD
                        )
                    ) {
                        val intent = Intent()
                        intent.setClass(requireActivity(), SummaryRecordActivity::class.java)
                        startActivity(intent)
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            R.string.no_authority,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                2 -> {
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(
                            AuthorityKey.AUTHORITY_FAULT_RECORD
                        )
                    ) {
                        val intent = Intent()
                        intent.setClass(requireActivity(), FaultRecordActivity::class.java)
                        startActivity(intent)
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            R.string.no_authority,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                3 -> {
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(
                            AuthorityKey.AUTHORITY_SAFETY_RECORD
                        )
                    ) {
                        val intent = Intent()
                        intent.setClass(requireActivity(), SafetyRecordActivity::class.java)
                        startActivity(intent)
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            R.string.no_authority,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                4 -> {
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(
                            AuthorityKey.AUTHORITY_TASK_RECORD
                        )
                    ) {
                        val intent = Intent()
                        intent.setClass(requireActivity(), TaskRecordActivity::class.java)
                        startActivity(intent)
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            R.string.no_authority,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                5 -> {
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(
                            AuthorityKey.AUTHORITY_SUGGEST_RECORD
                        )
                    ) {
                        val intent = Intent()
                        intent.setClass(requireActivity(), SuggestRecordActivity::class.java)
                        startActivity(intent)
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            R.string.no_authority,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                6 -> {
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(
                            AuthorityKey.AUTHORITY_EXPERIENCE
                        )
                    ) {
                        val intent = Intent()
                        intent.setClass(requireActivity(), ExperienceRecordActivity::class.java)
                        startActivity(intent)
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            R.string.no_authority,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                7 -> {
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(
                            AuthorityKey.AUTHORITY_UNQUALIFIED_RECORD
                        )
                    ) {
                        val intent = Intent()
                        intent.setClass(requireActivity(), UnqualifiedRecordActivity::class.java)
                        startActivity(intent)
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            R.string.no_authority,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                8 -> {
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(
                            AuthorityKey.AUTHORITY_UNQUALIFIED_WALL_RECORD
                        )
                    ) {
                        val intent = Intent()
                        intent.setClass(
                            requireActivity(),
                            UnqualifiedWallRecordActivity::class.java
                        )
                        startActivity(intent)
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            R.string.no_authority,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                9 -> {
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(
                            AuthorityKey.AUTHORITY_FOUR_M_RECORD
                        )
                    ) {
                        val intent = Intent()
                        intent.setClass(requireActivity(), FourMRecordActivity::class.java)
                        startActivity(intent)
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            R.string.no_authority,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                10 -> {
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(
                            AuthorityKey.AUTHORITY_INSPECT_RECORD
                        )
                    ) {
                        val intent = Intent()
                        intent.setClass(requireActivity(), InspectRecordActivity::class.java)
                        startActivity(intent)
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            R.string.no_authority,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                11 -> {
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(
                            AuthorityKey.AUTHORITY_FIVE_S_RECORD
                        )
                    ) {
                        val intent = Intent()
                        intent.setClass(requireActivity(), FiveSRecordActivity::class.java)
                        startActivity(intent)
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            R.string.no_authority,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                12 -> {
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(
                            AuthorityKey.AUTHORITY_TOOL_MOLD_RECORD
                        )
                    ) {
                        val intent = Intent()
                        intent.setClass(requireActivity(), ToolMoldRecordActivity::class.java)
                        startActivity(intent)
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            R.string.no_authority,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                13 -> {
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(
                            AuthorityKey.AUTHORITY_WASTE_RECORD
                        )
                    ) {
                        val intent = Intent()
                        intent.setClass(requireActivity(), WasteRecordActivity::class.java)
                        startActivity(intent)
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            R.string.no_authority,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                14 -> {
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(
                            AuthorityKey.AUTHORITY_CUSTOMER_RECORD
                        )
                    ) {
                        val intent = Intent()
                        intent.setClass(requireActivity(), CustomerRecordActivity::class.java)
                        startActivity(intent)
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            R.string.no_authority,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                15 -> {
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(
                            AuthorityKey.AUTHORITY_GOODS_RECORD
                        )
                    ) {
                        val intent = Intent()
                        intent.setClass(requireActivity(), GoodsRecordActivity::class.java)
                        startActivity(intent)
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            R.string.no_authority,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                16 -> {
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(
                            AuthorityKey.AUTHORITY_REVIEW_RECORD
                        )
                    ) {
                        val intent = Intent()
                        intent.setClass(requireActivity(), ReviewRecordActivity::class.java)
                        startActivity(intent)
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            R.string.no_authority,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                17 -> {
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(
                            AuthorityKey.AUTHORITY_BALANCE_RECORD
                        )
                    ) {
                        val intent = Intent()
                        intent.setClass(requireActivity(), BalanceRecordActivity::class.java)
                        startActivity(intent)
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            R.string.no_authority,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                18 -> {
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(
                            AuthorityKey.AUTHORITY_EXCHANGE_RECORD
                        )
                    ) {
                        val intent = Intent()
                        intent.setClass(requireActivity(), ExchangeRecordActivity::class.java)
                        startActivity(intent)
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            R.string.no_authority,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                19 -> {
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(
                            AuthorityKey.AUTHORITY_SPOT_RECORD
                        )
                    ) {
                        val intent = Intent()
                        intent.setClass(requireActivity(), SpotRecordActivity::class.java)
                        startActivity(intent)
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            R.string.no_authority,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
                20 -> {
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(
                            AuthorityKey.AUTHORITY_TRAIN_RECORD
                        )
                    ) {
                        val intent = Intent()
                        intent.setClass(requireActivity(), TrainRecordActivity::class.java)
                        startActivity(intent)
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            R.string.no_authority,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
                21 -> {
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(
                            AuthorityKey.AUTHORITY_DEVIATION_RECORD
                        )
                    ) {
                        val intent = Intent()
                        intent.setClass(requireActivity(), DeviationRecordActivity::class.java)
                        startActivity(intent)
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            R.string.no_authority,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
                22 -> {
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(
                            AuthorityKey.AUTHORITY_MAT_BALANCE_RECORD
                        )
                    ) {
                        val intent = Intent()
                        intent.setClass(requireActivity(), MatBalanceRecordActivity::class.java)
                        startActivity(intent)
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            R.string.no_authority,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
                23 -> {
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(
                            AuthorityKey.AUTHORITY_PRODUCE_PROGRESS_RECORD
                        )
                    ) {
                        val intent = Intent()
                        intent.setClass(
                            requireActivity(),
                            ProduceProgressRecordActivity::class.java
                        )
                        startActivity(intent)
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            R.string.no_authority,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
                24 -> {
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(
                            AuthorityKey.AUTHORITY_QUALITY_RECORD
                        )
                    ) {
                        val intent = Intent()
                        intent.setClass(requireActivity(), QualityRecordActivity::class.java)
                        startActivity(intent)
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            R.string.no_authority,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
                25 -> {
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(
                            AuthorityKey.AUTHORITY_MOULD_HISTORY_RECORD
                        )
                    ) {
                        val intent = Intent()
                        // Position 25 (工装履历) opens MouldActivity under the mould history
                        // authority. A type 12 scan checks the same key before opening a single
                        // mould's record.
                        intent.setClass(requireActivity(), MouldActivity::class.java)
                        startActivity(intent)
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            R.string.no_authority,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
                26 -> {
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(
                            AuthorityKey.AUTHORITY_MOULD_OPERATE_RECORD
                        )
                    ) {
                        val intent = Intent()
                        intent.setClass(requireActivity(), MoldOperateRecordActivity::class.java)
                        startActivity(intent)
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            R.string.no_authority,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
                27 -> {
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(
                            AuthorityKey.AUTHORITY_MOULD_STORAGE_RECORD
                        )
                    ) {
                        val intent = Intent()
                        intent.setClass(requireActivity(), MoldStorageRecordActivity::class.java)
                        startActivity(intent)
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            R.string.no_authority,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Clearing the reference after super lets the old view hierarchy be released. The binding
     * getter then throws until onCreateView runs again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
