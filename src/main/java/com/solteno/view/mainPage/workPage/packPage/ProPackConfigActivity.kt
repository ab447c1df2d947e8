/*
 * Edits the packing settings stored through SpUtil: a sync flag with its device, a retrospect flag
 * and a repeat flag. Stored values are loaded into local variables and the radio groups. The radio
 * listeners update those locals, and only the confirm button writes them back; cancel and the home
 * button close without saving. The device is picked in DeviceSingleChoiceActivity through
 * mLauncher, and its row is shown only while sync is on.
 */
package com.solteno.view.mainPage.workPage.packPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.solteno.R
import com.solteno.base.BaseActivity
import com.solteno.databinding.ActivityProductPackConfingBinding
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.SpUtil
import com.solteno.view.choicePage.DeviceSingleChoiceActivity

class ProPackConfigActivity : BaseActivity() {
	private lateinit var binding: ActivityProductPackConfingBinding
	private var deviceId: Int? = null
	private var deviceName: String? = null
	/**
	 * Accepts only results with DEVICE_RESULT. If the returned intent lacks a deviceId extra the
	 * id becomes -1, and if there is no intent both fields become null.
	 */
	private val mLauncher: ActivityResultLauncher<Intent> = registerActResult {
		if (it.resultCode == ResultCodeKey.DEVICE_RESULT) {
			this.deviceId = it.data?.getIntExtra("deviceId", -1)
			this.deviceName = it.data?.getStringExtra("deviceName")
			binding.tvDevice.text = deviceName
		}
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityProductPackConfingBinding.inflate(layoutInflater)
		setContentView(binding.root)
		binding.toolbar.title = "装箱配置"
		setSupportActionBar(binding.toolbar)
		// Mutable locals captured by the listeners below; the confirm lambda reads their latest
		// values.
		var isSync: Boolean = SpUtil.getSP("is_sync", false)
		// Defaults are id 0 and an empty name when nothing was stored.
		deviceId = SpUtil.getSP("packDeviceId", 0)
		deviceName = SpUtil.getSP("packDeviceName", "")
		if (isSync) {
			binding.rbProOne.isChecked = true
			binding.llDevice.visibility = View.VISIBLE
			binding.tvDevice.text = deviceName
		} else {
			binding.rbProTwo.isChecked = true
			binding.llDevice.visibility = View.GONE
		}
		var isRetrospect: Boolean = SpUtil.getSP("is_retrospect", false)
		if (isRetrospect) binding.rbRetOne.isChecked = true else binding.rbRetTwo.isChecked = true
		var isRepeat: Boolean = SpUtil.getSP("is_repeat", false)
		if (isRepeat) binding.rbRepOne.isChecked = true else binding.rbRepTwo.isChecked = true
		binding.tvDevice.setOnClickListener {
			launch(Intent(this, DeviceSingleChoiceActivity::class.java), mLauncher)
		}
		// Listeners are attached after the initial checks, so restoring the stored state does not
		// run them.
		binding.rgProduce.setOnCheckedChangeListener { _, i ->
			when (i) {
				R.id.rbProOne -> {
					isSync = true
					binding.llDevice.visibility = View.VISIBLE
				}
				else -> {
					isSync = false
					binding.llDevice.visibility = View.GONE
				}
			}
		}
		binding.rgRetrospect.setOnCheckedChangeListener { _, i ->
			isRetrospect = when (i) {
				R.id.rbRetOne -> true
				else -> false
			}
		}
		binding.rgRepeat.setOnCheckedChangeListener { _, i ->
			isRepeat = when (i) {
				R.id.rbRepOne -> true
				else -> false
			}
		}
		// The device is saved even when sync is off, so it comes back if sync is switched on again
		// later.
		binding.btnConfirm.setOnClickListener {
			SpUtil.putSP("is_sync", isSync)
			SpUtil.putSP("is_retrospect", isRetrospect)
			SpUtil.putSP("is_repeat", isRepeat)
			SpUtil.putSP("packDeviceId", deviceId)
			SpUtil.putSP("packDeviceName", deviceName)
			finish()
		}
		binding.btnCancel.setOnClickListener {
			finish()
		}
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
