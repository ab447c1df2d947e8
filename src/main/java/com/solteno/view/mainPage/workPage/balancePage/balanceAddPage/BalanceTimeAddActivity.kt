/*
 * Runs a stopwatch for seven work categories and submits the elapsed seconds for one balance
 * record. Each category button goes through startTime, which lets only one category run at a time
 * on a single shared Timer. Each tick runs on the UI thread. It adds one second to the active
 * counter and refreshes that category's label and the three totals. Save sends the seven counters
 * through SubmitPresenter. A successful result, or a confirmed give-up, calls reset, which stops
 * the timer and zeroes every counter, flag and label.
 */
package com.solteno.view.mainPage.workPage.balancePage.balanceAddPage

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.solteno.R
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.databinding.ActivityBalanceTimeAddBinding
import com.solteno.presenter.SubmitPresenter
import java.util.Timer
import java.util.TimerTask

/**
 * Acts as the presenter's view, so submit progress, errors and success return through the
 * IBaseSubmitView overrides below.
 */
class BalanceTimeAddActivity : BaseActivity(), View.OnClickListener, IBaseSubmitView {
    private lateinit var binding: ActivityBalanceTimeAddBinding
    /**
     * Built with this activity as its view, so its callbacks land on this screen.
     */
    private val pSubmit = SubmitPresenter(this)

    private var balanceId = 0
    private var timeId = 0
    private var productName: String? = null
    private var productNo: String? = null
    private var deviceName: String? = null
    private var timeName: String? = null

    /**
     * These seven flags mark the category whose timer is running. startTime clears all of them
     * before setting one, so at most one is true.
     */
    private var isIncrement = false
    private var isCarry = false
    private var isCheck = false
    private var isRecord = false
    private var isWalk = false
    private var isWait = false
    private var isRework = false

    /**
     * Every counter holds whole seconds, because each timer tick adds exactly 1.
     */
    private var recordTime = 0
    private var checkTime = 0
    private var walkTime = 0
    private var carryTime = 0
    private var waitTime = 0
    private var reworkTime = 0
    private var incrementTime = 0
    /**
     * These three totals are never set directly by the user. Each tick recomputes them from the
     * seven category counters.
     */
    private var needTime = 0
    private var unNeedTime = 0
    private var allTime = 0
    /**
     * The one timer shared by all categories. Starting a category cancels the previous one, so two
     * counters never advance together.
     */
    private var mTimer : Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBalanceTimeAddBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "计时器"
        setSupportActionBar(binding.toolbar)

        binding.vGiveUpLeft.setOnClickListener(this)
        binding.vSaveLeft.setOnClickListener(this)
        binding.vGiveUpRight.setOnClickListener(this)
        binding.vSaveRight.setOnClickListener(this)
        binding.vCarry.setOnClickListener(this)
        binding.vCheck.setOnClickListener(this)
        binding.vRecord.setOnClickListener(this)
        binding.vIncrement.setOnClickListener(this)
        binding.vWalk.setOnClickListener(this)
        binding.vWait.setOnClickListener(this)
        binding.vRework.setOnClickListener(this)

        // Missing extras fall back to 0 for the ids and null for the names, and a null name shows
        // as empty text.
        val intent = intent
        balanceId = intent.getIntExtra("balanceId", 0)
        timeId = intent.getIntExtra("timeId", 0)
        productName = intent.getStringExtra("productName")
        productNo = intent.getStringExtra("productNo")
        deviceName = intent.getStringExtra("deviceName")
        timeName = intent.getStringExtra("timeName")

        // The id is padded to eight digits after the prefix, so 42 shows as "LB00000042" and a
        // missing id as "LB00000000".
        binding.tvNo.text = String.format("LB%08d", balanceId)
        binding.tvProduct.text = productName
        binding.tvProductNo.text = productNo
        binding.tvDevice.text = deviceName
        binding.tvTimeName.text = timeName
    }

    /**
     * The response body and type are ignored. Any success only shows a toast and clears the timers
     * for the next measurement.
     */
    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show()
        reset()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Confirming discards all counted time without submitting anything. Cancel leaves the
            // timers and counters as they were.
            R.id.v_giveUpLeft, R.id.v_giveUpRight -> {
                var mTitle: String = "是否放弃本次计时？"
                val builder: androidx.appcompat.app.AlertDialog.Builder =
                    androidx.appcompat.app.AlertDialog.Builder(this)
                builder.setTitle(R.string.dialog_title_notice)
                    .setMessage(mTitle)
                    .setPositiveButton(R.string.confirm) { dialog, which ->
                        reset()
                    }
                    .setNegativeButton(R.string.cancel) { dialog, which ->
                        dialog.dismiss()
                    }
                builder.create()
                builder.show()
            }
            // Sends the seven category counters in seconds; the three totals are not sent. A
            // running timer keeps counting during the request and stops only when reset runs after
            // success.
            R.id.v_saveLeft, R.id.v_saveRight -> {
                pSubmit.passBalanceTimeAddForSubmit(
                    balanceId,
                    timeId,
                    incrementTime,
                    carryTime,
                    checkTime,
                    recordTime,
                    walkTime,
                    waitTime,
                    reworkTime
                )
            }
            // Each category branch passes the flag's current value. The flag is true only for the
            // running category, so a tap on it stops it and a tap on any other category switches
            // to that one.
            R.id.v_carry -> {
                val mTextView: TextView = binding.tvCarryTime
                startTime(mTextView, isCarry)
            }
            R.id.v_check -> {
                val mTextView: TextView = binding.tvCheckTime
                startTime(mTextView, isCheck)
            }
            R.id.v_record -> {
                val mTextView: TextView = binding.tvRecordTime
                startTime(mTextView, isRecord)
            }
            R.id.v_increment -> {
                val mTextView: TextView = binding.tvIncrementTime
                startTime(mTextView, isIncrement)
            }
            R.id.v_walk -> {
                val mTextView: TextView = binding.tvWalkTime
                startTime(mTextView, isWalk)
            }
            R.id.v_wait -> {
                val mTextView: TextView = binding.tvWaitTime
                startTime(mTextView, isWait)
            }
            R.id.v_rework -> {
                val mTextView: TextView = binding.tvReworkTime
                startTime(mTextView, isRework)
            }
        }
    }

    /**
     * Shows the presenter's message as it is. The counters are kept, so the user can save again.
     */
    override fun showErrorToast(toast: String?, type: String?) {
        Toast.makeText(this, toast, Toast.LENGTH_SHORT).show()
    }

    /**
     * The message text is not used; only the generic progress dialog appears.
     */
    override fun showProgress(toast: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    /**
     * The toolbar's home item closes the screen, and any unsaved counted time is lost.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Cancels the timer so no queued tick touches the views after the activity is gone.
     */
    override fun onDestroy() {
        if (mTimer != null) {
            mTimer!!.cancel()
            mTimer = null
        }
        super.onDestroy()
    }

    /**
     * isClick is the caller's copy of the category flag, and the TextView identifies the category,
     * so every branch below compares views by reference.
     */
    private fun startTime(mTextView: TextView, isClick: Boolean) {
        // This branch starts or switches categories. Clearing all flags first keeps only one
        // category marked as running.
        if (!isClick) {
            isCarry = false
            isCheck = false
            isRecord = false
            isIncrement = false
            isWalk = false
            isWait = false
            isRework = false
            if (mTextView == binding.tvCarryTime) {
                isCarry = true
                binding.ivCenter.setImageResource(R.mipmap.ic_balance_carry_time)
            } else if (mTextView == binding.tvCheckTime) {
                isCheck = true
                binding.ivCenter.setImageResource(R.mipmap.ic_balance_check_time)
            } else if (mTextView == binding.tvRecordTime) {
                isRecord = true
                binding.ivCenter.setImageResource(R.mipmap.ic_balance_record_time)
            } else if (mTextView == binding.tvIncrementTime) {
                isIncrement = true
                binding.ivCenter.setImageResource(R.mipmap.ic_balance_increment_time)
            } else if (mTextView == binding.tvWalkTime) {
                isWalk = true
                binding.ivCenter.setImageResource(R.mipmap.ic_balance_walk_time)
            } else if (mTextView == binding.tvWaitTime) {
                isWait = true
                binding.ivCenter.setImageResource(R.mipmap.ic_balance_wait_time)
            } else if (mTextView == binding.tvReworkTime) {
                isRework = true
                binding.ivCenter.setImageResource(R.mipmap.ic_balance_rework_time)
            }
            // The old timer is cancelled before a new one is made. Otherwise the previous category
            // would keep counting alongside the new one.
            if (mTimer != null) {
                mTimer!!.cancel()
            }
            mTimer = Timer()
            // 延迟1秒后每秒计时一次
            mTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on a background thread. Posting to the UI thread keeps the
                    // counter changes and view updates on the main thread, where the click
                    // handlers also read them.
                    runOnUiThread {
                        // This label's counter is incremented and its new value kept, so only the
                        // active category grows.
                        var time = 0
                        if (mTextView == binding.tvCarryTime) {
                            carryTime += 1
                            time = carryTime
                        } else if (mTextView == binding.tvCheckTime) {
                            checkTime += 1
                            time = checkTime
                        } else if (mTextView == binding.tvRecordTime) {
                            recordTime += 1
                            time = recordTime
                        } else if (mTextView == binding.tvIncrementTime) {
                            incrementTime += 1
                            time = incrementTime
                        } else if (mTextView == binding.tvWalkTime) {
                            walkTime += 1
                            time = walkTime
                        } else if (mTextView == binding.tvWaitTime) {
                            waitTime += 1
                            time = waitTime
                        } else if (mTextView == binding.tvReworkTime) {
                            reworkTime += 1
                            time = reworkTime
                        }
                        // Only the active category's label changes. The other categories keep the
                        // last value written to them.
                        mTextView.text = formatTime(time)

                        // Example: carry 10, check 5 and record 0 give 15, walk 3 gives 3 for the
                        // second total, and increment 2 makes the overall total 2 + 15 + 3 = 20.
                        needTime = carryTime + checkTime + recordTime
                        unNeedTime = walkTime + waitTime + reworkTime
                        allTime = incrementTime + needTime + unNeedTime
                        binding.tvNeedTime.text = formatTime(needTime)
                        binding.tvUnNeedTime.text = formatTime(unNeedTime)
                        binding.tvAllTime.text = formatTime(allTime)
                    }
                }
            }, 1000, 1000)
        } else {
            // This branch stops the running category. Its counter keeps its value, so starting it
            // again continues from there.
            if (mTextView == binding.tvCarryTime) {
                isCarry = false
            } else if (mTextView == binding.tvCheckTime) {
                isCheck = false
            } else if (mTextView == binding.tvRecordTime) {
                isRecord = false
            } else if (mTextView == binding.tvIncrementTime) {
                isIncrement = false
            } else if (mTextView == binding.tvWalkTime) {
                isWalk = false
            } else if (mTextView == binding.tvWaitTime) {
                isWait = false
            } else if (mTextView == binding.tvReworkTime) {
                isRework = false
            }
            // The timer is set to null so the next start builds a fresh one, and the center icon
            // goes back to the idle image.
            if (mTimer != null) {
                mTimer!!.cancel()
                mTimer = null
                binding.ivCenter.setImageResource(R.mipmap.ic_balance_time)
            }
        }
    }

    private fun formatTime(variable: Int): String {
        // Hours, minutes and seconds are shown. For example 3725 is 1 hour, 2 minutes and 5
        // seconds, shown as "01:02:05"; exactly 3600 shows "01:00:00".
        val h = variable / 3600
        // The hour remainder is taken first so minutes stay within 0–59. For example 3725 % 3600 =
        // 125, and 125 / 60 = 2.
        val m = variable % 3600 / 60
        val s = variable % 60
        // Hours have no upper limit. 360000 seconds shows as "100:00:00" because only values under
        // 10 get a leading zero.
        return (if (h < 10) "0$h" else h.toString()) + ":" + (if (m < 10) "0$m" else m.toString()) + ":" + if (s < 10) "0$s" else s.toString()
    }

    /**
     * Clears everything after a successful save or a confirmed give-up, so the next measurement
     * starts from zero.
     */
    private fun reset() {
        // The timer is cancelled but the reference is kept. startTime cancels it again and
        // replaces it the next time a category starts.
        if (mTimer != null) {
            mTimer!!.cancel()
        }
        incrementTime = 0
        needTime = 0
        unNeedTime = 0
        carryTime = 0
        checkTime = 0
        recordTime = 0
        walkTime = 0
        waitTime = 0
        reworkTime = 0
        allTime = 0

        isCarry = false
        isCheck = false
        isRecord = false
        isIncrement = false
        isWalk = false
        isWait = false
        isRework = false

        // Labels are written directly rather than through formatTime, because zero always formats
        // to this same text.
        binding.tvIncrementTime.text = "00:00:00"
        binding.tvNeedTime.text = "00:00:00"
        binding.tvUnNeedTime.text = "00:00:00"
        binding.tvCarryTime.text = "00:00:00"
        binding.tvCheckTime.text = "00:00:00"
        binding.tvRecordTime.text = "00:00:00"
        binding.tvWalkTime.text = "00:00:00"
        binding.tvWaitTime.text = "00:00:00"
        binding.tvReworkTime.text = "00:00:00"
        binding.tvAllTime.text = "00:00:00"
        binding.ivCenter.setImageResource(R.mipmap.ic_balance_time)
    }
}
