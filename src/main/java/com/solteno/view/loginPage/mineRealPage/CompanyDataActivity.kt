/*
 * Shows the details of one company looked up by the invite code in the "code" intent extra, and
 * lets the user ask to join it. onCreate starts the lookup through GetDataPresenter.
 * vDataForResult parses the reply into a CompanyBean, keeps its cid and fills the name, address,
 * industry and info views. The join button opens a dialog whose confirm button stores the trimmed
 * remark and sends it with cid through SubmitPresenter. vSubmitForResult then handles the "add"
 * reply by calling finishAllActivity, opening EnterActivity and showing a toast.
 */
package com.solteno.view.loginPage.mineRealPage

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.base.BaseActivity
import com.solteno.base.application.HomeApp
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.CompanyBean
import com.solteno.databinding.ActivityCompanyDataBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.view.enterPage.EnterActivity

class CompanyDataActivity : BaseActivity(), IBaseDataView, IBaseSubmitView, View.OnClickListener {
    private lateinit var binding: ActivityCompanyDataBinding
    /**
     * Company id from the lookup reply, sent by the "add" request; it keeps its 0 default until
     * vDataForResult runs, so a join sent before then carries 0.
     */
    private var cid = 0
    /**
     * Invite code from the "code" extra; null if the extra is absent, and passed as is to the
     * lookup.
     */
    private var code: String? = null
    private var companyName: String? = null
    private var address: String? = null
    private var province: String? = null
    private var city: String? = null
    private var district: String? = null
    private var info: String? = null
    private var industryCategoriesName: String? = null
    private var industrySubdivisionName: String? = null
    /**
     * Trimmed dialog text, set on confirm just before the "add" request; it may be an empty
     * string.
     */
    private var remark: String? = null
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompanyDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "公司详情"
        setSupportActionBar(binding.toolbar)
        binding.btnCompanyJoin.setOnClickListener(this)
        // Read before the lookup below, which sends it.
        code = intent.getStringExtra("code")
        onRequest("queryByInviteCode")
    }

    /**
     * Dispatches by request name; any other name sends nothing.
     */
    private fun onRequest(type: String) {
        when (type) {
            "queryByInviteCode" -> pGetData.passCompanyCodeSearchForData(code)
            "add" -> pSubmit.passInviteAddForSubmit(cid, remark)
        }
    }

    /**
     * The reply is parsed as a single CompanyBean object whatever the type, since the lookup is
     * the only data request this screen makes.
     */
    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        val bean = gson.fromJson(jsonStr, CompanyBean::class.java)
        cid = bean.cid
        companyName = bean.name
        province = bean.province
        city = bean.city
        district = bean.area
        address = bean.address
        info = bean.info
        industryCategoriesName = bean.industryCategoriesName
        industrySubdivisionName = bean.industrySubdivisionName
        binding.tvCompanyName.text = companyName
        // With no province the address view keeps its layout text. Example: province "A", city
        // "B", district "C" and address null give "A B C"; with address "D" they give "A B C D".
        if (province != null) {
            if (address != null) {
                binding.tvCompanyAddress.text = String.format(
                    "%s %s %s %s",
                    province,
                    city,
                    district,
                    address
                )
            } else {
                binding.tvCompanyAddress.text = String.format(
                    "%s %s %s",
                    province,
                    city,
                    district
                )
            }
        }
        // The view keeps its layout text when the bean has no category.
        if (bean.industryCategoriesName != null) {
            binding.tvCompanyIndustry.text = String.format(
                "%s > %s",
                industryCategoriesName,
                industrySubdivisionName
            )
        }
        if (info != null) {
            binding.tvCompanyInfo.text = info
        }
    }

    /**
     * Only the "add" reply is acted on; other types are ignored.
     */
    override fun vSubmitForResult(jsonStr: String, type: String) {
        when (type) {
            "add" -> {
                HomeApp.getInstance().finishAllActivity()
                val intent = Intent()
                intent.setClass(this, EnterActivity::class.java)
                startActivity(intent)
                finish()
                Toast.makeText(this, "成功加入该公司，请等待公司管理员审批", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_companyJoin -> {
                // A new dialog view is inflated on every click, so the text field starts empty
                // each time.
                val dialogView = View.inflate(this, R.layout.layout_dialog_add_company, null)
                val et_content = dialogView.findViewById<EditText>(R.id.et_content)
                val btn_cancel = dialogView.findViewById<TextView>(R.id.btn_cancel)
                val btn_confirm = dialogView.findViewById<TextView>(R.id.btn_confirm)
                val dialog = AlertDialog.Builder(this).setView(dialogView).show()
                btn_confirm.setOnClickListener {
                    // Stored in the field because onRequest reads remark rather than taking it as
                    // an argument.
                    remark = et_content.text.toString().trim()
                    onRequest("add")
                    dialog.dismiss()
                }
                btn_cancel.setOnClickListener { dialog.dismiss() }
            }
        }
    }

    /**
     * Every error, whatever its type, is shown only as a short toast.
     */
    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    /**
     * The message is ignored; the base class progress dialog is shown.
     */
    override fun showProgress(message: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow closes only this screen.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
