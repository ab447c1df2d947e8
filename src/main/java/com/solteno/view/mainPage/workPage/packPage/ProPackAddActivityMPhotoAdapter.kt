/*
 * Each invocation builds a new RvPhotoAdapter with the item_rv_photo layout and null data.
 */
package com.solteno.view.mainPage.workPage.packPage

import com.solteno.R
import com.solteno.adapter.RvPhotoAdapter

object ProPackAddActivityMPhotoAdapter : () -> RvPhotoAdapter {
	override fun invoke(): RvPhotoAdapter = RvPhotoAdapter(R.layout.item_rv_photo, null)
}
