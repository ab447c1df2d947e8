/*
 * Maps each integer result code from 0 to 3 to an icon on the iv view; any other code leaves
 * whatever background the recycled holder already had.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R

class RvSpotTaskCalendarResultAdapter(layoutResId: Int, data: MutableList<Int>) :
    BaseQuickAdapter<Int, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: Int) {
        when (item) {
            0 -> holder.setBackgroundResource(R.id.iv, R.mipmap.ic_ok)
            1 -> holder.setBackgroundResource(R.id.iv, R.mipmap.ic_un_ok)
            2 -> holder.setBackgroundResource(R.id.iv, R.mipmap.ic_correct)
            3 -> holder.setBackgroundResource(R.id.iv, R.mipmap.ic_no)
        }
    }
}
