/*
 * Factory object; each invocation returns a new RvProPackOrderSnAdapter backed by an empty list.
 */
package com.solteno.view.mainPage.workPage.packPage

import com.solteno.adapter.RvProPackOrderSnAdapter

object ProPackAddActivityMOrderAdapter : () -> RvProPackOrderSnAdapter {
    override fun invoke(): RvProPackOrderSnAdapter = RvProPackOrderSnAdapter(mutableListOf())
}
