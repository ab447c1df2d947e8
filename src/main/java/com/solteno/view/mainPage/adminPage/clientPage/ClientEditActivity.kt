/*
 * Adds, updates or deletes one client, and picks the mode by whether a "client_id" extra was
 * passed. Without that extra the screen is an add form. With it, the fields are prefilled and a
 * delete button is shown. The linked company is picked through CompanyChoiceActivity and read back
 * in onActivityResult, or cleared with the icon beside it. Confirm checks the code and name and
 * then calls SubmitPresenter to add or update; the cancel button calls its delete method.
 * vSubmitForResult shows a toast for the type it receives and closes the screen.
 */
package com.solteno.view.mainPage.adminPage.clientPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import com.solteno.R
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.databinding.ActivityClientEditBinding
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.ResultCodeKey
import com.solteno.view.choicePage.CompanyChoiceActivity

class ClientEditActivity : BaseActivity(), View.OnClickListener,IBaseSubmitView {
    private val pSubmit = SubmitPresenter(this)
    private lateinit var binding: ActivityClientEditBinding
    /**
     * -1 means no client id was passed; this same sentinel later chooses add over update at submit
     * time.
     */
    private var clientId: Int? = -1
    private var clientCode: String? = ""
    private var clientName: String? = ""
    /**
     * -1 means no linked company, and the clear icon is hidden in that case.
     */
    private var relevanceCId: Int? = -1
    private var relevanceCName: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClientEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        clientId = intent.getIntExtra("client_id", -1)

        // The other extras are read only in this branch, so in add mode the fields keep their
        // defaults of "" and -1.
        if(clientId != -1) {
            binding.toolbar.title = "修改客户"
            binding.btnCancel.visibility = View.VISIBLE
            binding.btnConfirm.text ="修改"

            clientCode = intent.getStringExtra("client_code")
            clientName = intent.getStringExtra("client_name")
            relevanceCId = intent.getIntExtra("relevance_cid",-1)
            relevanceCName = intent.getStringExtra("relevance_cname")

            binding.etNo.setText(clientCode)
            binding.etName.setText(clientName)
            // The clear icon shows only when a company is linked.
            if(relevanceCId == -1){
                binding.ivClientDel.visibility = View.GONE
            }else{
                binding.ivClientDel.visibility = View.VISIBLE
            }
            binding.tvCName.text =relevanceCName

        }else{
            binding.toolbar.title = "新增客户"
            binding.btnCancel.visibility = View.GONE
        }
        setSupportActionBar(binding.toolbar)

        binding.rlClient.setOnClickListener(this)
        binding.ivClientDel.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)


    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_client -> {
                val intent = Intent()
                intent.setClass(this, CompanyChoiceActivity::class.java)
                // Request code 0 is never checked on return; only the result code decides whether
                // a company was chosen.
                startActivityForResult(intent, 0)
            }

            // Resets to the no-company sentinel, so the next submit sends -1 and an empty name.
            R.id.iv_client_del -> {
                binding.ivClientDel.visibility = View.GONE
                relevanceCId = -1
                relevanceCName = ""
                binding.tvCName.text=relevanceCName
            }

            R.id.btn_confirm -> {

                // Both fields are trimmed before the checks, so a value of only spaces counts as
                // empty and is rejected with a toast.
                clientCode = binding.etNo.text.toString().trim()
                clientName = binding.etName.text.toString().trim()

                if(clientCode.isNullOrEmpty()){
                    Toast.makeText(this,"请填写客户代码",Toast.LENGTH_SHORT).show()
                    return
                }

                if (clientName.isNullOrEmpty()){
                    Toast.makeText(this,"请填写客户名称",Toast.LENGTH_SHORT).show()
                    return
                }


                // clientId is -1 only when the screen opened without a client_id extra.
                if(clientId == -1){
                    pSubmit.passClientAddForSubmit(clientCode,clientName,relevanceCId,relevanceCName)
                }else{
                    pSubmit.passClientUpdateForSubmit(clientId,clientCode,clientName,relevanceCId,relevanceCName)
                }
            }
            R.id.btn_cancel ->{
                // btn_cancel is visible only in edit mode, so clientId here holds the id that was
                // passed in.
                pSubmit.passClientDelForSubmit(clientId)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 4300: result code for a chosen company
        if (resultCode == ResultCodeKey.COMPANY_RESULT) {
            // If the companyId extra is missing, the value falls back to 0, not the -1 sentinel,
            // and the clear icon is still shown.
            relevanceCId = data!!.getIntExtra("companyId", 0)
            relevanceCName = data.getStringExtra("companyName")
            binding.ivClientDel.visibility =View.VISIBLE
            binding.tvCName.text =relevanceCName
        }

    }

    /**
     * The type only selects the toast; any other type still closes the screen.
     */
    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        when (type) {
            "add" ->
                Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show()
            "update" -> Toast.makeText(this, R.string.toast_update_success, Toast.LENGTH_SHORT).show()
            "delete" -> Toast.makeText(this, R.string.toast_delete_success, Toast.LENGTH_SHORT).show()
        }
        finish()
    }

    override fun showErrorToast(s: String?, type: String?) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    /**
     * Unlike the list screen, submits show a dialog through showProgressDialog and hide it through
     * hideProgressDialog.
     */
    override fun showProgress(message: String?) {
        showProgressDialog()

    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }

        }
        return super.onOptionsItemSelected(item)
    }
}
