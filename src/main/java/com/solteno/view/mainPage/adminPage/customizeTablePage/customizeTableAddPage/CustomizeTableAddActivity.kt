/*
 * Form screen that either creates a customized report table or edits an existing one, chosen by
 * the id passed in the launching intent. The confirm button trims and validates the two fields,
 * then hands them to SubmitPresenter as an add or an update. The presenter answers through
 * vSubmitForResult with a type string, and its progress and error callbacks drive the dialog and
 * toasts.
 */
package com.solteno.view.mainPage.adminPage.customizeTablePage.customizeTableAddPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.solteno.R
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.databinding.ActivityCustomizeTableAddBinding
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.util.ClickUtil

class CustomizeTableAddActivity : BaseActivity(), View.OnClickListener, IBaseSubmitView {

    private lateinit var binding: ActivityCustomizeTableAddBinding
    /**
     * Defaults to 0 when the extra is absent, which the rest of the class treats as add mode.
     */
    private var customizeTableId: Int? = null
    private var name: String? = null
    private var unit: String? = null

    private val pSubmit = SubmitPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomizeTableAddBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.title = "新增报表"
        setSupportActionBar(binding.toolbar)
        binding.btnConfirm.setOnClickListener(this)

        val intent: Intent = intent
        customizeTableId = intent.getIntExtra("customizeTableId", 0)
        name = intent.getStringExtra("name")
        unit = intent.getStringExtra("unit")
        // An id of 0 means a new table; anything else edits an existing one
        if (customizeTableId == 0) return
        binding.toolbar.title = "修改报表"
        setSupportActionBar(binding.toolbar)
        // In edit mode the launcher must supply both name and unit extras; a missing one throws
        // here.
        binding.etName.setText(name!!)
        binding.etUnit.setText(unit!!)
        binding.etName.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
        binding.etUnit.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))

    }

    override fun onClick(v: View) {
        when (v.id) {
            // Runs the submit path only when ClickUtil.isFastClick() returns true.
            R.id.btn_confirm -> if (ClickUtil.isFastClick()) {
                // Overwrites the values read from the intent, so the update result later returns
                // what the user typed, not the originals.
                name = binding.etName.text.toString().trim()
                unit = binding.etUnit.text.toString().trim()
                if (name!!.isEmpty()) {
                    Toast.makeText(this, "请填写报表名称", Toast.LENGTH_SHORT).show()
                } else if (unit!!.isEmpty()) {
                    Toast.makeText(this, "请填写报表单位", Toast.LENGTH_SHORT).show()
                } else {
                    // Same id rule as onCreate: id 5 sends an update for table 5, while id 0 sends
                    // an add.
                    if (customizeTableId != 0) pSubmit.passCustomizeTableUpdateForSubmit(
                        customizeTableId,
                        name,
                        unit
                    ) else {
                        pSubmit.passCustomizeTableAddForSubmit(name, unit)
                    }
                }
            }
        }
    }

    /**
     * Dispatches on the type string from the presenter; any type other than "add" or "update"
     * leaves the screen open.
     */
    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        if (type == "add") {
            Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show()
            finish()
        } else if (type == "update") {
            Toast.makeText(this, R.string.toast_update_success, Toast.LENGTH_SHORT).show()
            val intent = Intent()
            intent.putExtra("name", name)
            intent.putExtra("unit", unit)
            // Result code 100 carries the edited name and unit back to the launcher; the add path
            // sets no result.
            setResult(100, intent)
            finish()
        }
    }

    /**
     * Shows the presenter's message whatever the type.
     */
    override fun showErrorToast(s: String?, type: String?) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    override fun showProgress(message: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar back arrow closes the screen without setting a result.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
