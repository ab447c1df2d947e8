/*
 * Collects the fields of a new task and hands them to SubmitPresenter for submission. Each
 * selectable text view opens a single-choice screen for a result. onActivityResult then stores the
 * returned id in a nullable field and shows the returned name in that view. Two radio groups act
 * as one exclusive choice that sets taskType. Tapping submit reads the weight and time text and
 * passes them, with the stored ids, to the presenter. The presenter reports back through the
 * IBaseSubmitView callbacks, and an "add" result closes the screen.
 */
package com.solteno.view.mainPage.workPage.matBalancePage.matBalanceAddPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solteno.R
import com.solteno.adapter.RvPhotoAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.UpPhotoBean
import com.solteno.databinding.ActivityMaterialBalanceAddBinding
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.timeUtil.TimePickerUtil
import com.solteno.view.choicePage.ContainerSingleChoiceActivity
import com.solteno.view.choicePage.DeviceSingleChoiceActivity
import com.solteno.view.choicePage.PersonSingleChoiceActivity
import com.solteno.view.choicePage.ProductMaterialSingleChoiceActivity
import com.solteno.view.choicePage.ProductSingleChoiceActivity
import com.solteno.view.choicePage.ProjectSingleChoiceActivity

class MaterialBalanceAddActivity : BaseActivity(), View.OnClickListener, IBaseSubmitView {
    private lateinit var binding: ActivityMaterialBalanceAddBinding
    /**
     * Kept for the activity's lifetime and reused every time the time field is tapped.
     */
    private val mTimePicker = TimePickerUtil()
    private var mBottomSheetDialog: BottomSheetDialog? = null
    private var mPhotoAdapter: RvPhotoAdapter? = null
    private val mUpPhotoList: MutableList<UpPhotoBean> = ArrayList()
    /**
     * The presenter is built with this activity as its view, so its progress, success and error
     * callbacks come back to the overrides below.
     */
    private val pSubmit: SubmitPresenter = SubmitPresenter(this)

    /**
     * Starts at 0, the same value rb_one sets, so submitting without touching the radio groups
     * sends 0.
     */
    private var taskType: Int = 0
    /**
     * Each id stays null until its picker returns, and a null id is passed to the presenter
     * unchanged.
     */
    private var containerId: Int? = null
    private var materialId: Int? = null
    private var productId: Int? = null
    private var projectId: Int? = null
    private var executorUid: Int? = null
    /**
     * Holds the department value extra, which is not the department name shown in tvExecutor.
     */
    private var executorBranch: String? = null
    private var deviceId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaterialBalanceAddBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "新增任务"
        setSupportActionBar(binding.toolbar)
        initViews()
    }

    private fun initViews() {
        binding.tvContainer.setOnClickListener(this)
        binding.tvMaterial.setOnClickListener(this)
        binding.tvProduct.setOnClickListener(this)
        binding.tvProject.setOnClickListener(this)
        binding.tvExecutor.setOnClickListener(this)
        binding.tvDevice.setOnClickListener(this)
        binding.tvTime.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        // rgInType and rgOutType act as one choice: checking a button in one group clears the
        // other group.
        binding.rgInType.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_one -> {
                    // The isChecked test lets taskType change only when the reported button is
                    // really checked.
                    if (binding.rbOne.isChecked) {
                        taskType = 0
                        // RadioGroup.clearCheck calls the other group's listener with -1, which
                        // falls to its else branch and leaves taskType alone. For example,
                        // checking rb_four sets 4, clears rgInType, and taskType stays 4.
                        binding.rgOutType.clearCheck()
                    }
                }
                R.id.rb_two -> {
                    if (binding.rbTwo.isChecked) {
                        taskType = 1
                        binding.rgOutType.clearCheck()
                    }
                }
                else -> {}
            }
        }
        // The buttons here map to 3, 4 and 5. Together with 0 and 1 above, no button yields 2.
        binding.rgOutType.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_three -> {
                    if (binding.rbThree.isChecked) {
                        taskType = 3
                        binding.rgInType.clearCheck()
                    }
                }
                R.id.rb_four -> {
                    if (binding.rbFour.isChecked) {
                        taskType = 4
                        binding.rgInType.clearCheck()
                    }
                }
                R.id.rb_five -> {
                    if (binding.rbFive.isChecked) {
                        taskType = 5
                        binding.rgInType.clearCheck()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * 控件点击事件
     */
    override fun onClick(v: View) {
        // Every picker is started with request code 0, so onActivityResult can tell the results
        // apart only by resultCode.
        when (v.id) {
            R.id.tv_container -> {
                val intent = Intent()
                intent.setClass(this@MaterialBalanceAddActivity, ContainerSingleChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }
            R.id.tv_material -> {
                val intent = Intent()
                intent.setClass(this@MaterialBalanceAddActivity, ProductMaterialSingleChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }
            R.id.tv_product -> {
                val intent = Intent()
                intent.setClass(this@MaterialBalanceAddActivity, ProductSingleChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }
            R.id.tv_project -> {
                val intent = Intent()
                intent.setClass(this@MaterialBalanceAddActivity, ProjectSingleChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }
            R.id.tv_executor -> {
                val intent = Intent()
                intent.setClass(this@MaterialBalanceAddActivity, PersonSingleChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }
            R.id.tv_time -> {
                // The picker is given tvTime, and that view's text is read back at submit as
                // assignDate.
                mTimePicker.getDateTimePick(this@MaterialBalanceAddActivity, binding.tvTime)
            }
            R.id.btn_submit -> {
                // Both values are trimmed view text and are not parsed here, so an untouched field
                // sends an empty string.
                val weight = binding.etWeight.text.toString().trim()
                val assignDate = binding.tvTime.text.toString().trim()
                // Arguments are positional and must follow the presenter's parameter order. The
                // fixed 0, null and empty list are sent on every submission, whatever the form
                // holds.
                pSubmit.passMatBalanceTaskAddForSubmit(
                    taskType,
                    containerId,
                    materialId,
                    weight,
                    deviceId,
                    0,
                    productId,
                    projectId,
                    executorUid,
                    executorBranch,
                    assignDate,
                    null,
                    ArrayList()
                )
            }
            R.id.tv_device -> {
                val intent = Intent()
                intent.setClass(this@MaterialBalanceAddActivity, DeviceSingleChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }
            else -> {}
        }
    }

    override fun showProgress(message: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        // Only an "add" result shows the toast and finishes; any other type is ignored here.
        if ("add" == type) {
            Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show()
            this.finish()
        }
    }

    /**
     * The type argument is ignored, and every error is shown the same way.
     */
    override fun showErrorToast(s: String?, type: String?) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Branches on resultCode alone; requestCode is always 0 and is not checked.
        when (resultCode) {
            //产品
            ResultCodeKey.PRODUCT_RESULT -> {
                // data!! throws if a matching result code arrives without an intent. A missing id
                // extra gives 0 rather than null.
                productId = data!!.getIntExtra("productId", 0)
                // Unlike the other names, a missing productName throws here instead of setting
                // null text.
                val productName = data.getStringExtra("productName")!!
                binding.tvProduct.text = productName
            }
            //项目
            ResultCodeKey.PROJECT_RESULT -> {
                projectId = data!!.getIntExtra("projectId", 0)
                val projectName = data.getStringExtra("projectName")
                binding.tvProject.text = projectName
            }
            //指定负责人
            ResultCodeKey.PERSON_RESULT -> {
                executorUid = data!!.getIntExtra("uid", 0)
                executorBranch = data.getStringExtra("departmentValue")
                val employeeName = data.getStringExtra("userName")
                val departmentName = data.getStringExtra("departmentName")
                // The label is "employee / department". For example, employee "A" with no
                // department name becomes "A / 无部门".
                binding.tvExecutor.text = java.lang.String.format("%s / %s", employeeName, departmentName
                    ?: "无部门")
            }
            //设备
            ResultCodeKey.DEVICE_RESULT -> {
                deviceId = data!!.getIntExtra("deviceId", 0)
                binding.tvDevice.text = data.getStringExtra("deviceName")
            }
            //容器
            ResultCodeKey.CONTAINER_RESULT -> {
                containerId = data!!.getIntExtra("containerId", 0)
                val containerName = data.getStringExtra("containerName")
                binding.tvContainer.text = containerName
            }
            //物料产品
            ResultCodeKey.MATERIAL_RESULT -> {
                materialId = data!!.getIntExtra("materialId", 0)
                val materialName = data.getStringExtra("materialName")
                binding.tvMaterial.text = materialName
            }
            else -> {}
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button simply finishes without submitting.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
