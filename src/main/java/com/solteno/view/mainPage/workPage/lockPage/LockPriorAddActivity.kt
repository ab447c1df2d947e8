/*
 * Runs the form for requesting unlock permission: the user picks executors, one related lock, a
 * time range, one assessor, one or more approvers, a description, measures and photos, then
 * submits them. Every network call goes through the two presenters, and answers come back by type
 * tag to vDataForResult or vSubmitForResult. The "list" answer fills templateIds and then sends
 * the audit-config request, whose entries are split between the assessor and approver lists. For
 * photos, imgType is set first, then the bottom sheet opens a camera or gallery picker, mLauncher
 * uploads the files, and the "upload" answer goes to the photo list that imgType names.
 */
package com.solteno.view.mainPage.workPage.lockPage

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.manager.PictureCacheManager
import com.solteno.R
import com.solteno.adapter.RvLockAdapter
import com.solteno.adapter.RvLockAuditAdapter
import com.solteno.adapter.RvLockCardAdapter
import com.solteno.adapter.RvPhotoAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.CommonExamineAuditBean
import com.solteno.bean.CommonExamineBean
import com.solteno.bean.LockCardListBean
import com.solteno.bean.LockListBean
import com.solteno.bean.UpPhotoBean
import com.solteno.databinding.ActivityLockPriorAddBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.util.DialogUtil
import com.solteno.tool.util.ImageActivityUtil
import com.solteno.tool.util.NiceDialogUtil
import com.solteno.tool.util.SpUtil
import com.solteno.tool.util.timeUtil.TimePickerUtil
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity
import java.io.File

/**
 * 解锁权限申请
 */
class LockPriorAddActivity : BaseActivity(), IBaseDataView, IBaseSubmitView, View.OnClickListener {
	//region 全局变量
	private lateinit var binding : ActivityLockPriorAddBinding//视图绑定对象
	/**
	 * Both presenters take this activity as their view, so their results come back through the
	 * IBaseSubmitView and IBaseDataView callbacks below.
	 */
	private val pSubmit = SubmitPresenter(this)//典型的MVP架构的Presenter层
	private val pGetData = GetDataPresenter(this)//典型的MVP架构的Presenter层
	private lateinit var mBottomSheetDialog : BottomSheetDialog//照片选择底部弹出框
	private val mCardAdapter : RvLockCardAdapter by lazy { RvLockCardAdapter(null) }//执行人适配器
	private val mLockAdapter : RvLockAdapter by lazy { RvLockAdapter(null) }//关联锁适配器
	private val mAssessAdapter : RvLockAuditAdapter by lazy { RvLockAuditAdapter(null) }//评估人适配器
	private val mAffirmAdapter : RvLockAuditAdapter by lazy { RvLockAuditAdapter(null) }//确认人适配器
	private val mDescPhotoAdapter : RvPhotoAdapter by lazy { RvPhotoAdapter(R.layout.item_rv_photo, null) }//危险源照片适配器
	private val mMeaPhotoAdapter : RvPhotoAdapter by lazy { RvPhotoAdapter(R.layout.item_rv_photo, null) }//预防/整改措施照片适配器
	/**
	 * Set when a camera icon is tapped and read only when the "upload" answer arrives, so it
	 * decides which photo list gets the uploaded images.
	 */
	private var imgType = 0//照片类型：0危险源 1预防/整改措施
	private var timeBegin : String? = null//时间起始
	private var timeFinish : String? = null//时间结束
	private var lockId : Int? = null//关联锁ID
	/**
	 * Filled from the "list" answer; its smallest and largest ids choose the assessor and approver
	 * groups.
	 */
	private val templateIds = arrayListOf<Int>()//评估模板ID集合
	/**
	 * Passed unchanged to the template-list request.
	 */
	private var moduleType: Int = 50//模块id
	private var assessUserId : Int? = null//评估用户ID
	private val mTimePicker = TimePickerUtil()//时间日期选择
	/**
	 * Rebuilt from the adapter's checked flags after every toggle; the submit button needs at
	 * least one entry.
	 */
	private val cardIds = arrayListOf<Int>()//执行人用户ID集合
	/**
	 * Rebuilt like cardIds after every approver toggle; the submit button needs at least one
	 * entry.
	 */
	private val affirmUserIds = arrayListOf<Int>()//确认人用户ID集合
	/**
	 * Only RESULT_OK is handled; other result codes are ignored. All selected images are sent in
	 * one upload request.
	 */
	private val mLauncher = registerActResult { result->
		if(result.resultCode == Activity.RESULT_OK){
			val selectList = PictureSelector.obtainSelectorList(result.data)
			val mList = arrayListOf<File>()
			for(item in selectList){
				// Uses the compressed file when there is one, else the real path; for example, an
				// empty compressPath with realPath "/x.jpg" gives File("/x.jpg").
				var temp = if(item.compressPath.isNullOrEmpty())item.realPath else item.compressPath
				mList.add(File(temp))
			}
			pSubmit.passPhotoForSubmit(mList)
		}
	}
	//endregion
	
	//region 生命周期
	override fun onCreate(savedInstanceState : Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityLockPriorAddBinding.inflate(layoutInflater)
		setContentView(binding.root)
		binding.toolbar.setTitle(R.string.name_lock)
		setSupportActionBar(binding.toolbar)
		// The bottom sheet and adapters are set up before the first data requests are sent.
		initDialog()
		initAdapter()
		onRequest("list")
		binding.tvTimeBegin.setOnClickListener(this)
		binding.tvTimeFinish.setOnClickListener(this)
		binding.ivDescCamera.setOnClickListener(this)
		binding.ivMeaCamera.setOnClickListener(this)
		binding.btnConfirm.setOnClickListener(this)
	}
	//endregion
	
	//region 相关函数
	/**
	 * 初始化照片选择底部弹出框
	 */
	private fun initDialog(){
		// One sheet is built once and reused for both photo lists; imgType tells the two apart.
		mBottomSheetDialog = DialogUtil().bottomDialogPhoto(this)
	}
	
	private fun initAdapter(){
		//执行人
		binding.rvCard.layoutManager = GridLayoutManager(this, 4)
		binding.rvCard.adapter = mCardAdapter
		// Multi-select: flips one item, then rebuilds cardIds in list order, skipping items whose
		// id is null.
		mCardAdapter.setOnItemClickListener { _, _, position->
			mCardAdapter.data[position].apply { isCheck = !isCheck }
			mCardAdapter.notifyItemChanged(position)
			cardIds.clear()
			for(i in 0 until mCardAdapter.data.size){
				val cardListBean = mCardAdapter.data[i]
				if(cardListBean.isCheck){
					cardListBean.id?.let { cardIds.add(it) }
				}
			}
		}
		//关联锁
		binding.rvLock.layoutManager = GridLayoutManager(this, 4)
		binding.rvLock.adapter = mLockAdapter
		// Single-select: tapping item 2 while item 2 is checked unchecks every item and sets
		// lockId to null; tapping item 1 then checks only item 1.
		mLockAdapter.setOnItemClickListener { _, _, position->
			//注：关联锁需要单选，所以需要循环和单独处理isCheck数据
			for(i in 0 until mLockAdapter.data.size){
				mLockAdapter.data[i].apply { isCheck = if(i == position){!isCheck}else{false} }
			}
			mLockAdapter.notifyDataSetChanged()
			val tempItem = mLockAdapter.data[position]
			lockId = if(tempItem.isCheck){tempItem.id}else{null}
		}
		//评估人
		binding.rvAssess.layoutManager = GridLayoutManager(this, 4)
		binding.rvAssess.adapter = mAssessAdapter
		// Same single-select rule as the lock list, but it stores auditUid into assessUserId.
		mAssessAdapter.setOnItemClickListener { _, _, position->
			//注：因评估人只能单选，所以需要循环和单独处理isCheck数据
			for(i in 0 until mAssessAdapter.data.size){
				mAssessAdapter.data[i].apply { isCheck = if(i == position){!isCheck}else{false} }
			}
			mAssessAdapter.notifyDataSetChanged()
			val tempItem = mAssessAdapter.data[position]
			assessUserId = if(tempItem.isCheck){tempItem.auditUid}else{null}
		}
		//确认人
		binding.rvAffirm.layoutManager = GridLayoutManager(this, 4)
		binding.rvAffirm.adapter = mAffirmAdapter
		// Multi-select like the executor list; affirmUserIds is rebuilt from auditUid of each
		// checked item.
		mAffirmAdapter.setOnItemClickListener { _, _, position->
			mAffirmAdapter.data[position].apply { isCheck = !isCheck }
			mAffirmAdapter.notifyItemChanged(position)
			affirmUserIds.clear()
			for(i in 0 until mAffirmAdapter.data.size){
				val auditBean = mAffirmAdapter.data[i]
				if(auditBean.isCheck){
					auditBean.auditUid?.let { affirmUserIds.add(it) }
				}
			}
		}
		//危险源照片
		binding.rvDescPhoto.layoutManager = GridLayoutManager(this, 4)
		binding.rvDescPhoto.adapter = mDescPhotoAdapter
		// Opens the preview screen for the tapped photo's url.
		mDescPhotoAdapter.setOnItemClickListener { _, _, position->
			val intent = Intent().apply {
				// The preview screen receives the photo's url under "url".
				putExtra("url", mDescPhotoAdapter.data[position].url)
				setClass(this@LockPriorAddActivity, PreviewActivity::class.java)
			}
			startActivity(intent)
		}
		mDescPhotoAdapter.addChildClickViewIds(R.id.iv_delete)
		// After confirmation, the delete request is sent and the item is removed from the list at
		// once, without waiting for the "delete" answer.
		mDescPhotoAdapter.setOnItemChildClickListener { _, _, position->
			val builder = AlertDialog.Builder(this).apply {
				setTitle(R.string.dialog_title_notice).setMessage(R.string.hint_photo_ifDelete).setPositiveButton(R.string.confirm){ _, _->//positive 积极的
					val deleteList = arrayListOf<Any>()
					deleteList.add(mDescPhotoAdapter.data[position])
					pSubmit.passDeletePhotoForSubmit(deleteList)
					mDescPhotoAdapter.removeAt(position)
				}.setNegativeButton(R.string.cancel){ dialog, _->//negative 消极的
					dialog.dismiss()
				}
			}
			builder.show()
		}
		//预防/整改措施照片
		binding.rvMeaPhoto.layoutManager = GridLayoutManager(this, 4)
		binding.rvMeaPhoto.adapter = mMeaPhotoAdapter
		mMeaPhotoAdapter.setOnItemClickListener { _, _, position->
			val intent = Intent().apply {
				putExtra("url", mMeaPhotoAdapter.data[position].url)
				setClass(this@LockPriorAddActivity, PreviewActivity::class.java)
			}
			startActivity(intent)
		}
		mMeaPhotoAdapter.addChildClickViewIds(R.id.iv_delete)
		// Same confirm-then-delete flow as the hazard photos, for the measure photos.
		mMeaPhotoAdapter.setOnItemChildClickListener { _, _, position->
			val builder = AlertDialog.Builder(this).apply {
				setTitle(R.string.dialog_title_notice).setMessage(R.string.hint_photo_ifDelete).setPositiveButton(R.string.confirm){ _, _->//positive 积极的
					val deleteList = arrayListOf<Any>()
					deleteList.add(mMeaPhotoAdapter.data[position])
					pSubmit.passDeletePhotoForSubmit(deleteList)
					mMeaPhotoAdapter.removeAt(position)
				}.setNegativeButton(R.string.cancel){ dialog, _->//negative 消极的
					dialog.dismiss()
				}
			}
			builder.show()
		}
	}
	
	/**
	 * "list" sends the three first-load requests; "queryAuditList" sends the audit-config request
	 * for the current templateIds.
	 */
	private fun onRequest(type : String){
		if("list" == type){
			pGetData.passLockCardForList()
			pGetData.passLockForList()
			pGetData.passExamineTemplateForList(moduleType)
		}else if("queryAuditList" == type){
			pGetData.passExamineConfigForList(null, templateIds)
		}
	}
	//endregion
	
	//region 继承类函数
	override fun onClick(v : View){
		when(v.id){
			R.id.btnConfirm ->{
				timeBegin = binding.tvTimeBegin.text.toString().trim()
				timeFinish = binding.tvTimeFinish.text.toString().trim()
				val desc = binding.etDescCause.text.toString().trim()
				val mea = binding.etMeasure.text.toString().trim()
				// Checks run in this order and only the first failure is shown; a lockId or
				// assessUserId of 0 counts as not chosen. On success both times get ":00"
				// appended, so "2024-01-01 08:30" is sent as "2024-01-01 08:30:00".
				if(cardIds.size < 1){
					NiceDialogUtil.showAlertDialog(this, "请选择执行人", true, null)
				}else if(lockId == null || lockId == 0){
					NiceDialogUtil.showAlertDialog(this, "请选择关联锁", true, null)
				}else if(timeBegin.isNullOrEmpty() || timeFinish.isNullOrEmpty()){
					NiceDialogUtil.showAlertDialog(this, "请选择开始和结束时间", true, null)
				}else if(assessUserId == null || assessUserId == 0){
					NiceDialogUtil.showAlertDialog(this, "请选择评估人", true, null)
				}else if(affirmUserIds.size < 1){
					NiceDialogUtil.showAlertDialog(this, "请选择审批人", true, null)
				}else{
					//注1:时间后面都要拼接":00"
					pSubmit.passLockConcessionAddForSubmit(cardIds, lockId, "$timeBegin:00", "$timeFinish:00", assessUserId, affirmUserIds, desc,
					                                       mDescPhotoAdapter.data as ArrayList<Any>, mea, mMeaPhotoAdapter.data as ArrayList<Any>)
				}
			}
			// imgType must be set before the sheet opens, since the upload answer reads it later.
			R.id.ivDescCamera ->{
				imgType = 0
				mBottomSheetDialog.show()
			}
			R.id.ivMeaCamera ->{
				imgType = 1
				mBottomSheetDialog.show()
			}
			// The camera, photo and cancel ids are handled here; each of them closes the sheet.
			R.id.tv_camera ->{
				ImageActivityUtil.CameraLauncher(this, mLauncher)
				mBottomSheetDialog.dismiss()
			}
			R.id.tv_timeBegin ->{
				// The current text is passed to the picker as its starting value.
				timeBegin = binding.tvTimeBegin.text.toString()
				mTimePicker.getTimePick(this, binding.tvTimeBegin, timeBegin)
			}
			R.id.tv_timeFinish ->{
				timeFinish = binding.tvTimeFinish.text.toString()
				mTimePicker.getTimePick(this, binding.tvTimeFinish, timeFinish)
			}
			R.id.tv_photo ->{
				ImageActivityUtil.GalleryLauncher(this, 0, mLauncher)
				mBottomSheetDialog.dismiss()
			}
			R.id.tv_cancel ->{
				mBottomSheetDialog.dismiss()
			}
		}
	}
	
	override fun onOptionsItemSelected(item : MenuItem) : Boolean{
		// The toolbar's home button closes the screen.
		if(item.itemId == android.R.id.home){
			finish()
			return true
		}
		return super.onOptionsItemSelected(item)
	}
	
	/**
	 * 请求错误返回toast
	 * @param error 错误信息
	 * @param type 请求标识
	 */
	override fun showErrorToast(error: String?, type: String?) {
		// Every request error is shown as a dialog, whatever its type tag.
		NiceDialogUtil.showAlertDialog(this, error, true, null)
	}
	
	/**
	 * 取得网络数据的返回
	 * @param jsonStr JSON数据串
	 * @param type 判断数据的标识 默认为空，有则判断
	 */
	override fun vDataForResult(jsonStr:String?, type:String?) {
		val gson = GsonBuilder().create()
		when(type){
			"list" ->{
				// Template ids are gathered first and only then is the audit request sent, so it
				// always uses this answer's ids; an empty answer still sends it with an empty
				// list.
				val tempList = gson.fromJson<List<CommonExamineBean>>(jsonStr, object : TypeToken<List<CommonExamineBean>>(){}.type)
				templateIds.clear()
				for(item in tempList){
					templateIds.add(item.id)
				}
				onRequest("queryAuditList")
			}
			"queryAuditList" ->{
				val mAuditList = gson.fromJson<List<CommonExamineAuditBean>>(jsonStr, object : TypeToken<List<CommonExamineAuditBean>>(){}.type)
				// With templateIds [3, 7], group 3 fills the assessor list and group 7 fills the
				// approver list; with a single template both lists get the same group, and a
				// missing group gives an empty list.
				val groupMap = mAuditList.groupBy { it.templateId }
				val minId = templateIds.minOrNull()
				val maxId = templateIds.maxOrNull()
				val minList = minId?.let { groupMap[it] }?: emptyList()
				val maxList = maxId?.let { groupMap[it] }?: emptyList()
				mAssessAdapter.setList(minList)
				mAffirmAdapter.setList(maxList)
			}
			"cardList" ->{
				val cardList = gson.fromJson<List<LockCardListBean>>(jsonStr, object : TypeToken<List<LockCardListBean>>(){}.type)
				mCardAdapter.setList(cardList)
				cardIds.clear()
				// The current user's uid, default 0, is looked up in the card list; if it is
				// found, that card starts out checked and its id seeds cardIds.
				val uid = SpUtil.getSP("uid", 0)
				val index = cardList.indexOfFirst { item-> item.uid == uid }
				if(index != -1){
					cardList[index].id?.let { cardIds.add(it) }
					// The flag is set on the adapter's data at the same index, and that row is
					// redrawn.
					mCardAdapter.data[index].isCheck = true
					mCardAdapter.notifyItemChanged(index)
				}
			}
			"lockList" ->{
				val mList = gson.fromJson<List<LockListBean>>(jsonStr, object : TypeToken<List<LockListBean>>(){}.type)
				// Lock choices are shown with nothing selected; lockId stays as it was.
				mLockAdapter.setList(mList)
			}
		}
	}
	
	/**
	 *  提交网络请求的结果
	 * @param jsonStr JSON数据串
	 * @param type 判断数据的标识 默认为空，有则判断
	 */
	override fun vSubmitForResult(jsonStr:String?, type:String?) {
		when(type){
			"upload" ->{
				// The picture cache is cleared once the upload answer arrives.
				PictureCacheManager.deleteAllCacheDirFile(this)
				val gson = GsonBuilder().create()
				val mList = gson.fromJson<List<UpPhotoBean>>(jsonStr, object : TypeToken<List<UpPhotoBean>>(){}.type)
				// Each uploaded item is copied into a new bean holding only id and url and
				// appended with its own insert notice; imgType values other than 0 or 1 add
				// nothing.
				when(imgType){
					0 ->{
						for(item in mList){
							val bean = UpPhotoBean()
							bean.id = item.id
							bean.url = item.url
							mDescPhotoAdapter.data.add(bean)
							mDescPhotoAdapter.notifyItemInserted(mDescPhotoAdapter.data.size - 1)
						}
					}
					1 ->{
						for(item in mList){
							val bean = UpPhotoBean()
							bean.id = item.id
							bean.url = item.url
							mMeaPhotoAdapter.data.add(bean)
							mMeaPhotoAdapter.notifyItemInserted(mMeaPhotoAdapter.data.size - 1)
						}
					}
				}
			}
			"delete" ->{
				// Confirms a photo deletion; the row was already removed when the dialog was
				// confirmed.
				Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show()
			}
			"add" ->{
				// A successful submission closes the screen.
				finish()
			}
		}
	}
	
	/**
	 * 显示进度条对话框
	 * @param message 文字提示
	 */
	override fun showProgress(message: String?) {
		// The message text is not used; a generic progress dialog is shown.
		showProgressDialog()
	}
	
	/**
	 * 关闭进度条对话框
	 */
	override fun hideProgress() {
		// Closes the progress dialog opened by showProgress.
		hideProgressDialog()
	}
	//endregion
}
