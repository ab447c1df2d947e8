/*
 * Builds the personal page from values passed in the fragment arguments and from values stored
 * through SpUtil, and sends each row tap to its screen. GetDataPresenter fetches a shop token, and
 * its answer in vDataForResult opens the shop in WebActivity. SubmitPresenter sends the duty
 * status and the leader removal. vSubmitForResult then saves the status or restarts the app from
 * EnterActivity. isRest carries the switch value from the submit to its answer, and the binding
 * exists only between onCreateView and onDestroyView.
 */
package com.solteno.view.mainPage.minePage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.base.BaseFragment
import com.solteno.base.api.ApiUrl
import com.solteno.base.application.HomeApp
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.databinding.FragmentMineBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.util.SpUtil
import com.solteno.tool.view.WebActivity
import com.solteno.view.enterPage.EnterActivity
import com.solteno.view.loginPage.mineRealPage.MineSupplementActivity
import com.solteno.view.mainPage.ShareActivity
import com.solteno.view.mainPage.minePage.companyPage.CompanyActivity
import com.solteno.view.mainPage.minePage.documentPage.DocumentActivity
import com.solteno.view.mainPage.minePage.mineLeaderPage.ChooseLeaderActivity
import com.solteno.view.mainPage.minePage.opinionPage.OpinionActivity
import com.solteno.view.mainPage.minePage.setPage.SetActivity
import com.solteno.view.mainPage.minePage.vipPage.VipActivity

/**
 * 个人页面：个人信息、公司、直属上级、在岗状态、VIP、商城、分享、帮助文档、意见反馈、设置
 */
class MineFragment : BaseFragment(), View.OnClickListener, IBaseDataView, IBaseSubmitView {

    private var _binding: FragmentMineBinding? = null
    /**
     * The getter throws once _binding is null, so it may only be used while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Both presenters report back to this fragment through vDataForResult, vSubmitForResult,
     * showErrorToast and the progress methods.
     */
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)

    //MainActivity传值
    private var url: String? = null
    private var email: String? = null
    private var position: String? = null
    private var no: String? = null
    private var time: String? = null
    private var companyName: String? = null

    /**
     * Holds the last requested status, where 0 means on duty and 1 means resting; it is written to
     * the stored "rest" value only after the server accepts it.
     */
    private var isRest = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMineBinding.inflate(inflater, container, false)

        // Without arguments these fields stay null; the name row then passes null extras on, and
        // onStart shows no company name and loads no picture.
        arguments?.let {
            url = it.getString("url")
            email = it.getString("email")
            position = it.getString("position")
            no = it.getString("no")
            time = it.getString("time")
            companyName = it.getString("companyName")
        }

        binding.apply {
            llRealNameMessage.setOnClickListener(this@MineFragment)
            llCompanyMessage.setOnClickListener(this@MineFragment)
            rlMineLeader.setOnClickListener(this@MineFragment)
            tvMineLeaderDelete.setOnClickListener(this@MineFragment)
            rlVip.setOnClickListener(this@MineFragment)
            rlShop.setOnClickListener(this@MineFragment)
            rlShare.setOnClickListener(this@MineFragment)
            rlDocument.setOnClickListener(this@MineFragment)
            rlOpinion.setOnClickListener(this@MineFragment)
            rlSet.setOnClickListener(this@MineFragment)
        }

        //在岗状态 0：在岗 1：休息
        binding.scDuty.isChecked = SpUtil.getSP("rest", 0) == 0
        // The listener is attached after the stored state is applied, so restoring the switch does
        // not send a submit.
        binding.scDuty.setOnCheckedChangeListener { _, isChecked ->
            isRest = if (isChecked) 0 else 1
            // The stored value is not touched here; if the submit fails, only the error toast
            // shows, and the next onCreateView sets the switch back from the old stored value.
            pSubmit.passDutyForSubmit(isRest)
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Read again each time, so changes made on the other screens show on return.
        binding.tvMineName.text = SpUtil.getSP("user_name", "")
        // listOfNotNull drops a missing branch or position, so no stray separator appears: branch
        // "A" with position null shows "A", and both present show "A  B".
        binding.tvDepartmentPosition.text = listOfNotNull(SpUtil.getSP<String?>("branch", null), position).joinToString("  ")
        binding.tvCompanyName.text = companyName
        // Glide.with(this) binds the load to this fragment's lifecycle; with no url the image view
        // keeps what it had.
        url?.let { Glide.with(this).load(it).into(binding.ivRealPic) }
        binding.ivManager.visibility = if (SpUtil.getSP("is_manager", 0) == 1) View.VISIBLE else View.GONE

        val leaderName = SpUtil.getSP<String?>("leaderName", null)
        // With no stored leader only the delete button is hidden, and tvMineLeader keeps whatever
        // text it already had.
        if (leaderName.isNullOrEmpty()) {
            binding.tvMineLeaderDelete.visibility = View.GONE
        } else {
            binding.tvMineLeader.text = leaderName
            binding.tvMineLeaderDelete.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        // Each branch fills this one intent and startActivity runs at the end; branches that open
        // a dialog, wait for the network or match no view return early.
        val intent = Intent()
        when (v.id) {
            R.id.ll_realNameMessage -> {
                intent.putExtra("url", url)
                intent.putExtra("email", email)
                intent.putExtra("cid", SpUtil.getSP("cid", 0))
                intent.putExtra("companyName", companyName)
                intent.putExtra("position", position)
                intent.putExtra("no", no)
                intent.putExtra("time", time)
                intent.setClass(requireActivity(), MineSupplementActivity::class.java)
            }
            R.id.ll_companyMessage -> intent.setClass(requireActivity(), CompanyActivity::class.java)
            R.id.rl_mineLeader -> intent.setClass(requireActivity(), ChooseLeaderActivity::class.java)
            R.id.tv_mineLeader_delete -> {
                // Confirming sends leader id 0 to remove the leader, and the answer comes back in
                // vSubmitForResult as "changeLeaders".
                AlertDialog.Builder(requireActivity())
                    .setTitle("注意")
                    .setMessage("是否解除直属上级？")
                    .setPositiveButton("确定") { _, _ -> pSubmit.passChooseLeaderForSubmit(0) }
                    .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                    .show()
                return
            }
            R.id.rl_vip -> intent.setClass(requireActivity(), VipActivity::class.java)
            R.id.rl_shop -> {
                //商城token返回后打开商城
                pGetData.passShopForToken()
                // Nothing starts here: the shop opens in vDataForResult once the "Token" answer
                // arrives.
                return
            }
            R.id.rl_share -> intent.setClass(requireActivity(), ShareActivity::class.java)
            R.id.rl_document -> intent.setClass(requireActivity(), DocumentActivity::class.java)
            R.id.rl_opinion -> intent.setClass(requireActivity(), OpinionActivity::class.java)
            R.id.rl_set -> intent.setClass(requireActivity(), SetActivity::class.java)
            else -> return
        }
        startActivity(intent)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        if (type == "Token") {
            // Gson reads the answer as a single JSON string, e.g. "\"abc\"" gives abc, which is
            // appended after URL_SHOP and SHOP_TOKEN.
            val token = GsonBuilder().create().fromJson(jsonStr, String::class.java)
            val intent = Intent(requireActivity(), WebActivity::class.java)
            intent.putExtra("url", ApiUrl.URL_SHOP + ApiUrl.SHOP_TOKEN + token)
            startActivity(intent)
        }
    }

    override fun vSubmitForResult(jsonStr: String, type: String) {
        when (type) {
            "changeStaff" -> {
                // The status is saved only here, after the server accepted it, so the stored value
                // matches the server.
                SpUtil.putSP("rest", isRest)
                Toast.makeText(activity, if (isRest == 0) "已切换为在岗" else "已切换为休息", Toast.LENGTH_SHORT).show()
            }
            "changeLeaders" -> {
                Toast.makeText(activity, "已解除直属上级", Toast.LENGTH_SHORT).show()
                // Same as ChooseLeaderActivity: restart from EnterActivity so the login data is read again.
                HomeApp.getInstance().finishAllActivity()
                startActivity(Intent(requireActivity(), EnterActivity::class.java))
            }
        }
    }

    /**
     * The type is ignored, so failures of the token fetch and of both submits show the same plain
     * toast.
     */
    override fun showErrorToast(msg: String, type: String) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }

    override fun showProgress(msg: String) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view hierarchy be freed while the fragment
        // itself lives on.
        _binding = null
    }
}
