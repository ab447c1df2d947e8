/*
 * Runs a form screen for adding a review plan, prefilled with the stored current user and today's
 * date as the start. Click handlers collect input into fields: a frequency dialog sets planType, a
 * wheel picker sets mBeginDate, and two chooser screens report back through onActivityResult by
 * result code. Confirm validates the title and number, then onRequest passes title, planType,
 * number and start date to SubmitPresenter. The presenter answers through the IBaseSubmitView
 * callbacks: on "add" the screen shows a toast and closes.
 */
package com.solteno.view.mainPage.adminPage.reviewPlanPage.reviewPlanAddPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.contrarywind.view.WheelView
import com.solteno.R
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.databinding.ActivityReviewPlanAddBinding
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.ClickUtil
import com.solteno.tool.util.SpUtil
import com.solteno.view.choicePage.PersonSingleChoiceActivity
import com.solteno.view.choicePage.ReviewCheckSingleChoiceActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ReviewPlanAddActivity : BaseActivity(), View.OnClickListener, IBaseSubmitView {
    private lateinit var binding: ActivityReviewPlanAddBinding
    private var name: String? = null
    private var personId: Int? = null
    private var reviewCheckId: Int? = null
    /**
     * Assigned only in the confirm handler, just before onRequest reads it, so earlier access
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var no: String
    private lateinit var title: String
    /**
     * Starts as the moment onCreate runs and is replaced by each confirmed picker selection; it is
     * submitted as a Date, not as the label text.
     */
    private lateinit var mBeginDate: Date
    /**
     * Stays 1 until the frequency dialog is used, after which it holds the 0-based list index;
     * choosing the third entry stores 2.
     */
    private var planType = 1
    /**
     * Created with this activity as its view, so results and errors come back through
     * vSubmitForResult, showErrorToast and the progress methods.
     */
    private val pSubmit = SubmitPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReviewPlanAddBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "新增分层审核计划"
        setSupportActionBar(binding.toolbar)
        binding.tvPersonName.setOnClickListener(this)
        binding.tvFrequency.setOnClickListener(this)
        binding.tvBeginTime.setOnClickListener(this)
        binding.tvList.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        // Falls back to 0 for the uid and to empty strings for name and branch when nothing is
        // stored.
        personId = SpUtil.getSP("uid", 0)
        name = SpUtil.getSP("user_name", "")
        val department = SpUtil.getSP("branch", "")
        binding.tvPersonName.text = String.format("%s / %s", name, department)
        mBeginDate = Date(System.currentTimeMillis())
        // Only the date part is shown here; a picker selection later shows hours and minutes as
        // well.
        val mDateFmt = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(mBeginDate)
        binding.tvBeginTime.text = mDateFmt
    }

    private fun onRequest(type: String?) {
        if (type == "add") {
            // The confirm handler has already rejected anything toIntOrNull cannot parse, so toInt
            // cannot throw on this path.
            pSubmit.passReviewPlanAddForSubmit(title, planType, no.toInt(), mBeginDate)
        }
    }

    override fun vSubmitForResult(jsonStr: String, type: String) {
        // Only the "add" type is handled; jsonStr is not read and other types do nothing.
        when (type) {
            "add" -> {
                Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show()
                finish()
            }
            else -> {}
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_personName -> {
                val addIntent = Intent()
                addIntent.setClass(this, PersonSingleChoiceActivity::class.java)
                // Both chooser screens use request code 0, so onActivityResult tells them apart by
                // result code instead.
                startActivityForResult(addIntent, 0)
            }
            R.id.tv_frequency -> {
                val listValues = resources.getStringArray(R.array.reviewPlanFrequency)
                val albumDialog = AlertDialog.Builder(this)
                // The same chosen text goes to both the frequency label and the unit label.
                albumDialog.setItems(listValues) { _, which ->
                    planType = which
                    binding.tvFrequency.text = listValues[which]
                    binding.tvUnit.text = listValues[which]
                }
                albumDialog.show()
            }
            R.id.tv_beginTime -> {
                expectTime()
            }
            R.id.tv_list -> {
                val addIntent = Intent()
                addIntent.setClass(this, ReviewCheckSingleChoiceActivity::class.java)
                startActivityForResult(addIntent, 0)
            }
            R.id.btn_confirm -> {
                // The form is read and submitted only when isFastClick returns true.
                if (ClickUtil.isFastClick()) {
                    // Trimmed first, so a title of only spaces counts as empty.
                    title = binding.etTitle.text.toString().trim()
                    no = binding.etNo.text.toString().trim()
                    when {
                        title.isEmpty() -> {
                            Toast.makeText(this, "请填写计划名称", Toast.LENGTH_SHORT).show()
                        }
                        // An empty value, one that is not a valid int, or zero is rejected here.
                        (no.toIntOrNull() ?: 0) == 0 -> {
                            Toast.makeText(this, "请填写正确数值", Toast.LENGTH_SHORT).show()
                        }
                        else -> onRequest("add")
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code, such as a chooser closed without a choice, leaves the form
        // unchanged; for the two handled codes data must be non-null or the !! throws.
        when (resultCode) {
            ResultCodeKey.PERSON_RESULT -> {
                // Defaults to 0 if the chooser omits the uid extra.
                personId = data!!.getIntExtra("uid", 0)
                val userName = data.getStringExtra("userName")
                val departmentName = data.getStringExtra("departmentName")
                binding.tvPersonName.text = String.format("%s / %s", userName, departmentName)
            }
            ResultCodeKey.REVIEW_CHECK -> {
                reviewCheckId = data!!.getIntExtra("reviewCheckId", 0)
                val reviewCheckName = data.getStringExtra("reviewCheckName")
                binding.tvList.text = reviewCheckName
                binding.tvList.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
            }
        }
    }

    override fun showErrorToast(string: String?, type: String?) {
        Toast.makeText(this, string, Toast.LENGTH_SHORT).show()
    }

    /**
     * The message argument is ignored; the base dialog is shown as is.
     */
    override fun showProgress(message: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button closes the screen without saving.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Assigned in expectTime before show, which is why the custom layout's click listeners can
     * safely reference it.
     */
    private lateinit var pvTime: TimePickerView

    /**
     * A new picker is built on every tap, starting at the current time with that time as the lower
     * bound and no upper bound, so past moments cannot be chosen.
     */
    private fun expectTime() {
        try {
            val calendar = Calendar.getInstance()
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
            pvTime = TimePickerBuilder(this) { date, _ ->
                mBeginDate = date
                // The pattern yields exactly 16 characters, so substring keeps the whole formatted
                // string.
                binding.tvBeginTime.text = dateFormat.format(date).substring(0, 16)
            }.setDate(calendar).setRangDate(calendar, null)
                .setLayoutRes(R.layout.layout_timepick) { v ->
                    //自定义布局中的控件初始化及事件处理
                    val tv_finish = v.findViewById<TextView>(R.id.tv_finish)
                    val tv_cancel = v.findViewById<TextView>(R.id.tv_cancel)
                    tv_finish.setOnClickListener {
                        // returnData delivers the wheel selection to the builder callback,
                        // updating mBeginDate and the label; cancel only dismisses, keeping the
                        // previous date.
                        pvTime.returnData()
                        pvTime.dismiss()
                    }
                    tv_cancel.setOnClickListener { pvTime.dismiss() }
                }
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .isCenterLabel(true) // 是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2f)
                .setDividerType(WheelView.DividerType.WRAP)
                .setDividerColor(0xFF888888.toInt()).isDialog(true).build()
            pvTime.show()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
}
