/*
 * Shows one person's profile to a manager and lets permitted users remove that person from the
 * company or change their role. onCreate reads the signed-in uid and the viewed person's uid and
 * privilege from the intent, sets up the role badge and which controls appear, then asks
 * GetDataPresenter for the profile. The profile JSON comes back in vDataForResult, which fills the
 * views and stores the name, phone and privilege that the click handlers use later. Kick-out and
 * role changes go through SubmitPresenter, and any successful submit closes the screen.
 */
package com.solteno.view.mainPage.adminPage.personPage

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.PersonMessageBean
import com.solteno.databinding.ActivityPersonDataBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.AuthorityKey
import com.solteno.tool.util.ShareUtil
import com.solteno.tool.util.SpUtil
import com.solteno.view.mainPage.MainActivity

/**
 * 人员信息【管理员界面】
 */
class PersonDataActivity : BaseActivity(), View.OnClickListener, IBaseSubmitView, IBaseDataView {

    /**
     * Inflated in onCreate before any view is touched; every view access goes through it.
     */
    private lateinit var binding: ActivityPersonDataBinding

    /**
     * Compared with uidPass so nobody sees the kick-out or role controls on their own profile.
     */
    private var uid = 0//当前用户的uid
    /**
     * Sent with every request on this screen: the profile query, the kick-out and the role change.
     */
    private var uidPass = 0//传递过来的uid

    /**
     * Set only when the profile arrives; the click handlers check isInitialized so their dialogs
     * cannot open before that.
     */
    private lateinit var personName: String
    private lateinit var phone: String

    /**
     * Row index equals the privilege value sent to the server: row 0 sends 0 and row 1 sends 1.
     */
    private val privilegeDialog = arrayOf("普通用户", "管理员")
    /**
     * Starts as the intent extra, then vDataForResult replaces it with the server's value, which
     * also preselects the role dialog row.
     */
    private var privilegePass = 0
    private var privilegeChoose: Int = 0

    /**
     * Both presenters report back through this activity's callbacks: results, progress and errors.
     */
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "人员信息"
        setSupportActionBar(binding.toolbar)

        binding.ivShare.setOnClickListener(this)
        binding.tvMobile.setOnClickListener(this)//电话拨打
        binding.btnKickOut.setOnClickListener(this)//将员工踢出公司

        // Cast through Number so any numeric type stored under "uid" becomes an Int.
        uid = (SpUtil.getSP("uid", 0) as Number).toInt()//当前用户的uid
        uidPass = intent.getIntExtra("uid", 0)//传递过来的uid
        privilegePass = intent.getIntExtra("privilege_pass", 0)//传递人的等级

        // Values other than 0, 1 and 2 leave the badge and label as the layout defines them.
        when (privilegePass) {
            0 -> {
                binding.ivManager.visibility = View.GONE
                binding.tvAuthority.text = "普通用户"
            }
            1 -> {
                binding.ivManager.setImageResource(R.mipmap.bg_level_one)
                binding.tvAuthority.text = "管理员"
            }
            2 -> {
                binding.ivManager.setImageResource(R.mipmap.bg_level_two)
                binding.tvAuthority.text = "二级管理员"
            }
        }

        //管理员 或 有权限踢人 并且 不是自己 才能看到“将员工踢出公司”
        if ((AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_PERSON_DELETE)) && uid != uidPass) {
            binding.btnKickOut.visibility = View.VISIBLE//将员工踢出公司
            binding.tvAuthority.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
            binding.ivAuthority.visibility = View.VISIBLE
            binding.llAuthority.setBackgroundResource(R.mipmap.bg_circle_line_blue)

            //管理员界面 弹出修改权限提示框
            if (AuthorityKey.ADMIN == 1 && uid != uidPass) {
                binding.llAuthority.setOnClickListener(this)
            }
        }

        // Issued after the listeners are set; the reply arrives in vDataForResult.
        onRequest("queryUserInfoByUid")//人员个人信息数据请求
    }

    /**
     * Maps a request name to a presenter call; any other string sends nothing.
     */
    private fun onRequest(type: String) {
        when (type) {
            //人员个人信息数据请求
            "queryUserInfoByUid" -> pGetData.passPersonForData(uidPass)

            //把员工踢出公司
            "kickOutCompany" -> pSubmit.passCompanyKickOutForSubmit(uidPass)

            //管理员设置
            "setAdmin" -> pSubmit.passInviteAdminForSubmit(privilegeChoose, uidPass)
        }
    }

    /**
     * type is not checked because this screen makes only one data request.
     */
    override fun vDataForResult(jsonStr: String, type: String) {
        //人员个人信息数据回调
        val bean = GsonBuilder().create().fromJson(jsonStr, PersonMessageBean::class.java)

        privilegePass = bean.privilege
        personName = bean.userName
        phone = bean.mobile

        binding.tvPersonName.text = personName

        // Each optional field is written only when non-null, so missing values keep the layout's
        // text.
        if (bean.branchName != null) {
            binding.tvBranch.text = bean.branchName
        }

        if (bean.positionName != null) {
            binding.tvPosition.text = bean.positionName
        }

        binding.tvMobile.text = phone

        if (bean.portrait != null) {
            Glide.with(this).load(bean.portrait).into(binding.ivRealPic)
        }

        if (bean.email != null) {
            binding.tvEmail.text = bean.email
        }

        if (bean.leadersUserName != null) {
            binding.tvLeader.text = bean.leadersUserName
        }

        if (bean.no != null) {
            binding.tvNo.text = bean.no
        }

        if (bean.entryTime != null) {
            // Keeps only the first ten characters of the entry time.
            binding.tvTime.text = bean.entryTime.substring(0, 10)
        }
    }

    /**
     * Any successful submit closes the screen, with a toast only for the two known types.
     */
    override fun vSubmitForResult(jsonStr: String, type: String) {
        when (type) {
            //管理员设置
            "setAdmin" -> Toast.makeText(this, "权限任命成功", Toast.LENGTH_SHORT).show()

            //移除员工
            "kickOutCompany" -> Toast.makeText(this, "已移除该员工", Toast.LENGTH_SHORT).show()
        }

        this.finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            //电话拨打
            R.id.tv_mobile -> {
                // ACTION_DIAL opens the dialer with the shown number filled in but does not place
                // the call.
                intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${binding.tvMobile.text}"))
                startActivity(intent)
            }

            //将员工踢出公司
            R.id.btn_kickOut -> {
                // Without a loaded name the confirm message could not be built, so the tap is
                // ignored.
                if (!::personName.isInitialized) return
                val builder = AlertDialog.Builder(this)
                builder.setTitle("注意")
                    .setMessage("您确认把 $personName 移除公司？")
                    .setPositiveButton("确定") { dialog, _ ->
                        onRequest("kickOutCompany")//把员工踢出公司
                        dialog.dismiss()
                    }
                    .setNegativeButton("取消") { dialog, _ ->
                        dialog.dismiss()
                    }
                builder.create()
                builder.show()
            }

            //微信分享
            R.id.iv_share -> {
                // The phone number is needed for sharing, so nothing happens until the profile has
                // loaded.
                if (!::phone.isInitialized) return
                AlertDialog.Builder(this)
                    .setTitle("分享邀请")
                    .setMessage("是否将注册信息，分享至微信联系人？")
                    .setNegativeButton("取消") { dialog: DialogInterface, i: Int ->
                        dialog.dismiss()
                    }
                    .setPositiveButton("确定") { dialog: DialogInterface, i: Int ->
                        ShareUtil.weiXinPerson(
                            this,
                            phone,
                            "88888888"
                        )//分享注册信息
                        dialog.dismiss()
                    }
                    .show()
            }

            //管理员界面 弹出修改权限提示框
            R.id.ll_authority -> {
                val builder = AlertDialog.Builder(this)
                builder.setTitle("请分配用户角色")

                // privilegeChoose starts at the preselected row and changes when a row is tapped.
                privilegeChoose = privilegePass
                // The dialog reports only 0 or 1 here, so privilegeChoose always holds one of the
                // two rows.
                builder.setSingleChoiceItems(privilegeDialog, privilegePass) { _, which ->
                    when (which) {
                        0 -> {
                            privilegeChoose = 0
                        }

                        1 -> {
                            privilegeChoose = 1
                        }
                    }
                }

                // Sends whatever privilegeChoose holds at confirm time, so confirming without
                // tapping a row resends the current role.
                builder.setPositiveButton("确定") { dialog: DialogInterface, _: Int ->
                    onRequest("setAdmin")//管理员设置
                    dialog.dismiss()
                }

                builder.setNegativeButton("取消") { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                }
                builder.show()
            }
        }
    }

    /**
     * type is ignored; every failure just shows the message text.
     */
    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    /**
     * The message text is not shown; only the base progress dialog appears.
     */
    override fun showProgress(message: String) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's home arrow closes the screen the same way a finished submit does.
            android.R.id.home -> {
                this.finish()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
}
