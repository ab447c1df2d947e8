/*
 * Shows a training's evaluation summary and, for students while the training's state is 0, a link
 * to submit an evaluation. The fragment arguments set the training id, state and student flag.
 * Each onStart asks GetDataPresenter for the evaluation data, which answers through vDataForResult
 * or showErrorToast. The JSON reply becomes a TrainBean whose course and lecturer scores fill two
 * rating bars and two labels scaled by 20, and the add link opens EvaluationAddActivity for the
 * same training.
 */
package com.solteno.view.mainPage.workPage.trainPage.trainDataPage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.TrainBean
import com.solteno.databinding.FragmentEvaluationBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.view.mainPage.workPage.trainPage.trainAddPage.EvaluationAddActivity

class EvaluationFragment: BaseFragment(), View.OnClickListener, IBaseDataView {
    private val pGetData = GetDataPresenter(this)
    private var _binding: FragmentEvaluationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; after that _binding is null and this
     * access throws.
     */
    private val binding get() = _binding!!
    private var state: Int? = null
    private var trainId: Int? = null
    private var isStudent = false

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEvaluationBinding.inflate(inflater, container, false)
        val root: View = binding.root
        binding.tvAdd.setOnClickListener(this)
        // The arguments must contain isStudent, because casting a missing (null) value to Boolean
        // throws; state and trainId may be absent and stay null.
        state = requireArguments().get("state") as Int?
        trainId = requireArguments().get("trainId") as Int?
        isStudent = requireArguments().get("isStudent") as Boolean
        // The add link is only switched to visible here, and only for a student when state equals
        // 0; otherwise it keeps the layout's visibility.
        if (isStudent) {
            if (state != null && state == 0) {
                //添加
                binding.tvAdd.visibility = View.VISIBLE
            }
        }
        return root
    }

    override fun onStart() {
        super.onStart()
        // Requesting in onStart reloads the summary each time the fragment becomes visible again,
        // such as after the add screen closes.
        onRequest()
    }

    private fun onRequest() {
        pGetData.passTrainEvaluationForData(trainId)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val trainBean = GsonBuilder().create().fromJson(jsonStr, TrainBean::class.java)
        val classScore: Float = trainBean.course_score
        val teacherScore: Float = trainBean.lecturer_score
        ("(" + trainBean.score_num + "人参与评价）").also {
            binding.tvData.text = it
        }
        // The bar gets the raw score, while the label multiplies it by 20 and rounds to no
        // decimals, e.g. 4.37 gives 87.4 and shows 87.
        binding.rbClass.rating = classScore
        binding.rbTeacher.rating = teacherScore
         "${String.format("%.0f", classScore*20)}分".also {
             binding.tvClassScore.text = it
         }
        "${String.format("%.0f", trainBean.lecturer_score*20)}分".also {
            binding.tvTeacherScore.text = it
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_add -> {
                // Only trainId is passed, so the add screen knows which training is being
                // evaluated.
                val bundle = Intent()
                bundle.putExtra("trainId", trainId)
                bundle.setClass(requireActivity(), EvaluationAddActivity::class.java)
                @Suppress("DEPRECATION")
                startActivityForResult(bundle, 0)
            }
            else -> {

            }
        }
    }

    override fun showProgress(message: String) {

    }

    override fun hideProgress() {

    }

    /**
     * Failures surface only as a short toast; the progress callbacks above do nothing.
     */
    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }
}
