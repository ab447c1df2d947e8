/*
 * Shows a three-column grid of work modules, opens the screen for whichever module is tapped, and
 * overlays expiry dates and message counts fetched through GetDataPresenter. Each onStart sends
 * the expiry request, rebuilds the entry list from stored flags, and then binds the click handler.
 * Responses come back through vDataForResult, keyed by a type string. The "queryDeadline" result
 * fills deadlines and then requests counts for the cached type list of the logged-in uid. The
 * "UserType" result fills counts and writes the trimmed list back to the cache, and "traceIp" is
 * only requested when the tracing entry is tapped.
 */
package com.solteno.view.mainPage.workPage

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import com.solteno.R
import com.solteno.adapter.RvItemAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.api.ApiUrl
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.ItemBean
import com.solteno.bean.ItemTypeBean
import com.solteno.bean.TraceIpBean
import com.solteno.bean.VipTimeItemBean
import com.solteno.databinding.FragmentWorkBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.SpUtil
import com.solteno.tool.util.SpUtil2
import com.solteno.view.mainPage.homePage.reportPage.ReportActivity
import com.solteno.view.mainPage.workPage.balancePage.BalanceActivity
import com.solteno.view.mainPage.workPage.customerPage.CustomerActivity
import com.solteno.view.mainPage.workPage.deliverPage.DeliverActivity
import com.solteno.view.mainPage.workPage.deviationPage.DeviationActivity
import com.solteno.view.mainPage.workPage.diseasePage.DiseaseActivity
import com.solteno.view.mainPage.workPage.exchangePage.ExchangeActivity
import com.solteno.view.mainPage.workPage.faultPage.FaultActivity
import com.solteno.view.mainPage.workPage.fiveSPage.FiveSActivity
import com.solteno.view.mainPage.workPage.fourMPage.FourMActivity
import com.solteno.view.mainPage.workPage.goodsOutPage.GoodsOutActivity
import com.solteno.view.mainPage.workPage.helpPage.HelpActivity
import com.solteno.view.mainPage.workPage.incomingPage.IncomingActivity
import com.solteno.view.mainPage.workPage.inspectPage.InspectActivity
import com.solteno.view.mainPage.workPage.matBalancePage.MaterialBalanceActivity
import com.solteno.view.mainPage.workPage.packPage.ProductPackActivity
import com.solteno.view.mainPage.workPage.qualityPage.QualityActivity
import com.solteno.view.mainPage.workPage.receivePage.ReceiveActivity
import com.solteno.view.mainPage.workPage.reviewPage.ReviewTaskActivity
import com.solteno.view.mainPage.workPage.safetyPage.SafetyActivity
import com.solteno.view.mainPage.workPage.spotPage.SpotActivity
import com.solteno.view.mainPage.workPage.storagePage.StorageActivity
import com.solteno.view.mainPage.workPage.suggestPage.SuggestActivity
import com.solteno.view.mainPage.workPage.summaryPage.SummaryCalendarActivity
import com.solteno.view.mainPage.workPage.taskPage.TaskActivity
import com.solteno.view.mainPage.workPage.timePage.TimeActivity
import com.solteno.view.mainPage.workPage.toolMoldPage.ToolMoldNActivity
import com.solteno.view.mainPage.workPage.tracePage.TraceActivity
import com.solteno.view.mainPage.workPage.trainPage.TrainActivity
import com.solteno.view.mainPage.workPage.trainPage.TrainSkillActivity
import com.solteno.view.mainPage.workPage.transport.TransportActivity
import com.solteno.view.mainPage.workPage.unqualifiedPage.UnqualifiedActivity
import com.solteno.view.mainPage.workPage.wastePage.WasteActivity

/**
 * Acts as the IBaseDataView passed to GetDataPresenter, so request results and errors arrive
 * through the override methods below.
 */
class WorkFragment : BaseFragment(), IBaseDataView {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if it is used
     * outside that window.
     */
    private var _binding: FragmentWorkBinding? = null
    private val binding get() = _binding!!

    /**
     * Join status read from SpUtil; only 1 and 3 let a tap open a module, and any other value
     * shows the not-joined toast.
     */
    private var isAllow = 0
    private lateinit var mAdapter: RvItemAdapter
    /**
     * Owned here and handed to RvItemAdapter, so it is cleared and refilled in place; replacing
     * the list object would leave the adapter showing the old one.
     */
    private val mItemBeanList = mutableListOf<ItemBean>()

    private val pGetData = GetDataPresenter(this)
    /**
     * Maps a login uid to the message types cached for it; it is replaced from SpUtil2
     * "messageUserCache" and written back after each "UserType" result.
     */
    private var mTypeItemList = hashMapOf<Int, List<Int>>()
    /**
     * Type list for the current uid that is sent with the count request; types whose count comes
     * back as 0 are removed from it.
     */
    private var mTypeList = mutableListOf<Int>()
    private var typeIndex = -1
    /**
     * Read in onStart; used both to pick this user's cache entry and, with null treated as 0, as
     * the key when saving it.
     */
    private var uidLogin: Int? = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment manager adds the returned root view
        // itself.
        _binding = FragmentWorkBinding.inflate(inflater, container, false)
        val view = binding.root
        view.findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.name_work)

        // The stored value is cast to Number and converted to Int, so it works whichever numeric
        // type SpUtil returns; with nothing stored it becomes 4, which blocks navigation.
        isAllow = (SpUtil.getSP("is_allow", 4) as Number).toInt()     //根据是否允许加入公司显示页面

        val manager = GridLayoutManager(context, 3)
        binding.rv.layoutManager = manager
        // The adapter gets the item layout and the heading layout, and it keeps a reference to
        // mItemBeanList rather than a snapshot.
        mAdapter = RvItemAdapter(R.layout.item_rv_item, R.layout.item_rv_item_head, mItemBeanList)
        binding.rv.adapter = mAdapter

        return view
    }

    override fun onStart() {
        super.onStart()
        // Sent before the list below is rebuilt; the deadline matching in vDataForResult only
        // finds entries that are already in mItemBeanList when the response is handled.
        onRequest()
        val tipHelp = SpUtil.getSP("tipHelp", false)                    //停线求助
        val tipTime = SpUtil.getSP("tipTime", false)                    //空转计时
        val tipFault = SpUtil.getSP("tipFault", false)                  //设备异常
        val tipSafety = SpUtil.getSP("tipSafety", false)                //安全风险：报告安全风险
        val tipTask = SpUtil.getSP("tipTask", false)                    //维护保养：管理到期任务
        val tipSuggest = SpUtil.getSP("tipSuggest", false)              //改善提案：提交改善内容
        val tipUnqualified = SpUtil.getSP("tipUnqualified", false)      //不合格品：报告不合格品
        val tipUnqualifiedQuality = SpUtil.getSP("tipUnqualifiedQuality", false)    //质量门
        val tipFourM = SpUtil.getSP("tipFourM", false)                                //4M变化点
        val tipInspect = SpUtil.getSP("tipInspect", false)                //质量问题
        val tipReviewExamine = SpUtil.getSP("tipReviewExamine", false)    //审核任务
        val tipReviewTask = SpUtil.getSP("tipReviewTask", false)          //分层审核
        // The layered-review entry is flagged when either of its two stored flags is set.
        val isReviewTask = tipReviewExamine || tipReviewTask
        val tipBalance = SpUtil.getSP("tipBalance", false)                //工位平衡
        val tipExchange = SpUtil.getSP("tipExchange", false)              //交接班
        val tipSpot = SpUtil.getSP("tipSpot", false)                      //生产启动
        val tipFiveS = SpUtil.getSP("tipFiveS", false)                    //5S改善
        val tipToolMold = SpUtil.getSP("tipToolMold", false)              //工装
        val tipWaste = SpUtil.getSP("tipWaste", false)                    //7大浪费
        val tipCustomer = SpUtil.getSP("tipCustomer", false)              //客户质量
        val tipGoodsOut = SpUtil.getSP("tipGoodsOut", false)              //备件申请
        val tipTrain = SpUtil.getSP("tipTrain", false)                    //人员培训
        val tipTrainSkill = SpUtil.getSP("tipTrainSkill", false)          //技能培训
        val tipDeviation = SpUtil.getSP("tipDeviation", false)            //偏差管理
        val tipMaterialBalance = SpUtil.getSP("tipMaterialBalance", false)   //物料平衡

        // Refreshed on every start, so a change of login is picked up before the cache lookup in
        // vDataForResult.
        uidLogin = SpUtil.getSP("uid", 0)

        mItemBeanList.clear()
        // Indexes 0 to 34 produce 35 entries, and an entry's index in the list is also the
        // position the click handler switches on. Inserting or moving an entry shifts every later
        // position, so both switches must change together.
        var itemBean: ItemBean?
        for (index in 0..34) {
            itemBean = when (index) {
                0 -> {
                    // Section entries such as positions 0, 7 and 29 use the long constructor with
                    // no icon or subtitle and the trailing flag set to true.
                    ItemBean(null, "产线 . 设备 . 工装模具", null, false, null, null, null, null, false, true)
                }
                1 -> {
                    // Module entries take an icon, a title, a subtitle, a flag from
                    // SharedPreferences and one or two numbers. The vDataForResult matching reads
                    // these numbers back as id and type.
                    ItemBean(R.mipmap.ic_work_help, "停线求助", "(生产异常中断)", tipHelp, 1, 0)
                }
                2 -> {
                    ItemBean(R.mipmap.ic_work_time, "空转计时", "(占用生产线)", tipTime, 2, 12)
                }
                3 -> {
                    ItemBean(R.mipmap.ic_fault, "设备异常", "(非生产中断)", tipFault, 16, 17)
                }
                4 -> {
                    ItemBean(R.mipmap.ic_tool_mold, "工装管理", "(工装报修、寿命管理)", tipToolMold, 15, 16)
                }
                5 -> {
                    ItemBean(R.mipmap.ic_work_task, "维护保养", "(管理到期任务)", tipTask, 5, 46)
                }
                6 -> {
                    ItemBean(R.mipmap.ic_goods, "备件申请", "(备品备件申请)", tipGoodsOut, 22, 22)
                }
                7 -> {
                    ItemBean(null, "生产 . 质量 . 物流", null, false, null, null, null, null, false, true)
                }
                8 -> {
                    ItemBean(R.mipmap.ic_work_summary, "班末总结", "(记录生产数据)", false, 3, 14)
                }
                9 -> {
                    ItemBean(R.mipmap.ic_spot, "生产启动", "(生产启动、整改任务)", tipSpot, 28, 45)
                }
                10 -> {
                    ItemBean(R.mipmap.ic_review, "分层审核", "(分层审核机制)", isReviewTask, 23, 44)
                }
                11 -> {
                    ItemBean(R.mipmap.ic_four_m, "4M变化点", "(报告变化点)", tipFourM, 12, 10)
                }
                12 -> {
                    ItemBean(R.mipmap.ic_unqualified, "不合格品", "(报告不合格品)", tipUnqualified, 10, 8)
                }
                13 -> {
                    ItemBean(R.mipmap.ic_unqualified, "质量门", "(报告不合格品)", tipUnqualifiedQuality, 11, 9)
                }
                14 -> {
                    ItemBean(R.mipmap.ic_inspect, "质量问题", "(管理质量问题任务)", tipInspect, 13, 11)
                }
                15 -> {
                    ItemBean(R.mipmap.ic_waste, "7大浪费", "(浪费类型、产生原因)", tipWaste, 18, 19)
                }
                16 -> {
                    ItemBean(R.mipmap.ic_customer, "客户质量", "(客户端质量问题)", tipCustomer, 19, 20)
                }
                17 -> {
                    ItemBean(R.mipmap.ic_balance, "工位平衡", "(标准工时配置)", tipBalance, 29, 24)
                }
                18 -> {
                    ItemBean(R.mipmap.ic_exchange, "交接班", "(交接班)", tipExchange, 30, 25)
                }
                19 -> {
                    ItemBean(R.mipmap.ic_delivery, "物料配送", "(物料配送管理)", false, 31, 39)
                }
                20 -> {
                    ItemBean(R.mipmap.ic_deliver, "发货管理", "(订单发货管理)", false, 33, 49)
                }
                21 -> {
                    ItemBean(R.mipmap.ic_receive, "收货管理", "(订单收货管理)", false, 39, 51)
                }
                22 -> {
                    ItemBean(R.mipmap.ic_deviation, "来料检验", "(收货来料检查)", tipMaterialBalance, 38)
                }
                23 -> {
                    ItemBean(R.mipmap.ic_storage, "仓库管理", "(出入库盘点管理)", false, 34)
                }
                24 -> {
                    ItemBean(R.mipmap.ic_trace, "质量追溯", "(追溯管理)", false, 35)
                }
                25 -> {
                    ItemBean(R.mipmap.ic_deviation, "偏差管理", "(偏差申请、关闭)", tipDeviation, 36, 48)
                }
                26 -> {
                    ItemBean(R.mipmap.ic_mat_balance, "物料平衡", "(物料平衡管理)", tipMaterialBalance, 37, 50)
                }
                27 -> {
                    ItemBean(R.mipmap.ic_quality_fault, "质量检查", "(质量检查、整改任务)", tipMaterialBalance, 40, 53)
                }
                28 -> {
                    ItemBean(R.mipmap.ic_product_pieces, "产品装箱", "(产品装箱)", tipMaterialBalance, 40, 55)
                }
                29 -> {
                    ItemBean(null, "人员 . 安全", null, false, null, null, null, null, false, true)
                }
                30 -> {
                    ItemBean(R.mipmap.ic_train_skill, "技能培训", "(技能培训管理)", tipTrainSkill, 25, 47)
                }
                31 -> {
                    ItemBean(R.mipmap.ic_train_page, "人员培训", "(人员培训管理)", tipTrain, 26, 32)
                }
                32 -> {
                    ItemBean(R.mipmap.ic_work_safety, "安全风险", "(报告安全风险)", tipSafety, 17, 6)
                }
                33 -> {
                    ItemBean(R.mipmap.ic_five_s, "5S改善", "(5S不符合问题)", tipFiveS, 14, 13)
                }
                34 -> {
                    ItemBean(R.mipmap.ic_work_suggest, "改善提案", "(提交改善内容)", tipSuggest, 9, 7)
                }
                35 -> {
                    ItemBean(R.mipmap.ic_report, "公司公告", "(管理公告)", false, null, 3)
                }
                36 -> {
                    ItemBean(R.mipmap.ic_disease, "疫病防控", "(每日健康打卡)", false, 20)
                }
                else -> {
                    null
                }
            }

            // Asserted non-null because every index in the loop range matches a branch that builds
            // an entry.
            mItemBeanList.add(itemBean!!)
        }

        // Redraws the whole grid at once, since the list was cleared and refilled in place.
        mAdapter.notifyDataSetChanged()

        //按钮点击事件
        mAdapter.setOnItemClickListener { _, _, position ->
            if (isAllow == 1 || isAllow == 3) {
                // Positions 7 and 29 are section entries and 24 is the tracing module; none of
                // them starts an activity here, and 24 is handled separately below.
                if (position != 7 && position != 24 && position != 29) {
                    val intent = Intent()

                    // Each branch only fills in the intent; the single startActivity below
                    // launches it. A position that falls to the empty else would launch a bare
                    // intent.
                    when (position) {
                        0 -> {
                            intent.action = Intent.ACTION_VIEW
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.data = Uri.parse("http://www.company.example:8002")
                            intent.putExtra("url", "http://10.10.1.14:8080/pages/home/index?token=")
                        }
                        1 -> {
                            intent.setClass(requireActivity(), HelpActivity::class.java)
                        }
                        2 -> {
                            intent.setClass(requireActivity(), TimeActivity::class.java)
                        }
                        3 -> {
                            intent.setClass(requireActivity(), FaultActivity::class.java)
                        }
                        4 -> {
                            intent.setClass(requireActivity(), ToolMoldNActivity::class.java)
                        }
                        5 -> {
                            intent.setClass(requireActivity(), TaskActivity::class.java)
                        }
                        6 -> {
                            intent.setClass(requireActivity(), GoodsOutActivity::class.java)
                        }
                        8 -> {
                            // Tells SummaryCalendarActivity which page to show; it is the only
                            // branch besides 13 that adds an extra.
                            intent.putExtra("page", "summaryCalendar")
                            intent.setClass(requireActivity(), SummaryCalendarActivity::class.java)
                        }
                        9 -> {
                            intent.setClass(requireActivity(), SpotActivity::class.java)
                        }
                        10 -> {
                            intent.setClass(requireActivity(), ReviewTaskActivity::class.java)
                        }
                        11 -> {
                            intent.setClass(requireActivity(), FourMActivity::class.java)
                        }
                        12 -> {
                            intent.setClass(requireActivity(), UnqualifiedActivity::class.java)
                        }
                        13 -> {
                            // Positions 12 and 13 open the same UnqualifiedActivity; this extra is
                            // the only difference, and it selects the quality-gate mode.
                            intent.putExtra("isQualityWall", true)
                            intent.setClass(requireActivity(), UnqualifiedActivity::class.java)
                        }
                        14 -> {
                            intent.setClass(requireActivity(), InspectActivity::class.java)
                        }
                        15 -> {
                            intent.setClass(requireActivity(), WasteActivity::class.java)
                        }
                        16 -> {
                            intent.setClass(requireActivity(), CustomerActivity::class.java)
                        }
                        17 -> {
                            intent.setClass(requireActivity(), BalanceActivity::class.java)
                        }
                        18 -> {
                            intent.setClass(requireActivity(), ExchangeActivity::class.java)
                        }
                        19 -> {
                            intent.setClass(requireActivity(), TransportActivity::class.java)
                        }
                        20 -> {
                            intent.setClass(requireActivity(), DeliverActivity::class.java)
                        }
                        21 -> {
                            intent.setClass(requireActivity(), ReceiveActivity::class.java)
                        }
                        22 -> {
                            intent.setClass(requireActivity(), IncomingActivity::class.java)
                        }
                        23 -> {
                            intent.setClass(requireActivity(), StorageActivity::class.java)
                        }
                        25 -> {
                            intent.setClass(requireActivity(), DeviationActivity::class.java)
                        }
                        26 -> {
                            intent.setClass(requireActivity(), MaterialBalanceActivity::class.java)
                        }
                        27 -> {
                            intent.setClass(requireActivity(), QualityActivity::class.java)
                        }
                        28 -> {
                            intent.setClass(requireActivity(), ProductPackActivity::class.java)
                        }
                        30 -> {
                            intent.setClass(requireActivity(), TrainSkillActivity::class.java)
                        }
                        31 -> {
                            intent.setClass(requireActivity(), TrainActivity::class.java)
                        }
                        32 -> {
                            intent.setClass(requireActivity(), SafetyActivity::class.java)
                        }
                        33 -> {
                            intent.setClass(requireActivity(), FiveSActivity::class.java)
                        }
                        34 -> {
                            intent.setClass(requireActivity(), SuggestActivity::class.java)
                        }
                        35 -> {
                            intent.setClass(requireActivity(), ReportActivity::class.java)
                        }
                        36 -> {
                            intent.setClass(requireActivity(), DiseaseActivity::class.java)
                        }
                        else -> {
                        }
                    }

                    startActivity(intent)
                }

                // The tracing screen is opened only after the address request returns: the
                // "traceIp" branch of vDataForResult stores the address and then starts
                // TraceActivity.
                if (position == 24) {
                    pGetData.passTraceIpForData()
                }
            } else {
                // Any isAllow value other than 1 or 3, including the default 4, ends here on every
                // tap.
                Toast.makeText(activity, R.string.hint_company_unJoin, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Starts the result chain: its "queryDeadline" response triggers the message-count request.
     */
    private fun onRequest() {
        //获取VIP到期时间
        pGetData.passVipTimeForList()
    }

    /**
     * Results are routed by the type string the presenter sends with them; a type not listed here
     * is ignored.
     */
    override fun vDataForResult(jsonStr: String?, type: String?) {
        //设置到期时间
        when (type) {
            "queryDeadline" -> {
                val gson = GsonBuilder().create()
                // The TypeToken keeps the generic element type, so Gson builds VipTimeItemBean
                // objects rather than maps.
                val data = gson.fromJson<List<VipTimeItemBean>>(jsonStr, object : TypeToken<List<VipTimeItemBean>>() {}.type)
                // Compares every returned module with every entry (results × 35 checks). Entries
                // whose id is null never match, and every entry with a matching id gets the
                // deadline. For example, a result with moduleId 12 sets the deadline on the entry
                // whose id is 12.
                for (i in data.indices) {
                    for (j in mItemBeanList.indices) {
                        val moduleId = data[i].moduleId
                        val id = mItemBeanList[j].id
                        if (id != null && moduleId == id) {
                            mItemBeanList[j].deadline = data[i].deadline
                        }
                    }
                }
                // Deadlines are shown before the cache is read, so a failed count request still
                // leaves them visible.
                mAdapter.notifyDataSetChanged()

                // With an empty or missing cache, mTypeItemList and mTypeList keep their current
                // values and the count request goes out with them.
                val messageUserCacheStr = SpUtil2.getSP("messageUserCache", "")
                if (!messageUserCacheStr.isNullOrEmpty()) {
                    // Gson turns the JSON object keys back into Int through the TypeToken, which
                    // lets them be compared with uidLogin.
                    mTypeItemList = gson.fromJson(messageUserCacheStr, object : TypeToken<HashMap<Int, List<Int>>>() {}.type)
                    for ((key, value) in mTypeItemList) {
                        // Only the entry for the current uid is taken; if none matches, mTypeList
                        // keeps whatever it held before.
                        if (uidLogin == key) {      //uid一致
                            // The cast relies on Gson building a mutable list; the later remove
                            // calls change this same list object.
                            mTypeList = value as MutableList<Int>
                        }
                    }
                }
                Logger.v("MESSAGE_USER_CACHE=v4： " + gson.toJson(mTypeItemList))
                // The request uses the current user's type list, so the counts returned match the
                // types cached for that user.
                pGetData.passNewsUserTypeForList(mTypeList)
            }
            "UserType" -> {
                val gson = GsonBuilder().create()
                // Each ItemTypeBean carries a type and a count, and the nested loops apply it to
                // every entry with the same non-null type.
                val result = gson.fromJson<List<ItemTypeBean>>(jsonStr, object : TypeToken<List<ItemTypeBean>>() {}.type)
                for (i in result.indices) {
                    for (j in mItemBeanList.indices) {
                        val type = result[i].type
                        val type2 = mItemBeanList[j].type
                        if (type2 != null && type == type2) {
                            // A missing count is stored as 0 and then treated like a real zero.
                            mItemBeanList[j].num = result[i].num ?: 0

                            //消息数为0时移除该类型
                            if (mItemBeanList[j].num == 0) {
                                // This removes by value, not by position: if type 10 has a count
                                // of 0, the element 10 is taken out of mTypeList, so later
                                // requests stop asking for it.
                                mTypeList.remove(mItemBeanList[j].type)
                            }
                        }
                    }
                }
                // Writes the trimmed list back under this uid; a null uid is stored under key 0,
                // and the other users' entries stay unchanged.
                mTypeItemList[uidLogin ?: 0] = mTypeList
                // Persisting here means the next onStart sends the trimmed list with its count
                // request.
                SpUtil2.putSP("messageUserCache", gson.toJson(mTypeItemList))   //保存

                mAdapter.notifyDataSetChanged()
            }
            "traceIp" -> {
                val gson = GsonBuilder().create()
                // Parsed as a single object, unlike the list results in the other two branches.
                val traceIp = gson.fromJson(jsonStr, TraceIpBean::class.java)

                //ip地址不为空时保存为追溯服务地址
                if (traceIp.ip.isNullOrEmpty()) {
                    // With no address, the tracing screen opens with whatever ApiUrl.URL_HTTP2
                    // already holds.
                    startActivity(Intent(requireActivity(), TraceActivity::class.java))
                } else {
                    // The address takes effect at once for later requests and is also saved under
                    // "trace_ip".
                    ApiUrl.URL_HTTP2 = traceIp.ip
                    SpUtil.putSP("trace_ip", traceIp.ip)
                    startActivity(Intent(requireActivity(), TraceActivity::class.java))
                }
            }
        }
    }

    override fun showErrorToast(string: String?, type: String?) {
        // The type "add" gets a fixed message about failing to get the local server address; any
        // other type shows the presenter's own text.
        if (type == "add") {
            Toast.makeText(context, "本地服务器地址获取失败，请联系管理员", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, string, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showProgress(message: String?) {
        // The message argument is not used; BaseFragment's dialog is shown as it is.
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets go of the view hierarchy, which is destroyed before the fragment itself; a later
        // onCreateView inflates a new binding.
        _binding = null
    }
}
