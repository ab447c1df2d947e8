/*
 * Shows one work-time record chosen by the relevanceId extra: its device, type, state, duration,
 * start and finish times, remark, photos and comments. From this screen the user can add comments
 * or photos, cancel or complete the record, and open related add screens. onCreate wires clicks
 * and adapters, then issues the "info" and "commentList" requests through GetDataPresenter, and
 * vDataForResult handles the JSON answers by the same type strings. Writes go through
 * SubmitPresenter, and vSubmitForResult handles their results by "upload", "add", "finishTimer" or
 * "cancelTimer". The info response fills state, eventTypeId and createTime, which the cancel and
 * complete handlers later read, so those actions depend on info having loaded.
 */
package com.solteno.view.mainPage.workPage.timePage

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.contrarywind.view.WheelView
import com.google.gson.GsonBuilder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.manager.PictureCacheManager
import com.solteno.R
import com.solteno.adapter.RvCommentAdapter
import com.solteno.adapter.RvPhotoHelpAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.CommentBean
import com.solteno.bean.EventBusBean
import com.solteno.bean.HelpTimeDataBean
import com.solteno.bean.UpPhotoBean
import com.solteno.databinding.ActivityTimeData2Binding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.RelevanceKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.ImageActivityUtil
import com.solteno.tool.util.RelevanceUtil
import com.solteno.tool.util.SpUtil
import com.solteno.tool.util.timeUtil.TimeFormatUtil
import com.solteno.view.mainPage.adminPage.personPage.PersonActivity
import com.solteno.view.mainPage.adminPage.preventPage.preventAddPage.PreventAddActivity
import com.solteno.view.mainPage.adminPage.qualityWallPage.qualityWallAddPage.QualityWallAddActivity
import com.solteno.view.mainPage.workPage.faultPage.faultAddPage.FaultAddActivity
import com.solteno.view.mainPage.workPage.fiveSPage.fiveSAddPage.FiveSAddActivity
import com.solteno.view.mainPage.workPage.fourMPage.fourMAddPage.FourMAddActivity
import com.solteno.view.mainPage.workPage.helpPage.CommentAddActivity
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity
import com.solteno.view.mainPage.workPage.inspectPage.inspectAddPage.InspectAddActivity
import com.solteno.view.mainPage.workPage.safetyPage.safetyAddPage.SafetyAddActivity
import com.solteno.view.mainPage.workPage.suggestPage.suggestAddPage.SuggestAddActivity
import com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldAddPage.ToolMoldAddActivity
import com.solteno.view.mainPage.workPage.trainPage.trainAddPage.TrainAddActivity
import com.solteno.view.mainPage.workPage.trainPage.trainAddPage.TrainSkillAddActivity
import com.solteno.view.mainPage.workPage.unqualifiedPage.unqualifiedAddPage.UnqualifiedAddActivity
import com.solteno.view.mainPage.workPage.wastePage.wasteAddPage.WasteAddActivity
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TimeDataActivity : BaseActivity(), View.OnClickListener, IBaseSubmitView, IBaseDataView {
    /**
     * Id of the shown record, read from the intent extra and sent with every request, submit and
     * launched screen. It is 0 when the extra is missing.
     */
    private var relevanceId = 0
    /**
     * Set from the info response. It indexes the helpTimeType string array and is sent with the
     * cancel and finish submits.
     */
    private var eventTypeId = 0
    private var eventTypeName: String? = null
    /**
     * Start time text in yyyy-MM-dd HH:mm:ss form. It is assigned only when the info response is
     * parsed, and the complete-button handler reads it, so info must load first.
     */
    private lateinit var createTime: String
    /**
     * Duration from the info response. It is shown only until the elapsed time computed from the
     * timestamps replaces it.
     */
    private var useTime: Int? = null
    /**
     * Status code from the info response. It picks the state label and colours, how the duration
     * is measured, and whether cancel and complete are offered.
     */
    private var state = 0
    private lateinit var binding: ActivityTimeData2Binding
    /**
     * Each of these three views is swapped in as the comment adapter's empty view: loading before
     * each comment request, not-data for an empty result, and error after any failure reported
     * through showErrorToast.
     */
    private lateinit var commentLoadingView: View
    private lateinit var commentNotDataView: View
    private lateinit var commentErrorView: View

    /**
     * 事件协助照片列表适配器
     */
    private lateinit var mAdapter: RvPhotoHelpAdapter

    /**
     * 事件协助评论列表适配器
     */
    private lateinit var mCommentAdapter: RvCommentAdapter

    // 时间转化工具
    private val mTimeConvert = TimeFormatUtil()

    /**
     * 上传照片参数列表
     */
    private val mUpPhotoList: MutableList<UpPhotoBean> = ArrayList()
    /**
     * Built anew on each complete tap. The picker's custom buttons call back into it, which works
     * because it is assigned before the dialog is shown.
     */
    private lateinit var pvTime: TimePickerView
    /**
     * Both presenters take this activity as their view, so their results arrive in vDataForResult,
     * vSubmitForResult, showErrorToast and the progress methods.
     */
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTimeData2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setTitle(R.string.name_timeMessage)
        setSupportActionBar(binding.toolbar)

        // 控件点击事件初始设置
        binding.ivRelevance.setOnClickListener(this)
        binding.ivPhoneAdd.setOnClickListener(this)
        binding.ivPhotoAdd.setOnClickListener(this)
        binding.ivCommentAdd.setOnClickListener(this)
        binding.btnTimeCancel.setOnClickListener(this)
        binding.btnTimeComplete.setOnClickListener(this)
        binding.rvComment.isNestedScrollingEnabled = false

        // 获取跳转传值
        val intent = intent
        relevanceId = intent.getIntExtra("relevanceId", 0)
        // Formats the id as PT plus eight zero-padded digits, so 42 becomes PT00000042.
        binding.tvNo.text = String.format("PT%08d", relevanceId)
        // Both init calls must run before onRequest, because the comment request sets an empty
        // view on mCommentAdapter, which initAdapter creates.
        initBaseView()
        initAdapter()
        onRequest("info")
        onRequest("commentList")
        // Constructed only for its effect on binding.ivRelevance; the instance is not kept.
        RelevanceUtil(this, relevanceId, RelevanceKey.RELEVANCE_TIME, binding.ivRelevance)
    }

    /**
     * Inflates the status views against the comment list's parent so they get layout params, but
     * does not attach them.
     */
    private fun initBaseView() {
        // RecycleView 状态视图
        // 加载中状态视图
        val commentInflater = layoutInflater
        commentLoadingView = commentInflater.inflate(
            R.layout.item_rv_loading,
            binding.rvComment.parent as ViewGroup,
            false
        )
        // 数据为空视图
        commentNotDataView = commentInflater.inflate(
            R.layout.item_rv_nocomment,
            binding.rvComment.parent as ViewGroup,
            false
        )
        // 加载错误视图
        commentErrorView = commentInflater.inflate(
            R.layout.item_rv_error,
            binding.rvComment.parent as ViewGroup,
            false
        )
        // Tapping the error view retries only the comment request, not info.
        commentErrorView.setOnClickListener { onRequest("commentList") }
    }

    /**
     * Photos go in a four-column grid and comments in a vertical list. Both start empty and are
     * filled by vDataForResult.
     */
    private fun initAdapter() {
        // 工作时间照片列表适配器初始化
        val layoutManager = GridLayoutManager(this, 4)
        binding.rv.layoutManager = layoutManager
        mAdapter = RvPhotoHelpAdapter(R.layout.item_rv_photo_url, ArrayList())
        binding.rv.adapter = mAdapter

        // 工作时间评价列表适配器初始化
        val mLayoutManager = LinearLayoutManager(this)
        binding.rvComment.layoutManager = mLayoutManager
        mCommentAdapter = RvCommentAdapter(R.layout.item_rv_comment, ArrayList())
        binding.rvComment.adapter = mCommentAdapter
    }

    /**
     * Repeats the comment request and the RelevanceUtil setup from onCreate when the user comes
     * back, for example from CommentAddActivity. The info request is not repeated.
     */
    override fun onRestart() {
        super.onRestart()
        onRequest("commentList")
        RelevanceUtil(this, relevanceId, RelevanceKey.RELEVANCE_TIME, binding.ivRelevance)
    }

    /**
     * Types other than info and commentList do nothing.
     */
    private fun onRequest(type: String) {
        if (type == "info") {
            pGetData.passTimeMessageForData(relevanceId)
        } else if (type == "commentList") {
            // The loading view is shown first so the list is not blank while the request is
            // pending.
            mCommentAdapter.setEmptyView(commentLoadingView)
            pGetData.passCommentForList(relevanceId, RelevanceKey.RELEVANCE_TIME)
        }
    }

    /**
     * Parses the JSON answer for the given request type: info fills the header, times and photos,
     * and commentList replaces the comment items.
     */
    override fun vDataForResult(jsonStr: String, type: String) {
        if (type == "info") {
            // json解析
            val gson = GsonBuilder().create()
            // The token subclass keeps the target type at runtime for Gson.
            val type1 = HelpTimeDataTypeToken().type
            val mHelpTimeDataBean = gson.fromJson<HelpTimeDataBean>(jsonStr, type1)
            state = mHelpTimeDataBean.status
            eventTypeId = mHelpTimeDataBean.type
            useTime = mHelpTimeDataBean.useTime
            // deviceName and createTime are asserted non-null, so an info response without them
            // throws here.
            val deviceName = mHelpTimeDataBean.deviceName!!
            val userName = mHelpTimeDataBean.userName
            createTime = mHelpTimeDataBean.createTime!!
            val endTime = mHelpTimeDataBean.endTime
            val remark = mHelpTimeDataBean.remark

            // 显示数据
            binding.tvDevice.text = deviceName
            // This text is normally overwritten by the elapsed time computed below, and stays only
            // when parsing throws ParseException.
            if (useTime != null) {
                binding.tvUseTime.text = mTimeConvert.getTime(useTime!!)
            }
            val helpTimeTypeArray = this.resources.getStringArray(R.array.helpTimeType)
            val helpTimeStateArray = this.resources.getStringArray(R.array.helpTimeState)
            // eventTypeId and state are used directly as array indexes, so they must fall within
            // the helpTimeType and helpTimeState arrays.
            eventTypeName = helpTimeTypeArray[eventTypeId]
            binding.tvType.text = eventTypeName
            binding.tvState.text = helpTimeStateArray[state]

            // 换模具数据
            if (mHelpTimeDataBean.responseQuickChangeToolingMold != null){
                binding.llChangeMold.visibility = View.VISIBLE
                binding.tvProductFrom.text = mHelpTimeDataBean.responseQuickChangeToolingMold!!.fromProductName
                binding.tvProductTo.text = mHelpTimeDataBean.responseQuickChangeToolingMold!!.toProductName
                binding.tvReceivePerson.text = mHelpTimeDataBean.responseQuickChangeToolingMold!!.principalUserName
            }

            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            try {
                val dateOne = Date(System.currentTimeMillis())
                val dateTwo = sdf.parse(createTime)!!
                // For state 1 or 7 the duration is end minus start; for any other state it is now
                // minus start, so it grows with the clock. Milliseconds are cut to whole minutes
                // by truncation: a start of 08:00:00 and an end of 09:30:30 give 5430000 ms, then
                // 5430 s, then 90 minutes.
                if (state == 1 || state == 7) {
                    val endDate = sdf.parse(endTime!!)!!
                    val timeMin = (endDate.time - dateTwo.time) / 1000 / 60
                    binding.tvUseTime.text = mTimeConvert.getTime(timeMin.toInt())
                } else {
                    val timeMin = (dateOne.time - dateTwo.time) / 1000 / 60
                    binding.tvUseTime.text = mTimeConvert.getTime(timeMin.toInt())
                }
            } catch (ex: ParseException) {
                ex.printStackTrace()
            }
            // Only states 0 and 1 get their own text colour and outlined background; other states
            // keep the layout's default look.
            when (state) {
                0 -> {
                    binding.tvState.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.colorSecondary
                        )
                    )
                    binding.tvState.background =
                        ContextCompat.getDrawable(this, R.drawable.square_line_blue_12)
                }
                1 -> {
                    binding.tvState.setTextColor(ContextCompat.getColor(this, R.color.text_green))
                    binding.tvState.background =
                        ContextCompat.getDrawable(this, R.drawable.square_line_green_12)
                }
            }
            // The remark is shown in quotes; without one, a fixed quoted placeholder is shown.
            if (remark != null) {
                binding.tvDescribe.text = String.format("\"%s\"", remark)
            } else {
                binding.tvDescribe.text = "\"无信息\""
            }
            // Slices the fixed-width timestamp: characters 0 to 9 are the date, and 10 to 15 are
            // the space, hour, colon and minute. The time text therefore keeps a leading space and
            // drops the seconds.
            val dateBegin = createTime.substring(0, 10)
            binding.tvDateBegin.text = dateBegin
            val timeBegin = createTime.substring(10, 16)
            binding.tvTimeBegin.text = timeBegin
            // Without an end time the whole finish row is hidden.
            if (endTime != null) {
                val dateFinish = endTime.substring(0, 10)
                binding.tvDateFinish.text = dateFinish
                val timeFinish = endTime.substring(10, 16)
                binding.tvTimeFinish.text = timeFinish
            } else {
                binding.llTimeFinish.visibility = View.GONE
            }
            binding.tvPerson1.text = userName
            binding.tvPerson2.text = userName

            // 照片URL展示
            if (mHelpTimeDataBean.textInfoList!!.size != 0) {
                mAdapter.setNewInstance(mHelpTimeDataBean.textInfoList!![0].imgList)
                mAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
                    val i2 = Intent()
                    i2.putExtra("url", mHelpTimeDataBean.textInfoList!![0].imgList[position].url)
                    i2.setClass(this, PreviewActivity::class.java)
                    startActivity(i2)
                }
            }
            // Cancel and complete are made visible only when the tipWorkOperate preference is true
            // and state is 0.
            val isShow = SpUtil.getSP("tipWorkOperate", false)
            if (isShow && state == 0) {
                binding.btnTimeCancel.visibility = View.VISIBLE
                binding.btnTimeComplete.visibility = View.VISIBLE
            }
        } else if (type == "commentList") {
            val gson = GsonBuilder().create()
            val type1 = CommentListTypeToken().type
            val mCommentList = gson.fromJson<MutableList<CommentBean>>(jsonStr, type1)
            // An empty result shows the no-comment view and clears the items; otherwise the parsed
            // list replaces them.
            if (mCommentList.isEmpty()) {
                mCommentAdapter.setEmptyView(commentNotDataView)
                mCommentAdapter.setNewInstance(null)
            } else {
                mCommentAdapter.setNewInstance(mCommentList)
            }
            // The listener is set again on every load so it reads the latest parsed list. Tapping
            // a comment opens the dialer with that comment's mobile number, without placing the
            // call.
            mCommentAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
                // 拨号意图
                startActivity(
                    Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse(
                            "tel:" + mCommentList[position].mobile
                        )
                    )
                )
            }
        }
    }

    /**
     * Handles submit results by type string; unmatched types are ignored.
     */
    override fun vSubmitForResult(jsonStr: String, type: String) {
        when (type) {
            "upload" -> {
                // 清除缓存
                PictureCacheManager.deleteAllCacheDirFile(this)
                // Clears the picture selector's cache, then copies the id and url of each uploaded
                // photo into fresh beans, replacing any earlier list.
                val gson = GsonBuilder().create()
                val type1 = UpPhotoListTypeToken().type
                val list = gson.fromJson<List<UpPhotoBean>>(jsonStr, type1)
                mUpPhotoList.clear()
                for (i in list.indices) {
                    val mUpPhotoBean = UpPhotoBean()
                    mUpPhotoBean.id = list[i].id
                    mUpPhotoBean.url = list[i].url
                    mUpPhotoList.add(mUpPhotoBean)
                }
                // Submits the photos as a comment on this record with the value 1 and an empty
                // text. The cast holds because mUpPhotoList is created as a java.util.ArrayList.
                pSubmit.passCommentForSubmit(
                    relevanceId,
                    1,
                    "",
                    mUpPhotoList as ArrayList<UpPhotoBean>
                )
            }
            "add" -> {
                Toast.makeText(
                    this,
                    R.string.hint_comment_write_success,
                    Toast.LENGTH_SHORT
                ).show()
                // Reloads comments so the new one shows.
                onRequest("commentList")
            }
            "finishTimer" -> {
                Toast.makeText(
                    this,
                    R.string.hint_time_isFinish,
                    Toast.LENGTH_SHORT
                ).show()
                // Posts an EventBusBean with code 1027 and text finish before closing; the
                // cancelTimer branch closes without posting anything.
                EventBusUtil.sendEvent(
                    EventBusBean(
                        1027,
                        "finish"
                    )
                )
                finish()
            }
            "cancelTimer" -> {
                Toast.makeText(
                    this,
                    R.string.hint_time_isCancel,
                    Toast.LENGTH_SHORT
                ).show()
                finish()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_phoneAdd -> {
                val i = Intent()
                i.setClass(this, PersonActivity::class.java)
                startActivity(i)
            }
            // onActivityResult handles the picker's results under PictureConfig.CHOOSE_REQUEST.
            R.id.iv_photoAdd -> ImageActivityUtil.Camera(this)
            R.id.iv_commentAdd -> {
                val i2 = Intent()
                i2.putExtra("relevanceType", RelevanceKey.RELEVANCE_TIME)
                i2.putExtra("relevanceId", relevanceId)
                i2.setClass(this, CommentAddActivity::class.java)
                startActivity(i2)
            }
            // Only after confirmation does it submit the record id, its eventTypeId, the fixed
            // value 6 and the current time.
            R.id.btn_timeCancel -> {
                val cancelBuilder = AlertDialog.Builder(this)
                cancelBuilder.setTitle(R.string.dialog_title_notice)
                    .setMessage(R.string.hint_time_cancel)
                    .setPositiveButton(R.string.confirm) { _: DialogInterface?, _: Int ->
                        // 当前时间
                        val cal = Calendar.getInstance()
                        pSubmit.passTimeCancelForSubmit(
                            relevanceId,
                            eventTypeId,
                            6,
                            cal.time
                        )
                    }
                    .setNegativeButton(R.string.cancel) { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                    }
                cancelBuilder.create()
                cancelBuilder.show()
            }
            R.id.btn_timeComplete -> {
                // The pattern has no seconds. parse reads only the matching prefix of createTime
                // and ignores the trailing seconds, so the start is cut to the minute.
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                try {
                    // 当前时间
                    val cleanEnd = Calendar.getInstance()
                    val dateEnd = cleanEnd.time
                    // 开始时间
                    val date = sdf.parse(createTime)!!
                    val cleanBegin = Calendar.getInstance()
                    cleanBegin.time = date
                    // Completing needs at least 60000 ms since the cut start: a start of 10:00 and
                    // a tap at 10:00:45 give 45000 ms, which is refused.
                    if (dateEnd.time - date.time < 1000 * 60) {
                        Toast.makeText(this, "事件需持续1分钟后，才能结束", Toast.LENGTH_SHORT).show()
                        return
                    }
                    Toast.makeText(this, "请选择完成时间", Toast.LENGTH_SHORT).show()
                    // The picker opens at now and is limited to the range from start to now. Its
                    // callback still rejects a time after now, before the start, or equal to the
                    // start, and only otherwise sends the finish submit with the picked time.
                    pvTime = TimePickerBuilder(this) { startDate, _ ->
                        if (dateEnd.time < startDate.time) {
                            Toast.makeText(this, "完成时间不能大于当前时间", Toast.LENGTH_SHORT)
                                .show()
                        } else if (date.time > startDate.time) {
                            Toast.makeText(this, "完成时间不能小于创建时间", Toast.LENGTH_SHORT)
                                .show()
                        } else if (date.time == startDate.time) {
                            Toast.makeText(this, "完成时间不能等于创建时间", Toast.LENGTH_SHORT)
                                .show()
                        } else {
                            pSubmit.passTimeFinishForSubmit(
                                relevanceId,
                                eventTypeId,
                                startDate
                            )
                        }
                    }
                        .setDate(cleanEnd)
                        .setRangDate(cleanBegin, cleanEnd)
                        .setLayoutRes(R.layout.layout_timepick) { v2 ->
                            val tvFinish = v2.findViewById<TextView>(R.id.tv_finish)
                            val tvCancel = v2.findViewById<TextView>(R.id.tv_cancel)
                            tvFinish.setOnClickListener {
                                pvTime.returnData()
                                pvTime.dismiss()
                            }
                            tvCancel.setOnClickListener { pvTime.dismiss() }
                        }
                        .setContentTextSize(15)
                        .setType(booleanArrayOf(true, true, true, true, true, false))
                        .isCenterLabel(true)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .setLineSpacingMultiplier(2f)
                        .setDividerType(WheelView.DividerType.WRAP)
                        .setDividerColor(Color.GRAY)
                        .isDialog(true)
                        .build()
                    pvTime.show()
                } catch (ex: ParseException) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * Handles only successful results for PictureConfig.CHOOSE_REQUEST. Each selection uses its
     * compressed path, or its real path when the compressed one is null or empty, and all files
     * are uploaded in one call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // 结果回调
                    val mSelectList = PictureSelector.obtainSelectorList(data)
                    val filesList: MutableList<File> = ArrayList()
                    for (i in mSelectList.indices) {
                        var compressPath = mSelectList[i].compressPath
                        // 判断是否返回压缩路径,否则返回原图路径
                        compressPath = if (compressPath == null || compressPath.isEmpty()) {
                            mSelectList[i].realPath
                        } else {
                            mSelectList[i].compressPath
                        }
                        filesList.add(File(compressPath))
                    }
                    pSubmit.passPhotoForSubmit(filesList)
                }
            }
        }
    }

    /**
     * Every failure, whatever its type, shows the message and puts the comment list into its error
     * view, so even a failed info or submit shows that view.
     */
    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
        mCommentAdapter.setEmptyView(commentErrorView)
    }

    override fun showProgress(message: String) {
        super.showProgressDialog()
    }

    override fun hideProgress() {
        super.hideProgressDialog()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_time, menu)
        return true
    }

    /**
     * One intent carries relevanceId and RELEVANCE_TIME to whichever add screen the item selects,
     * and the home item closes this screen. The return value always comes from super, whatever
     * branch ran.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val i = Intent()
        i.putExtra("relevanceId", relevanceId)
        i.putExtra("relevanceType", RelevanceKey.RELEVANCE_TIME)
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.toolbar_prevent -> {
                i.setClass(this, PreventAddActivity::class.java)
                startActivity(i)
            }
            R.id.toolbar_qualityWall -> {
                i.setClass(this, QualityWallAddActivity::class.java)
                startActivity(i)
            }
            R.id.toolbar_fiveS -> {
                i.setClass(this, FiveSAddActivity::class.java)
                startActivity(i)
            }
            R.id.toolbar_fault -> {
                i.setClass(this, FaultAddActivity::class.java)
                startActivity(i)
            }
            R.id.toolbar_unqualified -> {
                i.setClass(this, UnqualifiedAddActivity::class.java)
                startActivity(i)
            }
            R.id.toolbar_safety -> {
                i.setClass(this, SafetyAddActivity::class.java)
                startActivity(i)
            }
            R.id.toolbar_toolMold -> {
                i.setClass(this, ToolMoldAddActivity::class.java)
                startActivity(i)
            }
            R.id.toolbar_train -> {
                i.setClass(this, TrainAddActivity::class.java)
                startActivity(i)
            }
            R.id.toolbar_train_skill -> {
                i.setClass(this, TrainSkillAddActivity::class.java)
                startActivity(i)
            }
            R.id.toolbar_waste -> {
                i.setClass(this, WasteAddActivity::class.java)
                startActivity(i)
            }
            R.id.toolbar_inspect -> {
                i.setClass(this, InspectAddActivity::class.java)
                startActivity(i)
            }
            R.id.toolbar_fourM -> {
                i.setClass(this, FourMAddActivity::class.java)
                startActivity(i)
            }
            R.id.toolbar_suggest -> {
                i.setClass(this, SuggestAddActivity::class.java)
                startActivity(i)
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
