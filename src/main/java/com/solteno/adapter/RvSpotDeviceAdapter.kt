/*
 * Binds one row per device in a spot-state list from per-status counts held in the device's list
 * object, shown as three number fields plus a status icon. A device with no counts object gets
 * blank texts and a hidden icon. Both branches write every view, so a recycled holder never shows
 * another device's values.
 */
package com.solteno.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.SpotStateBean

class RvSpotDeviceAdapter(mListData: MutableList<SpotStateBean.Device>?) :
    BaseQuickAdapter<SpotStateBean.Device, BaseViewHolder>(R.layout.item_rv_spot_device, mListData) {


    override fun convert(holder: BaseViewHolder, item: SpotStateBean.Device) {
        val mDeviceList = item.list
        val ok: Int
        val nok: Int
        val repair: Int
        val compensate: Int
        val wait: Int
        if (mDeviceList != null) {
            // Missing counts default to 0, so the icon choice below works on plain numbers.
            wait = mDeviceList.`0` ?: 0
            ok = mDeviceList.`1` ?: 0
            repair = mDeviceList.`2` ?: 0
            compensate = mDeviceList.`3` ?: 0
            nok = mDeviceList.`5` ?: 0
            // Precedence is any nok count first, then any ok count, else waiting; for example, ok
            // = 3 and nok = 1 shows ic_un_ok.
            if (nok > 0) {
                holder.setImageResource(R.id.item_device_state, R.mipmap.ic_un_ok)
            } else if (ok > 0) {
                holder.setImageResource(R.id.item_device_state, R.mipmap.ic_ok)
            } else {
                holder.setImageResource(R.id.item_device_state, R.mipmap.ic_wait)
            }
            holder.getView<View>(R.id.item_device).isSelected = true
            holder.setText(R.id.item_device, item.deviceName)
                .setText(R.id.item_device_ok, ok.toString())
                .setText(R.id.item_device_nok, nok.toString())
                .setText(R.id.item_device_wait, wait.toString())
            holder.setGone(R.id.item_device_state, false)
        } else {
            holder.setText(R.id.item_device, "")
                .setText(R.id.item_device_ok, "")
                .setText(R.id.item_device_nok, "")
                .setText(R.id.item_device_wait, "")
            holder.setGone(R.id.item_device_state, true)
        }
    }
}
