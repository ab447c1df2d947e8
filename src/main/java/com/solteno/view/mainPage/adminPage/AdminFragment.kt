/*
 * Builds the administration screen: a three-column grid of entries, grouped under section headers,
 * where each entry opens a management or preset screen. Views and the adapter are set up once in
 * onCreateView. onStart then rebuilds the entry list from scratch, refreshes the adapter and
 * attaches the click handler, so onCreateView must run first for mAdapter to exist. The entry list
 * is filled by onStart and rendered by the adapter, and the click handler maps a tapped position
 * back to a destination by the same index. Clicks go through only when the join status read in
 * onCreateView is 1 or 3; any other value shows a short toast instead.
 */
package com.solteno.view.mainPage.adminPage

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager

import com.solteno.R
import com.solteno.adapter.RvAdminItemAdapter
import com.solteno.base.BaseFragment
import com.solteno.bean.ItemBean
import com.solteno.databinding.FragmentAdminBinding
import com.solteno.tool.util.SpUtil
import com.solteno.view.mainPage.adminPage.attentionPage.AttentionActivity
import com.solteno.view.mainPage.adminPage.authorityPage.AuthorityActivity
import com.solteno.view.mainPage.adminPage.auxiliaryPage.AuxiliaryActivity
import com.solteno.view.mainPage.adminPage.classPage.ClassActivity
import com.solteno.view.mainPage.adminPage.clientPage.ClientActivity
import com.solteno.view.mainPage.adminPage.contactsPage.ContactsActivity
import com.solteno.view.mainPage.adminPage.customizeTablePage.CustomizeTableActivity
import com.solteno.view.mainPage.adminPage.devicePage.DeviceActivity
import com.solteno.view.mainPage.adminPage.goodsPage.GoodsActivity
import com.solteno.view.mainPage.adminPage.kpiPage.KpiActivity
import com.solteno.view.mainPage.adminPage.mouldPage.MouldActivity
import com.solteno.view.mainPage.adminPage.personPage.PersonActivity
import com.solteno.view.mainPage.adminPage.productPage.ProductActivity
import com.solteno.view.mainPage.adminPage.projectPage.ProjectActivity
import com.solteno.view.mainPage.adminPage.qualityWallPage.QualityWallActivity
import com.solteno.view.mainPage.adminPage.rulePage.ReasonCodeActivity
import com.solteno.view.mainPage.adminPage.rulePage.branchPositionCodePage.BranchPositionCodeActivity
import com.solteno.view.mainPage.adminPage.rulePage.exchangeCodePage.ExchangeCodeActivity
import com.solteno.view.mainPage.adminPage.rulePage.faultCodePage.FaultTypeActivity
import com.solteno.view.mainPage.adminPage.rulePage.fiveSCodePage.FiveSCodeActivity
import com.solteno.view.mainPage.adminPage.rulePage.planTimePage.PlanTimeActivity
import com.solteno.view.mainPage.adminPage.rulePage.qualityCodePage.QualityCodeActivity
import com.solteno.view.mainPage.adminPage.rulePage.safetyCodePage.SafetyTypeActivity
import com.solteno.view.mainPage.adminPage.rulePage.spotCodePage.SpotCodeActivity
import com.solteno.view.mainPage.adminPage.rulePage.suggestCodePage.SuggestTypeActivity
import com.solteno.view.mainPage.adminPage.rulePage.toolMoldCodePage.ToolMoldCodeActivity
import com.solteno.view.mainPage.adminPage.rulePage.trainCodePage.TrainCodeActivity
import com.solteno.view.mainPage.adminPage.rulePage.wasteCodePage.WasteCodeActivity
import com.solteno.view.mainPage.adminPage.skillPage.SkillOneActivity
import com.solteno.view.mainPage.adminPage.supplierPage.SupplierActivity

/**
 * The lifecycle order matters here. mAdapter is lateinit and assigned only in onCreateView, so
 * onStart depends on the view having been created before it runs.
 */
class AdminFragment : BaseFragment() {
    /**
     * Backing field for the view binding; it stays null until onCreateView inflates the layout.
     */
    private var _binding: FragmentAdminBinding? = null
    /**
     * Non-null accessor for the binding. The !! throws NullPointerException if it is read while
     * _binding is still null, so use it only after onCreateView has run.
     */
    private val binding get() = _binding!!

    /**
     * Filled in place by onStart and handed to the adapter in onCreateView. Its indices are the
     * positions the click handler switches on.
     */
    private val mItemBeanList = ArrayList<ItemBean>()
    /**
     * Assigned in onCreateView with an item layout and a header layout; onStart refreshes it and
     * sets its click listener.
     */
    private lateinit var mAdapter: RvAdminItemAdapter

    /**
     * Read from preferences only in onCreateView, not in onStart, so a changed stored value
     * reaches the click handler only after the view is recreated. The default of 4 applies when
     * nothing is stored; it is neither 1 nor 3, so it blocks every click.
     */
    private var isAllow = 0 //是否已加入公司（1或3为已加入）
    /**
     * Re-read on every onStart and passed as isHint to the member management entry at index 1.
     * That entry's hint therefore follows the latest stored flag each time the fragment becomes
     * visible.
     */
    private var havePerson = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                                savedInstanceState: Bundle?): View {

        // Inflated without attaching to container, because the fragment framework attaches the
        // returned root view itself.
        _binding = FragmentAdminBinding.inflate(inflater, container, false)
        val view = binding.root

        // Looked up by id inside the inflated root rather than through the binding. The layout
        // must contain a Toolbar with this id, otherwise the setTitle call fails on a null
        // reference.
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.name_admin)

        // The as Int cast requires the value stored under is_allow to be an Int; a value of any
        // other type throws ClassCastException here.
        isAllow = SpUtil.getSP("is_allow", 4) as Int

        //创建布局管理
        val layoutManager = GridLayoutManager(context, 3)
        // Three cells per row; the adapter decides how each entry, header or item, is drawn within
        // the grid.
        binding.rv.layoutManager = layoutManager
        //创建适配器
        mAdapter = RvAdminItemAdapter(R.layout.item_rv_item, R.layout.item_rv_item_head, mItemBeanList)
        // The adapter is bound while the list is still empty; onStart fills the list and then
        // calls notifyDataSetChanged.
        binding.rv.adapter = mAdapter

        return view
    }

    /**
     * Runs each time the fragment becomes visible, so the list is rebuilt and the listener is set
     * again on every return from a launched activity.
     */
    override fun onStart() {
        super.onStart()
        havePerson = SpUtil.getSP("tipPerson", false) as Boolean

        // Clearing first keeps repeated onStart calls from appending a second copy of all the
        // entries.
        mItemBeanList.clear()
        var itemBean = ItemBean()
        // The range 0 until 36 yields indices 0 to 35, and each index in that range has a branch
        // below. Every pass therefore adds a newly built bean, and the placeholder from the line
        // above is never added.
        for (i in 0 until 36){
            when (i){
                // Entries built with isTitle = true act as section headers. This one and those at
                // indices 13 and 28 start the three groups.
                0 -> itemBean = ItemBean(isTitle = true, title = "\u5de5\u5382\u73af\u5883")
                1 -> itemBean = ItemBean(res = R.mipmap.ic_work_person, title = "\u6210\u5458\u7ba1\u7406", content = "(\u9080\u8bf7\u3001\u79fb\u9664\u3001\u5ba1\u6279)", isHint = havePerson)
                2 -> itemBean = ItemBean(res = R.mipmap.ic_work_device, title = "\u4ea7\u7ebf\u7ba1\u7406", content = "(\u4f8b:\u6ce8\u5851\u673a\u3001\u88c5\u914d\u7ebf)")
                3 -> itemBean = ItemBean(res = R.mipmap.ic_work_product, title = "\u4ea7\u54c1\u7ba1\u7406", content = "(\u6dfb\u52a0\u3001\u5220\u9664\u3001\u5206\u914d)")
                4 -> itemBean = ItemBean(res = R.mipmap.ic_fault_code, title = "\u90e8\u95e8&\u804c\u4f4d", content = "(\u67e5\u770b\u3001\u65b0\u589e\u3001\u4fee\u6539)")
                5 -> itemBean = ItemBean(res = R.mipmap.ic_work_auxiliary, title = "\u975e\u751f\u4ea7\u8bbe\u5907", content = "(\u4f8b:\u884c\u8f66\u3001\u8bd5\u9a8c\u53f0)")
                6 -> itemBean = ItemBean(res = R.mipmap.ic_tool_mold, title = "\u5de5\u88c5\u6a21\u5177", content = "(\u5efa\u7acb\u5de5\u88c5\u6a21\u5177\u6e05\u5355)")
                7 -> itemBean = ItemBean(res = R.mipmap.ic_work_contacts, title = "\u7d27\u6025\u8054\u7cfb\u4eba", content = "(\u4f8b:\u9884\u8bbe\u7535\u8bdd)")
                8 -> itemBean = ItemBean(res = R.mipmap.ic_work_class, title = "\u73ed\u7ec4\u5217\u8868", content = "(\u73ed\u7ec4\u6210\u5458\u3001\u5173\u8054\u4ea7\u7ebf)")
                9 -> itemBean = ItemBean(res = R.mipmap.ic_work_project, title = "\u9879\u76ee\u6e05\u5355", content = "(\u9879\u76ee\u540d\u79f0\uff0c\u5173\u8054\u4ea7\u54c1)")
                10 -> itemBean = ItemBean(res = R.mipmap.ic_customer_code, title = "\u5ba2\u6237\u540d\u5f55", content = "(\u516c\u53f8\u5ba2\u6237\u6e05\u5355)")
                11 -> itemBean = ItemBean(res = R.mipmap.ic_customer_code, title = "\u4f9b\u5e94\u5546\u540d\u5f55", content = "(\u516c\u53f8\u4f9b\u5e94\u5546)")
                // Entry with its first three constructor arguments null and no title. The click
                // handler returns early for this position, so it never launches anything.
                12 -> itemBean = ItemBean(null, null, null)
                13 -> itemBean = ItemBean(isTitle = true, title = "\u7c7b\u522b\u9884\u8bbe")
                14 -> itemBean = ItemBean(res = R.mipmap.ic_fault_code, title = "\u8bbe\u5907\u5f02\u5e38", content = "(\u95ee\u9898&\u539f\u56e0\u7c7b\u522b)")
                15 -> itemBean = ItemBean(res = R.mipmap.ic_fault_code, title = "\u8d28\u91cf\u7f3a\u9677", content = "(\u7f3a\u9677\u3001\u53d1\u73b0\u3001\u4ea7\u751f\u7c7b\u522b)")
                16 -> itemBean = ItemBean(res = R.mipmap.ic_fault_code, title = "\u5de5\u827a\u95ee\u9898", content = "(\u95ee\u9898&\u539f\u56e0\u7c7b\u522b)")
                17 -> itemBean = ItemBean(res = R.mipmap.ic_fault_code, title = "\u7269\u6599\u77ed\u7f3a", content = "(\u95ee\u9898&\u539f\u56e0\u7c7b\u522b)")
                18 -> itemBean = ItemBean(res = R.mipmap.ic_safety_code, title = "\u5b89\u5168\u98ce\u9669", content = "(\u95ee\u9898&\u539f\u56e0\u7c7b\u522b)")
                19 -> itemBean = ItemBean(res = R.mipmap.ic_fault_code, title = "\u6a21\u5177\u95ee\u9898", content = "(\u95ee\u9898&\u539f\u56e0\u7c7b\u522b)")
                20 -> itemBean = ItemBean(res = R.mipmap.ic_fault_code, title = "5S\u6539\u5584", content = "(\u95ee\u9898&\u539f\u56e0\u7c7b\u522b)")
                21 -> itemBean = ItemBean(res = R.mipmap.ic_fault_code, title = "7\u5927\u6d6a\u8d39", content = "(\u95ee\u9898&\u539f\u56e0\u7c7b\u522b)")
                22 -> itemBean = ItemBean(res = R.mipmap.ic_fault_code, title = "\u6539\u5584\u63d0\u6848", content = "(\u7c7b\u522b\u3001\u6765\u6e90\u3001\u53cd\u9988)")
                23 -> itemBean = ItemBean(res = R.mipmap.ic_fault_code, title = "\u5b89\u5168\u4e8b\u6545", content = "(\u67e5\u770b\u3001\u65b0\u589e\u3001\u4fee\u6539)")
                24 -> itemBean = ItemBean(res = R.mipmap.ic_fault_code, title = "\u5907\u4ef6\u7c7b\u522b", content = "(\u67e5\u770b\u3001\u65b0\u589e\u3001\u4fee\u6539)")
                25 -> itemBean = ItemBean(res = R.mipmap.ic_fault_code, title = "\u4eba\u5458\u57f9\u8bad", content = "(\u67e5\u770b\u3001\u65b0\u589e\u3001\u4fee\u6539)")
                26 -> itemBean = ItemBean(res = R.mipmap.ic_fault_code, title = "\u5206\u5c42\u5ba1\u6838", content = "(\u67e5\u770b\u3001\u65b0\u589e\u3001\u4fee\u6539)")
                27 -> itemBean = ItemBean(res = R.mipmap.ic_fault_code, title = "\u751f\u4ea7\u542f\u52a8", content = "(\u67e5\u770b\u3001\u65b0\u589e\u3001\u4fee\u6539)")
                28 -> itemBean = ItemBean(isTitle = true, title = "\u89c4\u5219&\u8ba1\u5212")
                29 -> itemBean = ItemBean(res = R.mipmap.ic_goods, title = "\u5907\u4ef6\u7ba1\u7406", content = "(\u5907\u54c1\u5907\u4ef6\u5165\u5e93\u3001\u76d8\u70b9)")
                30 -> itemBean = ItemBean(res = R.mipmap.ic_quality_wall, title = "\u8d28\u91cf\u95e8", content = "(\u5efa\u7acb\u3001\u5ba1\u6279\u3001\u64a4\u9500)")
                31 -> itemBean = ItemBean(res = R.mipmap.ic_safety_code, title = "\u8d28\u91cf\u5173\u6ce8\u70b9", content = "(\u9884\u8bbe\u9a8c\u8bc1\u9884\u6848)")
                32 -> itemBean = ItemBean(res = R.mipmap.ic_safety_code, title = "\u5b8c\u6210\u65f6\u95f4", content = "(\u9ed8\u8ba4\u8ba1\u5212\u5b8c\u6210\u65f6\u95f4)")
                33 -> itemBean = ItemBean(res = R.mipmap.ic_safety_code, title = "\u6743\u9650\u5206\u914d", content = "(\u8bbe\u7f6e\u516c\u53f8\u6a21\u5757\u6743\u9650)")
                34 -> itemBean = ItemBean(res = R.mipmap.ic_safety_code, title = "KPI\u8bbe\u7f6e", content = "(\u8bbe\u7f6eKPI)")
                35 -> itemBean = ItemBean(res = R.mipmap.ic_safety_code, title = "\u81ea\u5b9a\u4e49\u62a5\u8868", content = "(\u81ea\u5b9a\u4e49\u62a5\u8868\u6570\u636e)")
                36 -> itemBean = ItemBean(res = R.mipmap.ic_train_skill, title = "\u5c97\u4f4d\u6280\u80fd", content = "(\u7ba1\u7406\u5c97\u4f4d\u6280\u80fd)")
            }
            // One bean is added per index, so each list index equals its loop index. The position
            // values in the click handler must be kept in step with these branches whenever
            // entries are inserted or reordered.
            mItemBeanList.add(itemBean)
        }
        // Full refresh, since the whole list content was replaced rather than changed item by
        // item.
        mAdapter.notifyDataSetChanged()

        // The lambda reads isAllow at click time, so it uses whatever value onCreateView stored.
        // Only the position argument is used; the adapter and view arguments are ignored.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (isAllow == 1 || isAllow == 3){
                //分组标题不可点击
                if (position == 12 || position == 13 || position == 28){return@setOnItemClickListener}

                // An empty Intent is filled per position. Most branches set an explicit target
                // class, and a few also add extras.
                val intent = Intent()
                when (position) {
                    0 -> {
                        intent.action = Intent.ACTION_VIEW
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.data = Uri.parse("http://www.portal.example:8002")
                        intent.putExtra("url", "http://10.10.1.14:8080/pages/home/index?token=")
                    }
                    1 -> intent.setClass(requireActivity(), PersonActivity::class.java)
                    2 -> intent.setClass(requireActivity(), DeviceActivity::class.java)
                    3 -> intent.setClass(requireActivity(), ProductActivity::class.java)
                    4 -> intent.setClass(requireActivity(), BranchPositionCodeActivity::class.java)
                    5 -> intent.setClass(requireActivity(), AuxiliaryActivity::class.java)
                    6 -> intent.setClass(requireActivity(), MouldActivity::class.java)
                    7 -> intent.setClass(requireActivity(), ContactsActivity::class.java)
                    8 -> intent.setClass(requireActivity(), ClassActivity::class.java)
                    9 -> intent.setClass(requireActivity(), ProjectActivity::class.java)
                    10 -> intent.setClass(requireActivity(), ClientActivity::class.java)
                    11 -> intent.setClass(requireActivity(), SupplierActivity::class.java)
                    // Positions 12 and 13 have no branch here because the guard above returns
                    // before the when for them.
                    14 -> intent.setClass(requireActivity(), FaultTypeActivity::class.java)
                    15-> intent.setClass(requireActivity(), QualityCodeActivity::class.java)
                    // Several entries open the same ReasonCodeActivity and differ only in the
                    // typeId extra and the string resource passed as typeName. Each new use of
                    // that screen needs its own id and name pair.
                    16 -> {
                        intent.putExtra("typeId", 3)
                        intent.putExtra("typeName", getString(R.string.table_type3))
                        intent.setClass(requireActivity(), ReasonCodeActivity::class.java)
                    }
                    17 -> {
                        intent.putExtra("typeId", 0)
                        intent.putExtra("typeName", getString(R.string.table_type0))
                        intent.setClass(requireActivity(), ReasonCodeActivity::class.java)
                    }
                    18 -> intent.setClass(requireActivity(), SafetyTypeActivity::class.java)
                    19 -> intent.setClass(requireActivity(), ToolMoldCodeActivity::class.java)
                    20 -> intent.setClass(requireActivity(), FiveSCodeActivity::class.java)
                    21 -> intent.setClass(requireActivity(), WasteCodeActivity::class.java)
                    22 -> intent.setClass(requireActivity(), SuggestTypeActivity::class.java)
                    23 -> intent.setClass(requireActivity(), ExchangeCodeActivity::class.java)
                    24 -> {
                        intent.putExtra("typeId", 38)
                        intent.putExtra("typeName", getString(R.string.table_type38))
                        intent.setClass(requireActivity(), ReasonCodeActivity::class.java)
                    }
                    25 -> intent.setClass(requireActivity(), TrainCodeActivity::class.java)
                    26 -> {
                        intent.putExtra("typeId", 43)
                        intent.putExtra("typeName", getString(R.string.table_type43))
                        intent.setClass(requireActivity(), ReasonCodeActivity::class.java)
                    }
                    27 -> intent.setClass(requireActivity(), SpotCodeActivity::class.java)
                    // Position 28 is skipped by the guard, so the numbering resumes at 29 for the
                    // third group.
                    29 -> intent.setClass(requireActivity(), GoodsActivity::class.java)
                    30 -> intent.setClass(requireActivity(), QualityWallActivity::class.java)
                    31 -> intent.setClass(requireActivity(), AttentionActivity::class.java)
                    32 -> intent.setClass(requireActivity(), PlanTimeActivity::class.java)
                    33 -> intent.setClass(requireActivity(), AuthorityActivity::class.java)
                    34 -> intent.setClass(requireActivity(), KpiActivity::class.java)
                    35 -> intent.setClass(requireActivity(), CustomizeTableActivity::class.java)
                    36 -> intent.setClass(requireActivity(), SkillOneActivity::class.java)
                }
                // Reached for every joined click that is not a title or the blank entry; the Intent
                // built above is launched as is.
                startActivity(intent)
            }else{
                // Shown for any isAllow value other than 1 or 3, including the default 4 used when
                // nothing is stored. No activity starts in that case.
                Toast.makeText(activity, R.string.hint_company_unJoin, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
