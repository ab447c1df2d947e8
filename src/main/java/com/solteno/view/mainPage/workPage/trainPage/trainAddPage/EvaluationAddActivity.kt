/*
 * Lets a user rate a training's course and lecturer on two rating bars and submit both scores. On
 * creation it reads trainId from the intent, makes each bar show its score as rating times 20, and
 * asks GetDataPresenter for existing evaluations, which vDataForResult loads back into the bars.
 * The confirm button checks isFastClick and that both ratings are nonzero, then hands trainId and
 * both ratings to SubmitPresenter. vSubmitForResult then shows a toast and closes the screen.
 */
package com.solteno.view.mainPage.workPage.trainPage.trainAddPage

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.TrainBean
import com.solteno.databinding.ActivityEvaluationAddBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.util.ClickUtil

class EvaluationAddActivity : BaseActivity(), View.OnClickListener, IBaseDataView, IBaseSubmitView {
    private val pSubmit = SubmitPresenter(this)
    private val pGetData = GetDataPresenter(this)
    private var trainId: Int? = null
    private var personId: Int? = null

    private var classScore: Float? = null
    private var teacherScore: Float? = null

    private lateinit var binding: ActivityEvaluationAddBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEvaluationAddBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        binding.toolbar.title = "我的评价"
        setSupportActionBar(binding.toolbar)
        binding.btnConfirm.setOnClickListener(this)
        // getIntExtra falls back to 0 when no extra was passed, so trainId is never null after
        // this line even though the field is nullable.
        trainId = intent.getIntExtra("trainId", 0)

        // The shown score is the rating times 20 with no decimals, e.g. 3.5 stars shows 70分 and 4
        // stars shows 80分.
        binding.rbClass.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            binding.tvClassScore.text = String.format("%.0f", rating * 20) + "分"
        }
        binding.rbTeacher.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            binding.tvTeacherScore.text = String.format("%.0f", rating * 20) + "分"
        }
        onRequest()
    }

    private fun onRequest() {
        pGetData.passTrainEvaluationForList(trainId)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        // A TypeToken is needed so Gson can build a list of TrainBean, because a generic list type
        // cannot be passed as a plain class.
        val list = GsonBuilder().create().fromJson<MutableList<TrainBean>>(
            jsonStr,
            object : TypeToken<MutableList<TrainBean>>() {}.type
        )
        if (list.isNotEmpty()) {
            // Each entry sets one bar by its logType: 1 sets the course bar, 2 sets the lecturer
            // bar, and other values are skipped. If a logType appears twice, the later entry wins.
            for (i in list.indices) {
                val logType = list[i].logType
                if (logType == 1) {//课程评价
                    binding.rbClass.rating = list[i].score
                    binding.tvClassScore.text = String.format("%.0f", list[i].score * 20) + "分"
                } else if (logType == 2) {//讲师评价
                    binding.rbTeacher.rating = list[i].score
                    binding.tvTeacherScore.text = String.format("%.0f", list[i].score * 20) + "分"
                }
            }
        }
    }

    /**
     * Any success response closes the screen, and neither jsonStr nor type is read.
     */
    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        Toast.makeText(this, "评价成功", Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btn_confirm) {
            // Ratings are read and checked only when isFastClick() returns true, so the outcome of
            // a tap depends on that check.
            if (ClickUtil.isFastClick()) {
                classScore = binding.rbClass.rating
                teacherScore = binding.rbTeacher.rating
                // A zero rating blocks submission. The course bar is checked before the lecturer
                // bar, so only the first missing rating is reported.
                if (classScore == 0f) {
                    Toast.makeText(this, "请选择课程评价", Toast.LENGTH_SHORT).show()
                } else if (teacherScore == 0f) {
                    Toast.makeText(this, "请选择讲师评价", Toast.LENGTH_SHORT).show()
                } else {//通过了条件验证
                    pSubmit.passTrainEvaluationAddForSubmit(trainId,classScore,teacherScore)
                }
            }
        }
    }

    override fun showErrorToast(message: String?, type: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun showProgress(message: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The toolbar's home button closes the screen without submitting.
        if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
