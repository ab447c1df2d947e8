/*
 * Shows a paged, searchable and filterable list of people and lets the user invite a new person by
 * name and phone number. The list is loaded through GetDataPresenter, and each result comes back
 * in vDataForResult, which appends rows and advances the page counter. Invitations come from three
 * places: the floating button, a shared plain-text message, or the contacts picker. All three put
 * a name and phone into inviteName and invitePhone and then open inviteAddDialog. Submitting goes
 * through SubmitPresenter, and vSubmitForResult reloads the list from page 1 and offers to share
 * the login details.
 */
package com.solteno.view.mainPage.adminPage.personPage

import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.utils.ToastUtils
import com.solteno.R
import com.solteno.adapter.RvPersonAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.EventBusBean
import com.solteno.bean.PersonBean
import com.solteno.databinding.ActivityPersonBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.PermissionInterceptor
import com.solteno.tool.key.AuthorityKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.ShareUtil
import com.solteno.tool.util.SpUtil
import com.solteno.view.mainPage.MainActivity
import java.security.SecureRandom

class PersonActivity: BaseActivity(), View.OnClickListener, IBaseDataView, IBaseSubmitView {
    private lateinit var binding: ActivityPersonBinding
    private lateinit var mAdapter: RvPersonAdapter
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)
    private lateinit var loadingView: View // 加载view
    private lateinit var errorView: View // 错误view
    private lateinit var notDataView: View // 无数据view
    private val mPersonChoiceFragment: PersonChoiceFragment = PersonChoiceFragment()
    /**
     * Next page to request, starting at 1. Each reset to 1 is paired with clearing the adapter, so
     * the list is rebuilt from the top. showErrorToast reads this value to tell a first-page
     * failure from a load-more failure.
     */
    private var page = 1
    private val limit = 40
    private var queryName: String? = null
    /**
     * Filter values come from event 1016. positionValue and branchValue are sent to the list
     * request alongside queryName.
     */
    private var positionValue: String? = null
    private var branchValue: String? = null
    var inviteName: String? = null
    var invitePhone: String? = null
    /**
     * Filled just before each invite submission, so vSubmitForResult shares the same digits that
     * were sent.
     */
    private var invitePassword: String = ""
    private var isSms: Int = 0 // 是否发送短信邀请 0 不发送,1 发送

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "人员清单"
        setSupportActionBar(binding.toolbar)

        binding.ivApprove.setOnClickListener(this)
        binding.ivFilter.setOnClickListener(this)
        binding.fab.setOnClickListener(this)

        // The approve icon and the invite button are shown when ADMIN is 1 or when the matching
        // authority key is in MainActivity.AUTHORITY_LIST.
        if(AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_PERSON_APPROVE)) {
            binding.ivApprove.visibility = View.VISIBLE
        }
        if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_PERSON_DELETE)) {
            binding.fab.show()
        }
        val isPersonApprove = SpUtil.getSP("tipPerson", false)
        if(isPersonApprove) {
            binding.ivApprove.setImageResource(R.mipmap.ic_person_have_approve)
        }
        // 接受系统分享到应用自定义处理
        when (intent.action) {
            Intent.ACTION_SEND -> {
                if ("text/plain" == intent.type) {
                    intent.getStringExtra(Intent.EXTRA_TEXT)?.let {
                        // Newlines become ':' and all whitespace is removed, and the text is split
                        // on ':'. For example, "Name\nAlice\nPhone\n5550100" becomes
                        // "Name:Alice:Phone:5550100". Parts 1 and 3 are then "Alice" and
                        // "5550100". Text with fewer than four parts opens no dialog.
                        val replaceFirst = it.replace("\n".toRegex(), ":")
                        val replaceAll = replaceFirst.replace("\\s".toRegex(), "")
                        val split = replaceAll.split(":")
                        if (split.size > 3) {
                            inviteName = split[1]
                            invitePhone = split[3]
                            inviteAddDialog()
                        }
                    }
                }
            }
        }
        initBaseView()
        initAdapter()
        onRequest("list")
    }
    private fun initBaseView() {
        EventBusUtil.register(this)
        supportFragmentManager.beginTransaction().apply {
            // The fragment is added only when the container is empty, so a recreated activity does
            // not stack a second filter fragment.
            if (supportFragmentManager.findFragmentById(R.id.fl) == null) add(R.id.fl, mPersonChoiceFragment)
            commit()
        }

        binding.fl.visibility = View.GONE
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each edit resets to page 1, empties the list and reloads it with the trimmed text as
            // the name query.
            override fun afterTextChanged(s: Editable?) {
                queryName = s.toString().trim()
                this@PersonActivity.page = 1
                this@PersonActivity.mAdapter.setNewInstance(null)
                onRequest("list")
            }
        })
        // The three empty-state views use the search box's parent only for layout parameters; they
        // are not attached to it. The adapter shows them one at a time through setEmptyView.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.etSearch.parent as ViewGroup, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata_build, binding.etSearch.parent as ViewGroup, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.etSearch.parent as ViewGroup, false)
        errorView.setOnClickListener {
            onRequest("list")
        }
    }
    private fun initAdapter() {
        binding.rv.layoutManager = LinearLayoutManager(this)
        mAdapter = RvPersonAdapter( R.layout.item_rv_person, ArrayList())
        // Load-more reuses the "list" request, which fetches whatever page the counter holds at
        // that moment.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            onRequest("list")
        }
        binding.rv.adapter = mAdapter
    }
    override fun onRestart() {
        super.onRestart()
        // Unlike onCreate, this also switches back to the plain icon when the flag is false. The
        // list is then reloaded from page 1 so changes made in opened screens show up.
        val isPersonApprove = SpUtil.getSP("tipPerson", false)
        if(isPersonApprove) {
            binding.ivApprove.setImageResource(R.mipmap.ic_person_have_approve)
        }else {
            binding.ivApprove.setImageResource(R.mipmap.ic_person_approve)
        }
        page = 1
        mAdapter.setNewInstance(null)
        onRequest("list")
    }
    /**
     * The type string chooses the request. "list" shows the loading view, then asks for the
     * current page with the search text and both filters. "addUserList" makes a new password and
     * submits the invite fields.
     */
    private fun onRequest(type: String) {
        when(type) {
            "list" -> {
                mAdapter.setEmptyView(loadingView)
                pGetData.passPersonForList(page, limit, queryName, positionValue, branchValue, null)
            }
            "addUserList" -> {
                invitePassword = randomInvitePassword()
                pSubmit.passInviteUserAddForSubmit(inviteName, invitePhone, invitePassword, isSms)
            }
        }
    }
    /**
     * A totalPage of 0 means nothing matched, so the no-data view is shown. Otherwise the page
     * counter moves on. An empty list ends load-more, and a non-empty one is appended. For
     * example, the page-1 result moves the counter to 2 for the next load-more.
     */
    override fun vDataForResult(jsonStr: String, type: String) {
        val mJsonBean: PersonBean =
            GsonBuilder().create().fromJson(jsonStr, object : TypeToken<PersonBean>() {}.type)
        binding.tvAll.text = "${mJsonBean.totalCount}人"
        if(mJsonBean.totalPage == 0) {
            mAdapter.setEmptyView(notDataView)
            mAdapter.setNewInstance(null)
        } else {
            page++
            if(mJsonBean.list.isEmpty()) {
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }else {
                mAdapter.addData(mJsonBean.list)
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
        //点击条目事件
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            intent.putExtra("uid", mAdapter.data[position].uid)
            intent.putExtra("privilege_pass", mAdapter.data[position].privilege)
            intent.setClass(this@PersonActivity, PersonDataActivity::class.java)
            startActivity(intent)
        }
        //子View点击事件
        mAdapter.addChildClickViewIds()
        // A child-view tap opens the dialer with that row's mobile number.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mAdapter.data[position].mobile)))
        }
    }
    override fun vSubmitForResult(jsonStr: String, type: String) {
        Toast.makeText(this, "邀请成功", Toast.LENGTH_SHORT).show()
        // The list is reloaded first, so the new person can appear while the share question is
        // open.
        this.page = 1
        mAdapter.setNewInstance(null)
        onRequest("list")
        AlertDialog.Builder(this)
            .setTitle("分享邀请")
            .setMessage("是否将注册信息，分享至微信联系人？")
            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
            .setPositiveButton("确定") { dialog, _ ->
                ShareUtil.weiXinPerson(this@PersonActivity, invitePhone!!, invitePassword)
                dialog.dismiss()
            }.show()
    }
    override fun onClick(v: View) {
        when (v.id) {
            R.id.fab -> {
                inviteAddDialog()
            }
            R.id.iv_approve -> {
                val intent = Intent()
                intent.setClass(this, PersonApproveActivity::class.java)
                startActivity(intent)
            }
            R.id.iv_filter -> {
                // 切换筛选Fragment的显示
                if (binding.fl.visibility == View.GONE) {
                    binding.fl.visibility = View.VISIBLE // 显示Fragment容器
                    binding.rv.visibility = View.GONE // 隐藏RecyclerView
                } else {
                    binding.fl.visibility = View.GONE // 隐藏Fragment容器
                    binding.rv.visibility = View.VISIBLE // 显示RecyclerView
                }
            }
        }
    }
    override fun showProgress(message: String) {

    }
    override fun hideProgress() {

    }
    /**
     * Handles the contacts picker started by inviteAddDialog with request code 0. The picked
     * contact's name and id are read, and then its phone rows are queried by CONTACT_ID.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            val cursor: Cursor = managedQuery(data!!.data, null, null, null, null)
            cursor.moveToFirst()
            try {
                val name: String =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                val id: String =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                val phoneCursor: Cursor? = contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ?",
                    arrayOf(id),
                    null
                )
                phoneCursor.use {
                    // For each phone row, spaces are removed and the invite dialog is opened with
                    // that name and number.
                    while (phoneCursor?.moveToNext()!!) {
                        val phone: String =
                            phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                        val trueNumber = phone.replace(" ", "")
                        inviteName = name
                        invitePhone = trueNumber
                        inviteAddDialog()
                    }
                }
            }catch (e: Exception) {
                Toast.makeText(this, "无法获取联系人信息，请检查通讯录权限是否打开", Toast.LENGTH_LONG).show()
            }
        }
    }
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        when (mEventBusBean?.code) {
            // Event 1016 carries the filter choices as a map of strings. Its "departmentValue"
            // entry is stored in branchValue. The filter icon is highlighted when at least one
            // value is set. The panel then closes and the list reloads from page 1.
            1016 -> {
                val data: Any? = mEventBusBean.data
                val map = data as Map<String, String?>
                positionValue = map["positionValue"]
                branchValue = map["departmentValue"]
                if(positionValue != null || branchValue != null) {
                    binding.ivFilter.setImageResource(R.mipmap.ic_filter_choice)
                }else {
                    binding.ivFilter.setImageResource(R.mipmap.ic_filter)
                }
                binding.fl.visibility = View.GONE // 隐藏Fragment容器
                binding.rv.visibility = View.VISIBLE // 显示RecyclerView
                page = 1
                mAdapter.setNewInstance(null)
                onRequest("list")
            }
        }
    }
    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
        if(type == "list") {
            // When page is still 1, no page has loaded yet, so the whole list is replaced by the
            // error view, and tapping it retries. Later pages only mark load-more as failed.
            if(page == 1){
                mAdapter.setEmptyView(errorView) // 第一页加载失败
            }else {
                mAdapter.loadMoreModule.loadMoreFail() // 后续页加载失败
            }
        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back first closes an open filter panel; only when the panel is hidden does it finish the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if(binding.fl.visibility == View.VISIBLE) {
                binding.fl.visibility = View.GONE // 隐藏Fragment容器
                binding.rv.visibility = View.VISIBLE // 显示RecyclerView
            }else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    /**
     * Builds eight independent digits from 0 to 9 with SecureRandom, for example "04718263".
     * Leading zeros are kept because the result is a string.
     */
    private fun randomInvitePassword(): String {
        val random = SecureRandom()
        return (1..8).map { random.nextInt(10) }.joinToString("")
    }
    /**
     * The dialog is pre-filled from inviteName and invitePhone, and an empty field is shown when
     * either is null.
     */
    private fun inviteAddDialog() {
        val inflate: View = View.inflate(this, R.layout.layout_dialog_invite_add, null)
        val mEtUser = inflate.findViewById<EditText>(R.id.et_name)
        val mEtPhone = inflate.findViewById<EditText>(R.id.et_phone)
        val mSwitchSms = inflate.findViewById<SwitchCompat>(R.id.switch_sms)
        mEtUser.setText(inviteName ?: "")
        if(invitePhone != null) {
            mEtPhone.setText(invitePhone)
        }else {
            mEtPhone.setText("")
        }
        AlertDialog.Builder(this)
            .setView(inflate)//设置提示框的布局
            .setPositiveButton("确定") { dialog: DialogInterface?, which: Int ->
                inviteName = mEtUser.text.toString().trim()
                invitePhone = mEtPhone.text.toString().trim()
                val isChecked = mSwitchSms.isChecked
                this.isSms = if (isChecked) 1 else 0
                if(inviteName!!.isEmpty()) {
                    Toast.makeText(this, "请填写用户真实姓名", Toast.LENGTH_SHORT).show()
                }else {
                    if(invitePhone!!.isEmpty()) {
                        Toast.makeText(this, "请填写用户手机号码", Toast.LENGTH_SHORT).show()
                    }else {
                       onRequest("addUserList")
                    }
                }
            }
            .setNeutralButton("通讯录..") { dialog: DialogInterface, which: Int ->
                // 申请读取联系人权限
                XXPermissions.with(this)
                    .permission(Permission.READ_CONTACTS)
                    .interceptor(PermissionInterceptor())
                    .request(object : OnPermissionCallback {
                        // A partial grant only shows a toast. A full grant clears the invite
                        // fields and opens the contacts picker, whose result arrives in
                        // onActivityResult.
                        override fun onGranted(permissions: List<String>, all: Boolean) {
                            if (!all) {
                                ToastUtils.showToast(this@PersonActivity, "获取部分权限成功，但部分权限未正常授予")
                                return
                            }
                            inviteName = null
                            invitePhone = null
                            val it = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                            startActivityForResult(it, 0) //从联系人PhoneBook里选号码
                        }

                        override fun onDenied(permissions: List<String>, never: Boolean) {
                            // Only a permanent denial leads to the app's permission settings page;
                            // an ordinary denial does nothing.
                            if (never) {
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(this@PersonActivity, permissions)
                            }
                        }
                    })
                dialog.dismiss()
            }
            .setNegativeButton("取消") { dialog: DialogInterface, which: Int ->
                inviteName = null
                invitePhone = null
                dialog.dismiss()
            }
            .show()
    }
}
