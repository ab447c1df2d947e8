/*
 * Base fragment that mirrors the activity's dialog, activity-result and EventBus setup. It uses
 * the host activity as the dialog's context and as the result registry, and it unregisters from
 * EventBus in onDestroy.
 */
package com.solteno.base

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

import com.solteno.base.baseInterface.IBaseProgressDialog
import com.solteno.bean.EventBusBean
import com.solteno.tool.util.EventBusUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class BaseFragment : Fragment(), IBaseProgressDialog {

    /**
     * requireActivity throws if the fragment is not attached, so the dialog may only be touched
     * after attach.
     */
    override val mBaseProgressDialog: BaseProgressDialog by lazy {
        BaseProgressDialog(requireActivity())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(requireActivity())
    }

    /**
     * 跳转Activity接收
     */
    fun registerActResult(callback: ActivityResultCallback<ActivityResult>): ActivityResultLauncher<Intent> {
        // requireActivity is evaluated when this is called, so the fragment must be attached, and
        // Fragment only accepts registrations before it passes the created state.
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            requireActivity().activityResultRegistry
        ) { result: ActivityResult ->
            callback.onActivityResult(result)
        }
    }

    fun Intent.launch(launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(this)
    }

    /**
     * Needed because the extension above has the same JVM signature.
     */
    @JvmName("launchIntent")
    fun launch(intent: Intent, launcher: ActivityResultLauncher<Intent>) = launcher.launch(intent)

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregister(this)
    }

    /**
     * 接收普通事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
    }

    /**
     * 接收粘性事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onReceiveStickyEvent(mEventBusBean: EventBusBean<*>) {
    }
}
